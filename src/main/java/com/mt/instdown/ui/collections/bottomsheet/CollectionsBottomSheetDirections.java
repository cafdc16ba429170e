/*
 * Exposes the navigation graph's global actions to the collections bottom sheet as static methods.
 * Each method forwards its arguments unchanged to the NavGraphDirections method of the same name
 * and returns that result. The private constructor prevents instances. The seven methods match
 * CollectionsFragmentDirections method for method, and all but actionGlobalSubscriptionFragment
 * return a typed action that carries arguments.
 */
package com.mt.instdown.ui.collections.bottomsheet;

import androidx.navigation.NavDirections;

import com.mt.instdown.NavGraphDirections;
import com.mt.instdown.data.entity.getPostDetailWithUrl.Owner;
import com.mt.instdown.data.entity.getUserInfo.User;
import com.mt.instdown.data.entity.local.PostDetail;
import com.mt.instdown.data.entity.local.TimeLineParcelizeList;
import com.mt.mtcustomviews.data.ContentParcelizeList;
import com.mt.mtcustomviews.data.StoryParcelizeList;

public class CollectionsBottomSheetDirections {
  private CollectionsBottomSheetDirections() {
  }

  public static NavGraphDirections.ActionGlobalPostDetailStoriesFragment actionGlobalPostDetailStoriesFragment(
      StoryParcelizeList storyList, User user) {
    return NavGraphDirections.actionGlobalPostDetailStoriesFragment(storyList, user);
  }

  /**
   * reelsRequestUrl and type go through as plain strings, unchecked at this layer.
   */
  public static NavGraphDirections.ActionGlobalPostDetailReelsFragment actionGlobalPostDetailReelsFragment(
      Owner owner, ContentParcelizeList post, String reelsRequestUrl,
      String type) {
    return NavGraphDirections.actionGlobalPostDetailReelsFragment(owner, post, reelsRequestUrl, type);
  }

  public static NavGraphDirections.ActionGlobalPostDetailCarouselFragment actionGlobalPostDetailCarouselFragment(
      ContentParcelizeList contentList, Owner owner,
      String shortCode) {
    return NavGraphDirections.actionGlobalPostDetailCarouselFragment(contentList, owner, shortCode);
  }

  /**
   * hasNextPage and nextPageUrl are forwarded as given; nothing here checks that a URL is present
   * when hasNextPage is true.
   */
  public static NavGraphDirections.ActionGlobalUserSearchFragment actionGlobalUserSearchFragment(
      User user, TimeLineParcelizeList timeLine, boolean hasNextPage,
      String nextPageUrl) {
    return NavGraphDirections.actionGlobalUserSearchFragment(user, timeLine, hasNextPage, nextPageUrl);
  }

  /**
   * The PostDetail given here becomes the single required postDetail argument that
   * CollectionsBottomSheetArgs reads back.
   */
  public static NavGraphDirections.ActionGlobalCollectionsBottomSheet actionGlobalCollectionsBottomSheet(
      PostDetail postDetail) {
    return NavGraphDirections.actionGlobalCollectionsBottomSheet(postDetail);
  }

  /**
   * This action has no arguments, so the untyped NavDirections is enough.
   */
  public static NavDirections actionGlobalSubscriptionFragment() {
    return NavGraphDirections.actionGlobalSubscriptionFragment();
  }

  public static NavGraphDirections.ActionGlobalTermAndConditionsBottomSheet actionGlobalTermAndConditionsBottomSheet(
      String title) {
    return NavGraphDirections.actionGlobalTermAndConditionsBottomSheet(title);
  }
}
