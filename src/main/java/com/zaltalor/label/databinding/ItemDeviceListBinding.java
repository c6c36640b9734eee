/*
 * Binds the item_device_list layout to three TextView fields, ivMac, tvConnect and tvTitle, all
 * found once by bind under a LinearLayout root. inflate inflates without attaching, optionally
 * adds the root to parent, then delegates to bind. A missing view therefore surfaces as an
 * exception at inflation time, not later as a null field.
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

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivMac;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvTitle;

  private ItemDeviceListBinding(@NonNull LinearLayout rootView, @NonNull TextView ivMac, @NonNull TextView tvConnect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMac = ivMac;
    this.tvConnect = tvConnect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // Updated before each lookup; if the second lookup fails, id is R.id.tv_connect and its
    // resource name goes into the message.
    int id;
    missingId: {
      id = R.id.iv_mac;
      TextView ivMac = ViewBindings.findChildViewById(rootView, id);
      if (ivMac == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ItemDeviceListBinding((LinearLayout) rootView, ivMac, tvConnect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
