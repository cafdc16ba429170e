/*
 * Holds the navigation arguments for the collections bottom sheet: one required, non-null
 * PostDetail stored under the key postDetail. fromBundle and fromSavedStateHandle read the value
 * in and reject a missing or null value. toBundle and toSavedStateHandle write it back out as
 * Parcelable or Serializable, chosen by the PostDetail class's type. Builder is the other way in:
 * it copies an existing instance or starts from a PostDetail, and build passes its map to the
 * private constructor, which copies it.
 */
package com.mt.instdown.ui.collections.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.mt.instdown.data.entity.local.PostDetail;

import java.io.Serializable;
import java.util.HashMap;

public class CollectionsBottomSheetArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. Only postDetail is ever stored, and every read casts the
   * value.
   */
  private final HashMap arguments = new HashMap();

  private CollectionsBottomSheetArgs() {
  }

  private CollectionsBottomSheetArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes made through a Builder leave an already built instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CollectionsBottomSheetArgs fromBundle(Bundle bundle) {
    CollectionsBottomSheetArgs __result = new CollectionsBottomSheetArgs();
    // Set before bundle.get so the Bundle unparcels PostDetail with a class loader that can find
    // that class.
    bundle.setClassLoader(CollectionsBottomSheetArgs.class.getClassLoader());
    if (bundle.containsKey("postDetail")) {
      // PostDetail's type is fixed, so this test gives the same answer on every call. If
      // PostDetail is neither Parcelable nor Serializable, every call throws.
      if (Parcelable.class.isAssignableFrom(PostDetail.class) || Serializable.class.isAssignableFrom(PostDetail.class)) {
        // bundle.get is untyped, so a value of another type under this key fails the cast with a
        // ClassCastException.
        PostDetail postDetail = (PostDetail) bundle.get("postDetail");
        if (postDetail == null) {
          throw new IllegalArgumentException("Argument \"postDetail\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("postDetail", postDetail);
      } else {
        throw new UnsupportedOperationException(PostDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"postDetail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CollectionsBottomSheetArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CollectionsBottomSheetArgs __result = new CollectionsBottomSheetArgs();
    // Unlike fromBundle, this path skips the class loader and type checks and casts the stored
    // value directly.
    if (savedStateHandle.contains("postDetail")) {
      PostDetail postDetail = (PostDetail) savedStateHandle.get("postDetail");
      if (postDetail == null) {
        throw new IllegalArgumentException("Argument \"postDetail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postDetail", postDetail);
    } else {
      throw new IllegalArgumentException("Required argument \"postDetail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PostDetail getPostDetail() {
    // Returns null only when the map lacks the key, which neither factory nor either Builder
    // constructor allows.
    return (PostDetail) arguments.get("postDetail");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("postDetail")) {
      PostDetail postDetail = (PostDetail) arguments.get("postDetail");
      // Parcelable wins when PostDetail is both types. A null value also takes this branch,
      // because Parcelable.class.cast accepts null.
      if (Parcelable.class.isAssignableFrom(PostDetail.class) || postDetail == null) {
        __result.putParcelable("postDetail", Parcelable.class.cast(postDetail));
      } else if (Serializable.class.isAssignableFrom(PostDetail.class)) {
        __result.putSerializable("postDetail", Serializable.class.cast(postDetail));
      } else {
        throw new UnsupportedOperationException(PostDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("postDetail")) {
      PostDetail postDetail = (PostDetail) arguments.get("postDetail");
      if (Parcelable.class.isAssignableFrom(PostDetail.class) || postDetail == null) {
        __result.set("postDetail", Parcelable.class.cast(postDetail));
      } else if (Serializable.class.isAssignableFrom(PostDetail.class)) {
        __result.set("postDetail", Serializable.class.cast(postDetail));
      } else {
        throw new UnsupportedOperationException(PostDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CollectionsBottomSheetArgs that = (CollectionsBottomSheetArgs) object;
    // Key presence is compared first, so an absent key and a key mapped to null count as
    // different. The next test compares the values with equals.
    if (arguments.containsKey("postDetail") != that.arguments.containsKey("postDetail")) {
      return false;
    }
    if (getPostDetail() != null ? !getPostDetail().equals(that.getPostDetail()) : that.getPostDetail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a PostDetail with hash h gives 31 * 1 + h = 31 + h, and a missing one gives
    // 31.
    result = 31 * result + (getPostDetail() != null ? getPostDetail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CollectionsBottomSheetArgs{"
        + "postDetail=" + getPostDetail()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of another instance's map, so setPostDetail leaves the original
     * untouched.
     */
    public Builder(CollectionsBottomSheetArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(PostDetail postDetail) {
      if (postDetail == null) {
        throw new IllegalArgumentException("Argument \"postDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postDetail", postDetail);
    }

    public CollectionsBottomSheetArgs build() {
      // The constructor copies the map, so calling build again after setPostDetail yields a
      // separate instance.
      CollectionsBottomSheetArgs result = new CollectionsBottomSheetArgs(arguments);
      return result;
    }

    public Builder setPostDetail(PostDetail postDetail) {
      if (postDetail == null) {
        throw new IllegalArgumentException("Argument \"postDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postDetail", postDetail);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PostDetail getPostDetail() {
      return (PostDetail) arguments.get("postDetail");
    }
  }
}
