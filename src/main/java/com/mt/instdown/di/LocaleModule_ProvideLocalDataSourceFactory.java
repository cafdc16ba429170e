/*
 * Supplies the LocalDataSource, which the module builds from a SharedPreferencesManager and an
 * InstDownDao. get resolves both providers and forwards them to the static provideLocalDataSource.
 * That method calls the module and throws a NullPointerException if it returns null, so consumers
 * never receive a null data source.
 */
package com.mt.instdown.di;

import com.hc.instasave.data.local.SharedPreferencesManager;
import com.mt.instdown.data.local.InstDownDao;
import com.mt.instdown.data.local.LocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocaleModule_ProvideLocalDataSourceFactory implements Factory<LocalDataSource> {
  private final LocaleModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<InstDownDao> dbDaoProvider;

  public LocaleModule_ProvideLocalDataSourceFactory(LocaleModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<InstDownDao> dbDaoProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.dbDaoProvider = dbDaoProvider;
  }

  @Override
  public LocalDataSource get() {
    // Java evaluates arguments left to right, so the preferences manager is resolved before the
    // Dao on every call.
    return provideLocalDataSource(module, sharedPreferencesManagerProvider.get(), dbDaoProvider.get());
  }

  public static LocaleModule_ProvideLocalDataSourceFactory create(LocaleModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<InstDownDao> dbDaoProvider) {
    // create only stores the module and providers; nothing is resolved until get is called.
    return new LocaleModule_ProvideLocalDataSourceFactory(module, sharedPreferencesManagerProvider, dbDaoProvider);
  }

  public static LocalDataSource provideLocalDataSource(LocaleModule instance,
      SharedPreferencesManager sharedPreferencesManager, InstDownDao dbDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataSource(sharedPreferencesManager, dbDao));
  }
}
