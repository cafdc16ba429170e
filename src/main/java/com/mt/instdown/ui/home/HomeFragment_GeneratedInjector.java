/*
 * Hilt injector interface whose only method injects dependencies into a HomeFragment.
 */
package com.mt.instdown.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
