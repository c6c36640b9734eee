/*
 * Gives typed access to the adapter_third_data layout: its icon, its name text, and its
 * LinearLayout root, which also serves as moduleParent. It looks up the same child IDs as
 * AdapterSecondaryDataBinding but inflates its own resource. inflate creates the views and calls
 * bind, which resolves each child in order and throws on the first one absent.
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

public final class AdapterThirdDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterIconIv;

  @NonNull
  public final TextView adapterNameTv;

  @NonNull
  public final LinearLayout moduleParent;

  private AdapterThirdDataBinding(@NonNull LinearLayout rootView,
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
  public static AdapterThirdDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThirdDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve layout parameters here; addView below does the attaching and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_third_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThirdDataBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, on break it holds the ID that was not found, for
    // example adapter_name_tv when only the icon is present.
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

      // moduleParent is the root cast to LinearLayout, so it and getRoot return one object.
      LinearLayout moduleParent = (LinearLayout) rootView;

      return new AdapterThirdDataBinding((LinearLayout) rootView, adapterIconIv, adapterNameTv,
          moduleParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
