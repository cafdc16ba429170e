/*
 * Declares the hook through which a PostDetailStoriesFragment receives its injected dependencies.
 */
package com.mt.instdown.ui.postDetail;

public interface PostDetailStoriesFragment_GeneratedInjector {
  void injectPostDetailStoriesFragment(PostDetailStoriesFragment postDetailStoriesFragment);
}
