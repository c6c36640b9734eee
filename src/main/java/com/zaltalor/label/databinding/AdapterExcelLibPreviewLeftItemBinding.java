/*
 * Binds the adapter_excel_lib_preview_left_item layout, a LinearLayout root with two TextView
 * children, excel_preview_left_index_en13 and excel_preview_left_index_itemid. The one-argument
 * inflate forwards with no parent. The three-argument form inflates, optionally attaches and hands
 * off to bind, which resolves both children in that order and throws on the first one missing.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AdapterExcelLibPreviewLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView excelPreviewLeftIndexEn13;

  @NonNull
  public final TextView excelPreviewLeftIndexItemid;

  private AdapterExcelLibPreviewLeftItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView excelPreviewLeftIndexEn13, @NonNull TextView excelPreviewLeftIndexItemid) {
    this.rootView = rootView;
    this.excelPreviewLeftIndexEn13 = excelPreviewLeftIndexEn13;
    this.excelPreviewLeftIndexItemid = excelPreviewLeftIndexItemid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExcelLibPreviewLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExcelLibPreviewLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added below on request, which
    // requires the parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_excel_lib_preview_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExcelLibPreviewLeftItemBinding bind(@NonNull View rootView) {
    int id;
    // If the first lookup fails, the second is skipped and id still names
    // excel_preview_left_index_en13 in the thrown message.
    missingId: {
      id = R.id.excel_preview_left_index_en13;
      TextView excelPreviewLeftIndexEn13 = ViewBindings.findChildViewById(rootView, id);
      if (excelPreviewLeftIndexEn13 == null) {
        break missingId;
      }

      id = R.id.excel_preview_left_index_itemid;
      TextView excelPreviewLeftIndexItemid = ViewBindings.findChildViewById(rootView, id);
      if (excelPreviewLeftIndexItemid == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new AdapterExcelLibPreviewLeftItemBinding((LinearLayout) rootView,
          excelPreviewLeftIndexEn13, excelPreviewLeftIndexItemid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
