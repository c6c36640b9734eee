/*
 * Binds the adapter_excel_preview_right_text_item layout, a LinearLayout root holding one TextView
 * with ID excel_preview_right_index_itemid. The inflate overloads create the tree and pass it to
 * bind, which looks that child up and throws with its resource name if it is absent.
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

public final class AdapterExcelPreviewRightTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView excelPreviewRightIndexItemid;

  private AdapterExcelPreviewRightTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView excelPreviewRightIndexItemid) {
    this.rootView = rootView;
    this.excelPreviewRightIndexItemid = excelPreviewRightIndexItemid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExcelPreviewRightTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExcelPreviewRightTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_excel_preview_right_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExcelPreviewRightTextItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the throw is a missing
    // excel_preview_right_index_itemid, and id holds exactly that.
    missingId: {
      id = R.id.excel_preview_right_index_itemid;
      TextView excelPreviewRightIndexItemid = ViewBindings.findChildViewById(rootView, id);
      if (excelPreviewRightIndexItemid == null) {
        break missingId;
      }

      return new AdapterExcelPreviewRightTextItemBinding((LinearLayout) rootView,
          excelPreviewRightIndexItemid);
    }
    // The message is the fixed prefix followed by the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
