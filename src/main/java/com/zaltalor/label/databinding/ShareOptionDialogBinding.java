/*
 * Gives typed access to five children of the share_option_dialog layout: three TextViews and two
 * ImageViews. inflate creates the tree and hands its root to bind. bind requires every child to be
 * present and throws on the first missing id, so each field of a binding refers to a real view.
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

/**
 * Each instance holds one LinearLayout root and five child references, all final.
 */
public final class ShareOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * shareBtn is declared as TextView, so the view under share_btn may be a TextView or any
   * subclass of it.
   */
  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView shareContent;

  /**
   * sharePic and sharePicBg are both ImageViews; a different type under either id fails the
   * lookup's assignment with ClassCastException.
   */
  @NonNull
  public final ImageView sharePic;

  @NonNull
  public final ImageView sharePicBg;

  @NonNull
  public final TextView shareZhanghao;

  /**
   * Called only from bind, with views already checked to be non-null.
   */
  private ShareOptionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView shareBtn,
      @NonNull TextView shareContent, @NonNull ImageView sharePic, @NonNull ImageView sharePicBg,
      @NonNull TextView shareZhanghao) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.shareContent = shareContent;
    this.sharePic = sharePic;
    this.sharePicBg = sharePicBg;
    this.shareZhanghao = shareZhanghao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not parent.
    View root = inflater.inflate(R.layout.share_option_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing share_btn through share_zhanghao among its
   * descendants.
   */
  @NonNull
  public static ShareOptionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_content;
      TextView shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.share_pic;
      ImageView sharePic = ViewBindings.findChildViewById(rootView, id);
      if (sharePic == null) {
        break missingId;
      }

      id = R.id.share_pic_bg;
      ImageView sharePicBg = ViewBindings.findChildViewById(rootView, id);
      if (sharePicBg == null) {
        break missingId;
      }

      id = R.id.share_zhanghao;
      TextView shareZhanghao = ViewBindings.findChildViewById(rootView, id);
      if (shareZhanghao == null) {
        break missingId;
      }

      return new ShareOptionDialogBinding((LinearLayout) rootView, shareBtn, shareContent, sharePic,
          sharePicBg, shareZhanghao);
    }
    // id holds the first id that was not found. For example, if share_pic is missing, the message
    // names share_pic even if share_pic_bg is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
