package com.mt.instdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.instdown.R;

/**
 * Holds the views of bottom_sheet_collections. Every field is checked in bind before construction,
 * so none is null once an instance exists.
 */
public final class BottomSheetCollectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCollectionButton;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  @NonNull
  public final TextView emptyTextView;

  private BottomSheetCollectionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCollectionButton, @NonNull RecyclerView collectionRecyclerView,
      @NonNull TextView emptyTextView) {
    this.rootView = rootView;
    this.addCollectionButton = addCollectionButton;
    this.collectionRecyclerView = collectionRecyclerView;
    this.emptyTextView = emptyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCollectionsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addCollectionButton;
      TextView addCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (addCollectionButton == null) {
        break missingId;
      }

      id = R.id.collectionRecyclerView;
      RecyclerView collectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new BottomSheetCollectionsBinding((LinearLayout) rootView, addCollectionButton,
          collectionRecyclerView, emptyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
