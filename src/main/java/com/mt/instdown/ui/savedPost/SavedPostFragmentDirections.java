/*
 * Lists the navigation requests the saved-post screen can make. Seven static methods forward
 * unchanged to NavGraphDirections as global actions. The eighth builds
 * ActionSavedPostFragmentToPostSettingsDialogFragment, the only action defined here, which holds a
 * required TransactionType and turns it into a Bundle when getArguments is called.
 */
package com.mt.instdown.ui.savedPost;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.mt.instdown.NavGraphDirections;
import com.mt.instdown.R;
import com.mt.instdown.data.entity.getPostDetailWithUrl.Owner;
import com.mt.instdown.data.entity.getUserInfo.User;
import com.mt.instdown.data.entity.local.PostDetail;
import com.mt.instdown.data.entity.local.TimeLineParcelizeList;
import com.mt.instdown.ui.dialog.TransactionType;
import com.mt.mtcustomviews.data.ContentParcelizeList;
import com.mt.mtcustomviews.data.StoryParcelizeList;

import java.io.Serializable;
import java.util.HashMap;

public class SavedPostFragmentDirections {
  private SavedPostFragmentDirections() {
  }

  /**
   * The only factory here that does not forward; a null transactionType throws
   * IllegalArgumentException in the action's constructor.
   */
  @NonNull
  public static ActionSavedPostFragmentToPostSettingsDialogFragment actionSavedPostFragmentToPostSettingsDialogFragment(
      @NonNull TransactionType transactionType) {
    return new ActionSavedPostFragmentToPostSettingsDialogFragment(transactionType);
  }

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

  @NonNull
  public static NavDirections actionGlobalSubscriptionFragment() {
    return NavGraphDirections.actionGlobalSubscriptionFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTermAndConditionsBottomSheet actionGlobalTermAndConditionsBottomSheet(
      @NonNull String url) {
    return NavGraphDirections.actionGlobalTermAndConditionsBottomSheet(url);
  }

  /**
   * Pairs the settings-dialog action id with one argument kept in a raw HashMap. The constructor
   * and setTransactionType both reject null, so the map always holds a non-null transactionType.
   */
  public static class ActionSavedPostFragmentToPostSettingsDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSavedPostFragmentToPostSettingsDialogFragment(
        @NonNull TransactionType transactionType) {
      if (transactionType == null) {
        throw new IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionType", transactionType);
    }

    /**
     * Overwrites the stored value in place and returns the same object, so calls can be chained.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSavedPostFragmentToPostSettingsDialogFragment setTransactionType(
        @NonNull TransactionType transactionType) {
      if (transactionType == null) {
        throw new IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionType", transactionType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("transactionType")) {
        TransactionType transactionType = (TransactionType) arguments.get("transactionType");
        // The branch depends on TransactionType's declared class, not on the value, so the same
        // branch runs on every call. Parcelable is tried first, then Serializable, and a type that
        // is neither throws UnsupportedOperationException. A Java enum passes the Serializable
        // test, since every enum is Serializable.
        if (Parcelable.class.isAssignableFrom(TransactionType.class) || transactionType == null) {
          __outBundle.putParcelable("transactionType", Parcelable.class.cast(transactionType));
        } else if (Serializable.class.isAssignableFrom(TransactionType.class)) {
          __outBundle.putSerializable("transactionType", Serializable.class.cast(transactionType));
        } else {
          throw new UnsupportedOperationException(TransactionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TransactionType getTransactionType() {
      return (TransactionType) arguments.get("transactionType");
    }

    @Override
    public int getActionId() {
      // Returns this action's resource id from the app's R class; equals and hashCode both include
      // it.
      return R.id.action_savedPostFragment_to_postSettingsDialogFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSavedPostFragmentToPostSettingsDialogFragment that = (ActionSavedPostFragmentToPostSettingsDialogFragment) object;
      // Key presence is compared before the value, so an absent key is not treated as equal to a
      // null value; values are then compared with equals, with two nulls counting as equal.
      if (arguments.containsKey("transactionType") != that.arguments.containsKey("transactionType")) {
        return false;
      }
      if (getTransactionType() != null ? !getTransactionType().equals(that.getTransactionType()) : that.getTransactionType() != null) {
        return false;
      }
      // The action id is compared too, but for this one class it is always the same constant, so
      // this test never decides the result on its own here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the argument hash with the action id using multiplier 31 from a start of 1: for a
      // transactionType whose hash is 5 and an action id A, the result is 31*(31*1+5)+A = 1116+A,
      // wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getTransactionType() != null ? getTransactionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSavedPostFragmentToPostSettingsDialogFragment(actionId=" + getActionId() + "){"
          + "transactionType=" + getTransactionType()
          + "}";
    }
  }
}
