/*
 * Supplies the InstDownDataBase to the dependency graph. get asks the context provider for a
 * Context and passes it through the static provideAppDatabase. That method calls the module's
 * provideAppDatabase and rejects a null result with a NullPointerException.
 */
package com.mt.instdown.di;

import android.content.Context;

import com.mt.instdown.data.local.InstDownDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocaleModule_ProvideAppDatabaseFactory implements Factory<InstDownDataBase> {
  private final LocaleModule module;

  private final Provider<Context> contextProvider;

  public LocaleModule_ProvideAppDatabaseFactory(LocaleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstDownDataBase get() {
    // The Context is fetched on every call, so each call hands the module whatever Context the
    // provider currently supplies.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static LocaleModule_ProvideAppDatabaseFactory create(LocaleModule module,
      Provider<Context> contextProvider) {
    return new LocaleModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static InstDownDataBase provideAppDatabase(LocaleModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
