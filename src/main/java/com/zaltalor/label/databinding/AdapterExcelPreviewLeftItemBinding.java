/*
 * Binds the adapter_excel_preview_left_item layout, a LinearLayout root with two TextView children
 * looked up by the same IDs that AdapterExcelLibPreviewLeftItemBinding uses,
 * excel_preview_left_index_en13 and excel_preview_left_index_itemid. Both inflate overloads end in
 * bind, which checks the children in that order and throws on the first one absent.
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

public final class AdapterExcelPreviewLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView excelPreviewLeftIndexEn13;

  @NonNull
  public final TextView excelPreviewLeftIndexItemid;

  private AdapterExcelPreviewLeftItemBinding(@NonNull LinearLayout rootView,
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
  public static AdapterExcelPreviewLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExcelPreviewLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that match the
    // parent; the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_excel_preview_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExcelPreviewLeftItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a failing second lookup leaves id at
    // R.id.excel_preview_left_index_itemid for the message below.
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

      // Both children were found, so every field of the returned binding is non-null; the cast
      // requires a LinearLayout root.
      return new AdapterExcelPreviewLeftItemBinding((LinearLayout) rootView,
          excelPreviewLeftIndexEn13, excelPreviewLeftIndexItemid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
