/*
 * Binds R.layout.lm_ban_cun_gn_title to typed fields: a LinearLayout root holding a TextView and
 * three LinearLayouts. bind looks up the four children in declaration order and constructs the
 * instance only when none is missing. The inflate overloads create the root and hand it to bind.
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

public final class LmBanCunGnTitleBinding implements ViewBinding {
  /**
   * Private, and exposed only as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView banCunSize;

  @NonNull
  public final LinearLayout llBanCunSave;

  @NonNull
  public final LinearLayout llFx;

  @NonNull
  public final LinearLayout llSelectEdtBg;

  private LmBanCunGnTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView banCunSize,
      @NonNull LinearLayout llBanCunSave, @NonNull LinearLayout llFx,
      @NonNull LinearLayout llSelectEdtBg) {
    this.rootView = rootView;
    this.banCunSize = banCunSize;
    this.llBanCunSave = llBanCunSave;
    this.llFx = llFx;
    this.llSelectEdtBg = llSelectEdtBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmBanCunGnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmBanCunGnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters during inflation. Attaching, when requested, is
    // the explicit addView that follows, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.lm_ban_cun_gn_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmBanCunGnTitleBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id naming it. For example, if ll_fx is absent,
    // the two earlier lookups succeed and id equals R.id.ll_fx at the break.
    missingId: {
      id = R.id.ban_cun_size;
      TextView banCunSize = ViewBindings.findChildViewById(rootView, id);
      if (banCunSize == null) {
        break missingId;
      }

      id = R.id.ll_ban_cun_save;
      LinearLayout llBanCunSave = ViewBindings.findChildViewById(rootView, id);
      if (llBanCunSave == null) {
        break missingId;
      }

      id = R.id.ll_fx;
      LinearLayout llFx = ViewBindings.findChildViewById(rootView, id);
      if (llFx == null) {
        break missingId;
      }

      id = R.id.ll_select_edt_bg;
      LinearLayout llSelectEdtBg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectEdtBg == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new LmBanCunGnTitleBinding((LinearLayout) rootView, banCunSize, llBanCunSave, llFx,
          llSelectEdtBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
