/*
 * Binds the item_user_search layout, whose ConstraintLayout root holds two required image views,
 * postImageView and typeImageView. inflate turns the layout into a view tree, attaches it to the
 * parent only when asked, and passes the root to bind. bind checks the views in a fixed order,
 * post image first and type image second, and throws a NullPointerException naming the first one
 * missing.
 */
package com.mt.instdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.instdown.R;

/**
 * A ViewBinding created to sit alongside the layout xml file containing views which are bound.
 */
@SuppressWarnings("unchecked")
public final class ItemUserSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView postImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView typeImageView;

  private ItemUserSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView postImageView, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView typeImageView) {
    this.rootView = rootView;
    this.postImageView = postImageView;
    this.rootLayout = rootLayout;
    this.typeImageView = typeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_search, parent, false);
    // addView runs only when attachToParent is true, and then parent must be non-null or this line
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.postImageView;
      ImageView postImageView = ViewBindings.findChildViewById(rootView, id);
      if (postImageView == null) {
        break missingId;
      }

      // rootLayout is taken from the root view itself rather than searched for, so it is the same
      // object as the private rootView that getRoot returns. A root of another type throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.typeImageView;
      ImageView typeImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeImageView == null) {
        break missingId;
      }

      return new ItemUserSearchBinding((ConstraintLayout) rootView, postImageView, rootLayout,
          typeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
