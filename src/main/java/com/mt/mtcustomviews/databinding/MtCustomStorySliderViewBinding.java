/*
 * Binds the story slider view, a ConstraintLayout root with a ScrollingPagerIndicator and a
 * RecyclerView. The inflate overloads converge on bind, which resolves the two children in order.
 * It builds the binding only when both are present and otherwise throws a NullPointerException
 * with the missing resource name.
 */
package com.mt.mtcustomviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.mtcustomviews.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class MtCustomStorySliderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  private MtCustomStorySliderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator dotsIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtCustomStorySliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtCustomStorySliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mt_custom_story_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtCustomStorySliderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is found under the resource ID dots_indicator while its field is
      // dotsIndicator, so renaming that ID in the layout requires changing this line as well.
      id = R.id.dots_indicator;
      ScrollingPagerIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException before a binding exists.
      return new MtCustomStorySliderViewBinding((ConstraintLayout) rootView, dotsIndicator,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
