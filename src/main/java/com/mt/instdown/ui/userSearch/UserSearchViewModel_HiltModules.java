/*
 * Registers UserSearchViewModel with Hilt's view model support in two parts. BindsModule puts the
 * view model into a map keyed by its class name string. KeyModule adds the same string to a key
 * set.
 */
package com.mt.instdown.ui.userSearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserSearchViewModel_HiltModules {
  private UserSearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mt.instdown.ui.userSearch.UserSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserSearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the @StringKey value in BindsModule, because both name the same view model entry.
      return "com.mt.instdown.ui.userSearch.UserSearchViewModel";
    }
  }
}
