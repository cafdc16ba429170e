/*
 * Carries the saved-post screen's two string arguments, collectionName and collectionId, in a raw
 * HashMap and moves them between that map, a Bundle and a SavedStateHandle. Instances come only
 * from fromBundle, fromSavedStateHandle or Builder.build. Each of those paths either stores both
 * keys with non-null values or throws IllegalArgumentException, so a finished object always holds
 * both. toBundle and toSavedStateHandle write the same keys back, giving a round trip that
 * fromBundle and fromSavedStateHandle accept.
 */
package com.mt.instdown.ui.savedPost;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SavedPostFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the getters cast each entry back to String, which is why
   * the class carries unchecked-warning suppressions.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SavedPostFragmentArgs() {
  }

  /**
   * Copies the builder's map with putAll, so setters called on that Builder after build leave this
   * object unchanged.
   */
  @SuppressWarnings("unchecked")
  private SavedPostFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SavedPostFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SavedPostFragmentArgs __result = new SavedPostFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(SavedPostFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null are told apart: the else branch reports an absent key
    // that has no default, while the inner check rejects an explicit null.
    if (bundle.containsKey("collectionName")) {
      String collectionName;
      collectionName = bundle.getString("collectionName");
      if (collectionName == null) {
        throw new IllegalArgumentException("Argument \"collectionName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("collectionName", collectionName);
    } else {
      throw new IllegalArgumentException("Required argument \"collectionName\" is missing and does not have an android:defaultValue");
    }
    // collectionId is checked only after collectionName has passed, so when both are wrong the
    // error names collectionName.
    if (bundle.containsKey("collectionId")) {
      String collectionId;
      collectionId = bundle.getString("collectionId");
      if (collectionId == null) {
        throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("collectionId", collectionId);
    } else {
      throw new IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Follows the same steps as fromBundle but reads through SavedStateHandle.get, whose untyped
   * result is assigned to String; a stored value of another type would fail with
   * ClassCastException at that assignment.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SavedPostFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SavedPostFragmentArgs __result = new SavedPostFragmentArgs();
    if (savedStateHandle.contains("collectionName")) {
      String collectionName;
      collectionName = savedStateHandle.get("collectionName");
      if (collectionName == null) {
        throw new IllegalArgumentException("Argument \"collectionName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("collectionName", collectionName);
    } else {
      throw new IllegalArgumentException("Required argument \"collectionName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("collectionId")) {
      String collectionId;
      collectionId = savedStateHandle.get("collectionId");
      if (collectionId == null) {
        throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("collectionId", collectionId);
    } else {
      throw new IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCollectionName() {
    return (String) arguments.get("collectionName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCollectionId() {
    return (String) arguments.get("collectionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // On a finished instance these containsKey guards never skip anything, since both keys are
    // always present, so the Bundle always gets both strings.
    if (arguments.containsKey("collectionName")) {
      String collectionName = (String) arguments.get("collectionName");
      __outBundle.putString("collectionName", collectionName);
    }
    if (arguments.containsKey("collectionId")) {
      String collectionId = (String) arguments.get("collectionId");
      __outBundle.putString("collectionId", collectionId);
    }
    return __outBundle;
  }

  /**
   * Returns a fresh SavedStateHandle holding the same two keys as toBundle, in the form
   * fromSavedStateHandle reads back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("collectionName")) {
      String collectionName = (String) arguments.get("collectionName");
      __outSavedStateHandle.set("collectionName", collectionName);
    }
    if (arguments.containsKey("collectionId")) {
      String collectionId = (String) arguments.get("collectionId");
      __outSavedStateHandle.set("collectionId", collectionId);
    }
    return __outSavedStateHandle;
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
    SavedPostFragmentArgs that = (SavedPostFragmentArgs) object;
    // The containsKey comparisons come first so that an absent key and a key holding null do not
    // count as equal; each value test then treats two nulls as equal and otherwise uses
    // String.equals.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the two string hashes with multiplier 31, starting from 1. For collectionName "a"
    // (hash 97) and collectionId "b" (hash 98) it gives 31*1+97 = 128, then 31*128+98 = 4066; int
    // overflow simply wraps.
    int result = 1;
    result = 31 * result + (getCollectionName() != null ? getCollectionName().hashCode() : 0);
    result = 31 * result + (getCollectionId() != null ? getCollectionId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SavedPostFragmentArgs{"
        + "collectionName=" + getCollectionName()
        + ", collectionId=" + getCollectionId()
        + "}";
  }

  /**
   * Builder keeps its own map, which starts either as a copy of an existing instance or from two
   * required strings, so it too always holds both keys and build never yields an incomplete
   * object.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SavedPostFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * collectionName is stored before collectionId is checked, but a null collectionId still
     * throws from the constructor, so no partly filled Builder is ever returned.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String collectionName, @NonNull String collectionId) {
      if (collectionName == null) {
        throw new IllegalArgumentException("Argument \"collectionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectionName", collectionName);
      if (collectionId == null) {
        throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectionId", collectionId);
    }

    @NonNull
    public SavedPostFragmentArgs build() {
      SavedPostFragmentArgs result = new SavedPostFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null before touching the map, so a failed call leaves the previous value in place;
     * on success it returns this Builder so calls can be chained.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCollectionName(@NonNull String collectionName) {
      if (collectionName == null) {
        throw new IllegalArgumentException("Argument \"collectionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectionName", collectionName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCollectionId(@NonNull String collectionId) {
      if (collectionId == null) {
        throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectionId", collectionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCollectionName() {
      return (String) arguments.get("collectionName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCollectionId() {
      return (String) arguments.get("collectionId");
    }
  }
}
