/*
 * Declares one method that takes a CollectionsFragment to inject into.
 */
package com.mt.instdown.ui.collections;

public interface CollectionsFragment_GeneratedInjector {
  void injectCollectionsFragment(CollectionsFragment collectionsFragment);
}
