/*
 * Supplies the InstDownRepository, where the local and remote data sources meet. get resolves a
 * LocalDataSource and a RemoteDataSource and passes both to the static provideRepository. That
 * method calls the module's provideRepository and throws a NullPointerException on a null result.
 */
package com.mt.instdown.di;

import com.mt.instdown.data.local.LocalDataSource;
import com.mt.instdown.data.remote.RemoteDataSource;
import com.mt.instdown.data.repository.InstDownRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocaleModule_ProvideRepositoryFactory implements Factory<InstDownRepository> {
  private final LocaleModule module;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public LocaleModule_ProvideRepositoryFactory(LocaleModule module,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InstDownRepository get() {
    // Arguments are evaluated left to right, so the local source is resolved before the remote one
    // on each call. If the local provider throws, the remote one is never asked.
    return provideRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static LocaleModule_ProvideRepositoryFactory create(LocaleModule module,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new LocaleModule_ProvideRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Callers that already hold both data sources can use this directly and get the same null check.
   */
  public static InstDownRepository provideRepository(LocaleModule instance,
      LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(localDataSource, remoteDataSource));
  }
}
