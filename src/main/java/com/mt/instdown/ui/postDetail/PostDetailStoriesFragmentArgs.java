/*
 * Holds the two navigation arguments of the stories screen, storyList and user, in an untyped map
 * and converts them to and from a Bundle or a SavedStateHandle. Both readers check storyList first
 * and then user, throwing on the first key that is missing or null. The writers copy back
 * whichever keys are present. Builder keeps its own map, rejects nulls as values are set, and
 * build copies that map into a new instance that equals and hashCode compare by value.
 */
package com.mt.instdown.ui.postDetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.mt.instdown.data.entity.getUserInfo.User;
import com.mt.mtcustomviews.data.StoryParcelizeList;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the stories screen: storyList and user, both required and non-null.
 */
public class PostDetailStoriesFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Every path that fills it puts in both keys with non-null values.
   */
  private final HashMap arguments = new HashMap();

  private PostDetailStoriesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PostDetailStoriesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder that supplied the map do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PostDetailStoriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PostDetailStoriesFragmentArgs __result = new PostDetailStoriesFragmentArgs();
    // Set before reading, so that parcelled values of app classes can be rebuilt with a class
    // loader that knows them.
    bundle.setClassLoader(PostDetailStoriesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("storyList")) {
      StoryParcelizeList storyList;
      // Runtime check of the declared class. If StoryParcelizeList were neither Parcelable nor
      // Serializable, the read fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(StoryParcelizeList.class) || Serializable.class.isAssignableFrom(StoryParcelizeList.class)) {
        storyList = (StoryParcelizeList) bundle.get("storyList");
      } else {
        throw new UnsupportedOperationException(StoryParcelizeList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected just like a missing one, because storyList is
      // declared non-null.
      if (storyList == null) {
        throw new IllegalArgumentException("Argument \"storyList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("storyList", storyList);
    } else {
      throw new IllegalArgumentException("Required argument \"storyList\" is missing and does not have an android:defaultValue");
    }
    // Read only after storyList has passed, so a Bundle missing both keys reports storyList.
    if (bundle.containsKey("user")) {
      User user;
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        user = (User) bundle.get("user");
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PostDetailStoriesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PostDetailStoriesFragmentArgs __result = new PostDetailStoriesFragmentArgs();
    if (savedStateHandle.contains("storyList")) {
      StoryParcelizeList storyList;
      // There is no class check here. Because get is generic, a value of another class fails with
      // ClassCastException at this assignment.
      storyList = savedStateHandle.get("storyList");
      if (storyList == null) {
        throw new IllegalArgumentException("Argument \"storyList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("storyList", storyList);
    } else {
      throw new IllegalArgumentException("Required argument \"storyList\" is missing and does not have an android:defaultValue");
    }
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public StoryParcelizeList getStoryList() {
    // Unchecked cast; the map only receives values through the validated paths, so this returns
    // the stored list.
    return (StoryParcelizeList) arguments.get("storyList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public User getUser() {
    return (User) arguments.get("user");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("storyList")) {
      StoryParcelizeList storyList = (StoryParcelizeList) arguments.get("storyList");
      // Uses putParcelable when the class is Parcelable or the value is null, and putSerializable
      // otherwise. A class that is neither throws.
      if (Parcelable.class.isAssignableFrom(StoryParcelizeList.class) || storyList == null) {
        __result.putParcelable("storyList", Parcelable.class.cast(storyList));
      } else if (Serializable.class.isAssignableFrom(StoryParcelizeList.class)) {
        __result.putSerializable("storyList", Serializable.class.cast(storyList));
      } else {
        throw new UnsupportedOperationException(StoryParcelizeList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.putParcelable("user", Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.putSerializable("user", Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("storyList")) {
      StoryParcelizeList storyList = (StoryParcelizeList) arguments.get("storyList");
      // Same branch choice as in toBundle; Class.cast only changes the static type of the
      // reference passed to set.
      if (Parcelable.class.isAssignableFrom(StoryParcelizeList.class) || storyList == null) {
        __result.set("storyList", Parcelable.class.cast(storyList));
      } else if (Serializable.class.isAssignableFrom(StoryParcelizeList.class)) {
        __result.set("storyList", Serializable.class.cast(storyList));
      } else {
        throw new UnsupportedOperationException(StoryParcelizeList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.set("user", Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.set("user", Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // getClass equality, so a subclass instance never equals an instance of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PostDetailStoriesFragmentArgs that = (PostDetailStoriesFragmentArgs) object;
    // Presence of each key must match before the values are compared, and two nulls count as
    // equal.
    if (arguments.containsKey("storyList") != that.arguments.containsKey("storyList")) {
      return false;
    }
    if (getStoryList() != null ? !getStoryList().equals(that.getStoryList()) : that.getStoryList() != null) {
      return false;
    }
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines both values in the order equals checks them, counting null as 0. With both null the
    // result runs 1, 31, 961.
    result = 31 * result + (getStoryList() != null ? getStoryList().hashCode() : 0);
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PostDetailStoriesFragmentArgs{"
        + "storyList=" + getStoryList()
        + ", user=" + getUser()
        + "}";
  }

  /**
   * Mutable holder for creating or changing stories arguments before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PostDetailStoriesFragmentArgs original) {
      // Copies the entries, so setters here leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StoryParcelizeList storyList, @NonNull User user) {
      // storyList is checked and stored before user, so passing both as null reports storyList.
      if (storyList == null) {
        throw new IllegalArgumentException("Argument \"storyList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storyList", storyList);
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
    }

    @NonNull
    public PostDetailStoriesFragmentArgs build() {
      // The constructor copies the map, so later setter calls do not affect the result returned
      // here.
      PostDetailStoriesFragmentArgs result = new PostDetailStoriesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStoryList(@NonNull StoryParcelizeList storyList) {
      // Rejects null, keeping every built instance's storyList non-null.
      if (storyList == null) {
        throw new IllegalArgumentException("Argument \"storyList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storyList", storyList);
      return this;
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

    @SuppressWarnings("unchecked")
    @NonNull
    public StoryParcelizeList getStoryList() {
      // Reads the Builder's current map, so it reflects the latest setter call.
      return (StoryParcelizeList) arguments.get("storyList");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public User getUser() {
      return (User) arguments.get("user");
    }
  }
}
