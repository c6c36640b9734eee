/*
 * Wraps the lm_edit_gn_time_date layout, a ConstraintLayout root with eighteen named children, in
 * an object that exposes each child as a final, non-null field. The children are two
 * ConstraintLayouts, five LinearLayouts, one SwitchCompat and ten TextViews. Callers get an
 * instance through inflate, which inflates the layout and forwards its root to bind, or by calling
 * bind on an existing tree. bind looks up all eighteen ids in a fixed sequence and constructs the
 * object only after every lookup has succeeded. The first absent id stops the search and is
 * reported in a NullPointerException.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmEditGnTimeDateBinding implements ViewBinding {
  /**
   * The same view that getRoot returns, kept with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFormat;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDateContent;

  @NonNull
  public final LinearLayout llDateFormat;

  @NonNull
  public final LinearLayout llDateGeShi;

  @NonNull
  public final LinearLayout llFormat;

  @NonNull
  public final SwitchCompat swDateTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCurrentTimeTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateContent;

  @NonNull
  public final TextView tvDateFormat;

  @NonNull
  public final TextView tvDateGeSh;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitleDate;

  /**
   * Parameters are positional, and ten of them are TextViews, so the order here must match the
   * argument order in bind exactly. The compiler will not catch two same-typed arguments in the
   * wrong places; it would silently bind each field to the other view.
   */
  private LmEditGnTimeDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clFormat,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDateContent,
      @NonNull LinearLayout llDateFormat, @NonNull LinearLayout llDateGeShi,
      @NonNull LinearLayout llFormat, @NonNull SwitchCompat swDateTime, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvCurrentTimeTitle,
      @NonNull TextView tvDate, @NonNull TextView tvDateContent, @NonNull TextView tvDateFormat,
      @NonNull TextView tvDateGeSh, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTitleDate) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clFormat = clFormat;
    this.llContent = llContent;
    this.llDateContent = llDateContent;
    this.llDateFormat = llDateFormat;
    this.llDateGeShi = llDateGeShi;
    this.llFormat = llFormat;
    this.swDateTime = swDateTime;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvCurrentTimeTitle = tvCurrentTimeTitle;
    this.tvDate = tvDate;
    this.tvDateContent = tvDateContent;
    this.tvDateFormat = tvDateFormat;
    this.tvDateGeSh = tvDateGeSh;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitleDate = tvTitleDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnTimeDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnTimeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root instead of the parent. A non-null parent is still
    // used for layout params, and the optional attach happens below.
    View root = inflater.inflate(R.layout.lm_edit_gn_time_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnTimeDateBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The eighteen lookups run in field order. If tv_time is missing, the fifteen views before
      // it are found and assigned. id is left at R.id.tv_time, tv_time_title and tv_title_date are
      // never searched, and the exception names tv_time even if later views are also missing.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_format;
      ConstraintLayout clFormat = ViewBindings.findChildViewById(rootView, id);
      if (clFormat == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_date_content;
      LinearLayout llDateContent = ViewBindings.findChildViewById(rootView, id);
      if (llDateContent == null) {
        break missingId;
      }

      id = R.id.ll_date_format;
      LinearLayout llDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (llDateFormat == null) {
        break missingId;
      }

      id = R.id.ll_date_ge_shi;
      LinearLayout llDateGeShi = ViewBindings.findChildViewById(rootView, id);
      if (llDateGeShi == null) {
        break missingId;
      }

      id = R.id.ll_format;
      LinearLayout llFormat = ViewBindings.findChildViewById(rootView, id);
      if (llFormat == null) {
        break missingId;
      }

      // findChildViewById is generic, and the type comes from this assignment. If the view under
      // sw_date_time is not a SwitchCompat, a ClassCastException is thrown here rather than the
      // missing-view exception.
      id = R.id.sw_date_time;
      SwitchCompat swDateTime = ViewBindings.findChildViewById(rootView, id);
      if (swDateTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_time_title;
      TextView tvCurrentTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_content;
      TextView tvDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDateContent == null) {
        break missingId;
      }

      id = R.id.tv_date_format;
      TextView tvDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFormat == null) {
        break missingId;
      }

      id = R.id.tv_date_ge_sh;
      TextView tvDateGeSh = ViewBindings.findChildViewById(rootView, id);
      if (tvDateGeSh == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The argument order must line
      // up with the constructor's parameter list one for one.
      return new LmEditGnTimeDateBinding((ConstraintLayout) rootView, clContent, clFormat,
          llContent, llDateContent, llDateFormat, llDateGeShi, llFormat, swDateTime, tvContent,
          tvContentTitle, tvCurrentTimeTitle, tvDate, tvDateContent, tvDateFormat, tvDateGeSh,
          tvTime, tvTimeTitle, tvTitleDate);
    }
    // getResourceName yields the full package:type/entry name of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
