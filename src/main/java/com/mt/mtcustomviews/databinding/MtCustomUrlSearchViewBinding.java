/*
 * Binds the URL search view, whose LinearLayout root contains a button, two TextViews, a
 * RelativeLayout and an EditText. The inflate overloads inflate the layout unattached, optionally
 * add it to parent, and hand the root to bind. bind checks five child IDs in order and throws a
 * NullPointerException naming the first missing one. rootLayout needs no lookup because it is the
 * root itself, so rootLayout and getRoot() yield the same object.
 */
package com.mt.mtcustomviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.mtcustomviews.R;

public final class MtCustomUrlSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton findVideoButton;

  @NonNull
  public final TextView pasteTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditText urlEditText;

  private MtCustomUrlSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton findVideoButton, @NonNull TextView pasteTextView,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView titleTextView, @NonNull EditText urlEditText) {
    this.rootView = rootView;
    this.findVideoButton = findVideoButton;
    this.pasteTextView = pasteTextView;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.urlEditText = urlEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtCustomUrlSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtCustomUrlSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false so that a non-null parent only supplies layout params.
    // Attaching happens just below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mt_custom_url_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtCustomUrlSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block lands on the error path with id still set to the lookup that
    // failed. For example, a missing titleTextView leaves id equal to R.id.titleTextView, and
    // urlEditText is not searched.
    missingId: {
      id = R.id.findVideoButton;
      AppCompatButton findVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (findVideoButton == null) {
        break missingId;
      }

      id = R.id.pasteTextView;
      TextView pasteTextView = ViewBindings.findChildViewById(rootView, id);
      if (pasteTextView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root view itself serves as rootLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.urlEditText;
      EditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as the public rootLayout, so both fields
      // always point at one view.
      return new MtCustomUrlSearchViewBinding((LinearLayout) rootView, findVideoButton,
          pasteTextView, relativeLayout, rootLayout, titleTextView, urlEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
