/*
 * Builds navigation directions for the view-pager screen: each static factory returns an object
 * that pairs a destination action id with its arguments. The global actions are passed straight
 * through to NavGraphDirections, so their argument checks and defaults live there; only the two
 * local actions use this class's own ids. The saved-post action keeps its two string arguments in
 * a map, rejects nulls both at construction and in its setters, and copies the values into a fresh
 * Bundle whenever navigation calls getArguments. Its equals and hashCode combine both arguments
 * with the action id, so two instances match only when they lead to the same place with the same
 * values.
 */
package com.mt.instdown.ui.viewpager;

import android.os.Bundle;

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

import java.util.HashMap;

public class ViewPagerFragmentDirections {
  /**
   * The private constructor stops instantiation, so the class is used only through its static
   * factories.
   */
  private ViewPagerFragmentDirections() {
  }

  @NonNull
  public static ActionViewPagerFragmentToSavedPostFragment actionViewPagerFragmentToSavedPostFragment(
      @NonNull String collectionName, @NonNull String collectionId) {
    // The constructor throws IllegalArgumentException if either string is null, so any instance
    // returned here holds both keys.
    return new ActionViewPagerFragmentToSavedPostFragment(collectionName, collectionId);
  }

  @NonNull
  public static NavDirections actionViewPagerFragmentToHowToMakeBottomSheet() {
    // Carries only the action id, with an empty argument set.
    return new ActionOnlyNavDirections(R.id.action_viewPagerFragment_to_howToMakeBottomSheet);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailStoriesFragment actionGlobalPostDetailStoriesFragment(
      @Nullable StoryParcelizeList storyList, @Nullable User user) {
    // This and the factories below forward their arguments unchanged; nullability and validation
    // are decided by NavGraphDirections.
    return NavGraphDirections.actionGlobalPostDetailStoriesFragment(storyList, user);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailReelsFragment actionGlobalPostDetailReelsFragment(
      @Nullable Owner owner, @Nullable ContentParcelizeList post, @Nullable String shortCode,
      @Nullable String type) {
    return NavGraphDirections.actionGlobalPostDetailReelsFragment(owner, post, shortCode, type);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPostDetailCarouselFragment actionGlobalPostDetailCarouselFragment(
      @NonNull ContentParcelizeList posts, @NonNull Owner owner, @Nullable String shortCode) {
    return NavGraphDirections.actionGlobalPostDetailCarouselFragment(posts, owner, shortCode);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalUserSearchFragment actionGlobalUserSearchFragment(
      @Nullable User user, @Nullable TimeLineParcelizeList timeline,
      boolean hasNextPage, @Nullable String cursor) {
    return NavGraphDirections.actionGlobalUserSearchFragment(user, timeline, hasNextPage, cursor);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCollectionsBottomSheet actionGlobalCollectionsBottomSheet(
      @Nullable PostDetail postDetail) {
    return NavGraphDirections.actionGlobalCollectionsBottomSheet(postDetail);
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionFragment() {
    return NavGraphDirections.actionGlobalSubscriptionFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTermAndConditionsBottomSheet actionGlobalTermAndConditionsBottomSheet(
      @NonNull String url) {
    return NavGraphDirections.actionGlobalTermAndConditionsBottomSheet(url);
  }

  public static class ActionViewPagerFragmentToSavedPostFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. Whether a key is present is tracked apart from its value,
     * and equals compares that presence.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionViewPagerFragmentToSavedPostFragment(@NonNull String collectionName,
        @NonNull String collectionId) {
      // Each check runs before its put. A null collectionId therefore throws after collectionName
      // has been stored, but the exception discards the partly built object.
      if (collectionName == null) {
        throw new IllegalArgumentException("Argument \"collectionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectionName", collectionName);
      if (collectionId == null) {
        throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectionId", collectionId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ViewPagerFragmentDirections.ActionViewPagerFragmentToSavedPostFragment setCollectionName(
        @NonNull String collectionName) {
      // Replaces the value under the same key and returns this, so setter calls can be chained.
      if (collectionName == null) {
        throw new IllegalArgumentException("Argument \"collectionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectionName", collectionName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ViewPagerFragmentDirections.ActionViewPagerFragmentToSavedPostFragment setCollectionId(
        @NonNull String collectionId) {
      if (collectionId == null) {
        throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectionId", collectionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the returned Bundle does not change this
      // object. For example, collectionName "Travel" and collectionId "42" produce a Bundle with
      // exactly those two string entries.
      Bundle __result = new Bundle();
      if (arguments.containsKey("collectionName")) {
        String collectionName = (String) arguments.get("collectionName");
        __result.putString("collectionName", collectionName);
      }
      if (arguments.containsKey("collectionId")) {
        String collectionId = (String) arguments.get("collectionId");
        __result.putString("collectionId", collectionId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCollectionName() {
      // The unchecked cast is sound because only Strings are ever stored under this key. The
      // non-null checks make the result non-null.
      return (String) arguments.get("collectionName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCollectionId() {
      return (String) arguments.get("collectionId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass() instead of using instanceof means an instance never equals an object
      // of a subclass.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionViewPagerFragmentToSavedPostFragment that = (ActionViewPagerFragmentToSavedPostFragment) object;
      // Key presence is compared before the values, so a missing key and a key mapped to null are
      // treated as different.
      if (arguments.containsKey("collectionName") != that.arguments.containsKey("collectionName")) {
        return false;
      }
      if (getCollectionName() != null ? !getCollectionName().equals(that.getCollectionName()) : that.getCollectionName() != null) {
        return false;
      }
      if (arguments.containsKey("collectionId") != that.arguments.containsKey("collectionId")) {
        return false;
      }
      if (getCollectionId() != null ? !getCollectionId().equals(that.getCollectionId()) : that.getCollectionId() != null) {
        return false;
      }
      // The action id is a constant for this class, so this check only fails against a differently
      // typed directions object.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the same three values that equals compares, using a 31 multiplier. The result is
      // 31*(31*(31+h(name))+h(id))+actionId, where a null value contributes 0, so objects that are
      // equal always hash alike.
      int result = 1;
      result = 31 * result + (getCollectionName() != null ? getCollectionName().hashCode() : 0);
      result = 31 * result + (getCollectionId() != null ? getCollectionId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionViewPagerFragmentToSavedPostFragment(actionId=" + getActionId() + "){"
          + "collectionName=" + getCollectionName()
          + ", collectionId=" + getCollectionId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for every instance; the argument values do not affect which destination is reached.
      return R.id.action_viewPagerFragment_to_savedPostFragment;
    }
  }
}
