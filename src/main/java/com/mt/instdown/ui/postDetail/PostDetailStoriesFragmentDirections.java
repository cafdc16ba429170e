/*
 * Collects the navigation requests the post-detail stories screen can issue. Every method forwards
 * its arguments, in the same order, to the like-named static method of NavGraphDirections and
 * returns what that gives back. Nothing is stored, and the private constructor leaves the static
 * methods as the only entry point.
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

public class PostDetailStoriesFragmentDirections {
  private PostDetailStoriesFragmentDirections() {
  }

  /**
   * storyList is required while user may be null; both are handed through without any check here.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailStoriesFragment actionGlobalPostDetailStoriesFragment(
      @NonNull StoryParcelizeList storyList, @Nullable User user) {
    return NavGraphDirections.actionGlobalPostDetailStoriesFragment(storyList, user);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailReelsFragment actionGlobalPostDetailReelsFragment(
      @NonNull Owner owner, @NonNull ContentParcelizeList post, @NonNull String shortCode,
      @NonNull String type) {
    return NavGraphDirections.actionGlobalPostDetailReelsFragment(owner, post, shortCode, type);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailCarouselFragment actionGlobalPostDetailCarouselFragment(
      @NonNull ContentParcelizeList posts, @NonNull Owner owner, @NonNull String shortCode) {
    return NavGraphDirections.actionGlobalPostDetailCarouselFragment(posts, owner, shortCode);
  }

  /**
   * All three object arguments are nullable, making this the only method here with more than one
   * optional value; hasNextPage is a plain boolean.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalUserSearchFragment actionGlobalUserSearchFragment(
      @Nullable User user, @Nullable TimeLineParcelizeList timeline, boolean hasNextPage,
      @Nullable String cursor) {
    return NavGraphDirections.actionGlobalUserSearchFragment(user, timeline, hasNextPage, cursor);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCollectionsBottomSheet actionGlobalCollectionsBottomSheet(
      @NonNull PostDetail postDetail) {
    return NavGraphDirections.actionGlobalCollectionsBottomSheet(postDetail);
  }

  /**
   * Takes no arguments, so the declared return type is the plain NavDirections interface rather
   * than a nested action class.
   */
  @NonNull
  public static NavDirections actionGlobalSubscriptionFragment() {
    return NavGraphDirections.actionGlobalSubscriptionFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTermAndConditionsBottomSheet actionGlobalTermAndConditionsBottomSheet(
      @NonNull String url) {
    return NavGraphDirections.actionGlobalTermAndConditionsBottomSheet(url);
  }
}
