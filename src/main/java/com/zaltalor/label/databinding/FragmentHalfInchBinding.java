/*
 * Gives typed access to the half inch screen layout, which sits under a RelativeLayout root. It
 * holds three Button fields, three ImageView fields, a bottom LinearLayout, a nested
 * RelativeLayout, two TextView labels and a plain View. inflate builds the tree and passes its
 * root to bind. bind resolves the eleven children in field order, throws on the first one missing,
 * and otherwise passes them all to the private constructor. getRoot returns the root they were
 * found under.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class FragmentHalfInchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btHalfHistory;

  @NonNull
  public final Button btHalfMy;

  @NonNull
  public final Button btHalfPrint;

  @NonNull
  public final ImageView ivNavDevtypeIcon;

  @NonNull
  public final ImageView ivNavPrintConnectIcon;

  @NonNull
  public final ImageView ivNavPrintTutorialsIcon;

  @NonNull
  public final LinearLayout llHalfBottom;

  /**
   * A RelativeLayout like the root but a separate view, found among the root's descendants by ID;
   * only the root itself is cast in bind.
   */
  @NonNull
  public final RelativeLayout rlHomeNav;

  @NonNull
  public final TextView tvNavDevName;

  @NonNull
  public final TextView tvNavDevTypeName;

  /**
   * Typed only as View, so whatever view class carries view_nav_line is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewNavLine;

  /**
   * Takes the root and eleven children in the order bind resolves them. The three Buttons and the
   * three ImageViews are adjacent arguments of the same type, so a swap would compile but bind the
   * wrong view.
   */
  private FragmentHalfInchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btHalfHistory, @NonNull Button btHalfMy, @NonNull Button btHalfPrint,
      @NonNull ImageView ivNavDevtypeIcon, @NonNull ImageView ivNavPrintConnectIcon,
      @NonNull ImageView ivNavPrintTutorialsIcon, @NonNull LinearLayout llHalfBottom,
      @NonNull RelativeLayout rlHomeNav, @NonNull TextView tvNavDevName,
      @NonNull TextView tvNavDevTypeName, @NonNull View viewNavLine) {
    this.rootView = rootView;
    this.btHalfHistory = btHalfHistory;
    this.btHalfMy = btHalfMy;
    this.btHalfPrint = btHalfPrint;
    this.ivNavDevtypeIcon = ivNavDevtypeIcon;
    this.ivNavPrintConnectIcon = ivNavPrintConnectIcon;
    this.ivNavPrintTutorialsIcon = ivNavPrintTutorialsIcon;
    this.llHalfBottom = llHalfBottom;
    this.rlHomeNav = rlHomeNav;
    this.tvNavDevName = tvNavDevName;
    this.tvNavDevTypeName = tvNavDevTypeName;
    this.viewNavLine = viewNavLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalfInchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached, with no parent-derived layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalfInchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated RelativeLayout, not the parent, comes back for bind to
    // search and cast; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_half_inch, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalfInchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A missed lookup breaks out of this block with id left at the ID that failed. For example, if
    // the three buttons resolve but iv_nav_devtype_icon does not, the error names
    // iv_nav_devtype_icon, and the later lookups are never run.
    missingId: {
      id = R.id.bt_half_history;
      Button btHalfHistory = ViewBindings.findChildViewById(rootView, id);
      if (btHalfHistory == null) {
        break missingId;
      }

      id = R.id.bt_half_my;
      Button btHalfMy = ViewBindings.findChildViewById(rootView, id);
      if (btHalfMy == null) {
        break missingId;
      }

      id = R.id.bt_half_print;
      Button btHalfPrint = ViewBindings.findChildViewById(rootView, id);
      if (btHalfPrint == null) {
        break missingId;
      }

      id = R.id.iv_nav_devtype_icon;
      ImageView ivNavDevtypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNavDevtypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_nav_print_connect_icon;
      ImageView ivNavPrintConnectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNavPrintConnectIcon == null) {
        break missingId;
      }

      id = R.id.iv_nav_print_tutorials_icon;
      ImageView ivNavPrintTutorialsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNavPrintTutorialsIcon == null) {
        break missingId;
      }

      id = R.id.ll_half_bottom;
      LinearLayout llHalfBottom = ViewBindings.findChildViewById(rootView, id);
      if (llHalfBottom == null) {
        break missingId;
      }

      id = R.id.rl_home_nav;
      RelativeLayout rlHomeNav = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeNav == null) {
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

      id = R.id.view_nav_line;
      View viewNavLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNavLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentHalfInchBinding((RelativeLayout) rootView, btHalfHistory, btHalfMy,
          btHalfPrint, ivNavDevtypeIcon, ivNavPrintConnectIcon, ivNavPrintTutorialsIcon,
          llHalfBottom, rlHomeNav, tvNavDevName, tvNavDevTypeName, viewNavLine);
    }
    // Converts the failing numeric ID into its resource name so the exception message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
