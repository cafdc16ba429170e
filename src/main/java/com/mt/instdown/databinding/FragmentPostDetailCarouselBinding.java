/*
 * Holds typed references to the fourteen views of the fragment_post_detail_carousel layout,
 * including the slider, the bookmark and download buttons, the user avatar and name, and three
 * guidelines. Either inflate overload creates the layout and passes its root to bind. bind finds
 * each required child in a fixed order and only then calls the private constructor, so every
 * public field is non-null once an instance exists. A missing view aborts binding with an
 * exception that names the first absent ID.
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
import com.mt.mtcustomviews.MtCustomCarouselPostSliderView;

public final class FragmentPostDetailCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addToBookmarkVideoButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatButton bookmarkForRv;

  @NonNull
  public final TextView bookmarkTextView;

  @NonNull
  public final MtCustomCarouselPostSliderView customSliderView;

  /**
   * Typed as a plain View, so any view class carrying the dividerView ID satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatButton downloadButton;

  /**
   * The three guidelines are required like any other view: if the layout drops one of these IDs,
   * bind fails even though the code reads nothing from it.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final LinearLayout imageViewContainer;

  /**
   * Refers to the root itself, not to a child found by ID, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Private, so bind is the only way shown to create an instance. bind passes the arguments in the
   * same order as the fields, and each is assigned once.
   */
  private FragmentPostDetailCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addToBookmarkVideoButton, @NonNull ImageView backButton,
      @NonNull AppCompatButton bookmarkForRv, @NonNull TextView bookmarkTextView,
      @NonNull MtCustomCarouselPostSliderView customSliderView, @NonNull View dividerView,
      @NonNull AppCompatButton downloadButton, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull LinearLayout imageViewContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView userImageView, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.addToBookmarkVideoButton = addToBookmarkVideoButton;
    this.backButton = backButton;
    this.bookmarkForRv = bookmarkForRv;
    this.bookmarkTextView = bookmarkTextView;
    this.customSliderView = customSliderView;
    this.dividerView = dividerView;
    this.downloadButton = downloadButton;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageViewContainer = imageViewContainer;
    this.rootLayout = rootLayout;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root's layout params are
    // not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. attachToRoot stays false so the returned
    // view is the layout root, which bind needs. The root is then added manually only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_detail_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so breaking out of this labeled block leaves id
    // pointing at the view that was not found. Later lookups are skipped.
    missingId: {
      id = R.id.addToBookmarkVideoButton;
      LinearLayout addToBookmarkVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (addToBookmarkVideoButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bookmarkForRv;
      AppCompatButton bookmarkForRv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkForRv == null) {
        break missingId;
      }

      id = R.id.bookmarkTextView;
      TextView bookmarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTextView == null) {
        break missingId;
      }

      id = R.id.customSliderView;
      // The lookup is typed to the custom slider view, so a child with this ID of another class
      // would fail at the assignment rather than return null.
      MtCustomCarouselPostSliderView customSliderView = ViewBindings.findChildViewById(rootView, id);
      if (customSliderView == null) {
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

      // No search here. The root is cast directly, so a non-ConstraintLayout root throws
      // ClassCastException. That happens only after the eleven earlier lookups have all succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.userImageView;
      ShapeableImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups and the cast succeeded. rootView is cast again for
      // the rootView parameter, so the same object fills both root slots.
      return new FragmentPostDetailCarouselBinding((ConstraintLayout) rootView,
          addToBookmarkVideoButton, backButton, bookmarkForRv, bookmarkTextView, customSliderView,
          dividerView, downloadButton, guideline3, guideline4, guideline5, imageViewContainer,
          rootLayout, userImageView, userNameTextView);
    }
    // id still holds the first missing ID. For example, if guideline4 is absent, the message ends
    // with a name of the form package:id/guideline4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
