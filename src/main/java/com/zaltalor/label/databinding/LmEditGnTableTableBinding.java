/*
 * Holds typed references to the children of the lm_edit_gn_table_table layout: two buttons, a
 * SeekBar and a TextView under a LinearLayout root. Both inflate overloads build the view tree and
 * pass its root to bind, and bind can also be called on a tree inflated elsewhere. bind finds each
 * child by id and creates the object only when all four exist; otherwise it throws.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmEditGnTableTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLineShiXian;

  @NonNull
  public final Button btLineXuXian;

  @NonNull
  public final SeekBar sbLineCu;

  @NonNull
  public final TextView tvLineCuValue;

  /**
   * Private, so bind is the only source of instances, and each field is set once here.
   */
  private LmEditGnTableTableBinding(@NonNull LinearLayout rootView, @NonNull Button btLineShiXian,
      @NonNull Button btLineXuXian, @NonNull SeekBar sbLineCu, @NonNull TextView tvLineCuValue) {
    this.rootView = rootView;
    this.btLineShiXian = btLineShiXian;
    this.btLineXuXian = btLineXuXian;
    this.sbLineCu = sbLineCu;
    this.tvLineCuValue = tvLineCuValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnTableTableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnTableTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than the parent. A non-null
    // parent still supplies the layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.lm_edit_gn_table_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnTableTableBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // If sb_line_cu is absent, both buttons are found and id is left at R.id.sb_line_cu.
      // tv_line_cu_value is then never searched, so only that first missing id is reported.
      id = R.id.bt_line_shi_xian;
      Button btLineShiXian = ViewBindings.findChildViewById(rootView, id);
      if (btLineShiXian == null) {
        break missingId;
      }

      id = R.id.bt_line_xu_xian;
      Button btLineXuXian = ViewBindings.findChildViewById(rootView, id);
      if (btLineXuXian == null) {
        break missingId;
      }

      id = R.id.sb_line_cu;
      SeekBar sbLineCu = ViewBindings.findChildViewById(rootView, id);
      if (sbLineCu == null) {
        break missingId;
      }

      id = R.id.tv_line_cu_value;
      TextView tvLineCuValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLineCuValue == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new LmEditGnTableTableBinding((LinearLayout) rootView, btLineShiXian, btLineXuXian,
          sbLineCu, tvLineCuValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
