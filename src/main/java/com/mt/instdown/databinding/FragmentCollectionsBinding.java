/*
 * Gives typed access to the views of fragment_collections: an AdView and banner layout, a list, an
 * add button and an empty-state label. Construction goes inflate, then bind, then the private
 * constructor. bind resolves the five children in a fixed order and gives up at the first one
 * absent, reporting its resource name in a NullPointerException. The returned object exposes the
 * ConstraintLayout root through getRoot for the host to show.
 */
package com.mt.instdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.mt.instdown.R;

/**
 * Holds the views of fragment_collections. Every field is checked in bind before construction, so
 * none is null once an instance exists.
 */
public final class FragmentCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView addCollectionButton;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  @NonNull
  public final TextView emptyTextView;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FragmentCollectionsBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull TextView addCollectionButton, @NonNull LinearLayout bannerLayout,
      @NonNull RecyclerView collectionRecyclerView, @NonNull TextView emptyTextView) {
    this.rootView = rootView;
    this.adView = adView;
    this.addCollectionButton = addCollectionButton;
    this.bannerLayout = bannerLayout;
    this.collectionRecyclerView = collectionRecyclerView;
    this.emptyTextView = emptyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The labeled block lets one shared throw path serve all five lookups.
    missingId: {
      // Checked first, so when several views are missing the AdView's id is the one named.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addCollectionButton;
      TextView addCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (addCollectionButton == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.collectionRecyclerView;
      // If the view with this id is not a RecyclerView, the assignment throws ClassCastException
      // rather than breaking out.
      RecyclerView collectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentCollectionsBinding((ConstraintLayout) rootView, adView,
          addCollectionButton, bannerLayout, collectionRecyclerView, emptyTextView);
    }
    // id still holds the value from the failed lookup, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource error, for a layout that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
