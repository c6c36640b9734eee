/*
 * Wraps the connection list screen's layout: a navbar with back icon and title, a connected
 * section, a no-connection section with a refresh icon, a no-data tip section with a refresh
 * button, and two RecyclerViews for the connected list and the scan list. inflate loads
 * R.layout.activity_connection_list and passes the root to bind. bind looks up fifteen required
 * children by id in a fixed order and builds the binding only when every one is found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityConnectionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btNodataReflush;

  @NonNull
  public final ImageView ivNavbarBack;

  @NonNull
  public final ImageView ivNoConnectRefresh;

  @NonNull
  public final ImageView ivScanNodataTip;

  /**
   * Holds only the section's container, so the connected title and list live inside it and are
   * also exposed through their own fields.
   */
  @NonNull
  public final RelativeLayout rlConnected;

  @NonNull
  public final RelativeLayout rlNoConnect;

  @NonNull
  public final RelativeLayout rlNodataTip;

  @NonNull
  public final RelativeLayout rlSettingNavbar;

  /**
   * bind only locates this list and sets no adapter or layout manager, so the caller has to attach
   * those before items can show.
   */
  @NonNull
  public final RecyclerView rvMyConnectedList;

  /**
   * Same as the connected list: located here but left without an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvMyScanList;

  @NonNull
  public final TextView tvConnectedTitle;

  @NonNull
  public final TextView tvNavbarTitle;

  @NonNull
  public final TextView tvNoConnectTitle;

  @NonNull
  public final TextView tvScanNodataSubtitle;

  @NonNull
  public final TextView tvScanNodataTitle;

  /**
   * Many parameters share a type, such as four RelativeLayouts and five TextViews. A caller that
   * swaps two of them compiles but binds the wrong views, so the order must match the one bind
   * uses.
   */
  private ActivityConnectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btNodataReflush, @NonNull ImageView ivNavbarBack,
      @NonNull ImageView ivNoConnectRefresh, @NonNull ImageView ivScanNodataTip,
      @NonNull RelativeLayout rlConnected, @NonNull RelativeLayout rlNoConnect,
      @NonNull RelativeLayout rlNodataTip, @NonNull RelativeLayout rlSettingNavbar,
      @NonNull RecyclerView rvMyConnectedList, @NonNull RecyclerView rvMyScanList,
      @NonNull TextView tvConnectedTitle, @NonNull TextView tvNavbarTitle,
      @NonNull TextView tvNoConnectTitle, @NonNull TextView tvScanNodataSubtitle,
      @NonNull TextView tvScanNodataTitle) {
    this.rootView = rootView;
    this.btNodataReflush = btNodataReflush;
    this.ivNavbarBack = ivNavbarBack;
    this.ivNoConnectRefresh = ivNoConnectRefresh;
    this.ivScanNodataTip = ivScanNodataTip;
    this.rlConnected = rlConnected;
    this.rlNoConnect = rlNoConnect;
    this.rlNodataTip = rlNodataTip;
    this.rlSettingNavbar = rlSettingNavbar;
    this.rvMyConnectedList = rvMyConnectedList;
    this.rvMyScanList = rvMyScanList;
    this.tvConnectedTitle = tvConnectedTitle;
    this.tvNavbarTitle = tvNavbarTitle;
    this.tvNoConnectTitle = tvNoConnectTitle;
    this.tvScanNodataSubtitle = tvScanNodataSubtitle;
    this.tvScanNodataTitle = tvScanNodataTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params. The separate addView
    // means a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_connection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a view is missing the break leaves that id
    // available for the message. Lookups search the root's descendants, not the root itself, and a
    // root that is not a ViewGroup makes the first lookup return null.
    missingId: {
      id = R.id.bt_nodata_reflush;
      Button btNodataReflush = ViewBindings.findChildViewById(rootView, id);
      if (btNodataReflush == null) {
        break missingId;
      }

      id = R.id.iv_navbar_back;
      ImageView ivNavbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavbarBack == null) {
        break missingId;
      }

      id = R.id.iv_no_connect_refresh;
      ImageView ivNoConnectRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivNoConnectRefresh == null) {
        break missingId;
      }

      id = R.id.iv_scan_nodata_tip;
      ImageView ivScanNodataTip = ViewBindings.findChildViewById(rootView, id);
      if (ivScanNodataTip == null) {
        break missingId;
      }

      id = R.id.rl_connected;
      RelativeLayout rlConnected = ViewBindings.findChildViewById(rootView, id);
      if (rlConnected == null) {
        break missingId;
      }

      id = R.id.rl_no_connect;
      RelativeLayout rlNoConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlNoConnect == null) {
        break missingId;
      }

      id = R.id.rl_nodata_tip;
      RelativeLayout rlNodataTip = ViewBindings.findChildViewById(rootView, id);
      if (rlNodataTip == null) {
        break missingId;
      }

      id = R.id.rl_setting_navbar;
      RelativeLayout rlSettingNavbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingNavbar == null) {
        break missingId;
      }

      // A RecyclerView is found by id like any other child, so a missing list aborts bind the same
      // way a missing TextView does.
      id = R.id.rv_my_connected_list;
      RecyclerView rvMyConnectedList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyConnectedList == null) {
        break missingId;
      }

      id = R.id.rv_my_scan_list;
      RecyclerView rvMyScanList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyScanList == null) {
        break missingId;
      }

      id = R.id.tv_connected_title;
      TextView tvConnectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedTitle == null) {
        break missingId;
      }

      id = R.id.tv_navbar_title;
      TextView tvNavbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_connect_title;
      TextView tvNoConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnectTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_nodata_subtitle;
      TextView tvScanNodataSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanNodataSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_nodata_title;
      TextView tvScanNodataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanNodataTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast then throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityConnectionListBinding((RelativeLayout) rootView, btNodataReflush,
          ivNavbarBack, ivNoConnectRefresh, ivScanNodataTip, rlConnected, rlNoConnect,
          rlNodataTip, rlSettingNavbar, rvMyConnectedList, rvMyScanList, tvConnectedTitle,
          tvNavbarTitle, tvNoConnectTitle, tvScanNodataSubtitle, tvScanNodataTitle);
    }
    // Reached only through a break. For example, if tv_navbar_title is missing, every earlier
    // lookup passed and the message ends with package:id/tv_navbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
