/*
 * Registers MainViewModel with Hilt's view-model lookup in two parts. BindsModule puts the class
 * into a string-keyed map of ViewModel bindings, and KeyModule adds the same key string to a key
 * set.
 */
package com.mt.instdown.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {}

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.mt.instdown.ui.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is the same string as the StringKey on binds, so the set entry and the map entry name
      // one view model.
      return "com.mt.instdown.ui.MainViewModel";
    }
  }
}
