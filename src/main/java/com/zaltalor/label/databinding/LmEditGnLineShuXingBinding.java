/*
 * Binds the lm_edit_gn_line_shu_xing layout, exposing an AttributeSlider, two ImageRadioButtons, a
 * RadioGroup, a nested ConstraintLayout and a TextView beneath a ConstraintLayout root. bind
 * resolves the six children in a fixed order and builds the binding only after all are found. If
 * an id cannot be found, it throws with that id's resource name. Both inflate overloads run the
 * same checks by calling bind.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.AttributeSlider;
import com.zaltalor.label.main.view.widget.ImageRadioButton;

public final class LmEditGnLineShuXingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's AttributeSlider widget, so the view carrying attribute_slider in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final AttributeSlider attributeSlider;

  /**
   * A second ConstraintLayout below the root. It is found among descendants, so it is never the
   * same object as rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clLineType;

  @NonNull
  public final ImageRadioButton rbDash;

  @NonNull
  public final ImageRadioButton rbSolid;

  @NonNull
  public final RadioGroup rgLineType;

  @NonNull
  public final TextView tvLineTypeTitle;

  private LmEditGnLineShuXingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeSlider attributeSlider, @NonNull ConstraintLayout clLineType,
      @NonNull ImageRadioButton rbDash, @NonNull ImageRadioButton rbSolid,
      @NonNull RadioGroup rgLineType, @NonNull TextView tvLineTypeTitle) {
    this.rootView = rootView;
    this.attributeSlider = attributeSlider;
    this.clLineType = clLineType;
    this.rbDash = rbDash;
    this.rbSolid = rbSolid;
    this.rgLineType = rgLineType;
    this.tvLineTypeTitle = tvLineTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnLineShuXingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnLineShuXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so root is this layout's ConstraintLayout. addView below attaches it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lm_edit_gn_line_shu_xing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnLineShuXingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.attribute_slider;
      AttributeSlider attributeSlider = ViewBindings.findChildViewById(rootView, id);
      if (attributeSlider == null) {
        break missingId;
      }

      id = R.id.cl_line_type;
      ConstraintLayout clLineType = ViewBindings.findChildViewById(rootView, id);
      if (clLineType == null) {
        break missingId;
      }

      id = R.id.rb_dash;
      // The lookup result is cast to ImageRadioButton on assignment. A view of another class with
      // the rb_dash id therefore throws ClassCastException rather than being reported as missing.
      ImageRadioButton rbDash = ViewBindings.findChildViewById(rootView, id);
      if (rbDash == null) {
        break missingId;
      }

      id = R.id.rb_solid;
      ImageRadioButton rbSolid = ViewBindings.findChildViewById(rootView, id);
      if (rbSolid == null) {
        break missingId;
      }

      id = R.id.rg_line_type;
      RadioGroup rgLineType = ViewBindings.findChildViewById(rootView, id);
      if (rgLineType == null) {
        break missingId;
      }

      id = R.id.tv_line_type_title;
      TextView tvLineTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTypeTitle == null) {
        break missingId;
      }

      // All six children were found, so the constructor receives no null. The root cast is the
      // last check that can still fail.
      return new LmEditGnLineShuXingBinding((ConstraintLayout) rootView, attributeSlider,
          clLineType, rbDash, rbSolid, rgLineType, tvLineTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
