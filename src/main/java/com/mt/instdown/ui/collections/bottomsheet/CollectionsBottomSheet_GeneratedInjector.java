/*
 * Declares one method that takes a CollectionsBottomSheet to inject into.
 */
package com.mt.instdown.ui.collections.bottomsheet;

public interface CollectionsBottomSheet_GeneratedInjector {
  void injectCollectionsBottomSheet(CollectionsBottomSheet collectionsBottomSheet);
}
