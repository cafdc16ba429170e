/*
 * Navigation actions available from the reels screen, all of them graph-wide actions. Each static
 * method passes its arguments unchanged to the matching NavGraphDirections factory and returns
 * what that factory builds, with no checks of its own.
 */
package com.mt.instdown.ui.postDetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.mt.instdown.NavGraphDirections;
import com.mt.instdown.data.entity.getPostDetailWithUrl.Owner;
import com.mt.instdown.data.entity.getUserInfo.User;
import com.mt.instdown.data.entity.local.PostDetail;
import com.mt.instdown.data.entity.local.TimeLineParcelizeList;
import com.mt.mtcustomviews.data.ContentParcelizeList;
import com.mt.mtcustomviews.data.StoryParcelizeList;

/**
 * Global actions reachable from the reels screen; each method forwards unchanged to
 * NavGraphDirections.
 */
public class PostDetailReelsFragmentDirections {
  /**
   * Private so that the class serves only as a holder of static factories.
   */
  private PostDetailReelsFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailStoriesFragment actionGlobalPostDetailStoriesFragment(
      @NonNull StoryParcelizeList storyList, @NonNull User user) {
    return NavGraphDirections.actionGlobalPostDetailStoriesFragment(storyList, user);
  }

  /**
   * Takes the same four values that PostDetailReelsFragmentArgs reads, and type is the only one
   * allowed to be null.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailReelsFragment actionGlobalPostDetailReelsFragment(
      @NonNull Owner owner, @NonNull ContentParcelizeList post, @NonNull String shortCode,
      @Nullable String type) {
    return NavGraphDirections.actionGlobalPostDetailReelsFragment(owner, post, shortCode, type);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailCarouselFragment actionGlobalPostDetailCarouselFragment(
      @NonNull ContentParcelizeList posts, @NonNull Owner owner, @NonNull String shortCode) {
    return NavGraphDirections.actionGlobalPostDetailCarouselFragment(posts, owner, shortCode);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalUserSearchFragment actionGlobalUserSearchFragment(
      @NonNull User user, @NonNull TimeLineParcelizeList timeline, boolean hasNextPage,
      @Nullable String cursor) {
    // hasNextPage is a primitive and so cannot be null; cursor may be null. Both are forwarded as
    // given.
    return NavGraphDirections.actionGlobalUserSearchFragment(user, timeline, hasNextPage, cursor);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCollectionsBottomSheet actionGlobalCollectionsBottomSheet(
      @NonNull PostDetail postDetail) {
    return NavGraphDirections.actionGlobalCollectionsBottomSheet(postDetail);
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionFragment() {
    // The subscription action carries no arguments, so it is returned as a plain NavDirections.
    return NavGraphDirections.actionGlobalSubscriptionFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTermAndConditionsBottomSheet actionGlobalTermAndConditionsBottomSheet(
      @NonNull String url) {
    return NavGraphDirections.actionGlobalTermAndConditionsBottomSheet(url);
  }
}
