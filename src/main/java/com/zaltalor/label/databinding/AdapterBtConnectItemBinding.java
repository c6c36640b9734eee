/*
 * Binds the adapter_bt_connect_item layout, a RelativeLayout root holding a TextView with ID
 * tv_connected_title, to typed fields. The inflate overloads create the view tree and hand it to
 * bind, which resolves that child and throws if it is absent. rlConnectItem is the root itself,
 * not a separate child.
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

public final class AdapterBtConnectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlConnectItem;

  @NonNull
  public final TextView tvConnectedTitle;

  private AdapterBtConnectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlConnectItem, @NonNull TextView tvConnectedTitle) {
    this.rootView = rootView;
    this.rlConnectItem = rlConnectItem;
    this.tvConnectedTitle = tvConnectedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBtConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBtConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_bt_connect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBtConnectItemBinding bind(@NonNull View rootView) {
    RelativeLayout rlConnectItem = (RelativeLayout) rootView;

    int id;
    // The labeled block is an early exit: a null lookup breaks out to the throw below, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.tv_connected_title;
      TextView tvConnectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedTitle == null) {
        break missingId;
      }

      return new AdapterBtConnectItemBinding((RelativeLayout) rootView, rlConnectItem,
          tvConnectedTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so it ends
    // in id/tv_connected_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
