/*
 * Supplies the SharedPreferencesManager from a Context. get resolves the context provider and
 * calls the static provideSharedPreferences, which delegates to the module and turns a null result
 * into a NullPointerException.
 */
package com.mt.instdown.di;

import android.content.Context;

import com.hc.instasave.data.local.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocaleModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferencesManager> {
  private final LocaleModule module;

  private final Provider<Context> contextProvider;

  public LocaleModule_ProvideSharedPreferencesFactory(LocaleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static LocaleModule_ProvideSharedPreferencesFactory create(LocaleModule module,
      Provider<Context> contextProvider) {
    return new LocaleModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferencesManager provideSharedPreferences(LocaleModule instance,
      Context context) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null, so the module's
    // object reaches the caller as is.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
