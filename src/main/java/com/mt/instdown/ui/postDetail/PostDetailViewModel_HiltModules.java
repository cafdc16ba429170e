/*
 * Enters PostDetailViewModel into Hilt's view-model lookup through two modules. BindsModule maps
 * the fully qualified class name to the injected instance, and KeyModule adds that same name to
 * the key set. The two string literals must stay identical, so renaming or moving the class means
 * changing both.
 */
package com.mt.instdown.ui.postDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostDetailViewModel_HiltModules {
  private PostDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mt.instdown.ui.postDetail.PostDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PostDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.mt.instdown.ui.postDetail.PostDetailViewModel";
    }
  }
}
