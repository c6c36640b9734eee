/*
 * Wraps the fragment_self layout, holding the root ConstraintLayout and a typed reference to each
 * of its 22 named child views. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind, and both paths end in bind. Bind looks up
 * every child id in a fixed order and builds the object only when all of them are found. Once an
 * instance exists, every public field is final and non-null, so callers read them without null
 * checks. If any child is missing, binding stops with a NullPointerException that names the first
 * absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class FragmentSelfBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is fixed to ConstraintLayout by the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clStatus;

  /**
   * The two Group fields are ConstraintLayout helpers, and bind looks them up like any other
   * child. Bind requires both of them to exist in the layout.
   */
  @NonNull
  public final Group groupConnected;

  @NonNull
  public final Group groupUnconnected;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivItemArrow;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final ImageView ivPrinterDetail;

  @NonNull
  public final ImageView ivTagBg;

  @NonNull
  public final RecyclerView myModulesRv;

  @NonNull
  public final RelativeLayout rlModule;

  @NonNull
  public final Space spaceStatus;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvMyWelcome;

  @NonNull
  public final TextView tvPrinterName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null. The arguments are stored unchanged, one per field.
   */
  private FragmentSelfBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clStatus, @NonNull Group groupConnected,
      @NonNull Group groupUnconnected, @NonNull ImageView ivArrow, @NonNull ImageView ivHeadIcon,
      @NonNull ImageView ivItemArrow, @NonNull ImageView ivItemIcon, @NonNull ImageView ivPrinter,
      @NonNull ImageView ivPrinterDetail, @NonNull ImageView ivTagBg,
      @NonNull RecyclerView myModulesRv, @NonNull RelativeLayout rlModule,
      @NonNull Space spaceStatus, @NonNull TextView tvConnect, @NonNull TextView tvConnected,
      @NonNull TextView tvDetail, @NonNull TextView tvItemTitle, @NonNull TextView tvMyAccount,
      @NonNull TextView tvMyWelcome, @NonNull TextView tvPrinterName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.clStatus = clStatus;
    this.groupConnected = groupConnected;
    this.groupUnconnected = groupUnconnected;
    this.ivArrow = ivArrow;
    this.ivHeadIcon = ivHeadIcon;
    this.ivItemArrow = ivItemArrow;
    this.ivItemIcon = ivItemIcon;
    this.ivPrinter = ivPrinter;
    this.ivPrinterDetail = ivPrinterDetail;
    this.ivTagBg = ivTagBg;
    this.myModulesRv = myModulesRv;
    this.rlModule = rlModule;
    this.spaceStatus = spaceStatus;
    this.tvConnect = tvConnect;
    this.tvConnected = tvConnected;
    this.tvDetail = tvDetail;
    this.tvItemTitle = tvItemTitle;
    this.tvMyAccount = tvMyAccount;
    this.tvMyWelcome = tvMyWelcome;
    this.tvPrinterName = tvPrinterName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind. This is what callers get when they hold the
    // object only as a ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build LayoutParams for the root, but with attachment off the returned view
    // is the inflated layout rather than the parent. Bind needs that inflated layout as its
    // argument.
    View root = inflater.inflate(R.layout.fragment_self, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks straight out of this labeled block to the error path after it.
    // Reaching the return at the end of the block means all 22 lookups succeeded.
    missingId: {
      id = R.id.cl_head;
      // findChildViewById searches the views below rootView and skips rootView itself, so an id
      // placed only on the root element would not be found.
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_status;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.group_connected;
      Group groupConnected = ViewBindings.findChildViewById(rootView, id);
      if (groupConnected == null) {
        break missingId;
      }

      id = R.id.group_unconnected;
      Group groupUnconnected = ViewBindings.findChildViewById(rootView, id);
      if (groupUnconnected == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_arrow;
      ImageView ivItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemArrow == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_printer;
      ImageView ivPrinter = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinter == null) {
        break missingId;
      }

      id = R.id.iv_printer_detail;
      ImageView ivPrinterDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterDetail == null) {
        break missingId;
      }

      id = R.id.iv_tag_bg;
      ImageView ivTagBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTagBg == null) {
        break missingId;
      }

      // Lookups run in declaration order, and only the first failure is reported. For example, if
      // both my_modules_rv and tv_status were absent, the message names my_modules_rv because it
      // is checked earlier.
      id = R.id.my_modules_rv;
      RecyclerView myModulesRv = ViewBindings.findChildViewById(rootView, id);
      if (myModulesRv == null) {
        break missingId;
      }

      id = R.id.rl_module;
      RelativeLayout rlModule = ViewBindings.findChildViewById(rootView, id);
      if (rlModule == null) {
        break missingId;
      }

      id = R.id.space_status;
      Space spaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatus == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_connected;
      TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_my_welcome;
      TextView tvMyWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWelcome == null) {
        break missingId;
      }

      id = R.id.tv_printer_name;
      TextView tvPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout. A root of any other type makes
      // bind throw ClassCastException here, even after all children were found.
      return new FragmentSelfBinding((ConstraintLayout) rootView, clHead, clStatus, groupConnected,
          groupUnconnected, ivArrow, ivHeadIcon, ivItemArrow, ivItemIcon, ivPrinter,
          ivPrinterDetail, ivTagBg, myModulesRv, rlModule, spaceStatus, tvConnect, tvConnected,
          tvDetail, tvItemTitle, tvMyAccount, tvMyWelcome, tvPrinterName, tvStatus);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form; a missing tv_status, for example,
    // appears as ":id/tv_status" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
