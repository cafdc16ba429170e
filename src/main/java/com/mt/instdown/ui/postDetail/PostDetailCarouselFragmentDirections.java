/*
 * Static factory methods for navigating away from the post detail carousel by global actions. Each
 * method returns whatever the same-named NavGraphDirections method returns for the same arguments,
 * in the same order, and adds no checks of its own. The nullability marks on the parameters match
 * the signatures they forward to.
 */
package com.mt.instdown.ui.postDetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.mt.instdown.NavGraphDirections;
import com.mt.instdown.NavGraphDirections.ActionGlobalCollectionsBottomSheet;
import com.mt.instdown.NavGraphDirections.ActionGlobalPostDetailCarouselFragment;
import com.mt.instdown.NavGraphDirections.ActionGlobalPostDetailReelsFragment;
import com.mt.instdown.NavGraphDirections.ActionGlobalPostDetailStoriesFragment;
import com.mt.instdown.NavGraphDirections.ActionGlobalTermAndConditionsBottomSheet;
import com.mt.instdown.NavGraphDirections.ActionGlobalUserSearchFragment;
import com.mt.instdown.data.entity.getPostDetailWithUrl.Owner;
import com.mt.instdown.data.entity.getUserInfo.User;
import com.mt.instdown.data.entity.local.PostDetail;
import com.mt.instdown.data.entity.local.TimeLineParcelizeList;
import com.mt.mtcustomviews.data.ContentParcelizeList;
import com.mt.mtcustomviews.data.StoryParcelizeList;

public class PostDetailCarouselFragmentDirections {
  /**
   * With a private constructor the class cannot be created, so callers only use its static
   * methods.
   */
  private PostDetailCarouselFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalPostDetailStoriesFragment actionGlobalPostDetailStoriesFragment(
      @NonNull StoryParcelizeList storyList, @NonNull User user) {
    return NavGraphDirections.actionGlobalPostDetailStoriesFragment(storyList, user);
  }

  @NonNull
  public static ActionGlobalPostDetailReelsFragment actionGlobalPostDetailReelsFragment(
      @Nullable Owner owner, @NonNull ContentParcelizeList post, @Nullable String shortCode,
      @Nullable String type) {
    return NavGraphDirections.actionGlobalPostDetailReelsFragment(owner, post, shortCode, type);
  }

  @NonNull
  public static ActionGlobalPostDetailCarouselFragment actionGlobalPostDetailCarouselFragment(
      @NonNull ContentParcelizeList posts, @NonNull Owner owner, @NonNull String shortCode) {
    return NavGraphDirections.actionGlobalPostDetailCarouselFragment(posts, owner, shortCode);
  }

  @NonNull
  public static ActionGlobalUserSearchFragment actionGlobalUserSearchFragment(
      @NonNull User user, @Nullable TimeLineParcelizeList timeline, boolean hasNextPage,
      @Nullable String cursor) {
    return NavGraphDirections.actionGlobalUserSearchFragment(user, timeline, hasNextPage, cursor);
  }

  @NonNull
  public static ActionGlobalCollectionsBottomSheet actionGlobalCollectionsBottomSheet(
      @Nullable PostDetail postDetail) {
    return NavGraphDirections.actionGlobalCollectionsBottomSheet(postDetail);
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionFragment() {
    return NavGraphDirections.actionGlobalSubscriptionFragment();
  }

  @NonNull
  public static ActionGlobalTermAndConditionsBottomSheet actionGlobalTermAndConditionsBottomSheet(
      @Nullable String url) {
    return NavGraphDirections.actionGlobalTermAndConditionsBottomSheet(url);
  }
}
