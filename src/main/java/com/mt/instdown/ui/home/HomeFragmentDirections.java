/*
 * Provides factories for navigation actions to app-wide destinations; each method hands its
 * arguments, unchanged and in the same order, to the NavGraphDirections factory with the same name
 * and returns what it builds. The class holds nothing between calls.
 */
package com.mt.instdown.ui.home;

import androidx.navigation.NavDirections;

import com.mt.instdown.NavGraphDirections;
import com.mt.instdown.data.entity.getPostDetailWithUrl.Owner;
import com.mt.instdown.data.entity.getUserInfo.User;
import com.mt.instdown.data.entity.local.PostDetail;
import com.mt.instdown.data.entity.local.TimeLineParcelizeList;
import com.mt.mtcustomviews.data.ContentParcelizeList;
import com.mt.mtcustomviews.data.StoryParcelizeList;

public class HomeFragmentDirections {
  /**
   * The private constructor means callers use the class only through its static methods.
   */
  private HomeFragmentDirections() {
  }

  public static NavGraphDirections.ActionGlobalPostDetailStoriesFragment actionGlobalPostDetailStoriesFragment(
      StoryParcelizeList stories, User userData) {
    return NavGraphDirections.actionGlobalPostDetailStoriesFragment(stories, userData);
  }

  /**
   * The stories action takes owner first, then data, shortCode and type, and this method keeps
   * that order.
   */
  public static NavGraphDirections.ActionGlobalPostDetailReelsFragment actionGlobalPostDetailReelsFragment(
      Owner owner, ContentParcelizeList data, String shortCode, String type) {
    return NavGraphDirections.actionGlobalPostDetailReelsFragment(owner, data, shortCode, type);
  }

  /**
   * The carousel action expects data before owner, the reverse of the reels action.
   */
  public static NavGraphDirections.ActionGlobalPostDetailCarouselFragment actionGlobalPostDetailCarouselFragment(
      ContentParcelizeList data, Owner owner, String shortCode) {
    return NavGraphDirections.actionGlobalPostDetailCarouselFragment(data, owner, shortCode);
  }

  public static NavGraphDirections.ActionGlobalUserSearchFragment actionGlobalUserSearchFragment(
      User user, TimeLineParcelizeList timeline, boolean hasNextPage, String endCursor) {
    return NavGraphDirections.actionGlobalUserSearchFragment(user, timeline, hasNextPage, endCursor);
  }

  public static NavGraphDirections.ActionGlobalCollectionsBottomSheet actionGlobalCollectionsBottomSheet(
      PostDetail postDetailItem) {
    return NavGraphDirections.actionGlobalCollectionsBottomSheet(postDetailItem);
  }

  /**
   * This action has no arguments, so NavDirections is the return type.
   */
  public static NavDirections actionGlobalSubscriptionFragment() {
    return NavGraphDirections.actionGlobalSubscriptionFragment();
  }

  public static NavGraphDirections.ActionGlobalTermAndConditionsBottomSheet actionGlobalTermAndConditionsBottomSheet(
      String link) {
    return NavGraphDirections.actionGlobalTermAndConditionsBottomSheet(link);
  }
}
