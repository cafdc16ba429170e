/*
 * Gives typed access to the views of the fragment_saved_post layout. inflate() builds the view
 * tree from that layout and passes its root to bind(), which finds each required child by id and
 * hands them all to the private constructor. The resulting object only holds references and sets
 * no listeners or content, so callers read its public fields once inflate() or bind() returns. If
 * the layout lacks any of the six looked-up ids, bind() throws before a binding is created.
 */
package com.mt.instdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.instdown.R;

public final class FragmentSavedPostBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which is the view a fragment returns as its
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView settingsImageButton;

  @NonNull
  public final TextView toolbarTextView;

  private FragmentSavedPostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull View dividerView, @NonNull AppCompatTextView emptyTextView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView settingsImageButton,
      @NonNull TextView toolbarTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dividerView = dividerView;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.settingsImageButton = settingsImageButton;
    this.toolbarTextView = toolbarTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root for bind();
    // attaching is done separately below. A non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_saved_post, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException,
      // so callers that ask to attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedPostBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still set to the missing view. Lookups run in a fixed order, so only the first
    // missing id is reported.
    missingId: {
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

      id = R.id.emptyTextView;
      AppCompatTextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settingsImageButton;
      ImageView settingsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsImageButton == null) {
        break missingId;
      }

      id = R.id.toolbarTextView;
      TextView toolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all children were found.
      return new FragmentSavedPostBinding((ConstraintLayout) rootView, backButton, dividerView,
          emptyTextView, recyclerView, settingsImageButton, toolbarTextView);
    }
    // Converts the numeric id into its full resource name, such as
    // com.mt.instdown:id/recyclerView, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
