/*
 * Binds the carousel post slider view: a ConstraintLayout root holding a RecyclerView, a TextView
 * and a ScrollingPagerIndicator. inflate always inflates unattached, optionally adds the result to
 * parent, then delegates to bind. bind looks up the three children in a fixed order and either
 * returns a fully populated binding or throws. getRoot returns the same ConstraintLayout that was
 * passed to bind.
 */
package com.mt.mtcustomviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.mtcustomviews.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class MtCustomCarouselPostSliderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final TextView currentItemPosition;

  @NonNull
  public final ScrollingPagerIndicator recyclerIndicator;

  private MtCustomCarouselPostSliderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carouselRecyclerView, @NonNull TextView currentItemPosition,
      @NonNull ScrollingPagerIndicator recyclerIndicator) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
    this.currentItemPosition = currentItemPosition;
    this.recyclerIndicator = recyclerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtCustomCarouselPostSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtCustomCarouselPostSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the parent only provides
    // layout params during inflation and the addView below does the attaching.
    View root = inflater.inflate(R.layout.mt_custom_carousel_post_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtCustomCarouselPostSliderViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the single error path below. Because id is
    // reassigned just before each lookup, it still holds the ID that failed. For example, if
    // currentItemPosition is absent, id equals R.id.currentItemPosition and recyclerIndicator is
    // never searched.
    missingId: {
      id = R.id.carouselRecyclerView;
      RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.currentItemPosition;
      TextView currentItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (currentItemPosition == null) {
        break missingId;
      }

      id = R.id.recyclerIndicator;
      ScrollingPagerIndicator recyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      return new MtCustomCarouselPostSliderViewBinding((ConstraintLayout) rootView,
          carouselRecyclerView, currentItemPosition, recyclerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
