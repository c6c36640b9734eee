/*
 * Gives typed access to the four required children of the activity_half_print layout, with a
 * ConstraintLayout root. The inflate overloads inflate the layout, optionally add it to a parent,
 * and call bind. bind looks up each id in order and either builds the binding from all four views
 * or throws an exception naming the first id not found.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityHalfPrintBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btPrint;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final View vHeader;

  /**
   * Private, so instances come only from bind, after each of the four lookups has returned a view.
   */
  private ActivityHalfPrintBinding(@NonNull ConstraintLayout rootView, @NonNull Button btPrint,
      @NonNull FrameLayout flPreview, @NonNull ImageView ivPreview, @NonNull View vHeader) {
    this.rootView = rootView;
    this.btPrint = btPrint;
    this.flPreview = flPreview;
    this.ivPreview = ivPreview;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHalfPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalfPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, a non-null parent only supplies layout params. Attaching
    // happens through addView below, so attachToParent set to true needs a parent.
    View root = inflater.inflate(R.layout.activity_half_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHalfPrintBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // A failed check breaks out of this block to the exception code, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.bt_print;
      Button btPrint = ViewBindings.findChildViewById(rootView, id);
      if (btPrint == null) {
        break missingId;
      }

      id = R.id.fl_preview;
      FrameLayout flPreview = ViewBindings.findChildViewById(rootView, id);
      if (flPreview == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.v_header;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The cast runs after every lookup, so a root of another class throws ClassCastException
      // instead of the missing-view error.
      return new ActivityHalfPrintBinding((ConstraintLayout) rootView, btPrint, flPreview,
          ivPreview, vHeader);
    }
    // If only v_header were absent, the first three lookups would pass and the message would end
    // with :id/v_header after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
