/*
 * Declares one method that accepts a PostDetailCarouselFragment instance to act on.
 */
package com.mt.instdown.ui.postDetail;

public interface PostDetailCarouselFragment_GeneratedInjector {
  void injectPostDetailCarouselFragment(PostDetailCarouselFragment postDetailCarouselFragment);
}
