/*
 * Binds the edit_table_sub_geshi layout, whose root is a ScrollView, exposing four Buttons, two
 * LinearLayouts and two AmountView widgets from this app's widget package. EditTableSubBinding
 * obtains an instance by calling bind on the view it finds under id_table_sub_geshi, and the two
 * inflate methods can also create one directly. bind checks the eight ids in a fixed order and
 * throws on the first one absent, so it never returns a partly filled instance.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.AmountView;

public final class EditTableSubGeshiBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button tableCf;

  @NonNull
  public final Button tableDanx;

  @NonNull
  public final Button tableDuox;

  @NonNull
  public final Button tableHb;

  @NonNull
  public final LinearLayout tableHp;

  /**
   * If the view at table_hx is of some other class, the typed assignment in bind fails with
   * ClassCastException rather than yielding null, so the layout must declare an AmountView at this
   * id.
   */
  @NonNull
  public final AmountView tableHx;

  @NonNull
  public final LinearLayout tableLp;

  @NonNull
  public final AmountView tableLs;

  private EditTableSubGeshiBinding(@NonNull ScrollView rootView, @NonNull Button tableCf,
      @NonNull Button tableDanx, @NonNull Button tableDuox, @NonNull Button tableHb,
      @NonNull LinearLayout tableHp, @NonNull AmountView tableHx, @NonNull LinearLayout tableLp,
      @NonNull AmountView tableLs) {
    this.rootView = rootView;
    this.tableCf = tableCf;
    this.tableDanx = tableDanx;
    this.tableDuox = tableDuox;
    this.tableHb = tableHb;
    this.tableHp = tableHp;
    this.tableHx = tableHx;
    this.tableLp = tableLp;
    this.tableLs = tableLs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTableSubGeshiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the ScrollView goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTableSubGeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than through the inflater keeps the returned binding rooted
    // at the ScrollView, not at the parent.
    View root = inflater.inflate(R.layout.edit_table_sub_geshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTableSubGeshiBinding bind(@NonNull View rootView) {
    int id;
    // Search order is table_cf, table_danx, table_duox, table_hb, table_hp, table_hx, table_lp,
    // table_ls; a layout lacking both table_hb and table_ls reports table_hb.
    missingId: {
      id = R.id.table_cf;
      Button tableCf = ViewBindings.findChildViewById(rootView, id);
      if (tableCf == null) {
        break missingId;
      }

      id = R.id.table_danx;
      Button tableDanx = ViewBindings.findChildViewById(rootView, id);
      if (tableDanx == null) {
        break missingId;
      }

      id = R.id.table_duox;
      Button tableDuox = ViewBindings.findChildViewById(rootView, id);
      if (tableDuox == null) {
        break missingId;
      }

      id = R.id.table_hb;
      Button tableHb = ViewBindings.findChildViewById(rootView, id);
      if (tableHb == null) {
        break missingId;
      }

      id = R.id.table_hp;
      LinearLayout tableHp = ViewBindings.findChildViewById(rootView, id);
      if (tableHp == null) {
        break missingId;
      }

      id = R.id.table_hx;
      AmountView tableHx = ViewBindings.findChildViewById(rootView, id);
      if (tableHx == null) {
        break missingId;
      }

      id = R.id.table_lp;
      LinearLayout tableLp = ViewBindings.findChildViewById(rootView, id);
      if (tableLp == null) {
        break missingId;
      }

      id = R.id.table_ls;
      AmountView tableLs = ViewBindings.findChildViewById(rootView, id);
      if (tableLs == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a ScrollView.
      return new EditTableSubGeshiBinding((ScrollView) rootView, tableCf, tableDanx, tableDuox,
          tableHb, tableHp, tableHx, tableLp, tableLs);
    }
    // The exception carries the resource name of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
