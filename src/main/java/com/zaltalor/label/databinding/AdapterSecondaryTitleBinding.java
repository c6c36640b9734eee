/*
 * Wraps the adapter_secondary_title layout, exposing its name TextView and its LinearLayout root
 * under the field settingParentLl. An instance comes from inflate, which creates the tree and
 * passes it to bind, or from bind on a tree the caller already has. bind checks the single
 * required child and throws if it is absent.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AdapterSecondaryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterNameTv;

  @NonNull
  public final LinearLayout settingParentLl;

  private AdapterSecondaryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterNameTv, @NonNull LinearLayout settingParentLl) {
    this.rootView = rootView;
    this.adapterNameTv = adapterNameTv;
    this.settingParentLl = settingParentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSecondaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSecondaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout parameters without attaching;
    // the optional addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_secondary_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSecondaryTitleBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a failure here always reports adapter_name_tv through getResourceName
    // below.
    missingId: {
      id = R.id.adapter_name_tv;
      TextView adapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterNameTv == null) {
        break missingId;
      }

      // settingParentLl is the cast root, the same object getRoot returns.
      LinearLayout settingParentLl = (LinearLayout) rootView;

      return new AdapterSecondaryTitleBinding((LinearLayout) rootView, adapterNameTv,
          settingParentLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
