/*
 * Holds typed references to the views of the fragment_home layout: the banner container, three
 * text buttons, the search view and the root. Both inflate overloads build the layout and pass its
 * root to bind, which looks up every required child by ID before calling the private constructor.
 * bind can also be used alone on a root inflated elsewhere. No instance exists unless every
 * required view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.instdown.R;
import com.mt.mtcustomviews.MtUrlSearchCustomView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final TextView howToAddBookmarkButton;

  @NonNull
  public final TextView premiumButton;

  /**
   * Not looked up by ID: bind casts the root itself, so rootLayout and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MtUrlSearchCustomView searchView;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bannerLayout,
      @NonNull TextView helpButton, @NonNull TextView howToAddBookmarkButton,
      @NonNull TextView premiumButton, @NonNull ConstraintLayout rootLayout,
      @NonNull MtUrlSearchCustomView searchView) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.helpButton = helpButton;
    this.howToAddBookmarkButton = howToAddBookmarkButton;
    this.premiumButton = premiumButton;
    this.rootLayout = rootLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Attaching by hand below means bind always receives the layout root
    // rather than the parent. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. The first view missing in this order leaves
    // its ID in id when control breaks to the error path below.
    missingId: {
      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.helpButton;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.howToAddBookmarkButton;
      TextView howToAddBookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (howToAddBookmarkButton == null) {
        break missingId;
      }

      id = R.id.premiumButton;
      TextView premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.searchView;
      MtUrlSearchCustomView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, bannerLayout, helpButton,
          howToAddBookmarkButton, premiumButton, rootLayout, searchView);
    }
    // Turns the remembered ID into its resource name. For example, a missing helpButton yields a
    // name of the form package:id/helpButton in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
