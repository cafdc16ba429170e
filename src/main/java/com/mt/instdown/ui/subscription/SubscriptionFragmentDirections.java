/*
 * Gives the subscription screen static factories for the navigation graph's global actions. Each
 * factory returns the object built by the matching NavGraphDirections method, with the same
 * arguments in the same order. A caller hands the result to a NavController to open the stories,
 * reels, carousel, user search, collections, subscription or terms screen. No state is kept here.
 */
package com.mt.instdown.ui.subscription;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mt.instdown.NavGraphDirections;
import com.mt.instdown.data.entity.getPostDetailWithUrl.Owner;
import com.mt.instdown.data.entity.getUserInfo.User;
import com.mt.instdown.data.entity.local.PostDetail;
import com.mt.instdown.data.entity.local.TimeLineParcelizeList;
import com.mt.mtcustomviews.data.ContentParcelizeList;
import com.mt.mtcustomviews.data.StoryParcelizeList;

public class SubscriptionFragmentDirections {
  /**
   * Private constructor, because the class holds only static methods and is never instantiated.
   */
  private SubscriptionFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailStoriesFragment actionGlobalPostDetailStoriesFragment(
      @NonNull StoryParcelizeList storyList, @NonNull User user) {
    // The story list and the user are forwarded unchanged to the global stories action.
    return NavGraphDirections.actionGlobalPostDetailStoriesFragment(storyList, user);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailReelsFragment actionGlobalPostDetailReelsFragment(
      @NonNull Owner owner, @NonNull ContentParcelizeList post, @NonNull String shortCode,
      @NonNull String type) {
    // The argument order here is owner, post, shortCode, type, and it is kept as-is in the
    // forwarded call.
    return NavGraphDirections.actionGlobalPostDetailReelsFragment(owner, post, shortCode, type);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailCarouselFragment actionGlobalPostDetailCarouselFragment(
      @NonNull ContentParcelizeList posts, @NonNull Owner owner, @NonNull String shortCode) {
    return NavGraphDirections.actionGlobalPostDetailCarouselFragment(posts, owner, shortCode);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalUserSearchFragment actionGlobalUserSearchFragment(@NonNull User user,
      @NonNull TimeLineParcelizeList timeline, boolean hasNextPage, String cursor) {
    // Only user and timeline carry a non-null marker here. hasNextPage is a primitive, and cursor
    // is passed on as given, null included.
    return NavGraphDirections.actionGlobalUserSearchFragment(user, timeline, hasNextPage, cursor);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCollectionsBottomSheet actionGlobalCollectionsBottomSheet(
      @NonNull PostDetail postDetail) {
    return NavGraphDirections.actionGlobalCollectionsBottomSheet(postDetail);
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionFragment() {
    // This action takes no arguments, so the result is typed only as plain NavDirections.
    return NavGraphDirections.actionGlobalSubscriptionFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTermAndConditionsBottomSheet actionGlobalTermAndConditionsBottomSheet(
      @NonNull String inputUrl) {
    // inputUrl is the only value handed to the terms bottom sheet action.
    return NavGraphDirections.actionGlobalTermAndConditionsBottomSheet(inputUrl);
  }
}
