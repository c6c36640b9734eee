/*
 * Binds the lm_edit_gn_dui_qi layout: four Buttons, six ImageViews and one plain View, all found
 * beneath a LinearLayout root. bind resolves the eleven children one at a time in a fixed order
 * and constructs the binding only after all are found. The first absent id aborts the rest and
 * becomes the exception message. Both inflate overloads end in bind, so inflating and binding go
 * through the same checks.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmEditGnDuiQiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btMoveShang;

  @NonNull
  public final Button btMoveXia;

  @NonNull
  public final Button btMoveYou;

  @NonNull
  public final Button btMoveZuo;

  /**
   * Typed as plain View, so a widget of any class carrying the center id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View center;

  @NonNull
  public final ImageView ivHJuZh;

  @NonNull
  public final ImageView ivShangDuiQi;

  @NonNull
  public final ImageView ivVJuZh;

  @NonNull
  public final ImageView ivXiaDuiQi;

  @NonNull
  public final ImageView ivYouDuiQi;

  @NonNull
  public final ImageView ivZuoDuiQi;

  /**
   * Takes every child in the same order that bind resolves them. Swapping two arguments of the
   * same type would still compile but would store the wrong views in the fields.
   */
  private LmEditGnDuiQiBinding(@NonNull LinearLayout rootView, @NonNull Button btMoveShang,
      @NonNull Button btMoveXia, @NonNull Button btMoveYou, @NonNull Button btMoveZuo,
      @NonNull View center, @NonNull ImageView ivHJuZh, @NonNull ImageView ivShangDuiQi,
      @NonNull ImageView ivVJuZh, @NonNull ImageView ivXiaDuiQi, @NonNull ImageView ivYouDuiQi,
      @NonNull ImageView ivZuoDuiQi) {
    this.rootView = rootView;
    this.btMoveShang = btMoveShang;
    this.btMoveXia = btMoveXia;
    this.btMoveYou = btMoveYou;
    this.btMoveZuo = btMoveZuo;
    this.center = center;
    this.ivHJuZh = ivHJuZh;
    this.ivShangDuiQi = ivShangDuiQi;
    this.ivVJuZh = ivVJuZh;
    this.ivXiaDuiQi = ivXiaDuiQi;
    this.ivYouDuiQi = ivYouDuiQi;
    this.ivZuoDuiQi = ivZuoDuiQi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnDuiQiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnDuiQiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this layout's LinearLayout, not parent.
    // Attaching happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.lm_edit_gn_dui_qi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnDuiQiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eleven steps sets id before searching, so on a break id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.bt_move_shang;
      Button btMoveShang = ViewBindings.findChildViewById(rootView, id);
      if (btMoveShang == null) {
        break missingId;
      }

      id = R.id.bt_move_xia;
      Button btMoveXia = ViewBindings.findChildViewById(rootView, id);
      if (btMoveXia == null) {
        break missingId;
      }

      id = R.id.bt_move_you;
      Button btMoveYou = ViewBindings.findChildViewById(rootView, id);
      if (btMoveYou == null) {
        break missingId;
      }

      id = R.id.bt_move_zuo;
      Button btMoveZuo = ViewBindings.findChildViewById(rootView, id);
      if (btMoveZuo == null) {
        break missingId;
      }

      id = R.id.center;
      // No cast is applied when the result is assigned to View, so this lookup fails only when the
      // id is absent.
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.iv_h_ju_zh;
      ImageView ivHJuZh = ViewBindings.findChildViewById(rootView, id);
      if (ivHJuZh == null) {
        break missingId;
      }

      id = R.id.iv_shang_dui_qi;
      ImageView ivShangDuiQi = ViewBindings.findChildViewById(rootView, id);
      if (ivShangDuiQi == null) {
        break missingId;
      }

      id = R.id.iv_v_ju_zh;
      ImageView ivVJuZh = ViewBindings.findChildViewById(rootView, id);
      if (ivVJuZh == null) {
        break missingId;
      }

      id = R.id.iv_xia_dui_qi;
      ImageView ivXiaDuiQi = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaDuiQi == null) {
        break missingId;
      }

      id = R.id.iv_you_dui_qi;
      ImageView ivYouDuiQi = ViewBindings.findChildViewById(rootView, id);
      if (ivYouDuiQi == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all eleven children exist under rootView at
      // some depth, because each direct child is searched with findViewById.
      id = R.id.iv_zuo_dui_qi;
      ImageView ivZuoDuiQi = ViewBindings.findChildViewById(rootView, id);
      if (ivZuoDuiQi == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. bind given a view of another class throws
      // ClassCastException here, after every lookup has already succeeded.
      return new LmEditGnDuiQiBinding((LinearLayout) rootView, btMoveShang, btMoveXia, btMoveYou,
          btMoveZuo, center, ivHJuZh, ivShangDuiQi, ivVJuZh, ivXiaDuiQi, ivYouDuiQi, ivZuoDuiQi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
