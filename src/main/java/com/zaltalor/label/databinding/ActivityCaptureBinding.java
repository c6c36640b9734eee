/*
 * Wraps the capture screen's layout and keeps typed references to its flashlight icon, top bar,
 * camera SurfaceView, three radio buttons in their group, tip text and ViewfinderView. Either
 * inflate method loads R.layout.activity_capture and passes the root to bind. bind looks up each
 * required child by id in a fixed order and builds an instance only when all of them are found.
 * The first absent id stops the lookups and becomes a NullPointerException that names that
 * resource, so a caller gets either a complete binding or an exception.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.common.scan.view.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ComponentTopBarBinding layoutTopBar;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final RadioButton rbBarcode;

  @NonNull
  public final RadioButton rbCommon;

  @NonNull
  public final RadioButton rbLabel;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityCaptureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlashlight,
      @NonNull ComponentTopBarBinding layoutTopBar, @NonNull SurfaceView previewView,
      @NonNull RadioButton rbBarcode, @NonNull RadioButton rbCommon, @NonNull RadioButton rbLabel,
      @NonNull RadioGroup rgType, @NonNull TextView tvTip, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.layoutTopBar = layoutTopBar;
    this.previewView = previewView;
    this.rbBarcode = rbBarcode;
    this.rbCommon = rbCommon;
    this.rbLabel = rbLabel;
    this.rgType = rgType;
    this.tvTip = tvTip;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still apply the parent's
    // layout params, and attaching is done separately below. When attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the missing view's id for
    // the message below. ViewBindings.findChildViewById searches beneath the root, never matches
    // the root itself, and returns null when the root is not a ViewGroup.
    missingId: {
      id = R.id.iv_flashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding is never given a null view.
      ComponentTopBarBinding binding_layoutTopBar = ComponentTopBarBinding.bind(layoutTopBar);

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rb_barcode;
      RadioButton rbBarcode = ViewBindings.findChildViewById(rootView, id);
      if (rbBarcode == null) {
        break missingId;
      }

      id = R.id.rb_common;
      RadioButton rbCommon = ViewBindings.findChildViewById(rootView, id);
      if (rbCommon == null) {
        break missingId;
      }

      id = R.id.rb_label;
      RadioButton rbLabel = ViewBindings.findChildViewById(rootView, id);
      if (rbLabel == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, and it is
      // reached only after all nine lookups succeed.
      return new ActivityCaptureBinding((RelativeLayout) rootView, ivFlashlight, binding_layoutTopBar,
          previewView, rbBarcode, rbCommon, rbLabel, rgType, tvTip, viewfinderView);
    }
    // Reached only through a break. For example, if tv_tip is absent, the message ends with that
    // id's resource name in package:id/tv_tip form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
