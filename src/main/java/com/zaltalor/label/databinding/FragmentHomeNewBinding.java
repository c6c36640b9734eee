/*
 * Holds typed references to the views of the fragment_home_new layout, whose root is a
 * NestedScrollView. The inflate methods inflate the layout, optionally attach it to a parent, and
 * hand the root to bind. bind looks up every child by id in a fixed order and returns a fully
 * filled binding, or throws naming the first id it could not find. The root itself is stored
 * twice, once as the private root returned by getRoot and once as nsRoot. Several fields use the
 * project's EmptyView and the Banner type, which the lookups only check by class.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.EmptyView;
import com.youth.banner.Banner;

/**
 * All fields are final and set once through the private constructor. Every field except nsRoot
 * comes from an id lookup under the root.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clCloud;

  @NonNull
  public final ConstraintLayout clFunction;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clRecent;

  /**
   * cl_root must be a ConstraintLayout, and bind also requires the root to be a NestedScrollView.
   * So this field is always a view below the root, never the root itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * This and emptyView are two separate EmptyView instances under different ids, and each lookup
   * checks its own id.
   */
  @NonNull
  public final EmptyView emptyHelpView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout flStatus;

  /**
   * The same home_photo_banner id is bound by the home binding too. Each binding searches only its
   * own root, so a given instance reaches the banner in its own layout.
   */
  @NonNull
  public final Banner homePhotoBanner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivPrinter;

  /**
   * Holds the same object as rootView, because bind takes it from the root directly instead of
   * looking it up.
   */
  @NonNull
  public final NestedScrollView nsRoot;

  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvHelpMore;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvRecentMore;

  @NonNull
  public final TextView tvRecentTitle;

  @NonNull
  public final TextView tvScanTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTvCloudSubTitle;

  @NonNull
  public final TextView tvTvScanSubTitle;

  /**
   * Private, so the only path to an instance runs through bind after all lookups have succeeded.
   */
  private FragmentHomeNewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clCloud,
      @NonNull ConstraintLayout clFunction, @NonNull ConstraintLayout clHelp,
      @NonNull ConstraintLayout clRecent, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clScan, @NonNull ConstraintLayout clTopBar,
      @NonNull EmptyView emptyHelpView, @NonNull EmptyView emptyView,
      @NonNull FrameLayout flStatus, @NonNull Banner homePhotoBanner, @NonNull ImageView ivBanner,
      @NonNull ImageView ivPrinter, @NonNull NestedScrollView nsRoot, @NonNull RecyclerView rvHelp,
      @NonNull RecyclerView rvRecent, @NonNull TextView tvCloudTitle,
      @NonNull TextView tvHelpMore, @NonNull TextView tvHelpTitle,
      @NonNull TextView tvRecentMore, @NonNull TextView tvRecentTitle,
      @NonNull TextView tvScanTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvTvCloudSubTitle, @NonNull TextView tvTvScanSubTitle) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.clCloud = clCloud;
    this.clFunction = clFunction;
    this.clHelp = clHelp;
    this.clRecent = clRecent;
    this.clRoot = clRoot;
    this.clScan = clScan;
    this.clTopBar = clTopBar;
    this.emptyHelpView = emptyHelpView;
    this.emptyView = emptyView;
    this.flStatus = flStatus;
    this.homePhotoBanner = homePhotoBanner;
    this.ivBanner = ivBanner;
    this.ivPrinter = ivPrinter;
    this.nsRoot = nsRoot;
    this.rvHelp = rvHelp;
    this.rvRecent = rvRecent;
    this.tvCloudTitle = tvCloudTitle;
    this.tvHelpMore = tvHelpMore;
    this.tvHelpTitle = tvHelpTitle;
    this.tvRecentMore = tvRecentMore;
    this.tvRecentTitle = tvRecentTitle;
    this.tvScanTitle = tvScanTitle;
    this.tvStatus = tvStatus;
    this.tvTvCloudSubTitle = tvTvCloudSubTitle;
    this.tvTvScanSubTitle = tvTvScanSubTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // is left to addView below. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing view is reported only after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error below.
    int id;
    // A null lookup breaks out of this block with id still holding the failing id, so later views
    // are never checked and only the first missing one is named. A view found under the right id
    // but of another class throws ClassCastException at its assignment instead of reaching the
    // error below.
    missingId: {
      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_cloud;
      ConstraintLayout clCloud = ViewBindings.findChildViewById(rootView, id);
      if (clCloud == null) {
        break missingId;
      }

      id = R.id.cl_function;
      ConstraintLayout clFunction = ViewBindings.findChildViewById(rootView, id);
      if (clFunction == null) {
        break missingId;
      }

      id = R.id.cl_help;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.cl_recent;
      ConstraintLayout clRecent = ViewBindings.findChildViewById(rootView, id);
      if (clRecent == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_scan;
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.empty_help_view;
      // EmptyView is a project widget. The assignment checks only that the view under
      // empty_help_view has that class.
      EmptyView emptyHelpView = ViewBindings.findChildViewById(rootView, id);
      if (emptyHelpView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.home_photo_banner;
      Banner homePhotoBanner = ViewBindings.findChildViewById(rootView, id);
      if (homePhotoBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_printer;
      ImageView ivPrinter = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinter == null) {
        break missingId;
      }

      // This cast comes after the first fourteen lookups. If the root is not a NestedScrollView,
      // ClassCastException is thrown here, unless one of those fourteen views was already missing,
      // in which case the missing-view error comes first.
      NestedScrollView nsRoot = (NestedScrollView) rootView;

      id = R.id.rv_help;
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.tv_cloud_title;
      TextView tvCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_help_more;
      TextView tvHelpMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpMore == null) {
        break missingId;
      }

      id = R.id.tv_help_title;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tv_recent_more;
      TextView tvRecentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentMore == null) {
        break missingId;
      }

      id = R.id.tv_recent_title;
      TextView tvRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_title;
      TextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tv_cloud_sub_title;
      TextView tvTvCloudSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTvCloudSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tv_scan_sub_title;
      TextView tvTvScanSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTvScanSubTitle == null) {
        break missingId;
      }

      // This cast of rootView repeats the earlier one and gives the same object that nsRoot holds,
      // so getRoot and nsRoot refer to the same view.
      return new FragmentHomeNewBinding((NestedScrollView) rootView, clBanner, clCloud, clFunction,
          clHelp, clRecent, clRoot, clScan, clTopBar, emptyHelpView, emptyView, flStatus,
          homePhotoBanner, ivBanner, ivPrinter, nsRoot, rvHelp, rvRecent, tvCloudTitle, tvHelpMore,
          tvHelpTitle, tvRecentMore, tvRecentTitle, tvScanTitle, tvStatus, tvTvCloudSubTitle,
          tvTvScanSubTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing rv_recent produces a message
    // ending in id/rv_recent. If the id were unknown to the root's resources, getResourceName
    // would throw Resources.NotFoundException before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
