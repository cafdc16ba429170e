/*
 * Holds typed references to the fifteen views of the fragment_post_detail_reels layout: content
 * and user images, bookmark and two download buttons, text views, a divider and two guidelines.
 * The inflate overloads create the layout and pass its root to bind. bind resolves each required
 * child by ID in declaration order before building the instance through the private constructor. A
 * layout that lacks any of these IDs produces an exception instead of a partly filled binding.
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

public final class FragmentPostDetailReelsBinding implements ViewBinding {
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

  /**
   * Typed as ShapeableImageView, so the child with this ID must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView contentImageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatButton downloadButton;

  /**
   * Separate required button from downloadButton; both IDs must be present for bind to succeed.
   */
  @NonNull
  public final AppCompatButton downloadStoryButton;

  /**
   * The guidelines are fetched and kept like any other required view, so their IDs cannot be
   * removed from the layout without bind failing.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  /**
   * Same object as rootView, obtained by casting the root rather than by an ID search.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView toolbarTextView;

  @NonNull
  public final ShapeableImageView userImageView;

  private FragmentPostDetailReelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addToBookmarkVideoButton, @NonNull ImageView backButton,
      @NonNull AppCompatButton bookmarkForRv, @NonNull TextView bookmarkTextView,
      @NonNull ShapeableImageView contentImageView, @NonNull View dividerView,
      @NonNull AppCompatButton downloadButton, @NonNull AppCompatButton downloadStoryButton,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textView2,
      @NonNull TextView toolbarTextView, @NonNull ShapeableImageView userImageView) {
    this.rootView = rootView;
    this.addToBookmarkVideoButton = addToBookmarkVideoButton;
    this.backButton = backButton;
    this.bookmarkForRv = bookmarkForRv;
    this.bookmarkTextView = bookmarkTextView;
    this.contentImageView = contentImageView;
    this.dividerView = dividerView;
    this.downloadButton = downloadButton;
    this.downloadStoryButton = downloadStoryButton;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.rootLayout = rootLayout;
    this.textView2 = textView2;
    this.toolbarTextView = toolbarTextView;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailReelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root itself. With a non-null
    // parent, the root still receives layout params built from that parent. Attaching happens
    // manually only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_detail_reels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailReelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for every missing view. Each step writes its ID to
    // id before searching, so after a break, id names exactly the lookup that returned null.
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

      id = R.id.contentImageView;
      ShapeableImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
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

      id = R.id.downloadStoryButton;
      AppCompatButton downloadStoryButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadStoryButton == null) {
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

      // Casts the root without a lookup. If the root is not a ConstraintLayout, this throws
      // ClassCastException, but only when the ten earlier lookups succeeded; an earlier missing
      // view reports its ID first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The remaining three lookups run after the cast, so a wrong root type is reported before a
      // missing textView2, toolbarTextView or userImageView.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbarTextView;
      TextView toolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ShapeableImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups and the root cast succeeded, so every argument is
      // non-null.
      return new FragmentPostDetailReelsBinding((ConstraintLayout) rootView,
          addToBookmarkVideoButton, backButton, bookmarkForRv, bookmarkTextView, contentImageView,
          dividerView, downloadButton, downloadStoryButton, guideline4, guideline5, rootLayout,
          textView2, toolbarTextView, userImageView);
    }
    // Converts the stored ID to its resource name for the message. For example, a missing
    // toolbarTextView gives a name of the form package:id/toolbarTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
