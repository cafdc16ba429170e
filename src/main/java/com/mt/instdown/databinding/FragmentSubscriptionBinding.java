/*
 * Gives typed access to the views of the fragment_subscription layout. inflate() builds the tree
 * from that layout and passes its root to bind(). bind() finds twenty-three children by id in a
 * fixed order and passes them, along with the root, to the private constructor. The root fills two
 * slots: the private rootView returned by getRoot() and the public rootLayout. The object only
 * holds references; it sets no text, listeners or visibility. A layout missing any looked-up id
 * makes bind() throw a NullPointerException that names the first missing id, so no partly filled
 * binding is ever returned.
 */
package com.mt.instdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.instdown.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object that is exposed publicly as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView eulaTextView;

  /**
   * Looked up as a child like the other views, so it is a nested ConstraintLayout, not the root.
   */
  @NonNull
  public final ConstraintLayout freeTrialLayout;

  @NonNull
  public final ImageView iapD;

  @NonNull
  public final TextView monthlyDetailTextView;

  @NonNull
  public final ConstraintLayout monthlyLayout;

  @NonNull
  public final AppCompatTextView monthlyTitleTextView;

  @NonNull
  public final ImageView postImageView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final AppCompatTextView restorePurchaseTextView;

  /**
   * Not found by id: bind() fills it from the root view itself. It can therefore never be the
   * reason bind() fails on a missing id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton subsButton;

  @NonNull
  public final TextView termOfUseTextView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageView trialCheckImageView;

  @NonNull
  public final TextView trialDetailTextView;

  /**
   * Declared as a TextView, so the view with this id in the layout must be a TextView or a
   * subclass for the assignment in bind() to succeed.
   */
  @NonNull
  public final TextView trialSaveImageView;

  @NonNull
  public final AppCompatTextView trialTitleTextView;

  /**
   * All twenty-four public fields are final and set only here. The constructor is private, so
   * instances come only from bind(), which has already confirmed every argument is non-null.
   */
  private FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull ImageView closeButton,
      @NonNull TextView eulaTextView, @NonNull ConstraintLayout freeTrialLayout,
      @NonNull ImageView iapD, @NonNull TextView monthlyDetailTextView,
      @NonNull ConstraintLayout monthlyLayout, @NonNull AppCompatTextView monthlyTitleTextView,
      @NonNull ImageView postImageView, @NonNull TextView privacyPolicyTextView,
      @NonNull AppCompatTextView restorePurchaseTextView, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton subsButton, @NonNull TextView termOfUseTextView,
      @NonNull TextView textView6, @NonNull ImageView title,
      @NonNull ImageView trialCheckImageView, @NonNull TextView trialDetailTextView,
      @NonNull TextView trialSaveImageView, @NonNull AppCompatTextView trialTitleTextView) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.closeButton = closeButton;
    this.eulaTextView = eulaTextView;
    this.freeTrialLayout = freeTrialLayout;
    this.iapD = iapD;
    this.monthlyDetailTextView = monthlyDetailTextView;
    this.monthlyLayout = monthlyLayout;
    this.monthlyTitleTextView = monthlyTitleTextView;
    this.postImageView = postImageView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.restorePurchaseTextView = restorePurchaseTextView;
    this.rootLayout = rootLayout;
    this.subsButton = subsButton;
    this.termOfUseTextView = termOfUseTextView;
    this.textView6 = textView6;
    this.title = title;
    this.trialCheckImageView = trialCheckImageView;
    this.trialDetailTextView = trialDetailTextView;
    this.trialSaveImageView = trialSaveImageView;
    this.trialTitleTextView = trialTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root itself, which bind()
    // requires. A non-null parent still supplies the root's layout params; attaching happens in
    // the step below.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the end of this block, skipping the return and reaching the throw
    // with id holding the view that was missing. For example, if the first five lookups succeed
    // but closeButton is absent, the error names closeButton and the later lookups never run.
    missingId: {
      id = R.id.appCompatTextView;
      // findChildViewById casts its result to the declared type. If a view with this id exists but
      // has an incompatible class, the failure is a ClassCastException rather than the
      // missing-view error.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.eulaTextView;
      TextView eulaTextView = ViewBindings.findChildViewById(rootView, id);
      if (eulaTextView == null) {
        break missingId;
      }

      id = R.id.freeTrialLayout;
      ConstraintLayout freeTrialLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLayout == null) {
        break missingId;
      }

      // The resource id iap_d is bound to the field iapD; the field name differs from the id
      // spelling, so search by the resource name when changing the layout.
      id = R.id.iap_d;
      ImageView iapD = ViewBindings.findChildViewById(rootView, id);
      if (iapD == null) {
        break missingId;
      }

      id = R.id.monthlyDetailTextView;
      TextView monthlyDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDetailTextView == null) {
        break missingId;
      }

      id = R.id.monthlyLayout;
      ConstraintLayout monthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLayout == null) {
        break missingId;
      }

      id = R.id.monthlyTitleTextView;
      AppCompatTextView monthlyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTitleTextView == null) {
        break missingId;
      }

      id = R.id.postImageView;
      ImageView postImageView = ViewBindings.findChildViewById(rootView, id);
      if (postImageView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.restorePurchaseTextView;
      AppCompatTextView restorePurchaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchaseTextView == null) {
        break missingId;
      }

      // Casts the root rather than looking it up, so id is not changed here. A
      // non-ConstraintLayout root throws ClassCastException at this point, before the remaining
      // eight lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subsButton;
      AppCompatButton subsButton = ViewBindings.findChildViewById(rootView, id);
      if (subsButton == null) {
        break missingId;
      }

      id = R.id.termOfUseTextView;
      TextView termOfUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (termOfUseTextView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trialCheckImageView;
      ImageView trialCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (trialCheckImageView == null) {
        break missingId;
      }

      id = R.id.trialDetailTextView;
      TextView trialDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (trialDetailTextView == null) {
        break missingId;
      }

      id = R.id.trialSaveImageView;
      TextView trialSaveImageView = ViewBindings.findChildViewById(rootView, id);
      if (trialSaveImageView == null) {
        break missingId;
      }

      id = R.id.trialTitleTextView;
      AppCompatTextView trialTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trialTitleTextView == null) {
        break missingId;
      }

      // Both rootView and rootLayout receive the same root object; the first argument repeats the
      // cast already done for rootLayout.
      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, appCompatTextView,
          appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, closeButton,
          eulaTextView, freeTrialLayout, iapD, monthlyDetailTextView, monthlyLayout,
          monthlyTitleTextView, postImageView, privacyPolicyTextView, restorePurchaseTextView,
          rootLayout, subsButton, termOfUseTextView, textView6, title, trialCheckImageView,
          trialDetailTextView, trialSaveImageView, trialTitleTextView);
    }
    // getResourceName turns the numeric id into a full name, such as
    // com.mt.instdown:id/subsButton, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
