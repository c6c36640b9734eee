/*
 * Binds the activity_my_files layout under a ConstraintLayout root. It exposes a multi-select card
 * with all-select and edit checkboxes, a file RecyclerView, four source-labelled text views, a top
 * row, a nested top-bar binding, and cancel, delete and limit texts. The inflate overloads create
 * the tree, and bind resolves the thirteen IDs one by one, stopping at the first missing one and
 * throwing with its resource name. A binding exists only when every lookup returned non-null,
 * which lets the fields be final and marked @NonNull.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityMyFilesBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot returns it, and bind casts its argument to
   * this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMultiSelect;

  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final CheckBox cbEdit;

  @NonNull
  public final RecyclerView fileDatasRv;

  @NonNull
  public final TextView fileFromDdTv;

  @NonNull
  public final TextView fileFromLocalTv;

  @NonNull
  public final TextView fileFromQqTv;

  @NonNull
  public final TextView fileFromWxTv;

  @NonNull
  public final LinearLayout top;

  /**
   * A child binding built from the top_bar view; the bar's inner views live on that object.
   */
  @NonNull
  public final ComponentTopBarBinding topBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLimit;

  private ActivityMyFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMultiSelect, @NonNull CheckBox cbAllSelect, @NonNull CheckBox cbEdit,
      @NonNull RecyclerView fileDatasRv, @NonNull TextView fileFromDdTv,
      @NonNull TextView fileFromLocalTv, @NonNull TextView fileFromQqTv,
      @NonNull TextView fileFromWxTv, @NonNull LinearLayout top,
      @NonNull ComponentTopBarBinding topBar, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.cardMultiSelect = cardMultiSelect;
    this.cbAllSelect = cbAllSelect;
    this.cbEdit = cbEdit;
    this.fileDatasRv = fileDatasRv;
    this.fileFromDdTv = fileFromDdTv;
    this.fileFromLocalTv = fileFromLocalTv;
    this.fileFromQqTv = fileFromQqTv;
    this.fileFromWxTv = fileFromWxTv;
    this.top = top;
    this.topBar = topBar;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without container layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back, and the optional addView below then
    // attaches it. Calling with attachToParent true and a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFilesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed. For a tree missing both tv_cancel and tv_delete, id stops
    // at R.id.tv_cancel and only that one is reported.
    missingId: {
      id = R.id.card_multi_select;
      CardView cardMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (cardMultiSelect == null) {
        break missingId;
      }

      id = R.id.cb_all_select;
      CheckBox cbAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbAllSelect == null) {
        break missingId;
      }

      id = R.id.cb_edit;
      CheckBox cbEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbEdit == null) {
        break missingId;
      }

      id = R.id.file_datas_rv;
      RecyclerView fileDatasRv = ViewBindings.findChildViewById(rootView, id);
      if (fileDatasRv == null) {
        break missingId;
      }

      id = R.id.file_from_dd_tv;
      TextView fileFromDdTv = ViewBindings.findChildViewById(rootView, id);
      if (fileFromDdTv == null) {
        break missingId;
      }

      id = R.id.file_from_local_tv;
      TextView fileFromLocalTv = ViewBindings.findChildViewById(rootView, id);
      if (fileFromLocalTv == null) {
        break missingId;
      }

      id = R.id.file_from_qq_tv;
      TextView fileFromQqTv = ViewBindings.findChildViewById(rootView, id);
      if (fileFromQqTv == null) {
        break missingId;
      }

      id = R.id.file_from_wx_tv;
      TextView fileFromWxTv = ViewBindings.findChildViewById(rootView, id);
      if (fileFromWxTv == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Created as soon as top_bar resolves, before tv_cancel, tv_delete and tv_limit are looked
      // up.
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the supplied view is not a ConstraintLayout,
      // even when every child was found.
      return new ActivityMyFilesBinding((ConstraintLayout) rootView, cardMultiSelect, cbAllSelect,
          cbEdit, fileDatasRv, fileFromDdTv, fileFromLocalTv, fileFromQqTv, fileFromWxTv, top,
          binding_topBar, tvCancel, tvDelete, tvLimit);
    }
    // Reached only via a break out of the labeled block, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
