/*
 * Gives typed access to the views of bottom_sheet_how_to_make. inflate builds the view tree from
 * the layout and hands its root to bind. bind looks up the six required children by id one after
 * another and calls the private constructor only when all of them are found. The first lookup that
 * fails ends the search and raises NullPointerException naming that id, so a binding is either
 * complete or never created. getRoot hands the LinearLayout root to the host for display.
 */
package com.mt.instdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.instdown.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Holds the views of bottom_sheet_how_to_make. Every field is checked in bind before construction,
 * so none is null once an instance exists.
 */
public final class BottomSheetHowToMakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final ScrollingPagerIndicator recyclerIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private BottomSheetHowToMakeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descTextView, @NonNull AppCompatButton nextButton,
      @NonNull ScrollingPagerIndicator recyclerIndicator, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView3, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.nextButton = nextButton;
    this.recyclerIndicator = recyclerIndicator;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHowToMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHowToMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_how_to_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHowToMakeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each break skips the return below and lands on the code that builds the error message.
    missingId: {
      // Lookup order decides which id is reported: if nextButton and titleTextView were both
      // absent, id would still hold nextButton's id when the break fires.
      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recyclerIndicator;
      // findChildViewById searches each child of rootView and that child's subtree, not rootView
      // itself, and yields null when nothing matches.
      ScrollingPagerIndicator recyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new BottomSheetHowToMakeBinding((LinearLayout) rootView, descTextView, nextButton,
          recyclerIndicator, recyclerView, textView3, titleTextView);
    }
    // getResourceName turns the numeric id back into its full resource name, ending in id/ and the
    // entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
