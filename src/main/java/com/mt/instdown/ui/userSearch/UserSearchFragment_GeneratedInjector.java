/*
 * Declares the single method through which a UserSearchFragment receives its injected
 * dependencies.
 */
package com.mt.instdown.ui.userSearch;

public interface UserSearchFragment_GeneratedInjector {
  void injectUserSearchFragment(UserSearchFragment userSearchFragment);
}
