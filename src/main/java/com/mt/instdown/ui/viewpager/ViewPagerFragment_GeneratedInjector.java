/*
 * Declares one method that takes a ViewPagerFragment for dependency injection.
 */
package com.mt.instdown.ui.viewpager;

public interface ViewPagerFragment_GeneratedInjector {
  void injectViewPagerFragment(ViewPagerFragment viewPagerFragment);
}
