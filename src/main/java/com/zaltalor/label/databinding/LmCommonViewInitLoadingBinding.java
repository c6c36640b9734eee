/*
 * Binds R.layout.lm_common_view_init_loading to typed fields: a RelativeLayout root with an
 * ImageView and a hint TextView. bind resolves both children by id before constructing, and the
 * inflate overloads feed a freshly inflated root into bind.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmCommonViewInitLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgInitLoading;

  @NonNull
  public final TextView tvInitHint;

  private LmCommonViewInitLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgInitLoading, @NonNull TextView tvInitHint) {
    this.rootView = rootView;
    this.imgInitLoading = imgInitLoading;
    this.tvInitHint = tvInitHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmCommonViewInitLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmCommonViewInitLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lm_common_view_init_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmCommonViewInitLoadingBinding bind(@NonNull View rootView) {
    int id;
    // img_init_loading is checked first, so when both children are missing the exception names
    // img_init_loading.
    missingId: {
      id = R.id.img_init_loading;
      ImageView imgInitLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgInitLoading == null) {
        break missingId;
      }

      id = R.id.tv_init_hint;
      TextView tvInitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInitHint == null) {
        break missingId;
      }

      return new LmCommonViewInitLoadingBinding((RelativeLayout) rootView, imgInitLoading,
          tvInitHint);
    }
    // Reached only after a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
