/*
 * Gives typed access to the views of the fragment_user_search layout. inflate() builds the tree
 * from that layout and passes its root to bind(). bind() looks up sixteen children by id in a
 * fixed order and passes them to the private constructor. Every one of them is required, including
 * the Guideline and the Lottie animation view. If any is absent, bind() throws a
 * NullPointerException naming the first missing id instead of returning a partial binding. The
 * object only holds references; showing, hiding or filling these views happens in the code that
 * uses the binding.
 */
package com.mt.instdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mt.instdown.R;

public final class FragmentUserSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind() sets it by casting the view it was given, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the resource id animation_view, whose spelling differs from this field's name.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout downloadStoriesButton;

  @NonNull
  public final LinearLayout emptyAccountLayout;

  @NonNull
  public final TextView emptyAccountMessageText;

  @NonNull
  public final LinearLayout goInstagramButton;

  /**
   * A layout helper declared with an id in the layout, so bind() requires it like any visible
   * view.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ShapeableImageView overlayImageView;

  @NonNull
  public final LinearLayout privateAccountLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView toolbarTextView;

  @NonNull
  public final ShapeableImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView userNickNameTextView;

  /**
   * Private, so only bind() creates instances, and only after every lookup returned a view.
   */
  private FragmentUserSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView backButton,
      @NonNull View dividerView, @NonNull LinearLayout downloadStoriesButton,
      @NonNull LinearLayout emptyAccountLayout, @NonNull TextView emptyAccountMessageText,
      @NonNull LinearLayout goInstagramButton, @NonNull Guideline guideline7,
      @NonNull ShapeableImageView overlayImageView, @NonNull LinearLayout privateAccountLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView toolbarTextView, @NonNull ShapeableImageView userImageView,
      @NonNull TextView userNameTextView, @NonNull TextView userNickNameTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backButton = backButton;
    this.dividerView = dividerView;
    this.downloadStoriesButton = downloadStoriesButton;
    this.emptyAccountLayout = emptyAccountLayout;
    this.emptyAccountMessageText = emptyAccountMessageText;
    this.goInstagramButton = goInstagramButton;
    this.guideline7 = guideline7;
    this.overlayImageView = overlayImageView;
    this.privateAccountLayout = privateAccountLayout;
    this.recyclerView = recyclerView;
    this.relativeLayout2 = relativeLayout2;
    this.toolbarTextView = toolbarTextView;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
    this.userNickNameTextView = userNickNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root itself for bind(). A
    // non-null parent still supplies the root's layout params, and attaching is done in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_user_search, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSearchBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block, skipping the return and falling to the throw while
    // id still holds the failed lookup. For example, if guideline7 is missing, the error names
    // guideline7, and overlayImageView and the lookups after it are never attempted.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById casts to the declared type, so a view with this id but an incompatible
      // class throws ClassCastException instead of the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.downloadStoriesButton;
      LinearLayout downloadStoriesButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadStoriesButton == null) {
        break missingId;
      }

      id = R.id.emptyAccountLayout;
      LinearLayout emptyAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyAccountLayout == null) {
        break missingId;
      }

      id = R.id.emptyAccountMessageText;
      TextView emptyAccountMessageText = ViewBindings.findChildViewById(rootView, id);
      if (emptyAccountMessageText == null) {
        break missingId;
      }

      id = R.id.goInstagramButton;
      LinearLayout goInstagramButton = ViewBindings.findChildViewById(rootView, id);
      if (goInstagramButton == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.overlayImageView;
      ShapeableImageView overlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (overlayImageView == null) {
        break missingId;
      }

      id = R.id.privateAccountLayout;
      LinearLayout privateAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateAccountLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.toolbarTextView;
      TextView toolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ShapeableImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userNickNameTextView;
      TextView userNickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNickNameTextView == null) {
        break missingId;
      }

      // The root cast happens only here, after all sixteen lookups. A wrong root type therefore
      // fails with ClassCastException only when every child is present.
      return new FragmentUserSearchBinding((ConstraintLayout) rootView, animationView, backButton,
          dividerView, downloadStoriesButton, emptyAccountLayout, emptyAccountMessageText,
          goInstagramButton, guideline7, overlayImageView, privateAccountLayout, recyclerView,
          relativeLayout2, toolbarTextView, userImageView, userNameTextView, userNickNameTextView);
    }
    // getResourceName converts the numeric id into a full name, such as
    // com.mt.instdown:id/recyclerView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
