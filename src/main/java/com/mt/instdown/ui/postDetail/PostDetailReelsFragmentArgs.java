/*
 * Holds the four navigation arguments of the reels and story screen in one untyped map and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * check the keys in the fixed order owner, post, shortCode, type. They throw on the first key that
 * is missing, or that is null where the argument is non-null. toBundle and toSavedStateHandle
 * write back only the keys present. Builder keeps its own map and rejects nulls as values are set,
 * and build copies that map into a new instance, which equals and hashCode then compare by value.
 */
package com.mt.instdown.ui.postDetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.mt.instdown.data.entity.getPostDetailWithUrl.Owner;
import com.mt.mtcustomviews.data.ContentParcelizeList;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the reels and story screen: owner, post and shortCode are required and non-null;
 * type is required but may be null.
 */
public class PostDetailReelsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Every path that fills it puts in all four keys, and only type may map
   * to null.
   */
  private final HashMap arguments = new HashMap();

  private PostDetailReelsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PostDetailReelsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder that supplied the map do not change
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PostDetailReelsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PostDetailReelsFragmentArgs __result = new PostDetailReelsFragmentArgs();
    // Set before any read, so that parcelled values of app classes can be rebuilt with a class
    // loader that knows them.
    bundle.setClassLoader(PostDetailReelsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("owner")) {
      Owner owner;
      // Runtime check of the declared class. If Owner were neither Parcelable nor Serializable,
      // the read fails with UnsupportedOperationException instead of casting.
      if (Parcelable.class.isAssignableFrom(Owner.class) || Serializable.class.isAssignableFrom(Owner.class)) {
        owner = (Owner) bundle.get("owner");
      } else {
        throw new UnsupportedOperationException(Owner.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected just like a missing key, because owner is declared
      // non-null.
      if (owner == null) {
        throw new IllegalArgumentException("Argument \"owner\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("owner", owner);
    } else {
      throw new IllegalArgumentException("Required argument \"owner\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("post")) {
      ContentParcelizeList post;
      if (Parcelable.class.isAssignableFrom(ContentParcelizeList.class) || Serializable.class.isAssignableFrom(ContentParcelizeList.class)) {
        post = (ContentParcelizeList) bundle.get("post");
      } else {
        throw new UnsupportedOperationException(ContentParcelizeList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (post == null) {
        throw new IllegalArgumentException("Argument \"post\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("post", post);
    } else {
      throw new IllegalArgumentException("Required argument \"post\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shortCode")) {
      String shortCode;
      shortCode = bundle.getString("shortCode");
      if (shortCode == null) {
        throw new IllegalArgumentException("Argument \"shortCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shortCode", shortCode);
    } else {
      throw new IllegalArgumentException("Required argument \"shortCode\" is missing and does not have an android:defaultValue");
    }
    // The type key must still be present, but its null value is kept. A Bundle with type=null
    // yields getType() null, while a Bundle without the key throws.
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PostDetailReelsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PostDetailReelsFragmentArgs __result = new PostDetailReelsFragmentArgs();
    // Unlike fromBundle, there is no class check here. Because get is generic, a value of another
    // class fails with ClassCastException at this assignment rather than with the messages below.
    if (savedStateHandle.contains("owner")) {
      Owner owner;
      owner = savedStateHandle.get("owner");
      if (owner == null) {
        throw new IllegalArgumentException("Argument \"owner\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("owner", owner);
    } else {
      throw new IllegalArgumentException("Required argument \"owner\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("post")) {
      ContentParcelizeList post;
      post = savedStateHandle.get("post");
      if (post == null) {
        throw new IllegalArgumentException("Argument \"post\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("post", post);
    } else {
      throw new IllegalArgumentException("Required argument \"post\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("shortCode")) {
      String shortCode;
      shortCode = savedStateHandle.get("shortCode");
      if (shortCode == null) {
        throw new IllegalArgumentException("Argument \"shortCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shortCode", shortCode);
    } else {
      throw new IllegalArgumentException("Required argument \"shortCode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("type")) {
      String type;
      type = savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Owner getOwner() {
    return (Owner) arguments.get("owner");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ContentParcelizeList getPost() {
    return (ContentParcelizeList) arguments.get("post");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getShortCode() {
    return (String) arguments.get("shortCode");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getType() {
    // The only getter that can return null, when type was stored as null.
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present; instances from fromBundle, fromSavedStateHandle or the
    // Builder constructors have all four.
    if (arguments.containsKey("owner")) {
      Owner owner = (Owner) arguments.get("owner");
      // Uses putParcelable when Owner is Parcelable or the value is null, since a null fits either
      // put; otherwise it uses putSerializable, and a class that is neither throws.
      if (Parcelable.class.isAssignableFrom(Owner.class) || owner == null) {
        __result.putParcelable("owner", Parcelable.class.cast(owner));
      } else if (Serializable.class.isAssignableFrom(Owner.class)) {
        __result.putSerializable("owner", Serializable.class.cast(owner));
      } else {
        throw new UnsupportedOperationException(Owner.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("post")) {
      ContentParcelizeList post = (ContentParcelizeList) arguments.get("post");
      if (Parcelable.class.isAssignableFrom(ContentParcelizeList.class) || post == null) {
        __result.putParcelable("post", Parcelable.class.cast(post));
      } else if (Serializable.class.isAssignableFrom(ContentParcelizeList.class)) {
        __result.putSerializable("post", Serializable.class.cast(post));
      } else {
        throw new UnsupportedOperationException(ContentParcelizeList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("shortCode")) {
      String shortCode = (String) arguments.get("shortCode");
      __result.putString("shortCode", shortCode);
    }
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      // Written even when null, so reading this Bundle back with fromBundle still finds the key
      // and passes the presence check.
      __result.putString("type", type);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("owner")) {
      Owner owner = (Owner) arguments.get("owner");
      // Same branch choice as in toBundle; the cast only changes the static type of the reference
      // passed to set.
      if (Parcelable.class.isAssignableFrom(Owner.class) || owner == null) {
        __result.set("owner", Parcelable.class.cast(owner));
      } else if (Serializable.class.isAssignableFrom(Owner.class)) {
        __result.set("owner", Serializable.class.cast(owner));
      } else {
        throw new UnsupportedOperationException(Owner.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("post")) {
      ContentParcelizeList post = (ContentParcelizeList) arguments.get("post");
      if (Parcelable.class.isAssignableFrom(ContentParcelizeList.class) || post == null) {
        __result.set("post", Parcelable.class.cast(post));
      } else if (Serializable.class.isAssignableFrom(ContentParcelizeList.class)) {
        __result.set("post", Serializable.class.cast(post));
      } else {
        throw new UnsupportedOperationException(ContentParcelizeList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("shortCode")) {
      String shortCode = (String) arguments.get("shortCode");
      __result.set("shortCode", shortCode);
    }
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.set("type", type);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses getClass equality rather than instanceof, so an instance of a subclass never equals an
    // instance of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PostDetailReelsFragmentArgs that = (PostDetailReelsFragmentArgs) object;
    // For each key, presence must match before the values are compared, and two null values count
    // as equal.
    if (arguments.containsKey("owner") != that.arguments.containsKey("owner")) {
      return false;
    }
    if (getOwner() != null ? !getOwner().equals(that.getOwner()) : that.getOwner() != null) {
      return false;
    }
    if (arguments.containsKey("post") != that.arguments.containsKey("post")) {
      return false;
    }
    if (getPost() != null ? !getPost().equals(that.getPost()) : that.getPost() != null) {
      return false;
    }
    if (arguments.containsKey("shortCode") != that.arguments.containsKey("shortCode")) {
      return false;
    }
    if (getShortCode() != null ? !getShortCode().equals(that.getShortCode()) : that.getShortCode() != null) {
      return false;
    }
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the four values in the same order that equals checks them, counting null as 0. With
    // all four null the result runs 1, 31, 961, 29791, 923521.
    result = 31 * result + (getOwner() != null ? getOwner().hashCode() : 0);
    result = 31 * result + (getPost() != null ? getPost().hashCode() : 0);
    result = 31 * result + (getShortCode() != null ? getShortCode().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each value is printed through its own toString, and a null prints as null.
    return "PostDetailReelsFragmentArgs{"
        + "owner=" + getOwner()
        + ", post=" + getPost()
        + ", shortCode=" + getShortCode()
        + ", type=" + getType()
        + "}";
  }

  /**
   * Mutable holder used to create or change arguments before build; its map is separate from any
   * instance it was copied from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PostDetailReelsFragmentArgs original) {
      // Copies the entries, so setters on this Builder leave original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Owner owner, @NonNull ContentParcelizeList post,
        @NonNull String shortCode, @Nullable String type) {
      // Rejects nulls for the three non-null arguments with the same messages as fromBundle; type
      // is stored as given.
      if (owner == null) {
        throw new IllegalArgumentException("Argument \"owner\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("owner", owner);
      if (post == null) {
        throw new IllegalArgumentException("Argument \"post\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("post", post);
      if (shortCode == null) {
        throw new IllegalArgumentException("Argument \"shortCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shortCode", shortCode);
      this.arguments.put("type", type);
    }

    @NonNull
    public PostDetailReelsFragmentArgs build() {
      // The constructor copies the map, so this Builder can be changed and built again without
      // altering results already returned.
      PostDetailReelsFragmentArgs result = new PostDetailReelsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOwner(@NonNull Owner owner) {
      if (owner == null) {
        throw new IllegalArgumentException("Argument \"owner\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("owner", owner);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPost(@NonNull ContentParcelizeList post) {
      if (post == null) {
        throw new IllegalArgumentException("Argument \"post\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("post", post);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShortCode(@NonNull String shortCode) {
      if (shortCode == null) {
        throw new IllegalArgumentException("Argument \"shortCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shortCode", shortCode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(@Nullable String type) {
      // Accepts null, since type is the one nullable argument.
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Owner getOwner() {
      // Reads the Builder's current map, so it reflects the latest setter call.
      return (Owner) arguments.get("owner");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContentParcelizeList getPost() {
      return (ContentParcelizeList) arguments.get("post");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShortCode() {
      return (String) arguments.get("shortCode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getType() {
      return (String) arguments.get("type");
    }
  }
}
