/*
 * Holds the four navigation arguments of the user search screen (user, timeline, hasNextPage,
 * cursor) in a string-keyed map. It converts them to and from a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle read each key in turn and throw if any key is absent or if
 * user or timeline is null. toBundle and toSavedStateHandle write back the keys the map holds. The
 * nested Builder collects values in its own map, and build copies that map into a new instance.
 * equals, hashCode and toString all read through the typed getters.
 */
package com.mt.instdown.ui.userSearch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.mt.instdown.data.entity.getUserInfo.User;
import com.mt.instdown.data.entity.local.TimeLineParcelizeList;

import java.io.Serializable;
import java.util.HashMap;

public class UserSearchFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every instance made by fromBundle, fromSavedStateHandle
   * or Builder.build holds all four keys, because each path either fills every key or throws. Only
   * cursor may map to null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which then fill the map key by key.
   */
  private UserSearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UserSearchFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's map rather than keeping it, so setter calls on a reused Builder after
    // build cannot change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserSearchFragmentArgs __result = new UserSearchFragmentArgs();
    // Sets the class loader before any read so the Bundle can unparcel app classes such as User
    // and TimeLineParcelizeList. Without it, reading a custom Parcelable can fail with a
    // class-not-found error.
    bundle.setClassLoader(UserSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      // Checks the declared class, not the value. If User were neither Parcelable nor
      // Serializable, the else branch throws UnsupportedOperationException instead of reading.
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        User user = (User) bundle.get("user");
        // A key that is present but holds null is rejected, just like a missing key, only with a
        // different message.
        if (user == null) {
          throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("user", user);
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("timeline")) {
      if (Parcelable.class.isAssignableFrom(TimeLineParcelizeList.class) || Serializable.class.isAssignableFrom(TimeLineParcelizeList.class)) {
        TimeLineParcelizeList timeline = (TimeLineParcelizeList) bundle.get("timeline");
        if (timeline == null) {
          throw new IllegalArgumentException("Argument \"timeline\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("timeline", timeline);
      } else {
        throw new UnsupportedOperationException(TimeLineParcelizeList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"timeline\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hasNextPage")) {
      // containsKey is checked first because getBoolean returns false for a missing key, which
      // would hide an absent argument. A stored value of another type also reads as false.
      boolean hasNextPage = bundle.getBoolean("hasNextPage");
      __result.arguments.put("hasNextPage", hasNextPage);
    } else {
      throw new IllegalArgumentException("Required argument \"hasNextPage\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cursor")) {
      String cursor;
      // Unlike user and timeline, a null cursor is accepted. Only the key must be present, so a
      // Bundle with cursor mapped to null gives getCursor() returning null.
      cursor = bundle.getString("cursor");
      __result.arguments.put("cursor", cursor);
    } else {
      throw new IllegalArgumentException("Required argument \"cursor\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserSearchFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same rules and same key order as fromBundle, but values come straight from the
    // SavedStateHandle. No class loader is set and no Parcelable or Serializable check is made.
    UserSearchFragmentArgs __result = new UserSearchFragmentArgs();
    if (savedStateHandle.contains("user")) {
      User user;
      user = savedStateHandle.get("user");
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("timeline")) {
      TimeLineParcelizeList timeline;
      timeline = savedStateHandle.get("timeline");
      if (timeline == null) {
        throw new IllegalArgumentException("Argument \"timeline\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("timeline", timeline);
    } else {
      throw new IllegalArgumentException("Required argument \"timeline\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hasNextPage")) {
      boolean hasNextPage;
      hasNextPage = savedStateHandle.get("hasNextPage");
      __result.arguments.put("hasNextPage", hasNextPage);
    } else {
      throw new IllegalArgumentException("Required argument \"hasNextPage\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("cursor")) {
      String cursor;
      cursor = savedStateHandle.get("cursor");
      __result.arguments.put("cursor", cursor);
    } else {
      throw new IllegalArgumentException("Required argument \"cursor\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public User getUser() {
    // Plain cast from the raw map. The result is non-null for any instance from the readers or the
    // Builder, since all of them reject a null user.
    return (User) arguments.get("user");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TimeLineParcelizeList getTimeline() {
    return (TimeLineParcelizeList) arguments.get("timeline");
  }

  @SuppressWarnings("unchecked")
  public boolean getHasNextPage() {
    // Unboxes the stored Boolean. Every built instance holds this key with a non-null value,
    // because it is always stored from a primitive.
    return (boolean) arguments.get("hasNextPage");
  }

  @SuppressWarnings("unchecked")
  public String getCursor() {
    return (String) arguments.get("cursor");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys the map contains. Since built instances hold all four, the Bundle ends
    // up with user, timeline, hasNextPage and cursor.
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      // Parcelable is tried before Serializable. A null value also takes this branch and stores
      // null under the key.
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.putParcelable("user", Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.putSerializable("user", Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("timeline")) {
      TimeLineParcelizeList timeline = (TimeLineParcelizeList) arguments.get("timeline");
      if (Parcelable.class.isAssignableFrom(TimeLineParcelizeList.class) || timeline == null) {
        __result.putParcelable("timeline", Parcelable.class.cast(timeline));
      } else if (Serializable.class.isAssignableFrom(TimeLineParcelizeList.class)) {
        __result.putSerializable("timeline", Serializable.class.cast(timeline));
      } else {
        throw new UnsupportedOperationException(TimeLineParcelizeList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("hasNextPage")) {
      boolean hasNextPage = (boolean) arguments.get("hasNextPage");
      __result.putBoolean("hasNextPage", hasNextPage);
    }
    if (arguments.containsKey("cursor")) {
      String cursor;
      cursor = (String) arguments.get("cursor");
      // putString stores a null cursor as a null entry, so fromBundle later finds the key and
      // accepts it.
      __result.putString("cursor", cursor);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","Cast"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same steps as toBundle but fills a new SavedStateHandle. fromSavedStateHandle
    // can read it back into an instance that compares equal.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        // Uses the same Parcelable-first order as toBundle, and null also goes through the
        // Parcelable branch.
        __result.set("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.set("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("timeline")) {
      TimeLineParcelizeList timeline = (TimeLineParcelizeList) arguments.get("timeline");
      if (Parcelable.class.isAssignableFrom(TimeLineParcelizeList.class) || timeline == null) {
        __result.set("timeline", (Parcelable) Parcelable.class.cast(timeline));
      } else if (Serializable.class.isAssignableFrom(TimeLineParcelizeList.class)) {
        __result.set("timeline", (Serializable) Serializable.class.cast(timeline));
      } else {
        throw new UnsupportedOperationException(TimeLineParcelizeList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("hasNextPage")) {
      boolean hasNextPage;
      hasNextPage = (boolean) arguments.get("hasNextPage");
      __result.set("hasNextPage", hasNextPage);
    }
    if (arguments.containsKey("cursor")) {
      String cursor;
      cursor = (String) arguments.get("cursor");
      __result.set("cursor", cursor);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    // Identity short-cut. Otherwise the classes must match exactly, so an instance of a subclass
    // never compares equal.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UserSearchFragmentArgs that = (UserSearchFragmentArgs) object;
    // For each argument, key presence and value must both agree. Values use equals, and null is
    // treated as equal only to null.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    if (arguments.containsKey("timeline") != that.arguments.containsKey("timeline")) {
      return false;
    }
    if (getTimeline() != null ? !getTimeline().equals(that.getTimeline()) : that.getTimeline() != null) {
      return false;
    }
    if (arguments.containsKey("hasNextPage") != that.arguments.containsKey("hasNextPage")) {
      return false;
    }
    // hasNextPage is compared as a primitive, so == is enough here.
    if (getHasNextPage() != that.getHasNextPage()) {
      return false;
    }
    if (arguments.containsKey("cursor") != that.arguments.containsKey("cursor")) {
      return false;
    }
    if (getCursor() != null ? !getCursor().equals(that.getCursor()) : that.getCursor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 31-multiplier hash over the same four values that equals compares, so equal args give equal
    // hashes. Example with user hash u, timeline hash t, hasNextPage true and a null cursor: the
    // result goes 1, then 31+u, then 31(31+u)+t, then 31(31(31+u)+t)+1, then that value times 31.
    // Overflow wraps silently under int arithmetic.
    int result = 1;
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getTimeline() != null ? getTimeline().hashCode() : 0);
    result = 31 * result + (getHasNextPage() ? 1 : 0);
    result = 31 * result + (getCursor() != null ? getCursor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads each value through its getter, so a null cursor shows as the text null.
    return "UserSearchFragmentArgs{"
        + "user=" + getUser()
        + ", timeline=" + getTimeline()
        + ", hasNextPage=" + getHasNextPage()
        + ", cursor=" + getCursor()
        + "}";
  }

  /**
   * Mutable builder for new argument sets or for edited copies of existing ones. It keeps its own
   * map, apart from any built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull User user, @NonNull TimeLineParcelizeList timeline,
        boolean hasNextPage, String cursor) {
      // Explicit null checks back the @NonNull markers at run time, because the annotations alone
      // do not stop a caller from passing null.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      if (timeline == null) {
        throw new IllegalArgumentException("Argument \"timeline\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeline", timeline);
      // The primitive is boxed into a Boolean. cursor is stored even when null, so its key is
      // always present.
      this.arguments.put("hasNextPage", hasNextPage);
      this.arguments.put("cursor", cursor);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UserSearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public UserSearchFragmentArgs build() {
      // build can be called more than once. Each call gives a separate instance holding a snapshot
      // of the current values.
      UserSearchFragmentArgs result = new UserSearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUser(@NonNull User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTimeline(@NonNull TimeLineParcelizeList timeline) {
      if (timeline == null) {
        throw new IllegalArgumentException("Argument \"timeline\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeline", timeline);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHasNextPage(boolean hasNextPage) {
      // No null check is needed, because a primitive boolean cannot be null.
      this.arguments.put("hasNextPage", hasNextPage);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCursor(String cursor) {
      // Accepts null and keeps the cursor key present with a null value.
      this.arguments.put("cursor", cursor);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public User getUser() {
      // Builder getters read the builder's current map, so they reflect setters called after
      // construction.
      return (User) arguments.get("user");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TimeLineParcelizeList getTimeline() {
      return (TimeLineParcelizeList) arguments.get("timeline");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasNextPage() {
      return (boolean) arguments.get("hasNextPage");
    }

    @SuppressWarnings("unchecked")
    public String getCursor() {
      return (String) arguments.get("cursor");
    }
  }
}
