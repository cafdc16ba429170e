/*
 * Registers CollectionsViewModel with Hilt's view-model lookup. BindsModule binds the class into a
 * string-keyed ViewModel map, and KeyModule adds the matching key to the key set.
 */
package com.mt.instdown.ui.collections;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionsViewModel_HiltModules {
  private CollectionsViewModel_HiltModules() {}

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.mt.instdown.ui.collections.CollectionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds so the set entry and the map entry refer to one view
      // model.
      return "com.mt.instdown.ui.collections.CollectionsViewModel";
    }
  }
}
