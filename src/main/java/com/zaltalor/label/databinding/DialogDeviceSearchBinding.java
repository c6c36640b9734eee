/*
 * Wraps an inflated dialog_device_search layout and exposes fifteen of its child views as typed
 * final fields, so callers avoid repeated findViewById calls. Both inflate overloads build the
 * view tree from the layout resource and pass it to bind. bind resolves each child by id and hands
 * them, with the root, to the private constructor. Only bind calls that constructor, so an
 * instance exists only once every view has been found.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.EmptyView;

/**
 * View Binding for R.layout.dialog_device_search
 */
public final class DialogDeviceSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot so callers use the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * ConstraintLayout groups: one visibility change on a group shows or hides every view it
   * references together.
   */
  @NonNull
  public final Group groupSearch;

  @NonNull
  public final Group groupSearching;

  @NonNull
  public final Group groupTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeakBluetooth;

  @NonNull
  public final ImageView ivSearchGif;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvHelpTip;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearching;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that bind has already resolved and checked; being private, it cannot be handed a
   * null or unchecked view.
   */
  private DialogDeviceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull Group groupSearch, @NonNull Group groupSearching,
      @NonNull Group groupTip, @NonNull ImageView ivClose, @NonNull ImageView ivLeakBluetooth,
      @NonNull ImageView ivSearchGif, @NonNull NestedScrollView nsContent,
      @NonNull RecyclerView rvContent, @NonNull TextView tvDeviceTitle, @NonNull TextView tvHelpTip,
      @NonNull TextView tvSearch, @NonNull TextView tvSearching, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.groupSearch = groupSearch;
    this.groupSearching = groupSearching;
    this.groupTip = groupTip;
    this.ivClose = ivClose;
    this.ivLeakBluetooth = ivLeakBluetooth;
    this.ivSearchGif = ivSearchGif;
    this.nsContent = nsContent;
    this.rvContent = rvContent;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvHelpTip = tvHelpTip;
    this.tvSearch = tvSearch;
    this.tvSearching = tvSearching;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static DialogDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent lets the root's layout params come from that container, but attaching
   * always waits for addView, which runs only when attachToParent is true; that path needs a
   * non-null parent, or addView throws.
   */
  @NonNull
  public static DialogDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order, setting id before every
   * lookup so that a break leaves id naming the view that was not found. For example, if tv_search
   * is absent, the lookups up to tv_help_tip succeed, the block breaks at tv_search, and the
   * exception names tv_search.
   */
  @NonNull
  public static DialogDeviceSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.group_search;
      Group groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.group_searching;
      Group groupSearching = ViewBindings.findChildViewById(rootView, id);
      if (groupSearching == null) {
        break missingId;
      }

      id = R.id.group_tip;
      Group groupTip = ViewBindings.findChildViewById(rootView, id);
      if (groupTip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_leak_bluetooth;
      ImageView ivLeakBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivLeakBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_search_gif;
      ImageView ivSearchGif = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGif == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_help_tip;
      TextView tvHelpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTip == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_searching;
      TextView tvSearching = ViewBindings.findChildViewById(rootView, id);
      if (tvSearching == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogDeviceSearchBinding((ConstraintLayout) rootView, emptyView, groupSearch,
          groupSearching, groupTip, ivClose, ivLeakBluetooth, ivSearchGif, nsContent, rvContent,
          tvDeviceTitle, tvHelpTip, tvSearch, tvSearching, tvTip, tvTitle);
    }
    // Turns the numeric id left by the failed step into its resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
