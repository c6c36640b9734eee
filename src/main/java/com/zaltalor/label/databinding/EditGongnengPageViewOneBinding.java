/*
 * Wraps the LinearLayout root of R.layout.edit_gongneng_page_view_one and its eight child
 * LinearLayouts, so callers reach each row through a named field. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves every child by id before calling the private
 * constructor, so a returned binding has all eight fields set. Callers holding a view inflated
 * elsewhere can call bind directly.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditGongnengPageViewOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainEditExcelInput;

  @NonNull
  public final LinearLayout llMainEditLiuShuiHao;

  @NonNull
  public final LinearLayout llMainEditPicture;

  @NonNull
  public final LinearLayout llMainEditQrOne;

  @NonNull
  public final LinearLayout llMainEditQrTwo;

  @NonNull
  public final LinearLayout llMainEditSaoMiao;

  @NonNull
  public final LinearLayout llMainEditTable;

  @NonNull
  public final LinearLayout llMainEditText;

  /**
   * Private, so instances come only from bind, which has already found each of these views.
   */
  private EditGongnengPageViewOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainEditExcelInput, @NonNull LinearLayout llMainEditLiuShuiHao,
      @NonNull LinearLayout llMainEditPicture, @NonNull LinearLayout llMainEditQrOne,
      @NonNull LinearLayout llMainEditQrTwo, @NonNull LinearLayout llMainEditSaoMiao,
      @NonNull LinearLayout llMainEditTable, @NonNull LinearLayout llMainEditText) {
    this.rootView = rootView;
    this.llMainEditExcelInput = llMainEditExcelInput;
    this.llMainEditLiuShuiHao = llMainEditLiuShuiHao;
    this.llMainEditPicture = llMainEditPicture;
    this.llMainEditQrOne = llMainEditQrOne;
    this.llMainEditQrTwo = llMainEditQrTwo;
    this.llMainEditSaoMiao = llMainEditSaoMiao;
    this.llMainEditTable = llMainEditTable;
    this.llMainEditText = llMainEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGongnengPageViewOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGongnengPageViewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than
    // parent, which bind needs; parent only supplies layout params here, and the addView branch
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_gongneng_page_view_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGongnengPageViewOneBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found. For
    // example, if the excel_input row exists but ll_main_edit_liu_shui_hao does not, the block
    // exits at the second check and id names that view.
    missingId: {
      id = R.id.ll_main_edit_excel_input;
      LinearLayout llMainEditExcelInput = ViewBindings.findChildViewById(rootView, id);
      if (llMainEditExcelInput == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_liu_shui_hao;
      LinearLayout llMainEditLiuShuiHao = ViewBindings.findChildViewById(rootView, id);
      if (llMainEditLiuShuiHao == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_picture;
      LinearLayout llMainEditPicture = ViewBindings.findChildViewById(rootView, id);
      if (llMainEditPicture == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_qr_one;
      LinearLayout llMainEditQrOne = ViewBindings.findChildViewById(rootView, id);
      if (llMainEditQrOne == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_qr_two;
      LinearLayout llMainEditQrTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMainEditQrTwo == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_sao_miao;
      LinearLayout llMainEditSaoMiao = ViewBindings.findChildViewById(rootView, id);
      if (llMainEditSaoMiao == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_table;
      LinearLayout llMainEditTable = ViewBindings.findChildViewById(rootView, id);
      if (llMainEditTable == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_text;
      LinearLayout llMainEditText = ViewBindings.findChildViewById(rootView, id);
      if (llMainEditText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException even when all children were found.
      return new EditGongnengPageViewOneBinding((LinearLayout) rootView, llMainEditExcelInput,
          llMainEditLiuShuiHao, llMainEditPicture, llMainEditQrOne, llMainEditQrTwo,
          llMainEditSaoMiao, llMainEditTable, llMainEditText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
