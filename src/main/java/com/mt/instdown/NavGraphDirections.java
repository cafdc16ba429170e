/*
 * Builds NavDirections for the graph's global actions. Each static factory hands its arguments to
 * a private constructor of a nested action class, except the subscription action, which takes no
 * arguments. Each action class keeps its arguments in a HashMap keyed by name. The constructor and
 * setters throw IllegalArgumentException on null for non-null arguments and store nullable ones
 * even when null. getArguments copies the map into a new Bundle under the same keys, which the
 * receiving destination must read by those names. equals, hashCode and toString all derive from
 * the getters plus the action id.
 */
package com.mt.instdown;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mt.instdown.data.entity.getPostDetailWithUrl.Owner;
import com.mt.instdown.data.entity.getUserInfo.User;
import com.mt.instdown.data.entity.local.PostDetail;
import com.mt.instdown.data.entity.local.TimeLineParcelizeList;
import com.mt.mtcustomviews.data.ContentParcelizeList;
import com.mt.mtcustomviews.data.StoryParcelizeList;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The global actions of nav_graph. Every destination's *Directions class forwards to these
 * factories, so the argument checks and keys live here.
 */
public class NavGraphDirections {
  /**
   * Private, so the class serves only as a holder for the static factories.
   */
  private NavGraphDirections() {
  }

  /**
   * Stories action: both arguments are required, and a null for either throws from the constructor
   * before any object is returned.
   */
  @NonNull
  public static ActionGlobalPostDetailStoriesFragment actionGlobalPostDetailStoriesFragment(
      @NonNull StoryParcelizeList storyList, @NonNull User user) {
    return new ActionGlobalPostDetailStoriesFragment(storyList, user);
  }

  /**
   * Reels action: owner, post and shortCode must be non-null, while type may be null and is still
   * stored under its key.
   */
  @NonNull
  public static ActionGlobalPostDetailReelsFragment actionGlobalPostDetailReelsFragment(
      @NonNull Owner owner, @NonNull ContentParcelizeList post, @NonNull String shortCode,
      @Nullable String type) {
    return new ActionGlobalPostDetailReelsFragment(owner, post, shortCode, type);
  }

  /**
   * Carousel action: the argument order here is posts, owner, shortCode, unlike the reels factory,
   * which takes owner first and names its content post.
   */
  @NonNull
  public static ActionGlobalPostDetailCarouselFragment actionGlobalPostDetailCarouselFragment(
      @NonNull ContentParcelizeList posts, @NonNull Owner owner, @NonNull String shortCode) {
    return new ActionGlobalPostDetailCarouselFragment(posts, owner, shortCode);
  }

  /**
   * User-search action: user and timeline must be non-null, hasNextPage is a primitive that gets
   * boxed into the map, and cursor may be null.
   */
  @NonNull
  public static ActionGlobalUserSearchFragment actionGlobalUserSearchFragment(
      @NonNull User user, @NonNull TimeLineParcelizeList timeline, boolean hasNextPage,
      @Nullable String cursor) {
    return new ActionGlobalUserSearchFragment(user, timeline, hasNextPage, cursor);
  }

  /**
   * Collections action with a single PostDetail; passing null throws IllegalArgumentException.
   */
  @NonNull
  public static ActionGlobalCollectionsBottomSheet actionGlobalCollectionsBottomSheet(
      @NonNull PostDetail postDetail) {
    return new ActionGlobalCollectionsBottomSheet(postDetail);
  }

