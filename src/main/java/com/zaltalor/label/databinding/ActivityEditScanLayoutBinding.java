/*
 * Binds the activity_edit_scan_layout layout: four Buttons, an ImageView and a TextView under a
 * LinearLayout root. Calling inflate creates the views and then runs bind on the new root. bind
 * resolves the six children one at a time and returns a holder only after all of them are found.
 * The fields are public and final, so callers reach the widgets directly and cannot reassign them.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityEditScanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button scanOne;

  @NonNull
  public final Button scanPic;

  @NonNull
  public final ImageView scanShowPic;

  @NonNull
  public final TextView scanShowText;

  @NonNull
  public final Button scanText;

  @NonNull
  public final Button scanTwo;

  private ActivityEditScanLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button scanOne,
      @NonNull Button scanPic, @NonNull ImageView scanShowPic, @NonNull TextView scanShowText,
      @NonNull Button scanText, @NonNull Button scanTwo) {
    this.rootView = rootView;
    this.scanOne = scanOne;
    this.scanPic = scanPic;
    this.scanShowPic = scanShowPic;
    this.scanShowText = scanShowText;
    this.scanText = scanText;
    this.scanTwo = scanTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent and without attaching, so the caller owns the returned
    // root and must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the inflater returns the layout root rather than parent; bind needs
    // that root to find the children and cast it.
    View root = inflater.inflate(R.layout.activity_edit_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditScanLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.scan_one;
      Button scanOne = ViewBindings.findChildViewById(rootView, id);
      if (scanOne == null) {
        break missingId;
      }

      id = R.id.scan_pic;
      Button scanPic = ViewBindings.findChildViewById(rootView, id);
      if (scanPic == null) {
        break missingId;
      }

      id = R.id.scan_show_pic;
      // findChildViewById is generic, so assigning its result to ImageView inserts a cast. A view
      // with this id but a different class causes ClassCastException rather than a null result.
      ImageView scanShowPic = ViewBindings.findChildViewById(rootView, id);
      if (scanShowPic == null) {
        break missingId;
      }

      id = R.id.scan_show_text;
      TextView scanShowText = ViewBindings.findChildViewById(rootView, id);
      if (scanShowText == null) {
        break missingId;
      }

      id = R.id.scan_text;
      Button scanText = ViewBindings.findChildViewById(rootView, id);
      if (scanText == null) {
        break missingId;
      }

      id = R.id.scan_two;
      Button scanTwo = ViewBindings.findChildViewById(rootView, id);
      if (scanTwo == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. scanOne, scanPic, scanText
      // and scanTwo are all Buttons, so swapping any two of them would still compile.
      return new ActivityEditScanLayoutBinding((LinearLayout) rootView, scanOne, scanPic,
          scanShowPic, scanShowText, scanText, scanTwo);
    }
    // Lookups follow the alphabetical order of the ids. For example, if scan_pic and scan_two are
    // both absent, the exception names scan_pic, because the block breaks before scan_two is
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
