/*
 * Wraps the adapter_excel_preview_right_item layout, whose LinearLayout root has no child views
 * bound, so the binding holds only the root. Both inflate overloads funnel into bind, which only
 * rejects null and casts.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltalor.label.R;

public final class AdapterExcelPreviewRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterExcelPreviewRightItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExcelPreviewRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExcelPreviewRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is a separate step that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_excel_preview_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExcelPreviewRightItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only test before the cast, which throws
    // ClassCastException for a non-LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterExcelPreviewRightItemBinding((LinearLayout) rootView);
  }
}
