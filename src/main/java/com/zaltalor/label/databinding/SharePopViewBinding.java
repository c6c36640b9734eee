/*
 * Gives typed access to five children of the share_pop_view layout: one TextView and four
 * LinearLayouts. inflate builds the tree and hands its root to bind. bind finds each child by id
 * and throws on the first missing one, so a binding always carries all five views and its root.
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

/**
 * Each instance wraps one LinearLayout root and five final child references.
 */
public final class SharePopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareCancel;

  /**
   * The four share_* entries from share_dd to share_weixin are held as LinearLayout, so the layout
   * must use LinearLayout, or a subclass, under those ids.
   */
  @NonNull
  public final LinearLayout shareDd;

  @NonNull
  public final LinearLayout shareQq;

  @NonNull
  public final LinearLayout shareSms;

  @NonNull
  public final LinearLayout shareWeixin;

  /**
   * Private, so only bind builds instances, after every lookup has succeeded.
   */
  private SharePopViewBinding(@NonNull LinearLayout rootView, @NonNull TextView shareCancel,
      @NonNull LinearLayout shareDd, @NonNull LinearLayout shareQq, @NonNull LinearLayout shareSms,
      @NonNull LinearLayout shareWeixin) {
    this.rootView = rootView;
    this.shareCancel = shareCancel;
    this.shareDd = shareDd;
    this.shareQq = shareQq;
    this.shareSms = shareSms;
    this.shareWeixin = shareWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.share_pop_view, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the lookups search its descendants in a fixed order.
   */
  @NonNull
  public static SharePopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_dd;
      LinearLayout shareDd = ViewBindings.findChildViewById(rootView, id);
      if (shareDd == null) {
        break missingId;
      }

      id = R.id.share_qq;
      LinearLayout shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_sms;
      LinearLayout shareSms = ViewBindings.findChildViewById(rootView, id);
      if (shareSms == null) {
        break missingId;
      }

      id = R.id.share_weixin;
      LinearLayout shareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixin == null) {
        break missingId;
      }

      return new SharePopViewBinding((LinearLayout) rootView, shareCancel, shareDd, shareQq,
          shareSms, shareWeixin);
    }
    // For example, if share_qq is the first absent id, share_cancel and share_dd are found, id
    // stays at R.id.share_qq, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