  /**
   * Returns ActionOnlyNavDirections, which carries only the action id and an empty argument
   * Bundle, so this action needs no nested class.
   */
  @NonNull
  public static NavDirections actionGlobalSubscriptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_subscriptionFragment);
  }

  /**
   * Terms action: the url travels to the destination as a plain Bundle string.
   */
  @NonNull
  public static ActionGlobalTermAndConditionsBottomSheet actionGlobalTermAndConditionsBottomSheet(
      @NonNull String url) {
    return new ActionGlobalTermAndConditionsBottomSheet(url);
  }

  /**
   * Carries a story list and a user. The constructor puts both keys and no code removes them, so
   * after construction every getter returns a non-null value.
   */
  public static class ActionGlobalPostDetailStoriesFragment implements NavDirections {
    /**
     * Raw HashMap from argument name to value. The same names become the Bundle keys in
     * getArguments, so renaming a key here changes what the destination must read.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalPostDetailStoriesFragment(@NonNull StoryParcelizeList storyList,
        @NonNull User user) {
      // Mirrors the @NonNull annotation at runtime, so a caller that passes null fails here, at
      // creation, rather than later in the destination.
      if (storyList == null) {
        throw new IllegalArgumentException("Argument \"storyList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storyList", storyList);
      // user is validated only after storyList has been put, but a throw here still discards the
      // whole object, so no action holding just one argument ever escapes.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
    }

    /**
     * Setters overwrite the stored value and return this, so calls can be chained after the
     * factory. getArguments reads the map at call time, so its Bundle reflects the latest setter.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalPostDetailStoriesFragment setStoryList(@NonNull StoryParcelizeList storyList) {
      if (storyList == null) {
        throw new IllegalArgumentException("Argument \"storyList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storyList", storyList);
      return this;
    }

    /**
     * Like the constructor, rejects null before replacing the stored user.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalPostDetailStoriesFragment setUser(@NonNull User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the returned Bundle does not change this
      // action's stored arguments.
      Bundle __result = new Bundle();
      // Every key is put by the constructor, so this branch runs on every call.
      if (arguments.containsKey("storyList")) {
        StoryParcelizeList storyList = (StoryParcelizeList) arguments.get("storyList");
        // The branch is chosen from the declared class, not the runtime object. If
        // StoryParcelizeList is Parcelable it is written with putParcelable; only if it is not is
        // Serializable tried. A null value also takes the putParcelable branch, which stores null
        // under the key. A type that is neither throws UnsupportedOperationException here, when
        // the Bundle is built, not when the action is created.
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

    /**
     * The id names the global action in the navigation graph; NavController resolves it to the
     * target destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_postDetailStoriesFragment;
    }

    /**
     * Casts the stored value back from the untyped map. It is non-null because the constructor and
     * setter reject null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public StoryParcelizeList getStoryList() {
      return (StoryParcelizeList) arguments.get("storyList");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public User getUser() {
      return (User) arguments.get("user");
    }

    /**
     * Two actions are equal only when they are the same class, hold the same set of keys, have
     * equal values for each key and share the action id. The key-presence checks stop a stored
     * null from matching an absent key.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalPostDetailStoriesFragment that = (ActionGlobalPostDetailStoriesFragment) object;
      if (arguments.containsKey("storyList") != that.arguments.containsKey("storyList")) {
        return false;
      }
      // Null-aware equality: two nulls match, null against a value does not, and otherwise the
      // value's own equals decides. Given the constructor's checks, storyList can only be non-null
      // here.
      if (getStoryList() != null ? !getStoryList().equals(that.getStoryList()) : that.getStoryList() != null) {
        return false;
      }
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      // Compared last. Both objects are the same class and return the same constant, so this check
      // cannot fail on its own.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Starts at 1 and folds in each value with a multiplier of 31, using 0 for null, then the
     * action id, so equal actions hash alike. For example, with storyList hash 5 and user hash 7,
     * the result goes 31+5=36, then 31*36+7=1123, then 31*1123 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStoryList() != null ? getStoryList().hashCode() : 0);
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and each argument through its own toString.
     */
    @Override
    public String toString() {
      return "ActionGlobalPostDetailStoriesFragment(actionId=" + getActionId() + "){"
          + "storyList=" + getStoryList()
          + ", user=" + getUser()
          + "}";
    }
  }

  /**
   * Carries owner, post, shortCode and an optional type. type is put even when null, so its key is
   * present and getType returns null rather than the key being absent.
   */
  public static class ActionGlobalPostDetailReelsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalPostDetailReelsFragment(@NonNull Owner owner,
        @NonNull ContentParcelizeList post, @NonNull String shortCode, @Nullable String type) {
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
      // No null check: type is nullable, and storing null still records the key, which matters to
      // equals and to getArguments.
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalPostDetailReelsFragment setOwner(@NonNull Owner owner) {
      if (owner == null) {
        throw new IllegalArgumentException("Argument \"owner\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("owner", owner);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalPostDetailReelsFragment setPost(@NonNull ContentParcelizeList post) {
      if (post == null) {
        throw new IllegalArgumentException("Argument \"post\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("post", post);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalPostDetailReelsFragment setShortCode(@NonNull String shortCode) {
      if (shortCode == null) {
        throw new IllegalArgumentException("Argument \"shortCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shortCode", shortCode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalPostDetailReelsFragment setType(@Nullable String type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("owner")) {
        Owner owner = (Owner) arguments.get("owner");
        // Same declared-class choice as in the other actions: Parcelable first, then Serializable,
        // with a null value going to putParcelable.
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
      // Strings need no Parcelable or Serializable test and are written with putString. This is
      // also how a null type reaches the destination: as a null string under its key.
      if (arguments.containsKey("shortCode")) {
        String shortCode = (String) arguments.get("shortCode");
        __result.putString("shortCode", shortCode);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action id for the reels destination; it also enters equals and hashCode.
      return R.id.action_global_postDetailReelsFragment;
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

    /**
     * shortCode is required, so unlike getType this getter never returns null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getShortCode() {
      return (String) arguments.get("shortCode");
    }

    /**
     * May be null, because null was passed to the factory or to setType; the key itself is always
     * present.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getType() {
      return (String) arguments.get("type");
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
      ActionGlobalPostDetailReelsFragment that = (ActionGlobalPostDetailReelsFragment) object;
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
      // For type, presence is always true on both sides, so the result rests on the null-aware
      // value comparison below, where two null types count as equal.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same 31-based fold as the other actions, over owner, post, shortCode and type in that order,
     * then the action id; a null type contributes 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOwner() != null ? getOwner().hashCode() : 0);
      result = 31 * result + (getPost() != null ? getPost().hashCode() : 0);
      result = 31 * result + (getShortCode() != null ? getShortCode().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPostDetailReelsFragment(actionId=" + getActionId() + "){"
          + "owner=" + getOwner()
          + ", post=" + getPost()
          + ", shortCode=" + getShortCode()
          + ", type=" + getType()
          + "}";
    }
  }

  /**
   * Carries the carousel's posts, its owner and the short code. All three are required, and unlike
   * the reels action there is no optional argument.
   */
  public static class ActionGlobalPostDetailCarouselFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalPostDetailCarouselFragment(@NonNull ContentParcelizeList posts,
        @NonNull Owner owner, @NonNull String shortCode) {
      // Checks run in parameter order, so when several arguments are null the message names posts
      // first.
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

    /**
     * Replaces posts after a null check; the owner and shortCode setters follow the same pattern.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalPostDetailCarouselFragment setPosts(@NonNull ContentParcelizeList posts) {
      if (posts == null) {
        throw new IllegalArgumentException("Argument \"posts\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("posts", posts);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalPostDetailCarouselFragment setOwner(@NonNull Owner owner) {
      if (owner == null) {
        throw new IllegalArgumentException("Argument \"owner\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("owner", owner);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalPostDetailCarouselFragment setShortCode(@NonNull String shortCode) {
      if (shortCode == null) {
        throw new IllegalArgumentException("Argument \"shortCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shortCode", shortCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Bundle keys are "posts", "owner" and "shortCode". The reels action uses "post" for its
      // content, so the two destinations read different keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("posts")) {
        ContentParcelizeList posts = (ContentParcelizeList) arguments.get("posts");
        if (Parcelable.class.isAssignableFrom(ContentParcelizeList.class) || posts == null) {
          __result.putParcelable("posts", Parcelable.class.cast(posts));
        } else if (Serializable.class.isAssignableFrom(ContentParcelizeList.class)) {
          __result.putSerializable("posts", Serializable.class.cast(posts));
        } else {
          throw new UnsupportedOperationException(ContentParcelizeList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("owner")) {
        Owner owner = (Owner) arguments.get("owner");
        if (Parcelable.class.isAssignableFrom(Owner.class) || owner == null) {
          __result.putParcelable("owner", Parcelable.class.cast(owner));
        } else if (Serializable.class.isAssignableFrom(Owner.class)) {
          __result.putSerializable("owner", Serializable.class.cast(owner));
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

    @Override
    public int getActionId() {
      return R.id.action_global_postDetailCarouselFragment;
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      // Same-object shortcut first, then class identity, so a reels action with equal owner and
      // shortCode never equals a carousel action.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalPostDetailCarouselFragment that = (ActionGlobalPostDetailCarouselFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: with posts hash 2, owner hash 3 and shortCode "ab" (String hash 3105), the result
     * goes 31+2=33, then 31*33+3=1026, then 31*1026+3105=34911, then 31*34911 plus the action id.
     * Larger values overflow int and wrap around without error.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPosts() != null ? getPosts().hashCode() : 0);
      result = 31 * result + (getOwner() != null ? getOwner().hashCode() : 0);
      result = 31 * result + (getShortCode() != null ? getShortCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPostDetailCarouselFragment(actionId=" + getActionId() + "){"
          + "posts=" + getPosts()
          + ", owner=" + getOwner()
          + ", shortCode=" + getShortCode()
          + "}";
    }
  }

  /**
   * Carries a user, their timeline, a hasNextPage flag and an optional cursor. The flag is boxed
   * into the untyped map and unboxed by its getter.
   */
  public static class ActionGlobalUserSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalUserSearchFragment(@NonNull User user,
        @NonNull TimeLineParcelizeList timeline, boolean hasNextPage, @Nullable String cursor) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      if (timeline == null) {
        throw new IllegalArgumentException("Argument \"timeline\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeline", timeline);
      // Autoboxed to Boolean, since the map holds objects. The key is always present, so the
      // unboxing in getHasNextPage and getArguments always finds a value.
      this.arguments.put("hasNextPage", hasNextPage);
      // cursor may be null and is still stored, keeping its key present.
      this.arguments.put("cursor", cursor);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalUserSearchFragment setUser(@NonNull User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalUserSearchFragment setTimeline(@NonNull TimeLineParcelizeList timeline) {
      if (timeline == null) {
        throw new IllegalArgumentException("Argument \"timeline\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeline", timeline);
      return this;
    }

    /**
     * A primitive needs no null check; the new value is boxed and replaces the old one.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalUserSearchFragment setHasNextPage(boolean hasNextPage) {
      this.arguments.put("hasNextPage", hasNextPage);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalUserSearchFragment setCursor(@Nullable String cursor) {
      this.arguments.put("cursor", cursor);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("user")) {
        // user is tested the same way as in the stories action: Parcelable class first,
        // Serializable second.
        User user = (User) arguments.get("user");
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
        // timeline uses the same declared-class test. A null cannot reach it, because the
        // constructor and setter both check.
        if (Parcelable.class.isAssignableFrom(TimeLineParcelizeList.class) || timeline == null) {
          __result.putParcelable("timeline", Parcelable.class.cast(timeline));
        } else if (Serializable.class.isAssignableFrom(TimeLineParcelizeList.class)) {
          __result.putSerializable("timeline", Serializable.class.cast(timeline));
        } else {
          throw new UnsupportedOperationException(TimeLineParcelizeList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Unboxes the stored Boolean and writes it as a plain boolean. This cast throws
      // NullPointerException if the key holds no value, which the constructor rules out by always
      // putting one.
      if (arguments.containsKey("hasNextPage")) {
        boolean hasNextPage = (boolean) arguments.get("hasNextPage");
        __result.putBoolean("hasNextPage", hasNextPage);
      }
      if (arguments.containsKey("cursor")) {
        String cursor = (String) arguments.get("cursor");
        // A null cursor is written as a null string, so the destination sees the key with a null
        // value, not a missing key.
        __result.putString("cursor", cursor);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_userSearchFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public User getUser() {
      return (User) arguments.get("user");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TimeLineParcelizeList getTimeline() {
      return (TimeLineParcelizeList) arguments.get("timeline");
    }

    /**
     * Unboxes the stored Boolean, which is always present because the constructor puts it.
     */
    @SuppressWarnings("unchecked")
    public boolean getHasNextPage() {
      return (boolean) arguments.get("hasNextPage");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCursor() {
      return (String) arguments.get("cursor");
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
      ActionGlobalUserSearchFragment that = (ActionGlobalUserSearchFragment) object;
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
      // The flag is a primitive, so it is compared with != directly rather than through a
      // null-aware equals.
      if (getHasNextPage() != that.getHasNextPage()) {
        return false;
      }
      if (arguments.containsKey("cursor") != that.arguments.containsKey("cursor")) {
        return false;
      }
      if (getCursor() != null ? !getCursor().equals(that.getCursor()) : that.getCursor() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + (getTimeline() != null ? getTimeline().hashCode() : 0);
      // Adds 1 for true and 0 for false. Two actions that differ only in the flag differ by 1
      // here, by 31 after the cursor step and by 961 after the action-id step.
      result = 31 * result + (getHasNextPage() ? 1 : 0);
      result = 31 * result + (getCursor() != null ? getCursor().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalUserSearchFragment(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + ", timeline=" + getTimeline()
          + ", hasNextPage=" + getHasNextPage()
          + ", cursor=" + getCursor()
          + "}";
    }
  }

  /**
   * Wraps one required PostDetail, using the same map, null check and Bundle pattern as the other
   * actions.
   */
  public static class ActionGlobalCollectionsBottomSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalCollectionsBottomSheet(@NonNull PostDetail postDetail) {
      if (postDetail == null) {
        throw new IllegalArgumentException("Argument \"postDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postDetail", postDetail);
    }

    /**
     * Overwrites the stored PostDetail. Equality and hash change with it, so an action used as a
     * key in a hash-based collection should not be changed afterwards.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalCollectionsBottomSheet setPostDetail(@NonNull PostDetail postDetail) {
      if (postDetail == null) {
        throw new IllegalArgumentException("Argument \"postDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postDetail", postDetail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("postDetail")) {
        PostDetail postDetail = (PostDetail) arguments.get("postDetail");
        // If PostDetail is Parcelable it is written as a parcel; otherwise Serializable is tried.
        // A class that is neither makes this call throw when the arguments are built.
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

    @Override
    public int getActionId() {
      return R.id.action_global_collectionsBottomSheet;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PostDetail getPostDetail() {
      return (PostDetail) arguments.get("postDetail");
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
      ActionGlobalCollectionsBottomSheet that = (ActionGlobalCollectionsBottomSheet) object;
      if (arguments.containsKey("postDetail") != that.arguments.containsKey("postDetail")) {
        return false;
      }
      // Null-aware equals. By the constructor's check getPostDetail is never null, so the first
      // branch of the ternary always runs.
      if (getPostDetail() != null ? !getPostDetail().equals(that.getPostDetail()) : that.getPostDetail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With postDetail hash h and action id a, the result is 31*(31+h)+a, that is 961+31h+a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPostDetail() != null ? getPostDetail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalCollectionsBottomSheet(actionId=" + getActionId() + "){"
          + "postDetail=" + getPostDetail()
          + "}";
    }
  }

  /**
   * Carries a single required url string.
   */
  public static class ActionGlobalTermAndConditionsBottomSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalTermAndConditionsBottomSheet(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      // Only null is rejected; the url's content is not checked here.
      this.arguments.put("url", url);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalTermAndConditionsBottomSheet setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Strings skip the Parcelable test and go in with putString under "url".
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_termAndConditionsBottomSheet;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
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
      ActionGlobalTermAndConditionsBottomSheet that = (ActionGlobalTermAndConditionsBottomSheet) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      // Uses String.equals, so two actions whose urls have equal text are equal even when they
      // hold different String objects.
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For example, a url whose hash is 97 gives 31+97=128, then 31*128=3968 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalTermAndConditionsBottomSheet(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }
  }
}
