/*
 * Gives the terms-and-conditions bottom sheet the same set of global navigation actions as the
 * other screens. Each method forwards its arguments, in order, to the matching NavGraphDirections
 * factory and returns that result for use with a NavController. Nothing is stored, so repeated
 * calls with equal arguments simply build new direction objects.
 */
package com.mt.instdown.ui.termAndConditions;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mt.instdown.NavGraphDirections;
import com.mt.instdown.data.entity.getPostDetailWithUrl.Owner;
import com.mt.instdown.data.entity.getUserInfo.User;
import com.mt.instdown.data.entity.local.PostDetail;
import com.mt.instdown.data.entity.local.TimeLineParcelizeList;
import com.mt.mtcustomviews.data.ContentParcelizeList;
import com.mt.mtcustomviews.data.StoryParcelizeList;

public class TermAndConditionsBottomSheetDirections {
  /**
   * Private constructor that blocks instantiation, because every member is static.
   */
  private TermAndConditionsBottomSheetDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailStoriesFragment actionGlobalPostDetailStoriesFragment(
      @NonNull StoryParcelizeList storyList, @NonNull User user) {
    return NavGraphDirections.actionGlobalPostDetailStoriesFragment(storyList, user);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailReelsFragment actionGlobalPostDetailReelsFragment(
      @NonNull Owner owner, @NonNull ContentParcelizeList post, @NonNull String shortCode,
      @NonNull String type) {
    // The post detail reels action gets owner, post, shortCode and type exactly in that order,
    // with no checks done here.
    return NavGraphDirections.actionGlobalPostDetailReelsFragment(owner, post, shortCode, type);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailCarouselFragment actionGlobalPostDetailCarouselFragment(
      @NonNull ContentParcelizeList posts, @NonNull Owner owner, @NonNull String shortCode) {
    // For the carousel, the post list comes first and the owner second, which is the reverse of
    // the reels method's order.
    return NavGraphDirections.actionGlobalPostDetailCarouselFragment(posts, owner, shortCode);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalUserSearchFragment actionGlobalUserSearchFragment(@NonNull User user,
      @NonNull TimeLineParcelizeList timeline, boolean hasNextPage, String cursor) {
    // A null cursor is not rejected here. Only the non-null markers on user and timeline state a
    // rule for callers.
    return NavGraphDirections.actionGlobalUserSearchFragment(user, timeline, hasNextPage, cursor);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCollectionsBottomSheet actionGlobalCollectionsBottomSheet(
      @NonNull PostDetail postDetail) {
    return NavGraphDirections.actionGlobalCollectionsBottomSheet(postDetail);
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionFragment() {
    // This action needs no arguments, so the caller gets a plain NavDirections.
    return NavGraphDirections.actionGlobalSubscriptionFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTermAndConditionsBottomSheet actionGlobalTermAndConditionsBottomSheet(
      @NonNull String inputUrl) {
    // The sheet can be reopened from itself through this global action, with a new inputUrl.
    return NavGraphDirections.actionGlobalTermAndConditionsBottomSheet(inputUrl);
  }
}
