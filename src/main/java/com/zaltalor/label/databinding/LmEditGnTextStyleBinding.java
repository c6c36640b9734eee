/*
 * Gives typed access to the lm_edit_gn_text_style layout: a HorizontalScrollView, a RadioGroup and
 * two RecyclerViews under a ConstraintLayout root. inflate creates the view tree and passes the
 * root to bind. bind resolves every child by id in a fixed order and builds the object from the
 * root and the four children. If any child is absent, no object is made and a NullPointerException
 * names the first missing id.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmEditGnTextStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsContent;

  @NonNull
  public final RadioGroup rgLanguage;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTextStyle;

  /**
   * The two RecyclerView parameters share a type, so their order must match the call in bind;
   * swapping them would still compile but point each field at the other list.
   */
  private LmEditGnTextStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsContent, @NonNull RadioGroup rgLanguage,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTextStyle) {
    this.rootView = rootView;
    this.hsContent = hsContent;
    this.rgLanguage = rgLanguage;
    this.rvContent = rvContent;
    this.rvTextStyle = rvTextStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the returned view is the layout root
    // and can be handed straight to bind.
    View root = inflater.inflate(R.layout.lm_edit_gn_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnTextStyleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // For example, if hs_content and rv_text_style were both missing, the search would stop at
      // hs_content, and only that id would be reported.
      id = R.id.hs_content;
      HorizontalScrollView hsContent = ViewBindings.findChildViewById(rootView, id);
      if (hsContent == null) {
        break missingId;
      }

      id = R.id.rg_language;
      RadioGroup rgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguage == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // The assignment narrows the found view to RecyclerView; a view of another class under this
      // id would fail with a ClassCastException here, not with the missing-view exception.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_text_style;
      RecyclerView rvTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvTextStyle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails.
      return new LmEditGnTextStyleBinding((ConstraintLayout) rootView, hsContent, rgLanguage,
          rvContent, rvTextStyle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
