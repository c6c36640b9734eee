/*
 * Binds the adapter_help_video layout: a RelativeLayout root with four children looked up by ID,
 * two ImageViews, a RelativeLayout rl_module_parent and a TextView. rlModuleParent is a separate
 * child found by ID, not the root itself. bind checks the children in field order and throws on
 * the first one missing, so a returned binding has all fields non-null.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AdapterHelpVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ImageView ivItemPlayIcon;

  @NonNull
  public final RelativeLayout rlModuleParent;

  @NonNull
  public final TextView tvModuleText;

  private AdapterHelpVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull ImageView ivItemPlayIcon,
      @NonNull RelativeLayout rlModuleParent, @NonNull TextView tvModuleText) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.ivItemPlayIcon = ivItemPlayIcon;
    this.rlModuleParent = rlModuleParent;
    this.tvModuleText = tvModuleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_help_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHelpVideoBinding bind(@NonNull View rootView) {
    int id;
    // If only tv_module_text is missing, the three earlier lookups succeed, id ends at
    // R.id.tv_module_text, and the break skips the constructor.
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_play_icon;
      ImageView ivItemPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPlayIcon == null) {
        break missingId;
      }

      id = R.id.rl_module_parent;
      // findChildViewById has a generic return type, so this assignment needs no cast.
      RelativeLayout rlModuleParent = ViewBindings.findChildViewById(rootView, id);
      if (rlModuleParent == null) {
        break missingId;
      }

      id = R.id.tv_module_text;
      TextView tvModuleText = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleText == null) {
        break missingId;
      }

      return new AdapterHelpVideoBinding((RelativeLayout) rootView, ivItemIcon, ivItemPlayIcon,
          rlModuleParent, tvModuleText);
    }
    // The failed ID is reported by resource name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
