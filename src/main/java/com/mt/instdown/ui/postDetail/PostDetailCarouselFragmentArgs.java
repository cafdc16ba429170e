/*
 * Holds the three destination arguments posts, owner and shortCode in one map keyed by their
 * names. Instances come from fromBundle, fromSavedStateHandle or Builder.build, and each of these
 * paths either stores all three as non-null values or throws before returning. toBundle and
 * toSavedStateHandle write the same keys back out, so reading then writing gives the same entries.
 * equals, hashCode and toString all read through the getters, so they see the same three values.
 */
package com.mt.instdown.ui.postDetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.mt.instdown.data.entity.getPostDetailWithUrl.Owner;
import com.mt.mtcustomviews.data.ContentParcelizeList;

import java.io.Serializable;
import java.util.HashMap;

public class PostDetailCarouselFragmentArgs implements NavArgs {
  /**
   * Raw map with the keys "posts", "owner" and "shortCode"; because it has no type parameters,
   * every getter casts the value it reads.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that the two static factories fill one key at a time.
   */
  private PostDetailCarouselFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PostDetailCarouselFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PostDetailCarouselFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PostDetailCarouselFragmentArgs __result = new PostDetailCarouselFragmentArgs();
    // The class loader is set before any value is read so that the Parcelable app classes stored
    // in the bundle can be unmarshalled.
    bundle.setClassLoader(PostDetailCarouselFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("posts")) {
      // A type check at run time: if ContentParcelizeList were neither Parcelable nor
      // Serializable, reading fails with UnsupportedOperationException before the bundle is
      // touched.
      if (!Parcelable.class.isAssignableFrom(ContentParcelizeList.class) && !Serializable.class.isAssignableFrom(ContentParcelizeList.class)) {
        throw new UnsupportedOperationException(ContentParcelizeList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ContentParcelizeList posts;
      // The cast throws ClassCastException if the key holds a value of another type.
      posts = (ContentParcelizeList) bundle.get("posts");
      // A key that is present but mapped to null is rejected the same way as a missing key.
      if (posts == null) {
        throw new IllegalArgumentException("Argument \"posts\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("posts", posts);
    } else {
      // The keys are checked in the order posts, owner, shortCode, so only the first missing or
      // null one is reported.
      throw new IllegalArgumentException("Required argument \"posts\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("owner")) {
      if (!Parcelable.class.isAssignableFrom(Owner.class) && !Serializable.class.isAssignableFrom(Owner.class)) {
        throw new UnsupportedOperationException(Owner.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Owner owner;
      owner = (Owner) bundle.get("owner");
      if (owner == null) {
        throw new IllegalArgumentException("Argument \"owner\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("owner", owner);
    } else {
      throw new IllegalArgumentException("Required argument \"owner\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shortCode")) {
      String shortCode;
      // Bundle.getString returns null when the stored value is not a String, so a wrongly typed
      // shortCode is reported as a null value.
      shortCode = bundle.getString("shortCode");
      if (shortCode == null) {
        throw new IllegalArgumentException("Argument \"shortCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shortCode", shortCode);
    } else {
      throw new IllegalArgumentException("Required argument \"shortCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PostDetailCarouselFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PostDetailCarouselFragmentArgs __result = new PostDetailCarouselFragmentArgs();
    // No class loader or type check is needed here because SavedStateHandle holds objects
    // directly; the generic get casts on assignment.
    if (savedStateHandle.contains("posts")) {
      ContentParcelizeList posts;
      posts = savedStateHandle.get("posts");
      if (posts == null) {
        throw new IllegalArgumentException("Argument \"posts\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("posts", posts);
    } else {
      throw new IllegalArgumentException("Required argument \"posts\" is missing and does not have an android:defaultValue");
    }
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ContentParcelizeList getPosts() {
    return (ContentParcelizeList) arguments.get("posts");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Owner getOwner() {
    return (Owner) arguments.get("owner");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getShortCode() {
    return (String) arguments.get("shortCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each present key is written under the same name it is read from in fromBundle. Parcelable is
    // tried before Serializable, so a type that implements both is stored as a parcelable. A null
    // value also goes through putParcelable.
    Bundle __result = new Bundle();
    if (arguments.containsKey("posts")) {
      ContentParcelizeList posts = (ContentParcelizeList) arguments.get("posts");
      if (Parcelable.class.isAssignableFrom(ContentParcelizeList.class) || posts == null) {
        __result.putParcelable("posts", (Parcelable) Parcelable.class.cast(posts));
      } else if (Serializable.class.isAssignableFrom(ContentParcelizeList.class)) {
        __result.putSerializable("posts", (Serializable) Serializable.class.cast(posts));
      } else {
        throw new UnsupportedOperationException(ContentParcelizeList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("owner")) {
      Owner owner = (Owner) arguments.get("owner");
      if (Parcelable.class.isAssignableFrom(Owner.class) || owner == null) {
        __result.putParcelable("owner", (Parcelable) Parcelable.class.cast(owner));
      } else if (Serializable.class.isAssignableFrom(Owner.class)) {
        __result.putSerializable("owner", (Serializable) Serializable.class.cast(owner));
      } else {
        throw new UnsupportedOperationException(Owner.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("shortCode")) {
      String shortCode = (String) arguments.get("shortCode");
      __result.putString("shortCode", shortCode);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // The same key mapping as toBundle, but the values are set on a new SavedStateHandle, so
    // fromSavedStateHandle can read them back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("posts")) {
      ContentParcelizeList posts = (ContentParcelizeList) arguments.get("posts");
      if (Parcelable.class.isAssignableFrom(ContentParcelizeList.class) || posts == null) {
        __result.set("posts", (Parcelable) Parcelable.class.cast(posts));
      } else if (Serializable.class.isAssignableFrom(ContentParcelizeList.class)) {
        __result.set("posts", (Serializable) Serializable.class.cast(posts));
      } else {
        throw new UnsupportedOperationException(ContentParcelizeList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("owner")) {
      Owner owner = (Owner) arguments.get("owner");
      if (Parcelable.class.isAssignableFrom(Owner.class) || owner == null) {
        __result.set("owner", (Parcelable) Parcelable.class.cast(owner));
      } else if (Serializable.class.isAssignableFrom(Owner.class)) {
        __result.set("owner", (Serializable) Serializable.class.cast(owner));
      } else {
        throw new UnsupportedOperationException(Owner.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("shortCode")) {
      String shortCode = (String) arguments.get("shortCode");
      __result.set("shortCode", shortCode);
    }
    return __result;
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
    PostDetailCarouselFragmentArgs that = (PostDetailCarouselFragmentArgs) object;
    if (arguments.containsKey("posts") != that.arguments.containsKey("posts")) {
      return false;
    }
    if (getPosts() != null ? !getPosts().equals(that.getPosts()) : that.getPosts() != null) {
      return false;
    }
    if (arguments.containsKey("owner") != that.arguments.containsKey("owner")) {
      return false;
    }
    if (getOwner() != null ? !getOwner().equals(that.getOwner()) : that.getOwner() != null) {
      return false;
    }
    if (arguments.containsKey("shortCode") != that.arguments.containsKey("shortCode")) {
      return false;
    }
    if (getShortCode() != null ? !getShortCode().equals(that.getShortCode()) : that.getShortCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This combines the three hashes with 31 as the multiplier, which keeps it consistent with
    // equals. For example, if all three values were null, the result would go 1 → 31 → 961 →
    // 29791.
    int result = 1;
    result = 31 * result + (getPosts() != null ? getPosts().hashCode() : 0);
    result = 31 * result + (getOwner() != null ? getOwner().hashCode() : 0);
    result = 31 * result + (getShortCode() != null ? getShortCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The string is built from each value's own toString, so its content depends on those classes.
    return "PostDetailCarouselFragmentArgs{"
        + "posts=" + getPosts()
        + ", owner=" + getOwner()
        + ", shortCode=" + getShortCode()
        + "}";
  }

  /**
   * A mutable collection of the same three keys. It is filled either from an existing instance or
   * from the three required values, and it can be changed with the setters before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PostDetailCarouselFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ContentParcelizeList posts, @NonNull Owner owner,
        @NonNull String shortCode) {
      if (posts == null) {
        throw new IllegalArgumentException("Argument \"posts\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("posts", posts);
      if (owner == null) {
        throw new IllegalArgumentException("Argument \"owner\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("owner", owner);
      if (shortCode == null) {
        throw new IllegalArgumentException("Argument \"shortCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shortCode", shortCode);
    }

    @NonNull
    public PostDetailCarouselFragmentArgs build() {
      // The private constructor copies the map, so the builder can keep being changed and reused
      // after this call.
      PostDetailCarouselFragmentArgs result = new PostDetailCarouselFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPosts(@NonNull ContentParcelizeList posts) {
      if (posts == null) {
        throw new IllegalArgumentException("Argument \"posts\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("posts", posts);
      return this;
    }

    @NonNull
    public Builder setOwner(@NonNull Owner owner) {
      if (owner == null) {
        throw new IllegalArgumentException("Argument \"owner\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("owner", owner);
      return this;
    }

    @NonNull
    public Builder setShortCode(@NonNull String shortCode) {
      if (shortCode == null) {
        throw new IllegalArgumentException("Argument \"shortCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shortCode", shortCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContentParcelizeList getPosts() {
      return (ContentParcelizeList) arguments.get("posts");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Owner getOwner() {
      return (Owner) arguments.get("owner");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShortCode() {
      return (String) arguments.get("shortCode");
    }
  }
}
