/*
 * Supplies KeyModule's key string as a Dagger Factory. Because the factory holds no state, one
 * shared instance is handed out.
 */
package com.mt.instdown.ui.userSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder's static field is set when the holder class is first used. create therefore
    // returns the same lazily made object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result from the @Provides method, which here returns
    // a constant string.
    return Preconditions.checkNotNullFromProvides(UserSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
