/*
 * Binds the item_font_manager layout: a Material circular progress indicator, a preview image, a
 * state image and a content text view under a LinearLayout root. inflate builds the tree and bind
 * finds the four children in a fixed order, stopping at the first one missing and reporting its
 * id. A view found under an id but of another class fails with ClassCastException at the typed
 * assignment.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.zaltalor.label.R;

public final class ItemFontManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator circleProgress;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvContent;

  private ItemFontManagerBinding(@NonNull LinearLayout rootView, @NonNull CircularProgressIndicator circleProgress, @NonNull ImageView ivPreview, @NonNull ImageView ivState, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.ivPreview = ivPreview;
    this.ivState = ivState;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from its layout attributes until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can still supply layout params; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_font_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontManagerBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error names the first missing child, e.g. iv_state when
    // circle_progress and iv_preview were found.
    int id;
    missingId: {
      id = R.id.circle_progress;
      CircularProgressIndicator circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All four views are non-null here, matching the NonNull fields; the cast requires the root
      // to be a LinearLayout.
      return new ItemFontManagerBinding((LinearLayout) rootView, circleProgress, ivPreview, ivState, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
