/*
 * Binds the activity_secondary_list layout to typed references for its RelativeLayout root and
 * seven required descendants. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so an instance exists only when every lookup succeeded. bind resolves
 * the IDs in a fixed order and throws at the first absent one rather than return a partly filled
 * object.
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

import com.baiiu.filter.DropDownMenu;
import com.zaltalor.label.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySecondaryListBinding implements ViewBinding {
  /**
   * Kept private behind getRoot. bind casts the inflated root to RelativeLayout, so a layout whose
   * root is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once. bind null-checks each lookup first, so none of
   * them is null in a built instance.
   */
  @NonNull
  public final RecyclerView cvTempletList;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final ImageView ivNavbarBack;

  @NonNull
  public final SmartRefreshLayout mFilterContentView;

  @NonNull
  public final RelativeLayout rlSettingNavbar;

  @NonNull
  public final TextView tvNavbarEdit;

  @NonNull
  public final TextView tvNavbarTitle;

  private ActivitySecondaryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cvTempletList, @NonNull DropDownMenu dropDownMenu,
      @NonNull ImageView ivNavbarBack, @NonNull SmartRefreshLayout mFilterContentView,
      @NonNull RelativeLayout rlSettingNavbar, @NonNull TextView tvNavbarEdit,
      @NonNull TextView tvNavbarTitle) {
    this.rootView = rootView;
    this.cvTempletList = cvTempletList;
    this.dropDownMenu = dropDownMenu;
    this.ivNavbarBack = ivNavbarBack;
    this.mFilterContentView = mFilterContentView;
    this.rlSettingNavbar = rlSettingNavbar;
    this.tvNavbarEdit = tvNavbarEdit;
    this.tvNavbarTitle = tvNavbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent is used only to build layout params and the attaching is
    // done by hand below. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_secondary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondaryListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the failing ID. If the
    // RecyclerView is found but dropDownMenu is not, id equals R.id.dropDownMenu on exit and the
    // last five lookups never run.
    missingId: {
      id = R.id.cv_templet_list;
      RecyclerView cvTempletList = ViewBindings.findChildViewById(rootView, id);
      if (cvTempletList == null) {
        break missingId;
      }

      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.iv_navbar_back;
      ImageView ivNavbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavbarBack == null) {
        break missingId;
      }

      id = R.id.mFilterContentView;
      SmartRefreshLayout mFilterContentView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterContentView == null) {
        break missingId;
      }

      id = R.id.rl_setting_navbar;
      RelativeLayout rlSettingNavbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingNavbar == null) {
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

      return new ActivitySecondaryListBinding((RelativeLayout) rootView, cvTempletList, dropDownMenu,
          ivNavbarBack, mFilterContentView, rlSettingNavbar, tvNavbarEdit, tvNavbarTitle);
    }
    // Converts the int ID to its resource name so the message names the missing view, for example
    // tv_navbar_title when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
