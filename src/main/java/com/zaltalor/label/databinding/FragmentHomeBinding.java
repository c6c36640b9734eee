/*
 * Holds typed references to the views of the fragment_home layout, whose root is a
 * NestedScrollView. Either inflate method inflates the layout, optionally adds it to a parent, and
 * then passes the root to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all of them are present. Otherwise it throws, naming the first missing id. The
 * nsRoot field is taken from the root itself instead of a lookup, so it and getRoot give back the
 * same view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zaltalor.label.R;
import com.youth.banner.Banner;

/**
 * Every field except nsRoot comes from an id lookup under the root, and all of them are final and
 * non-null once construction finishes.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bannerText;

  /**
   * home_module_list_rv is also used by the history binding. Each binding searches only the root
   * it is given, so the two fields point to views in separately inflated layouts.
   */
  @NonNull
  public final RecyclerView homeModuleListRv;

  @NonNull
  public final Banner homePhotoBanner;

  @NonNull
  public final ImageView ivNavDevtypeIcon;

  @NonNull
  public final ImageView ivNavPrintConnectIcon;

  @NonNull
  public final ImageView ivNavPrintTutorialsIcon;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RelativeLayout llRootview;

  @NonNull
  public final RecyclerView mohuResultRv;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than finding
   * it by id.
   */
  @NonNull
  public final NestedScrollView nsRoot;

  @NonNull
  public final RelativeLayout rlHomeHistoryNodata;

  @NonNull
  public final RelativeLayout rlHomeNav;

  @NonNull
  public final RelativeLayout rlNavLeft;

  @NonNull
  public final TabLayout tlHistoryTab;

  @NonNull
  public final TextView tvNavDevName;

  @NonNull
  public final TextView tvNavDevTypeName;

  /**
   * Declared as a plain View, so any view class under view_nav_line passes the lookup without a
   * narrower type check.
   */
  @NonNull
  public final View viewNavLine;

  /**
   * Private, so only bind builds instances, and only after every lookup has returned a view.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView bannerText,
      @NonNull RecyclerView homeModuleListRv, @NonNull Banner homePhotoBanner,
      @NonNull ImageView ivNavDevtypeIcon, @NonNull ImageView ivNavPrintConnectIcon,
      @NonNull ImageView ivNavPrintTutorialsIcon, @NonNull LinearLayout llBanner,
      @NonNull RelativeLayout llRootview, @NonNull RecyclerView mohuResultRv,
      @NonNull NestedScrollView nsRoot, @NonNull RelativeLayout rlHomeHistoryNodata,
      @NonNull RelativeLayout rlHomeNav, @NonNull RelativeLayout rlNavLeft,
      @NonNull TabLayout tlHistoryTab, @NonNull TextView tvNavDevName,
      @NonNull TextView tvNavDevTypeName, @NonNull View viewNavLine) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.homeModuleListRv = homeModuleListRv;
    this.homePhotoBanner = homePhotoBanner;
    this.ivNavDevtypeIcon = ivNavDevtypeIcon;
    this.ivNavPrintConnectIcon = ivNavPrintConnectIcon;
    this.ivNavPrintTutorialsIcon = ivNavPrintTutorialsIcon;
    this.llBanner = llBanner;
    this.llRootview = llRootview;
    this.mohuResultRv = mohuResultRv;
    this.nsRoot = nsRoot;
    this.rlHomeHistoryNodata = rlHomeHistoryNodata;
    this.rlHomeNav = rlHomeNav;
    this.rlNavLeft = rlNavLeft;
    this.tlHistoryTab = tlHistoryTab;
    this.tvNavDevName = tvNavDevName;
    this.tvNavDevTypeName = tvNavDevTypeName;
    this.viewNavLine = viewNavLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching happens separately
    // below. With attachToParent true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the root is attached before binding, a missing view still throws after the root has
    // joined parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error below.
    int id;
    // Each lookup that returns null breaks out with id still set to that view's id. Later lookups
    // never run, so only the first absent view is named. A view found under the right id but of
    // the wrong class throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.home_module_list_rv;
      RecyclerView homeModuleListRv = ViewBindings.findChildViewById(rootView, id);
      if (homeModuleListRv == null) {
        break missingId;
      }

      id = R.id.home_photo_banner;
      Banner homePhotoBanner = ViewBindings.findChildViewById(rootView, id);
      if (homePhotoBanner == null) {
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

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      RelativeLayout llRootview = ViewBindings.findChildViewById(rootView, id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.mohu_result_rv;
      RecyclerView mohuResultRv = ViewBindings.findChildViewById(rootView, id);
      if (mohuResultRv == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a NestedScrollView, ClassCastException
      // is thrown here, after the first nine lookups succeed and before the rest run. A view
      // missing among those first nine is still reported first.
      NestedScrollView nsRoot = (NestedScrollView) rootView;

      id = R.id.rl_home_history_nodata;
      RelativeLayout rlHomeHistoryNodata = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeHistoryNodata == null) {
        break missingId;
      }

      id = R.id.rl_home_nav;
      RelativeLayout rlHomeNav = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeNav == null) {
        break missingId;
      }

      id = R.id.rl_nav_left;
      RelativeLayout rlNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlNavLeft == null) {
        break missingId;
      }

      id = R.id.tl_history_tab;
      TabLayout tlHistoryTab = ViewBindings.findChildViewById(rootView, id);
      if (tlHistoryTab == null) {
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

      // This cast repeats the one above and yields the same object that was stored as nsRoot.
      return new FragmentHomeBinding((NestedScrollView) rootView, bannerText, homeModuleListRv,
          homePhotoBanner, ivNavDevtypeIcon, ivNavPrintConnectIcon, ivNavPrintTutorialsIcon,
          llBanner, llRootview, mohuResultRv, nsRoot, rlHomeHistoryNodata, rlHomeNav, rlNavLeft,
          tlHistoryTab, tvNavDevName, tvNavDevTypeName, viewNavLine);
    }
    // The name has the package:type/entry form, so a missing tl_history_tab gives a message ending
    // in id/tl_history_tab. An id unknown to the root's resources would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
