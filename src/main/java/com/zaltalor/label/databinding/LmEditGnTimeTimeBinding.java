/*
 * Exposes the children of the lm_edit_gn_time_time layout as typed fields: two LinearLayouts and
 * two TextViews under a LinearLayout root. inflate creates the tree and passes its root to bind.
 * bind fetches the four children by id, one after another, and builds an instance when all are
 * present. A missing child ends the search and raises a NullPointerException naming its id.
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

public final class LmEditGnTimeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEditTime;

  @NonNull
  public final LinearLayout llEditTimeGeShi;

  @NonNull
  public final TextView tvEditTime;

  @NonNull
  public final TextView tvEditTimeGeShi;

  /**
   * Private and called only from bind, so every field holds a view that was found.
   */
  private LmEditGnTimeTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEditTime, @NonNull LinearLayout llEditTimeGeShi,
      @NonNull TextView tvEditTime, @NonNull TextView tvEditTimeGeShi) {
    this.rootView = rootView;
    this.llEditTime = llEditTime;
    this.llEditTimeGeShi = llEditTimeGeShi;
    this.tvEditTime = tvEditTime;
    this.tvEditTimeGeShi = tvEditTimeGeShi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnTimeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnTimeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the returned view the layout root itself. A non-null parent still
    // shapes the layout params, and adding to it depends on attachToParent.
    View root = inflater.inflate(R.layout.lm_edit_gn_time_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnTimeTimeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The two LinearLayouts are looked up before the TextViews. If ll_edit_time_ge_shi and
      // tv_edit_time are both missing, only ll_edit_time_ge_shi is named.
      id = R.id.ll_edit_time;
      LinearLayout llEditTime = ViewBindings.findChildViewById(rootView, id);
      if (llEditTime == null) {
        break missingId;
      }

      id = R.id.ll_edit_time_ge_shi;
      LinearLayout llEditTimeGeShi = ViewBindings.findChildViewById(rootView, id);
      if (llEditTimeGeShi == null) {
        break missingId;
      }

      id = R.id.tv_edit_time;
      TextView tvEditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tv_edit_time_ge_shi;
      // The assignment's type drives the generic lookup; a non-TextView under this id fails with a
      // ClassCastException.
      TextView tvEditTimeGeShi = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTimeGeShi == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new LmEditGnTimeTimeBinding((LinearLayout) rootView, llEditTime, llEditTimeGeShi,
          tvEditTime, tvEditTimeGeShi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
