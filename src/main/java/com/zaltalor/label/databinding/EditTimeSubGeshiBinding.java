/*
 * Binds a LinearLayout-rooted layout made of four TextView and RelativeLayout pairs, and gives
 * callers typed references to all eight children. inflate creates the tree and passes it to bind,
 * which can also be called on a tree that already exists; EditTimeSubBinding calls it on one
 * nested section of its own layout. Lookups run in a fixed order, and the first child not found
 * stops binding with a NullPointerException that names it.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditTimeSubGeshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView here is paired with a RelativeLayout whose name adds Choose: editRiqi with
   * editRiqiChoose, editRiqiGeshi with editRiqiGeshiChoose, and likewise for the two Shijian
   * fields.
   */
  @NonNull
  public final TextView editRiqi;

  @NonNull
  public final RelativeLayout editRiqiChoose;

  @NonNull
  public final TextView editRiqiGeshi;

  @NonNull
  public final RelativeLayout editRiqiGeshiChoose;

  @NonNull
  public final TextView editShijian;

  @NonNull
  public final RelativeLayout editShijianChoose;

  @NonNull
  public final TextView editShijianGeshi;

  @NonNull
  public final RelativeLayout editShijianGeshiChoose;

  /**
   * Private, so every instance comes from bind with all eight references non-null.
   */
  private EditTimeSubGeshiBinding(@NonNull LinearLayout rootView, @NonNull TextView editRiqi,
      @NonNull RelativeLayout editRiqiChoose, @NonNull TextView editRiqiGeshi,
      @NonNull RelativeLayout editRiqiGeshiChoose, @NonNull TextView editShijian,
      @NonNull RelativeLayout editShijianChoose, @NonNull TextView editShijianGeshi,
      @NonNull RelativeLayout editShijianGeshiChoose) {
    this.rootView = rootView;
    this.editRiqi = editRiqi;
    this.editRiqiChoose = editRiqiChoose;
    this.editRiqiGeshi = editRiqiGeshi;
    this.editRiqiGeshiChoose = editRiqiGeshiChoose;
    this.editShijian = editShijian;
    this.editShijianChoose = editShijianChoose;
    this.editShijianGeshi = editShijianGeshi;
    this.editShijianGeshiChoose = editShijianGeshiChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTimeSubGeshiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root then has no parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTimeSubGeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, and that call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.edit_time_sub_geshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTimeSubGeshiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id holding the missing child's
    // id. With edit_shijian absent, the first four checks pass and the fifth breaks.
    missingId: {
      id = R.id.edit_riqi;
      TextView editRiqi = ViewBindings.findChildViewById(rootView, id);
      if (editRiqi == null) {
        break missingId;
      }

      id = R.id.edit_riqi_choose;
      RelativeLayout editRiqiChoose = ViewBindings.findChildViewById(rootView, id);
      if (editRiqiChoose == null) {
        break missingId;
      }

      id = R.id.edit_riqi_geshi;
      TextView editRiqiGeshi = ViewBindings.findChildViewById(rootView, id);
      if (editRiqiGeshi == null) {
        break missingId;
      }

      id = R.id.edit_riqi_geshi_choose;
      RelativeLayout editRiqiGeshiChoose = ViewBindings.findChildViewById(rootView, id);
      if (editRiqiGeshiChoose == null) {
        break missingId;
      }

      id = R.id.edit_shijian;
      TextView editShijian = ViewBindings.findChildViewById(rootView, id);
      if (editShijian == null) {
        break missingId;
      }

      id = R.id.edit_shijian_choose;
      RelativeLayout editShijianChoose = ViewBindings.findChildViewById(rootView, id);
      if (editShijianChoose == null) {
        break missingId;
      }

      id = R.id.edit_shijian_geshi;
      TextView editShijianGeshi = ViewBindings.findChildViewById(rootView, id);
      if (editShijianGeshi == null) {
        break missingId;
      }

      id = R.id.edit_shijian_geshi_choose;
      RelativeLayout editShijianGeshiChoose = ViewBindings.findChildViewById(rootView, id);
      if (editShijianGeshiChoose == null) {
        break missingId;
      }

      // All eight lookups have succeeded; casting a root that is not a LinearLayout throws
      // ClassCastException.
      return new EditTimeSubGeshiBinding((LinearLayout) rootView, editRiqi, editRiqiChoose,
          editRiqiGeshi, editRiqiGeshiChoose, editShijian, editShijianChoose, editShijianGeshi,
          editShijianGeshiChoose);
    }
    // The resource name replaces the bare integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
