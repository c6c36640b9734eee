/*
 * Wraps the category detail screen's layout: a title and detail text fields, two icons, a
 * TempletView preview, LinearLayout rows for delete, edit, nav right, print and back, and text
 * views for device type, page and field titles. inflate loads R.layout.activity_category_detail
 * and hands the root to bind. bind resolves nineteen required children in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. The root LinearLayout is exposed
 * twice: getRoot returns the private rootLayout field, and the public rootView field refers to the
 * same object.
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
import com.lanmelor.templet.TempletView;

public final class ActivityCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailPaperType;

  @NonNull
  public final TextView detailTaildirection;

  @NonNull
  public final TextView detailTaillength;

  @NonNull
  public final TextView detailWidth;

  @NonNull
  public final ImageView labelIconIv;

  @NonNull
  public final ImageView labelIconIvBg;

  /**
   * A preview view from the templet library, found by id like the standard widgets, so a missing
   * preview aborts bind just as a missing TextView does.
   */
  @NonNull
  public final TempletView labelPreview;

  @NonNull
  public final LinearLayout llDetailDelete;

  @NonNull
  public final LinearLayout llDetailEdit;

  @NonNull
  public final LinearLayout llDetailNavRight;

  @NonNull
  public final LinearLayout llDetailPrint;

  @NonNull
  public final LinearLayout loginBackLl;

  /**
   * Not found by id. bind fills it by casting the root itself, so it is the object getRoot returns
   * and not one of the root's children.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailDevtype;

  @NonNull
  public final TextView tvDetailPage;

  @NonNull
  public final TextView tvDetailTaildirectionTitle;

  @NonNull
  public final TextView tvDetailTaillengthTitle;

  @NonNull
  public final TextView tvLabelPaperdir;

  private ActivityCategoryDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView activityTitle, @NonNull TextView detailName,
      @NonNull TextView detailPaperType, @NonNull TextView detailTaildirection,
      @NonNull TextView detailTaillength, @NonNull TextView detailWidth,
      @NonNull ImageView labelIconIv, @NonNull ImageView labelIconIvBg,
      @NonNull TempletView labelPreview, @NonNull LinearLayout llDetailDelete,
      @NonNull LinearLayout llDetailEdit, @NonNull LinearLayout llDetailNavRight,
      @NonNull LinearLayout llDetailPrint, @NonNull LinearLayout loginBackLl,
      @NonNull LinearLayout rootView, @NonNull TextView tvDetailDevtype,
      @NonNull TextView tvDetailPage, @NonNull TextView tvDetailTaildirectionTitle,
      @NonNull TextView tvDetailTaillengthTitle, @NonNull TextView tvLabelPaperdir) {
    // The first constructor argument lands here, while the rootView parameter stored below
    // receives the same root, so both fields end up holding one object.
    this.rootLayout = rootLayout;
    this.activityTitle = activityTitle;
    this.detailName = detailName;
    this.detailPaperType = detailPaperType;
    this.detailTaildirection = detailTaildirection;
    this.detailTaillength = detailTaillength;
    this.detailWidth = detailWidth;
    this.labelIconIv = labelIconIv;
    this.labelIconIvBg = labelIconIvBg;
    this.labelPreview = labelPreview;
    this.llDetailDelete = llDetailDelete;
    this.llDetailEdit = llDetailEdit;
    this.llDetailNavRight = llDetailNavRight;
    this.llDetailPrint = llDetailPrint;
    this.loginBackLl = loginBackLl;
    this.rootView = rootView;
    this.tvDetailDevtype = tvDetailDevtype;
    this.tvDetailPage = tvDetailPage;
    this.tvDetailTaildirectionTitle = tvDetailTaildirectionTitle;
    this.tvDetailTaillengthTitle = tvDetailTaillengthTitle;
    this.tvLabelPaperdir = tvLabelPaperdir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater only borrows the parent's layout params.
    // Adding to the parent is done below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it still holds the id that failed
    // and can be named in the exception. The children are searched beneath the root only, never
    // the root itself.
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_paperType;
      TextView detailPaperType = ViewBindings.findChildViewById(rootView, id);
      if (detailPaperType == null) {
        break missingId;
      }

      id = R.id.detail_taildirection;
      TextView detailTaildirection = ViewBindings.findChildViewById(rootView, id);
      if (detailTaildirection == null) {
        break missingId;
      }

      id = R.id.detail_taillength;
      TextView detailTaillength = ViewBindings.findChildViewById(rootView, id);
      if (detailTaillength == null) {
        break missingId;
      }

      id = R.id.detail_width;
      TextView detailWidth = ViewBindings.findChildViewById(rootView, id);
      if (detailWidth == null) {
        break missingId;
      }

      id = R.id.label_icon_iv;
      ImageView labelIconIv = ViewBindings.findChildViewById(rootView, id);
      if (labelIconIv == null) {
        break missingId;
      }

      id = R.id.label_icon_iv_bg;
      ImageView labelIconIvBg = ViewBindings.findChildViewById(rootView, id);
      if (labelIconIvBg == null) {
        break missingId;
      }

      id = R.id.label_preview;
      // Null here means the layout has no view with this id beneath the root. Like every other
      // lookup, it leaves through the labelled block.
      TempletView labelPreview = ViewBindings.findChildViewById(rootView, id);
      if (labelPreview == null) {
        break missingId;
      }

      id = R.id.ll_detail_delete;
      LinearLayout llDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDetailDelete == null) {
        break missingId;
      }

      id = R.id.ll_detail_edit;
      LinearLayout llDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (llDetailEdit == null) {
        break missingId;
      }

      id = R.id.ll_detail_nav_right;
      LinearLayout llDetailNavRight = ViewBindings.findChildViewById(rootView, id);
      if (llDetailNavRight == null) {
        break missingId;
      }

      id = R.id.ll_detail_print;
      LinearLayout llDetailPrint = ViewBindings.findChildViewById(rootView, id);
      if (llDetailPrint == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLl == null) {
        break missingId;
      }

      // Casting the root in the middle of the sequence means a root that is not a LinearLayout
      // throws ClassCastException here, after the first fourteen lookups succeed and before the
      // last five are tried.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_detail_devtype;
      TextView tvDetailDevtype = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDevtype == null) {
        break missingId;
      }

      // The remaining five lookups follow the same pattern, and any of them can still end bind
      // with the NullPointerException below.
      id = R.id.tv_detail_page;
      TextView tvDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPage == null) {
        break missingId;
      }

      id = R.id.tv_detail_taildirection_title;
      TextView tvDetailTaildirectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTaildirectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_taillength_title;
      TextView tvDetailTaillengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTaillengthTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_paperdir;
      TextView tvLabelPaperdir = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPaperdir == null) {
        break missingId;
      }

      // The root is passed twice: the first argument becomes the private rootLayout and the local
      // rootLayout becomes the public rootView. Arguments must follow the constructor's parameter
      // order, because many share a type, and swapping two TextViews would compile but bind the
      // wrong views.
      return new ActivityCategoryDetailBinding((LinearLayout) rootView, activityTitle, detailName,
          detailPaperType, detailTaildirection, detailTaillength, detailWidth, labelIconIv,
          labelIconIvBg, labelPreview, llDetailDelete, llDetailEdit, llDetailNavRight,
          llDetailPrint, loginBackLl, rootLayout, tvDetailDevtype, tvDetailPage,
          tvDetailTaildirectionTitle, tvDetailTaillengthTitle, tvLabelPaperdir);
    }
    // Reached only through a break. For example, if login_back_ll is missing, id still holds that
    // value and the message ends with its name in package:id/login_back_ll form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
