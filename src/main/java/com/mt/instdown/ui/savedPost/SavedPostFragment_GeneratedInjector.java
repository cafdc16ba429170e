/*
 * Declares the hook through which a SavedPostFragment receives its injected dependencies.
 */
package com.mt.instdown.ui.savedPost;

public interface SavedPostFragment_GeneratedInjector {
  void injectSavedPostFragment(SavedPostFragment savedPostFragment);
}
