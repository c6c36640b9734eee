/*
 * Gives typed access to seven children of the select_dialog layout: two TextViews, two plain View
 * fields, a LinearLayout and two Buttons. inflate builds the tree and passes its root to bind.
 * bind finds each child by id in a fixed order and throws on the first one absent, so a
 * constructed binding never lacks a view. Callers then use getRoot as the top view and the fields
 * for everything else.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

/**
 * Instances do not change: the root and the seven children are final and set once by the private
 * constructor.
 */
public final class SelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectDialogContentTv;

  /**
   * Typed only as View, so any view class placed under select_dialog_horizontal_lines_view, or
   * under select_dialog_lines_view below, satisfies its lookup.
   */
  @NonNull
  public final View selectDialogHorizontalLinesView;

  @NonNull
  public final LinearLayout selectDialogHorizontalLl;

  @NonNull
  public final View selectDialogLinesView;

  @NonNull
  public final TextView selectDialogMsgTv;

  /**
   * Both buttons must be a Button or a subclass under their ids; any other view type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Button selectDialogNegativeBtn;

  @NonNull
  public final Button selectDialogPositiveBtn;

  /**
   * Reachable only from bind, which calls it after every lookup has returned non-null.
   */
  private SelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectDialogContentTv, @NonNull View selectDialogHorizontalLinesView,
      @NonNull LinearLayout selectDialogHorizontalLl, @NonNull View selectDialogLinesView,
      @NonNull TextView selectDialogMsgTv, @NonNull Button selectDialogNegativeBtn,
      @NonNull Button selectDialogPositiveBtn) {
    this.rootView = rootView;
    this.selectDialogContentTv = selectDialogContentTv;
    this.selectDialogHorizontalLinesView = selectDialogHorizontalLinesView;
    this.selectDialogHorizontalLl = selectDialogHorizontalLl;
    this.selectDialogLinesView = selectDialogLinesView;
    this.selectDialogMsgTv = selectDialogMsgTv;
    this.selectDialogNegativeBtn = selectDialogNegativeBtn;
    this.selectDialogPositiveBtn = selectDialogPositiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds the returned root wherever it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root rather than parent; the
    // root is added below only on request.
    View root = inflater.inflate(R.layout.select_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, as the final cast demands; the lookups search its
   * descendants.
   */
  @NonNull
  public static SelectDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.select_dialog_content_tv;
      TextView selectDialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogContentTv == null) {
        break missingId;
      }

      id = R.id.select_dialog_horizontal_lines_view;
      View selectDialogHorizontalLinesView = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogHorizontalLinesView == null) {
        break missingId;
      }

      id = R.id.select_dialog_horizontal_ll;
      LinearLayout selectDialogHorizontalLl = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogHorizontalLl == null) {
        break missingId;
      }

      id = R.id.select_dialog_lines_view;
      View selectDialogLinesView = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogLinesView == null) {
        break missingId;
      }

      id = R.id.select_dialog_msg_tv;
      TextView selectDialogMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogMsgTv == null) {
        break missingId;
      }

      id = R.id.select_dialog_negative_btn;
      Button selectDialogNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.select_dialog_positive_btn;
      Button selectDialogPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogPositiveBtn == null) {
        break missingId;
      }

      return new SelectDialogBinding((LinearLayout) rootView, selectDialogContentTv,
          selectDialogHorizontalLinesView, selectDialogHorizontalLl, selectDialogLinesView,
          selectDialogMsgTv, selectDialogNegativeBtn, selectDialogPositiveBtn);
    }
    // The failed id survives the break. For example, if only select_dialog_msg_tv is absent, the
    // first four lookups pass, id stays at R.id.select_dialog_msg_tv, and the exception message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
