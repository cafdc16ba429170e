/*
 * Binds the story slider item layout, whose ConstraintLayout root holds one ShapeableImageView.
 * Both inflate overloads lead into bind, which fails fast with a NullPointerException naming the
 * missing ID, so storyImageView is never null on a returned binding.
 */
package com.mt.mtcustomviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mt.mtcustomviews.R;

public final class ItemStorySliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView storyImageView;

  private ItemStorySliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView storyImageView) {
    this.rootView = rootView;
    this.storyImageView = storyImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorySliderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a view that has no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_story_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorySliderBinding bind(@NonNull View rootView) {
    int id = R.id.storyImageView;
    ShapeableImageView storyImageView = ViewBindings.findChildViewById(rootView, id);
    if (storyImageView == null) {
      // getResourceName turns the numeric ID into its resource name, so the exception message
      // names the view rather than a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemStorySliderBinding((ConstraintLayout) rootView, storyImageView);
  }
}
