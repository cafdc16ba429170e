/*
 * Binds the item_bookmark layout to typed fields. inflate builds the view tree from the layout
 * resource, adds it to a parent only when asked, and hands the root to bind. bind looks up the
 * count text view, the name text view and the shapeable image view by ID. It either returns a
 * binding holding all of them or throws a NullPointerException naming the first ID it could not
 * find, so a returned binding never has a null field. The root must be a ConstraintLayout, and it
 * is stored twice: as the private root returned by getRoot and as the public rootLayout.
 */
package com.mt.instdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mt.instdown.R;

/**
 * A ViewBinding created to sit alongside the layout xml file containing views which are bound.
 */
@SuppressWarnings("unchecked")
public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView shapeImageView;

  private ItemBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTextView, @NonNull TextView nameTextView,
      @NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView shapeImageView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.nameTextView = nameTextView;
    this.rootLayout = rootLayout;
    this.shapeImageView = shapeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent, while adding the view stays explicit below. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so after a break the error message names exactly the view
    // that was missing.
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.shapeImageView;
      ShapeableImageView shapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageView == null) {
        break missingId;
      }

      return new ItemBookmarkBinding((ConstraintLayout) rootView, countTextView, nameTextView,
          rootLayout, shapeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
