/*
 * Binds the adapter_contact_us layout: a LinearLayout root with nine child views found by ID, plus
 * settingParentLl, which is the root itself. inflate creates the tree and delegates to bind. bind
 * resolves the children one after another and either returns a binding whose ten public fields are
 * all non-null or throws naming the first ID it could not find. Callers read the public fields
 * directly.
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

public final class AdapterContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingIconIv;

  @NonNull
  public final TextView settingMsgTv;

  @NonNull
  public final TextView settingNameTv;

  @NonNull
  public final LinearLayout settingNextLl;

  @NonNull
  public final TextView settingNextTv;

  @NonNull
  public final LinearLayout settingParentLl;

  @NonNull
  public final LinearLayout subContentLl;

  @NonNull
  public final ImageView subIconIv;

  @NonNull
  public final TextView subTextTv;

  @NonNull
  public final ImageView subToolIv;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private AdapterContactUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView settingIconIv,
      @NonNull TextView settingMsgTv, @NonNull TextView settingNameTv,
      @NonNull LinearLayout settingNextLl, @NonNull TextView settingNextTv,
      @NonNull LinearLayout settingParentLl, @NonNull LinearLayout subContentLl,
      @NonNull ImageView subIconIv, @NonNull TextView subTextTv, @NonNull ImageView subToolIv) {
    this.rootView = rootView;
    this.settingIconIv = settingIconIv;
    this.settingMsgTv = settingMsgTv;
    this.settingNameTv = settingNameTv;
    this.settingNextLl = settingNextLl;
    this.settingNextTv = settingNextTv;
    this.settingParentLl = settingParentLl;
    this.subContentLl = subContentLl;
    this.subIconIv = subIconIv;
    this.subTextTv = subTextTv;
    this.subToolIv = subToolIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can derive layout params, but attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactUsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the failure path: each lookup assigns its ID to id first, and any null
    // result breaks to the throw after the block. For example, a missing sub_icon_iv leaves id at
    // R.id.sub_icon_iv, and sub_text_tv and sub_tool_iv are never looked up.
    missingId: {
      id = R.id.setting_icon_iv;
      ImageView settingIconIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIconIv == null) {
        break missingId;
      }

      id = R.id.setting_msg_tv;
      TextView settingMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (settingMsgTv == null) {
        break missingId;
      }

      id = R.id.setting_name_tv;
      TextView settingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (settingNameTv == null) {
        break missingId;
      }

      id = R.id.setting_next_ll;
      LinearLayout settingNextLl = ViewBindings.findChildViewById(rootView, id);
      if (settingNextLl == null) {
        break missingId;
      }

      id = R.id.setting_next_tv;
      TextView settingNextTv = ViewBindings.findChildViewById(rootView, id);
      if (settingNextTv == null) {
        break missingId;
      }

      // settingParentLl needs no lookup because it is the root; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout settingParentLl = (LinearLayout) rootView;

      id = R.id.sub_content_ll;
      LinearLayout subContentLl = ViewBindings.findChildViewById(rootView, id);
      if (subContentLl == null) {
        break missingId;
      }

      id = R.id.sub_icon_iv;
      ImageView subIconIv = ViewBindings.findChildViewById(rootView, id);
      if (subIconIv == null) {
        break missingId;
      }

      id = R.id.sub_text_tv;
      TextView subTextTv = ViewBindings.findChildViewById(rootView, id);
      if (subTextTv == null) {
        break missingId;
      }

      id = R.id.sub_tool_iv;
      ImageView subToolIv = ViewBindings.findChildViewById(rootView, id);
      if (subToolIv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed twice, as rootView and as
      // settingParentLl.
      return new AdapterContactUsBinding((LinearLayout) rootView, settingIconIv, settingMsgTv,
          settingNameTv, settingNextLl, settingNextTv, settingParentLl, subContentLl, subIconIv,
          subTextTv, subToolIv);
    }
    // The failed ID is turned into its resource name and reported with a fixed prefix;
    // getResourceName runs only on this path, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
