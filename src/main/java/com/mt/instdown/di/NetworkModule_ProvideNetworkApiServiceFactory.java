/*
 * Builds the API service from a NetworkModule plus a Retrofit provider. Holding the provider
 * rather than a Retrofit defers getting Retrofit until get() runs; get() then passes that Retrofit
 * to the static provideNetworkApiService, which has the module create the service.
 */
package com.mt.instdown.di;

import com.mt.instdown.data.remote.NetworkApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates NetworkApiService from the Retrofit supplied by retrofitProvider.
 */
public final class NetworkModule_ProvideNetworkApiServiceFactory implements Factory<NetworkApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNetworkApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkApiService get() {
    // Asks the provider again on every call and creates a new service from the result; nothing is
    // kept here.
    return provideNetworkApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNetworkApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNetworkApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static NetworkApiService provideNetworkApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkApiService(retrofit));
  }
}
