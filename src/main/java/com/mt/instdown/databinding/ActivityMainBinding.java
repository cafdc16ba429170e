/*
 * Inflates or binds the activity_main layout and exposes its five child views as final fields.
 * Both inflate overloads produce the root view and hand it to bind. bind looks up each child by id
 * in a fixed order and stops at the first one missing, throwing a NullPointerException that names
 * that id. Only a complete set of lookups reaches the private constructor, so inflate and bind are
 * the only ways to get an instance.
 */
package com.mt.instdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.mt.instdown.R;

/**
 * Holds the views of activity_main. Every field is checked in bind before construction, so none is
 * null once an instance exists.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FrameLayout overlayLayout;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout bannerLayout,
      @NonNull FragmentContainerView navHostFragment, @NonNull FrameLayout overlayLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.animationView = animationView;
    this.bannerLayout = bannerLayout;
    this.navHostFragment = navHostFragment;
    this.overlayLayout = overlayLayout;
  }

  /**
   * Returns the ConstraintLayout root, which BaseActivity passes to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id.
    // That skips the return and falls through to the throw below.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // The root element of activity_main must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, adView, animationView,
          bannerLayout, navHostFragment, overlayLayout);
    }
    // getResourceName turns the int id into a package:type/entry name, such as
    // com.mt.instdown:id/navHostFragment, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
