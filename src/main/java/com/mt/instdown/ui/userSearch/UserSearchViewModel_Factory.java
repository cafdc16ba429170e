/*
 * Creates UserSearchViewModel objects for Dagger. get() takes a repository from the stored
 * provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.mt.instdown.ui.userSearch;

import com.mt.instdown.data.repository.InstDownRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSearchViewModel_Factory implements Factory<UserSearchViewModel> {
  private final Provider<InstDownRepository> repositoryProvider;

  public UserSearchViewModel_Factory(Provider<InstDownRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserSearchViewModel get() {
    // Each call asks the provider again and builds a new view model. Whether the repository is
    // shared depends on the provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static UserSearchViewModel_Factory create(
      Provider<InstDownRepository> repositoryProvider) {
    return new UserSearchViewModel_Factory(repositoryProvider);
  }

  // Static constructor call that can be used without a factory object.
  public static UserSearchViewModel newInstance(InstDownRepository repository) {
    return new UserSearchViewModel(repository);
  }
}
