/*
 * Gives the user search screen its navigation targets. One local action opens the profile image
 * download dialog without arguments. The rest forward their arguments unchanged to the global
 * actions in NavGraphDirections and return those objects. Each call returns a new direction
 * object, and no state is kept.
 */
package com.mt.instdown.ui.userSearch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mt.instdown.NavGraphDirections;
import com.mt.instdown.R;
import com.mt.instdown.data.entity.getPostDetailWithUrl.Owner;
import com.mt.instdown.data.entity.getUserInfo.User;
import com.mt.instdown.data.entity.local.PostDetail;
import com.mt.instdown.data.entity.local.TimeLineParcelizeList;
import com.mt.mtcustomviews.data.ContentParcelizeList;
import com.mt.mtcustomviews.data.StoryParcelizeList;

public class UserSearchFragmentDirections {
  /**
   * Private constructor, because the class serves only its static factories.
   */
  private UserSearchFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserSearchFragmentToDownloadProfileImageDialogFragment() {
    // Wraps the local action id in an ActionOnlyNavDirections. That object carries no argument
    // bundle, so the dialog receives no values through this route.
    return new ActionOnlyNavDirections(R.id.action_userSearchFragment_to_downloadProfileImageDialogFragment);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailStoriesFragment actionGlobalPostDetailStoriesFragment(
      @NonNull StoryParcelizeList storyList, @NonNull User user) {
    // The stories action takes the story list and the user whose stories they are, both marked
    // non-null.
    return NavGraphDirections.actionGlobalPostDetailStoriesFragment(storyList, user);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailReelsFragment actionGlobalPostDetailReelsFragment(
      @NonNull Owner owner, @NonNull ContentParcelizeList post, @NonNull String shortCode,
      @Nullable String type) {
    // In this class type is marked @Nullable, so a null type is passed through to the global reels
    // action as given.
    return NavGraphDirections.actionGlobalPostDetailReelsFragment(owner, post, shortCode, type);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailCarouselFragment actionGlobalPostDetailCarouselFragment(
      @NonNull ContentParcelizeList posts, @NonNull Owner owner, @NonNull String shortCode) {
    // Carousel arguments are forwarded in the order posts, owner, shortCode.
    return NavGraphDirections.actionGlobalPostDetailCarouselFragment(posts, owner, shortCode);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalUserSearchFragment actionGlobalUserSearchFragment(@NonNull User user,
      @NonNull TimeLineParcelizeList timeline, boolean hasNextPage, String cursor) {
    // Lets the user search screen navigate to a new instance of itself, with its own user,
    // timeline and paging state.
    return NavGraphDirections.actionGlobalUserSearchFragment(user, timeline, hasNextPage, cursor);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCollectionsBottomSheet actionGlobalCollectionsBottomSheet(
      @NonNull PostDetail postDetail) {
    return NavGraphDirections.actionGlobalCollectionsBottomSheet(postDetail);
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionFragment() {
    // A target without arguments, returned as plain NavDirections.
    return NavGraphDirections.actionGlobalSubscriptionFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTermAndConditionsBottomSheet actionGlobalTermAndConditionsBottomSheet(
      @NonNull String inputUrl) {
    // Opens the terms bottom sheet with the given inputUrl.
    return NavGraphDirections.actionGlobalTermAndConditionsBottomSheet(inputUrl);
  }
}
