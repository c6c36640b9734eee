/*
 * Binds the adapter_bt_listitem layout: a RelativeLayout root, which also serves as rlScanItem,
 * with two TextView children, bt_item_connect and tv_item_scan_title. bind looks the children up
 * in that order and fails on the first one absent, so a binding is returned only when both are
 * present.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AdapterBtListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btItemConnect;

  @NonNull
  public final RelativeLayout rlScanItem;

  @NonNull
  public final TextView tvItemScanTitle;

  private AdapterBtListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btItemConnect, @NonNull RelativeLayout rlScanItem,
      @NonNull TextView tvItemScanTitle) {
    this.rootView = rootView;
    this.btItemConnect = btItemConnect;
    this.rlScanItem = rlScanItem;
    this.tvItemScanTitle = tvItemScanTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBtListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBtListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below, so the inflater only borrows the parent to size the
    // layout params.
    View root = inflater.inflate(R.layout.adapter_bt_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBtListitemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. If tv_item_scan_title were absent, id would hold that
    // ID when the break reaches the throw, so the message names it and not bt_item_connect.
    missingId: {
      id = R.id.bt_item_connect;
      TextView btItemConnect = ViewBindings.findChildViewById(rootView, id);
      if (btItemConnect == null) {
        break missingId;
      }

      // No lookup here: the root cast doubles as rlScanItem, and a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlScanItem = (RelativeLayout) rootView;

      id = R.id.tv_item_scan_title;
      TextView tvItemScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScanTitle == null) {
        break missingId;
      }

      return new AdapterBtListitemBinding((RelativeLayout) rootView, btItemConnect, rlScanItem,
          tvItemScanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
