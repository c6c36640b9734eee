/*
 * Binds the activity_installguide layout into final typed fields. Its RelativeLayout root holds a
 * TextView, a RadioGroup, two RadioButtons, a RecyclerView, a LinearLayout and four plain views.
 * Both inflate overloads end in bind, which checks all ten ids in a fixed order. bind constructs
 * the binding only once each id resolves, and otherwise throws naming the first absent id.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityInstallguideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final RadioButton consumablesETv;

  @NonNull
  public final RecyclerView consumablesIv;

  @NonNull
  public final RadioButton consumablesYpTv;

  @NonNull
  public final LinearLayout loginBackLl;

  /**
   * Held only as View, so bind checks just that the id exists, not which widget class it is.
   */
  @NonNull
  public final View myDivider1;

  @NonNull
  public final View myDivider2;

  @NonNull
  public final RadioGroup title;

  @NonNull
  public final View underlineE;

  @NonNull
  public final View underlineYp;

  private ActivityInstallguideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView connectTitleTv, @NonNull RadioButton consumablesETv,
      @NonNull RecyclerView consumablesIv, @NonNull RadioButton consumablesYpTv,
      @NonNull LinearLayout loginBackLl, @NonNull View myDivider1, @NonNull View myDivider2,
      @NonNull RadioGroup title, @NonNull View underlineE, @NonNull View underlineYp) {
    this.rootView = rootView;
    this.connectTitleTv = connectTitleTv;
    this.consumablesETv = consumablesETv;
    this.consumablesIv = consumablesIv;
    this.consumablesYpTv = consumablesYpTv;
    this.loginBackLl = loginBackLl;
    this.myDivider1 = myDivider1;
    this.myDivider2 = myDivider2;
    this.title = title;
    this.underlineE = underlineE;
    this.underlineYp = underlineYp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallguideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false yields LayoutParams suited to that
    // parent while still returning this layout's own root, which bind needs; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_installguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallguideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.connect_title_tv;
      // Lookups run in declaration order, so when several views are missing the error reports the
      // earliest one.
      TextView connectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (connectTitleTv == null) {
        break missingId;
      }

      id = R.id.consumables_e_tv;
      RadioButton consumablesETv = ViewBindings.findChildViewById(rootView, id);
      if (consumablesETv == null) {
        break missingId;
      }

      id = R.id.consumables_iv;
      RecyclerView consumablesIv = ViewBindings.findChildViewById(rootView, id);
      if (consumablesIv == null) {
        break missingId;
      }

      id = R.id.consumables_yp_tv;
      RadioButton consumablesYpTv = ViewBindings.findChildViewById(rootView, id);
      if (consumablesYpTv == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.my_divider1;
      // A View-typed lookup accepts any widget with this id, so it can fail only by absence, never
      // by ClassCastException.
      View myDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (myDivider1 == null) {
        break missingId;
      }

      id = R.id.my_divider2;
      View myDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (myDivider2 == null) {
        break missingId;
      }

      id = R.id.title;
      // Cast to RadioGroup on assignment; an id bound to another widget class throws
      // ClassCastException here instead of the missing-view error.
      RadioGroup title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underline_e;
      View underlineE = ViewBindings.findChildViewById(rootView, id);
      if (underlineE == null) {
        break missingId;
      }

      id = R.id.underline_yp;
      View underlineYp = ViewBindings.findChildViewById(rootView, id);
      if (underlineYp == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeed; the root must be a RelativeLayout or this cast
      // throws.
      return new ActivityInstallguideBinding((RelativeLayout) rootView, connectTitleTv,
          consumablesETv, consumablesIv, consumablesYpTv, loginBackLl, myDivider1, myDivider2, title,
          underlineE, underlineYp);
    }
    // id was last set by the failing lookup, so the message names that resource, e.g. underline_yp
    // if only it is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
