/*
 * Binds the adapter_font layout: a RelativeLayout root, also exposed as fontParentLl, with four
 * children found by ID: fong_progress_tv, font_download_iv, font_name_tv and my_divider1. bind
 * resolves them in that order and throws naming the first absent one, so every public field of a
 * returned binding is non-null.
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

public final class AdapterFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fongProgressTv;

  @NonNull
  public final ImageView fontDownloadIv;

  @NonNull
  public final TextView fontNameTv;

  @NonNull
  public final RelativeLayout fontParentLl;

  @NonNull
  public final View myDivider1;

  private AdapterFontBinding(@NonNull RelativeLayout rootView, @NonNull TextView fongProgressTv,
      @NonNull ImageView fontDownloadIv, @NonNull TextView fontNameTv,
      @NonNull RelativeLayout fontParentLl, @NonNull View myDivider1) {
    this.rootView = rootView;
    this.fongProgressTv = fongProgressTv;
    this.fontDownloadIv = fontDownloadIv;
    this.fontNameTv = fontNameTv;
    this.fontParentLl = fontParentLl;
    this.myDivider1 = myDivider1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching; addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFontBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first; if font_name_tv were absent, the first two lookups succeed,
    // id ends at R.id.font_name_tv, and the break skips the constructor.
    missingId: {
      id = R.id.fong_progress_tv;
      TextView fongProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (fongProgressTv == null) {
        break missingId;
      }

      id = R.id.font_download_iv;
      ImageView fontDownloadIv = ViewBindings.findChildViewById(rootView, id);
      if (fontDownloadIv == null) {
        break missingId;
      }

      id = R.id.font_name_tv;
      TextView fontNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fontNameTv == null) {
        break missingId;
      }

      // The root doubles as fontParentLl with no lookup; the cast requires a RelativeLayout root.
      RelativeLayout fontParentLl = (RelativeLayout) rootView;

      id = R.id.my_divider1;
      // Typed as plain View, this lookup succeeds for whatever widget carries my_divider1; only
      // its absence fails.
      View myDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (myDivider1 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as fontParentLl.
      return new AdapterFontBinding((RelativeLayout) rootView, fongProgressTv, fontDownloadIv,
          fontNameTv, fontParentLl, myDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
