/*
 * Binds the lm_edit_gn_tu_p_shu_xing layout to typed fields: an AttributeSlider, an inner
 * ConstraintLayout, a SwitchMaterial and a TextView under a ConstraintLayout root. inflate builds
 * the tree and forwards the root to bind. bind checks each child id in turn and returns a fully
 * populated object only when all four are found. The first id that cannot be found aborts the
 * process with a NullPointerException carrying its resource name.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.AttributeSlider;

public final class LmEditGnTuPShuXingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributeSlider attributeSlider;

  /**
   * A ConstraintLayout nested inside the root; it is a separate view from rootView, even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout clStretch;

  @NonNull
  public final SwitchMaterial switchStretch;

  @NonNull
  public final TextView tvStretch;

  /**
   * The root and clStretch are both ConstraintLayouts, so they must stay in this order. bind
   * passes the cast root first and the found child second.
   */
  private LmEditGnTuPShuXingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeSlider attributeSlider, @NonNull ConstraintLayout clStretch,
      @NonNull SwitchMaterial switchStretch, @NonNull TextView tvStretch) {
    this.rootView = rootView;
    this.attributeSlider = attributeSlider;
    this.clStretch = clStretch;
    this.switchStretch = switchStretch;
    this.tvStretch = tvStretch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnTuPShuXingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnTuPShuXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root, not the parent. Attaching is a
    // separate step controlled by attachToParent.
    View root = inflater.inflate(R.layout.lm_edit_gn_tu_p_shu_xing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnTuPShuXingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Example: with the slider present but cl_stretch absent, id holds R.id.cl_stretch when the
      // search breaks out. switch_stretch and tv_stretch are skipped.
      id = R.id.attribute_slider;
      AttributeSlider attributeSlider = ViewBindings.findChildViewById(rootView, id);
      if (attributeSlider == null) {
        break missingId;
      }

      id = R.id.cl_stretch;
      ConstraintLayout clStretch = ViewBindings.findChildViewById(rootView, id);
      if (clStretch == null) {
        break missingId;
      }

      id = R.id.switch_stretch;
      // SwitchMaterial is taken from the assignment type; a view of another class under
      // switch_stretch causes a ClassCastException here.
      SwitchMaterial switchStretch = ViewBindings.findChildViewById(rootView, id);
      if (switchStretch == null) {
        break missingId;
      }

      id = R.id.tv_stretch;
      TextView tvStretch = ViewBindings.findChildViewById(rootView, id);
      if (tvStretch == null) {
        break missingId;
      }

      // The layout root must itself be a ConstraintLayout for this cast to succeed.
      return new LmEditGnTuPShuXingBinding((ConstraintLayout) rootView, attributeSlider, clStretch,
          switchStretch, tvStretch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
