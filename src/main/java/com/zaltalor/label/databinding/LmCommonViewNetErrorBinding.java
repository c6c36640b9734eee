/*
 * Binds R.layout.lm_common_view_net_error to typed fields: a RelativeLayout root, also exposed as
 * rlNetErrorRoot, and one ImageView. bind performs a single child lookup and then constructs the
 * instance. The inflate overloads inflate and delegate to bind.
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

public final class LmCommonViewNetErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so it and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout rlNetErrorRoot;

  @NonNull
  public final ImageView txtNetError;

  private LmCommonViewNetErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNetErrorRoot, @NonNull ImageView txtNetError) {
    this.rootView = rootView;
    this.rlNetErrorRoot = rlNetErrorRoot;
    this.txtNetError = txtNetError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmCommonViewNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmCommonViewNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the addView below attaches instead and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lm_common_view_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmCommonViewNetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast rather than lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before any id is checked.
      RelativeLayout rlNetErrorRoot = (RelativeLayout) rootView;

      id = R.id.txt_net_error;
      ImageView txtNetError = ViewBindings.findChildViewById(rootView, id);
      if (txtNetError == null) {
        break missingId;
      }

      return new LmCommonViewNetErrorBinding((RelativeLayout) rootView, rlNetErrorRoot, txtNetError
          );
    }
    // txt_net_error is the only lookup that can break, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
