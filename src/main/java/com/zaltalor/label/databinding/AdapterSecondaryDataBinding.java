/*
 * Holds typed references to the icon, the name text and the LinearLayout root of the
 * adapter_secondary_data layout. inflate builds the tree from the layout resource and hands it to
 * bind. bind looks up each required child and fails fast with a NullPointerException naming the
 * first missing ID; otherwise it builds the immutable holder.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AdapterSecondaryDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterIconIv;

  @NonNull
  public final TextView adapterNameTv;

  @NonNull
  public final LinearLayout moduleParent;

  private AdapterSecondaryDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterIconIv, @NonNull TextView adapterNameTv,
      @NonNull LinearLayout moduleParent) {
    this.rootView = rootView;
    this.adapterIconIv = adapterIconIv;
    this.adapterNameTv = adapterNameTv;
    this.moduleParent = moduleParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSecondaryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSecondaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_secondary_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSecondaryDataBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the code after the labeled block can report which view
    // was absent.
    missingId: {
      id = R.id.adapter_icon_iv;
      ImageView adapterIconIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterIconIv == null) {
        break missingId;
      }

      id = R.id.adapter_name_tv;
      TextView adapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterNameTv == null) {
        break missingId;
      }

      // moduleParent and getRoot return the same object, the cast root; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout moduleParent = (LinearLayout) rootView;

      return new AdapterSecondaryDataBinding((LinearLayout) rootView, adapterIconIv, adapterNameTv,
          moduleParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
