/*
 * Binds the activity_my_tag layout under a RelativeLayout root. It exposes a back image, title and
 * edit texts, two LinearLayouts, a nested RelativeLayout, a tab strip, a refresh container, a
 * results RecyclerView, and all-select and delete texts. bind resolves all eleven child IDs in
 * order and constructs the binding only if each lookup succeeds; otherwise it throws naming the
 * first absent ID. Both inflate overloads end in bind, so they share the same checks.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zaltalor.label.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyTagBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts its argument to it and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNavbarBack;

  @NonNull
  public final LinearLayout llNoDataOption;

  @NonNull
  public final LinearLayout llTagEditOpt;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A RelativeLayout child distinct from rootView; bind looks it up by ID rather than reusing the
   * root.
   */
  @NonNull
  public final RelativeLayout rlSettingNavbar;

  @NonNull
  public final RecyclerView rvResultTag;

  @NonNull
  public final TabLayout tlMyHistoryTab;

  @NonNull
  public final TextView tvNavbarEdit;

  @NonNull
  public final TextView tvNavbarTitle;

  @NonNull
  public final TextView tvTagEditAllselect;

  @NonNull
  public final TextView tvTagEditDelete;

  /**
   * Private so that bind, which has already rejected null lookups, is the only way to build a
   * binding.
   */
  private ActivityMyTagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNavbarBack,
      @NonNull LinearLayout llNoDataOption, @NonNull LinearLayout llTagEditOpt,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSettingNavbar,
      @NonNull RecyclerView rvResultTag, @NonNull TabLayout tlMyHistoryTab,
      @NonNull TextView tvNavbarEdit, @NonNull TextView tvNavbarTitle,
      @NonNull TextView tvTagEditAllselect, @NonNull TextView tvTagEditDelete) {
    this.rootView = rootView;
    this.ivNavbarBack = ivNavbarBack;
    this.llNoDataOption = llNoDataOption;
    this.llTagEditOpt = llTagEditOpt;
    this.refreshLayout = refreshLayout;
    this.rlSettingNavbar = rlSettingNavbar;
    this.rvResultTag = rvResultTag;
    this.tlMyHistoryTab = tlMyHistoryTab;
    this.tvNavbarEdit = tvNavbarEdit;
    this.tvNavbarTitle = tvNavbarTitle;
    this.tvTagEditAllselect = tvTagEditAllselect;
    this.tvTagEditDelete = tvTagEditDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind, while passing parent
    // still lets its layout params apply. Attachment, if requested, happens right after.
    View root = inflater.inflate(R.layout.activity_my_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTagBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the code breaks out here with id naming that view. For example, if
    // only rv_result_tag is absent, the first five lookups succeed and the error names
    // rv_result_tag.
    missingId: {
      id = R.id.iv_navbar_back;
      ImageView ivNavbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavbarBack == null) {
        break missingId;
      }

      id = R.id.ll_no_data_option;
      LinearLayout llNoDataOption = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataOption == null) {
        break missingId;
      }

      id = R.id.ll_tag_edit_opt;
      LinearLayout llTagEditOpt = ViewBindings.findChildViewById(rootView, id);
      if (llTagEditOpt == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_setting_navbar;
      RelativeLayout rlSettingNavbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingNavbar == null) {
        break missingId;
      }

      id = R.id.rv_result_tag;
      RecyclerView rvResultTag = ViewBindings.findChildViewById(rootView, id);
      if (rvResultTag == null) {
        break missingId;
      }

      id = R.id.tl_my_history_tab;
      TabLayout tlMyHistoryTab = ViewBindings.findChildViewById(rootView, id);
      if (tlMyHistoryTab == null) {
        break missingId;
      }

      id = R.id.tv_navbar_edit;
      TextView tvNavbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvNavbarEdit == null) {
        break missingId;
      }

      id = R.id.tv_navbar_title;
      TextView tvNavbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_edit_allselect;
      TextView tvTagEditAllselect = ViewBindings.findChildViewById(rootView, id);
      if (tvTagEditAllselect == null) {
        break missingId;
      }

      id = R.id.tv_tag_edit_delete;
      TextView tvTagEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvTagEditDelete == null) {
        break missingId;
      }

      // Argument order must follow the constructor. Several parameters share TextView or
      // LinearLayout types, so a swap would compile but wire fields to the wrong views.
      return new ActivityMyTagBinding((RelativeLayout) rootView, ivNavbarBack, llNoDataOption,
          llTagEditOpt, refreshLayout, rlSettingNavbar, rvResultTag, tlMyHistoryTab, tvNavbarEdit,
          tvNavbarTitle, tvTagEditAllselect, tvTagEditDelete);
    }
    // getResourceName resolves the int id to its resource name, so the NullPointerException
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
