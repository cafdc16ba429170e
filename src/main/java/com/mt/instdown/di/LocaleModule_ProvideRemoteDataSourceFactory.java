/*
 * Supplies the RemoteDataSource by handing the NetworkApiService from its provider to the module's
 * provideRemoteDataSource. The static helper wraps that call in a not-null check, so a module
 * returning null fails at once with a NullPointerException instead of passing null to consumers
 * such as the repository factory.
 */
package com.mt.instdown.di;

import com.mt.instdown.data.remote.NetworkApiService;
import com.mt.instdown.data.remote.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocaleModule_ProvideRemoteDataSourceFactory implements Factory<RemoteDataSource> {
  private final LocaleModule module;

  private final Provider<NetworkApiService> apiServiceProvider;

  public LocaleModule_ProvideRemoteDataSourceFactory(LocaleModule module,
      Provider<NetworkApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideRemoteDataSource(module, apiServiceProvider.get());
  }

  public static LocaleModule_ProvideRemoteDataSourceFactory create(LocaleModule module,
      Provider<NetworkApiService> apiServiceProvider) {
    // Nothing is resolved here; the api service is requested only when get runs.
    return new LocaleModule_ProvideRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static RemoteDataSource provideRemoteDataSource(LocaleModule instance,
      NetworkApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(apiService));
  }
}
