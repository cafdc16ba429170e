/*
 * Lets the injector fetch the base URL through a NetworkModule on demand: get() delegates to the
 * static provideBaseUrl, which calls the module every time, so each call here re-reads the
 * instdown.baseUrl system property and nothing is cached.
 */
package com.mt.instdown.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the backend base URL from NetworkModule.provideBaseUrl.
 */
public final class NetworkModule_ProvideBaseUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideBaseUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static NetworkModule_ProvideBaseUrlFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBaseUrlFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static String provideBaseUrl(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
