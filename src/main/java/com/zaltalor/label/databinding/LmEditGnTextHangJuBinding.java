/*
 * Binds the lm_edit_gn_text_hang_ju layout, a ConstraintLayout holding two AttributeSlider views,
 * to an object with one final field per slider. inflate builds the tree and hands its root to
 * bind. bind looks up both sliders by id and returns an instance only when both are present;
 * otherwise it throws, naming the first id it could not find.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.AttributeSlider;

public final class LmEditGnTextHangJuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributeSlider attributeLetterSpacing;

  @NonNull
  public final AttributeSlider attributeLineSpacing;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field is ever null.
   */
  private LmEditGnTextHangJuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeSlider attributeLetterSpacing,
      @NonNull AttributeSlider attributeLineSpacing) {
    this.rootView = rootView;
    this.attributeLetterSpacing = attributeLetterSpacing;
    this.attributeLineSpacing = attributeLineSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnTextHangJuBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no layout params from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnTextHangJuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, and attachToParent decides separately
    // whether it is added to parent.
    View root = inflater.inflate(R.layout.lm_edit_gn_text_hang_ju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnTextHangJuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The letter spacing slider is searched first. If both sliders are missing, only
      // attribute_letter_spacing appears in the exception.
      id = R.id.attribute_letter_spacing;
      AttributeSlider attributeLetterSpacing = ViewBindings.findChildViewById(rootView, id);
      if (attributeLetterSpacing == null) {
        break missingId;
      }

      id = R.id.attribute_line_spacing;
      AttributeSlider attributeLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (attributeLineSpacing == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the layout's root.
      return new LmEditGnTextHangJuBinding((ConstraintLayout) rootView, attributeLetterSpacing,
          attributeLineSpacing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
