/*
 * Declares the method that injects dependencies into a PostDetailReelsFragment.
 */
package com.mt.instdown.ui.postDetail;

public interface PostDetailReelsFragment_GeneratedInjector {
  void injectPostDetailReelsFragment(PostDetailReelsFragment postDetailReelsFragment);
}
