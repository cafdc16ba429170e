/*
 * Supplies the InstDownDao. get resolves an InstDownDataBase from its provider, the type the
 * database factory yields. The static provideDao passes it to the module's provideDao and throws a
 * NullPointerException if the module returns null.
 */
package com.mt.instdown.di;

import com.mt.instdown.data.local.InstDownDao;
import com.mt.instdown.data.local.InstDownDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocaleModule_ProvideDaoFactory implements Factory<InstDownDao> {
  private final LocaleModule module;

  private final Provider<InstDownDataBase> databaseProvider;

  public LocaleModule_ProvideDaoFactory(LocaleModule module,
      Provider<InstDownDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InstDownDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static LocaleModule_ProvideDaoFactory create(LocaleModule module,
      Provider<InstDownDataBase> databaseProvider) {
    return new LocaleModule_ProvideDaoFactory(module, databaseProvider);
  }

  /**
   * Usable without a factory instance when a database is already at hand, with the same null check
   * as calls made through get.
   */
  public static InstDownDao provideDao(LocaleModule instance, InstDownDataBase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideDao(database));
  }
}
