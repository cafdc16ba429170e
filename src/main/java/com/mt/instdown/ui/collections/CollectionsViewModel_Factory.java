/*
 * Builds CollectionsViewModel instances for Dagger. get pulls an InstDownRepository from the
 * stored provider on every call and hands it to newInstance, which calls the constructor.
 */
package com.mt.instdown.ui.collections;

import com.mt.instdown.data.repository.InstDownRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionsViewModel_Factory implements Factory<CollectionsViewModel> {
  private final Provider<InstDownRepository> repositoryProvider;

  public CollectionsViewModel_Factory(Provider<InstDownRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectionsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // create only wraps the provider; no repository is fetched until get runs.
  public static CollectionsViewModel_Factory create(
      Provider<InstDownRepository> repositoryProvider) {
    return new CollectionsViewModel_Factory(repositoryProvider);
  }

  public static CollectionsViewModel newInstance(InstDownRepository repository) {
    return new CollectionsViewModel(repository);
  }
}
