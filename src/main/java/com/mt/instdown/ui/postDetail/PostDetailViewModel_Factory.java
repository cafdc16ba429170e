/*
 * Creates PostDetailViewModel objects for Dagger. get asks the stored provider for an
 * InstDownRepository on every call and passes it to newInstance, so each call builds a new view
 * model. create only wraps a provider, and newInstance can be called directly when a repository is
 * already in hand.
 */
package com.mt.instdown.ui.postDetail;

import com.mt.instdown.data.repository.InstDownRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailViewModel_Factory implements Factory<PostDetailViewModel> {
  private final Provider<InstDownRepository> repositoryProvider;

  public PostDetailViewModel_Factory(Provider<InstDownRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostDetailViewModel_Factory create(
      Provider<InstDownRepository> repositoryProvider) {
    return new PostDetailViewModel_Factory(repositoryProvider);
  }

  public static PostDetailViewModel newInstance(InstDownRepository repository) {
    return new PostDetailViewModel(repository);
  }
}
