/*
 * Binds the lm_dialog_quote layout, exposing two ImageViews beneath a RelativeLayout root. bind is
 * the single place where views are resolved, and both inflate overloads end there.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmDialogQuoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQuoteSrc;

  @NonNull
  public final ImageView ivRightClose;

  /**
   * Private constructor, so callers obtain instances only from bind or inflate, after both image
   * views have been found.
   */
  private LmDialogQuoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQuoteSrc,
      @NonNull ImageView ivRightClose) {
    this.rootView = rootView;
    this.ivQuoteSrc = ivQuoteSrc;
    this.ivRightClose = ivRightClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmDialogQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmDialogQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps root as the inflated layout. When attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.lm_dialog_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmDialogQuoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are missing the error reports iv_quote_src,
      // the first one tried.
      id = R.id.iv_quote_src;
      ImageView ivQuoteSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteSrc == null) {
        break missingId;
      }

      id = R.id.iv_right_close;
      ImageView ivRightClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRightClose == null) {
        break missingId;
      }

      return new LmDialogQuoteBinding((RelativeLayout) rootView, ivQuoteSrc, ivRightClose);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
