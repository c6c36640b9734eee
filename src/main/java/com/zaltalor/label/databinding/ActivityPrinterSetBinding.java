/*
 * Gives typed, final references to the views of the activity_printer_set layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by id in a fixed order, then either builds the binding or throws an
 * exception naming the first id it could not find. Use bind directly when the tree already exists.
 * An instance holds only these references and never reads or changes any view's state.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

/**
 * Each public field is final and set once by the private constructor, so a binding always points
 * at the views it was built with; a new view tree needs a new bind call.
 */
public final class ActivityPrinterSetBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot. bind casts the passed view to LinearLayout only
   * after its earlier lookups succeed, so a root of another type fails with ClassCastException at
   * that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final ImageView printerConcentrationAddIv;

  @NonNull
  public final ImageView printerConcentrationIcon;

  @NonNull
  public final ImageView printerConcentrationLessIv;

  @NonNull
  public final TextView printerConcentrationTv;

  @NonNull
  public final LinearLayout printerConnectStatusLl;

  @NonNull
  public final TextView printerConnectStatusTv;

  @NonNull
  public final RadioButton printerCuttingNRb;

  @NonNull
  public final RadioButton printerCuttingYRb;

  @NonNull
  public final ImageView printerHorizontalOffsetAddIv;

  @NonNull
  public final ImageView printerHorizontalOffsetIcon;

  @NonNull
  public final ImageView printerHorizontalOffsetLessIv;

  @NonNull
  public final TextView printerHorizontalOffsetTv;

  /**
   * The same object as rootView. bind does not look this view up by id; it casts the root itself,
   * so this field and getRoot() return the one view.
   */
  @NonNull
  public final LinearLayout printerSetRootView;

  @NonNull
  public final ImageView printerVerticalOffsetAddIv;

  @NonNull
  public final ImageView printerVerticalOffsetIcon;

  @NonNull
  public final ImageView printerVerticalOffsetLessIv;

  @NonNull
  public final TextView printerVerticalOffsetTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores the references.
   */
  private ActivityPrinterSetBinding(@NonNull LinearLayout rootView, @NonNull TextView connectTitleTv,
      @NonNull LinearLayout loginBackLl, @NonNull ImageView printerConcentrationAddIv,
      @NonNull ImageView printerConcentrationIcon, @NonNull ImageView printerConcentrationLessIv,
      @NonNull TextView printerConcentrationTv, @NonNull LinearLayout printerConnectStatusLl,
      @NonNull TextView printerConnectStatusTv, @NonNull RadioButton printerCuttingNRb,
      @NonNull RadioButton printerCuttingYRb, @NonNull ImageView printerHorizontalOffsetAddIv,
      @NonNull ImageView printerHorizontalOffsetIcon,
      @NonNull ImageView printerHorizontalOffsetLessIv, @NonNull TextView printerHorizontalOffsetTv,
      @NonNull LinearLayout printerSetRootView, @NonNull ImageView printerVerticalOffsetAddIv,
      @NonNull ImageView printerVerticalOffsetIcon, @NonNull ImageView printerVerticalOffsetLessIv,
      @NonNull TextView printerVerticalOffsetTv) {
    this.rootView = rootView;
    this.connectTitleTv = connectTitleTv;
    this.loginBackLl = loginBackLl;
    this.printerConcentrationAddIv = printerConcentrationAddIv;
    this.printerConcentrationIcon = printerConcentrationIcon;
    this.printerConcentrationLessIv = printerConcentrationLessIv;
    this.printerConcentrationTv = printerConcentrationTv;
    this.printerConnectStatusLl = printerConnectStatusLl;
    this.printerConnectStatusTv = printerConnectStatusTv;
    this.printerCuttingNRb = printerCuttingNRb;
    this.printerCuttingYRb = printerCuttingYRb;
    this.printerHorizontalOffsetAddIv = printerHorizontalOffsetAddIv;
    this.printerHorizontalOffsetIcon = printerHorizontalOffsetIcon;
    this.printerHorizontalOffsetLessIv = printerHorizontalOffsetLessIv;
    this.printerHorizontalOffsetTv = printerHorizontalOffsetTv;
    this.printerSetRootView = printerSetRootView;
    this.printerVerticalOffsetAddIv = printerVerticalOffsetAddIv;
    this.printerVerticalOffsetIcon = printerVerticalOffsetIcon;
    this.printerVerticalOffsetLessIv = printerVerticalOffsetLessIv;
    this.printerVerticalOffsetTv = printerVerticalOffsetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is attached nowhere and the caller must
    // place getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. A given parent is used only to build layout parameters
    // for the root. Attaching is done separately below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_printer_set, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, because addView
    // is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup, so when several ids are absent only the earliest in this
   * sequence is reported. Example: if printer_cutting_n_rb and printer_vertical_offset_tv are both
   * missing, the break happens at printer_cutting_n_rb, id keeps that value, and the message names
   * it.
   */
  @NonNull
  public static ActivityPrinterSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break leaves this labeled block with id still holding the failing lookup's value and skips
    // the return. The block ends in a return, so control can reach the code after it only through
    // a break.
    missingId: {
      id = R.id.connect_title_tv;
      TextView connectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (connectTitleTv == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.printer_concentration_add_iv;
      ImageView printerConcentrationAddIv = ViewBindings.findChildViewById(rootView, id);
      if (printerConcentrationAddIv == null) {
        break missingId;
      }

      id = R.id.printer_concentration_icon;
      ImageView printerConcentrationIcon = ViewBindings.findChildViewById(rootView, id);
      if (printerConcentrationIcon == null) {
        break missingId;
      }

      id = R.id.printer_concentration_less_iv;
      ImageView printerConcentrationLessIv = ViewBindings.findChildViewById(rootView, id);
      if (printerConcentrationLessIv == null) {
        break missingId;
      }

      id = R.id.printer_concentration_tv;
      TextView printerConcentrationTv = ViewBindings.findChildViewById(rootView, id);
      if (printerConcentrationTv == null) {
        break missingId;
      }

      id = R.id.printer_connect_status_ll;
      LinearLayout printerConnectStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (printerConnectStatusLl == null) {
        break missingId;
      }

      id = R.id.printer_connect_status_tv;
      TextView printerConnectStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (printerConnectStatusTv == null) {
        break missingId;
      }

      id = R.id.printer_cutting_n_rb;
      RadioButton printerCuttingNRb = ViewBindings.findChildViewById(rootView, id);
      if (printerCuttingNRb == null) {
        break missingId;
      }

      id = R.id.printer_cutting_y_rb;
      RadioButton printerCuttingYRb = ViewBindings.findChildViewById(rootView, id);
      if (printerCuttingYRb == null) {
        break missingId;
      }

      id = R.id.printer_horizontal_offset_add_iv;
      ImageView printerHorizontalOffsetAddIv = ViewBindings.findChildViewById(rootView, id);
      if (printerHorizontalOffsetAddIv == null) {
        break missingId;
      }

      id = R.id.printer_horizontal_offset_icon;
      ImageView printerHorizontalOffsetIcon = ViewBindings.findChildViewById(rootView, id);
      if (printerHorizontalOffsetIcon == null) {
        break missingId;
      }

      id = R.id.printer_horizontal_offset_less_iv;
      ImageView printerHorizontalOffsetLessIv = ViewBindings.findChildViewById(rootView, id);
      if (printerHorizontalOffsetLessIv == null) {
        break missingId;
      }

      id = R.id.printer_horizontal_offset_tv;
      TextView printerHorizontalOffsetTv = ViewBindings.findChildViewById(rootView, id);
      if (printerHorizontalOffsetTv == null) {
        break missingId;
      }

      // This cast is not guarded by the missingId path. A root that is not a LinearLayout throws
      // ClassCastException here, after the fourteen lookups above have passed.
      LinearLayout printerSetRootView = (LinearLayout) rootView;

      id = R.id.printer_vertical_offset_add_iv;
      ImageView printerVerticalOffsetAddIv = ViewBindings.findChildViewById(rootView, id);
      if (printerVerticalOffsetAddIv == null) {
        break missingId;
      }

      id = R.id.printer_vertical_offset_icon;
      ImageView printerVerticalOffsetIcon = ViewBindings.findChildViewById(rootView, id);
      if (printerVerticalOffsetIcon == null) {
        break missingId;
      }

      id = R.id.printer_vertical_offset_less_iv;
      ImageView printerVerticalOffsetLessIv = ViewBindings.findChildViewById(rootView, id);
      if (printerVerticalOffsetLessIv == null) {
        break missingId;
      }

      id = R.id.printer_vertical_offset_tv;
      TextView printerVerticalOffsetTv = ViewBindings.findChildViewById(rootView, id);
      if (printerVerticalOffsetTv == null) {
        break missingId;
      }

      // Reached only when all 18 id lookups returned non-null. rootView is passed twice, once as
      // the root and once as printerSetRootView.
      return new ActivityPrinterSetBinding((LinearLayout) rootView, connectTitleTv, loginBackLl,
          printerConcentrationAddIv, printerConcentrationIcon, printerConcentrationLessIv,
          printerConcentrationTv, printerConnectStatusLl, printerConnectStatusTv, printerCuttingNRb,
          printerCuttingYRb, printerHorizontalOffsetAddIv, printerHorizontalOffsetIcon,
          printerHorizontalOffsetLessIv, printerHorizontalOffsetTv, printerSetRootView,
          printerVerticalOffsetAddIv, printerVerticalOffsetIcon, printerVerticalOffsetLessIv,
          printerVerticalOffsetTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block. A layout lacking one of these
    // views fails when bind runs rather than when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
