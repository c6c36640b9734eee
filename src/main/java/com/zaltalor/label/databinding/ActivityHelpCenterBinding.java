/*
 * Gathers the views of the activity_help_center layout into final typed fields. The root is a
 * RelativeLayout holding image and text views, a SmartRefreshLayout, a RecyclerView and a
 * TabLayout. The inflate overloads build the tree and hand its root to bind. bind looks up eleven
 * children by id and takes the twelfth field straight from the root, building the instance only
 * when every lookup succeeds.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMoreArrow;

  @NonNull
  public final ImageView ivNavDevtypeIcon;

  @NonNull
  public final ImageView ivNavbarBack;

  /**
   * bind checks only that a view with this id exists and can be cast to SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNavDevicetype;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final RelativeLayout rlSettingNavbar;

  @NonNull
  public final RecyclerView rvResultHelp;

  @NonNull
  public final TabLayout tlMyHelpTab;

  @NonNull
  public final TextView tvNavDevName;

  @NonNull
  public final TextView tvNavDevTypeName;

  @NonNull
  public final TextView tvNavbarTitle;

  private ActivityHelpCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMoreArrow, @NonNull ImageView ivNavDevtypeIcon,
      @NonNull ImageView ivNavbarBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlNavDevicetype, @NonNull RelativeLayout rlRootView,
      @NonNull RelativeLayout rlSettingNavbar, @NonNull RecyclerView rvResultHelp,
      @NonNull TabLayout tlMyHelpTab, @NonNull TextView tvNavDevName,
      @NonNull TextView tvNavDevTypeName, @NonNull TextView tvNavbarTitle) {
    this.rootView = rootView;
    this.ivMoreArrow = ivMoreArrow;
    this.ivNavDevtypeIcon = ivNavDevtypeIcon;
    this.ivNavbarBack = ivNavbarBack;
    this.refreshLayout = refreshLayout;
    this.rlNavDevicetype = rlNavDevicetype;
    this.rlRootView = rlRootView;
    this.rlSettingNavbar = rlSettingNavbar;
    this.rvResultHelp = rvResultHelp;
    this.tlMyHelpTab = tlMyHelpTab;
    this.tvNavDevName = tvNavDevName;
    this.tvNavDevTypeName = tvNavDevTypeName;
    this.tvNavbarTitle = tvNavbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific LayoutParams; the caller supplies them when
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams, and attaching happens below by hand;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_more_arrow;
      // Each assignment casts the generic result to the local's type, so an id that names a
      // different widget class throws ClassCastException instead of reaching the missing-view
      // error.
      ImageView ivMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_nav_devtype_icon;
      ImageView ivNavDevtypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNavDevtypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_navbar_back;
      ImageView ivNavbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavbarBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_nav_devicetype;
      RelativeLayout rlNavDevicetype = ViewBindings.findChildViewById(rootView, id);
      if (rlNavDevicetype == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it starts from, so the root's own id is
      // resolved by casting rootView; this step never triggers the missing-id path but throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      id = R.id.rl_setting_navbar;
      RelativeLayout rlSettingNavbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingNavbar == null) {
        break missingId;
      }

      id = R.id.rv_result_help;
      RecyclerView rvResultHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvResultHelp == null) {
        break missingId;
      }

      id = R.id.tl_my_help_tab;
      TabLayout tlMyHelpTab = ViewBindings.findChildViewById(rootView, id);
      if (tlMyHelpTab == null) {
        break missingId;
      }

      id = R.id.tv_nav_dev_name;
      TextView tvNavDevName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavDevName == null) {
        break missingId;
      }

      id = R.id.tv_nav_dev_type_name;
      TextView tvNavDevTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavDevTypeName == null) {
        break missingId;
      }

      id = R.id.tv_navbar_title;
      TextView tvNavbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavbarTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored in rlRootView.
      return new ActivityHelpCenterBinding((RelativeLayout) rootView, ivMoreArrow, ivNavDevtypeIcon,
          ivNavbarBack, refreshLayout, rlNavDevicetype, rlRootView, rlSettingNavbar, rvResultHelp,
          tlMyHelpTab, tvNavDevName, tvNavDevTypeName, tvNavbarTitle);
    }
    // id holds whichever lookup failed, e.g. rl_nav_devicetype if every view before it was found,
    // and getResourceName turns it into a readable entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
