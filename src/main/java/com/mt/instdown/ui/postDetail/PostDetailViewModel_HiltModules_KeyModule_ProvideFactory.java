/*
 * Exposes KeyModule's name string as a Dagger Factory. One shared instance sits in InstanceHolder,
 * and the JVM builds it the first time create touches that holder class. get and the static
 * provide both pass through checkNotNullFromProvides, so a null from KeyModule.provide raises an
 * error instead of being passed on.
 */
package com.mt.instdown.ui.postDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PostDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
