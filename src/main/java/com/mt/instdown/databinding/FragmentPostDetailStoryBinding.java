/*
 * Holds typed references to the fourteen views of the fragment_post_detail_story layout, including
 * a story slider, a single story image, its container views, the download button and three
 * guidelines. Both inflate overloads build the layout and delegate to bind. bind looks up each
 * child by ID in a fixed order and constructs the instance only after all are found, so the public
 * fields are never null. It reports the first absent ID through an exception.
 */
package com.mt.instdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mt.instdown.R;
import com.mt.mtcustomviews.CustomStorySliderView;

public final class FragmentPostDetailStoryBinding implements ViewBinding {
  /**
   * Outermost layout view; getRoot returns it, and rootLayout holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed to the custom slider class, so the view carrying this ID must be of that class.
   */
  @NonNull
  public final CustomStorySliderView customStorySliderView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatButton downloadButton;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final LinearLayout imageViewContainer;

  /**
   * oneItemView and imageViewContainer are both required lookups. bind needs both IDs present
   * regardless of which one a caller shows.
   */
  @NonNull
  public final LinearLayout oneItemView;

  /**
   * Always identical to rootView, since bind takes it from the root by casting rather than
   * searching.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView storyImageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ShapeableImageView userImageView;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private FragmentPostDetailStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull CustomStorySliderView customStorySliderView,
      @NonNull View dividerView, @NonNull AppCompatButton downloadButton,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull LinearLayout imageViewContainer, @NonNull LinearLayout oneItemView,
      @NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView storyImageView,
      @NonNull TextView textView2, @NonNull ShapeableImageView userImageView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.customStorySliderView = customStorySliderView;
    this.dividerView = dividerView;
    this.downloadButton = downloadButton;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageViewContainer = imageViewContainer;
    this.oneItemView = oneItemView;
    this.rootLayout = rootLayout;
    this.storyImageView = storyImageView;
    this.textView2 = textView2;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. attachToRoot is false so the layout
    // root, not the parent, is returned and bound. It is then added by hand when attachToParent is
    // true, which makes a non-null parent a requirement in that case.
    View root = inflater.inflate(R.layout.fragment_post_detail_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailStoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the ID being looked up. On the first null result the break
    // leaves id naming that view, and the lookups after it never run.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.customStorySliderView;
      CustomStorySliderView customStorySliderView = ViewBindings.findChildViewById(rootView, id);
      if (customStorySliderView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      AppCompatButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageViewContainer;
      LinearLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.oneItemView;
      LinearLayout oneItemView = ViewBindings.findChildViewById(rootView, id);
      if (oneItemView == null) {
        break missingId;
      }

      // Casts the root directly. A non-ConstraintLayout root throws ClassCastException here, but
      // only once the nine earlier lookups have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.storyImageView;
      ShapeableImageView storyImageView = ViewBindings.findChildViewById(rootView, id);
      if (storyImageView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ShapeableImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups and the root cast succeeded.
      return new FragmentPostDetailStoryBinding((ConstraintLayout) rootView, backButton,
          customStorySliderView, dividerView, downloadButton, guideline3, guideline4, guideline5,
          imageViewContainer, oneItemView, rootLayout, storyImageView, textView2, userImageView);
    }
    // Uses the ID left in id. For example, if storyImageView is missing while everything before it
    // exists, the message ends with a name of the form package:id/storyImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
