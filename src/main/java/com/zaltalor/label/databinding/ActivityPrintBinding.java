/*
 * Gives typed access to the views of the activity_print layout. Its LinearLayout root holds radio
 * buttons and a radio group, edit texts, image views, relative layouts, two Material sliders, a
 * ViewPager2 and several text views. Both inflate overloads funnel into bind, which resolves each
 * child by id in a fixed order. bind then either builds a complete instance or throws a
 * NullPointerException naming the first id that was missing. printerSetRootView is not looked up;
 * bind sets it to the root itself, so it and getRoot refer to the same object.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.slider.Slider;
import com.zaltalor.label.R;

/**
 * Every view field is final and set once by the private constructor, which only bind calls, so an
 * instance either holds all of its views or is never created.
 */
public final class ActivityPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four radio buttons are bound one by one from editset_0, editset_180, editset_270 and
   * editset_90, separately from rgPrintAngel, so callers can reach each button directly.
   */
  @NonNull
  public final RadioButton editset0;

  @NonNull
  public final RadioButton editset180;

  @NonNull
  public final RadioButton editset270;

  @NonNull
  public final RadioButton editset90;

  @NonNull
  public final EditText etBlackSize;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etGapSize;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final ImageView ivPreviewLeft;

  @NonNull
  public final ImageView ivPreviewRight;

  @NonNull
  public final ImageView printerCopyAddIv;

  @NonNull
  public final ImageView printerCopyLessIv;

  /**
   * Typed as EditText, so the view at printer_copy_tv must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText printerCopyTv;

  /**
   * Not a separate child: bind assigns the root view itself here, so writes through this field and
   * through getRoot affect the same LinearLayout.
   */
  @NonNull
  public final LinearLayout printerSetRootView;

  @NonNull
  public final RadioGroup rgPrintAngel;

  @NonNull
  public final RelativeLayout rlBlackSize;

  @NonNull
  public final RelativeLayout rlGapSize;

  @NonNull
  public final RelativeLayout rlOthers;

  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final Slider slider;

  @NonNull
  public final Slider sliderSpeed;

  @NonNull
  public final TextView tvBlackSizeTitle;

  @NonNull
  public final TextView tvBlackSizeUnit;

  @NonNull
  public final TextView tvConcentration;

  @NonNull
  public final TextView tvGapSizeTitle;

  @NonNull
  public final TextView tvGapSizeUnit;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvPaperIndex;

  @NonNull
  public final TextView tvPaperTip;

  @NonNull
  public final TextView tvPrintStart;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Typed as plain View, so any view type placed at v_divide is accepted without a cast.
   */
  @NonNull
  public final View vDivide;

  @NonNull
  public final ViewPager2 vPagerContent;

  /**
   * Arguments are stored by position, and many neighbors share a type; the argument order in bind
   * must match this parameter list exactly, because a swap of two TextViews or two EditTexts would
   * still compile.
   */
  private ActivityPrintBinding(@NonNull LinearLayout rootView, @NonNull RadioButton editset0,
      @NonNull RadioButton editset180, @NonNull RadioButton editset270,
      @NonNull RadioButton editset90, @NonNull EditText etBlackSize, @NonNull EditText etEnd,
      @NonNull EditText etGapSize, @NonNull EditText etStart, @NonNull ImageView ivPreviewLeft,
      @NonNull ImageView ivPreviewRight, @NonNull ImageView printerCopyAddIv,
      @NonNull ImageView printerCopyLessIv, @NonNull EditText printerCopyTv,
      @NonNull LinearLayout printerSetRootView, @NonNull RadioGroup rgPrintAngel,
      @NonNull RelativeLayout rlBlackSize, @NonNull RelativeLayout rlGapSize,
      @NonNull RelativeLayout rlOthers, @NonNull RelativeLayout rlPage, @NonNull Slider slider,
      @NonNull Slider sliderSpeed, @NonNull TextView tvBlackSizeTitle,
      @NonNull TextView tvBlackSizeUnit, @NonNull TextView tvConcentration,
      @NonNull TextView tvGapSizeTitle, @NonNull TextView tvGapSizeUnit,
      @NonNull TextView tvOthers, @NonNull TextView tvPaperIndex, @NonNull TextView tvPaperTip,
      @NonNull TextView tvPrintStart, @NonNull TextView tvSpeed, @NonNull View vDivide,
      @NonNull ViewPager2 vPagerContent) {
    this.rootView = rootView;
    this.editset0 = editset0;
    this.editset180 = editset180;
    this.editset270 = editset270;
    this.editset90 = editset90;
    this.etBlackSize = etBlackSize;
    this.etEnd = etEnd;
    this.etGapSize = etGapSize;
    this.etStart = etStart;
    this.ivPreviewLeft = ivPreviewLeft;
    this.ivPreviewRight = ivPreviewRight;
    this.printerCopyAddIv = printerCopyAddIv;
    this.printerCopyLessIv = printerCopyLessIv;
    this.printerCopyTv = printerCopyTv;
    this.printerSetRootView = printerSetRootView;
    this.rgPrintAngel = rgPrintAngel;
    this.rlBlackSize = rlBlackSize;
    this.rlGapSize = rlGapSize;
    this.rlOthers = rlOthers;
    this.rlPage = rlPage;
    this.slider = slider;
    this.sliderSpeed = sliderSpeed;
    this.tvBlackSizeTitle = tvBlackSizeTitle;
    this.tvBlackSizeUnit = tvBlackSizeUnit;
    this.tvConcentration = tvConcentration;
    this.tvGapSizeTitle = tvGapSizeTitle;
    this.tvGapSizeUnit = tvGapSizeUnit;
    this.tvOthers = tvOthers;
    this.tvPaperIndex = tvPaperIndex;
    this.tvPaperTip = tvPaperTip;
    this.tvPrintStart = tvPrintStart;
    this.tvSpeed = tvSpeed;
    this.vDivide = vDivide;
    this.vPagerContent = vPagerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, narrowing the plain View that the ViewBinding interface
    // declares.
    return rootView;
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes the layout params, and attaching is done
    // explicitly below, where attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this labeled block with id still holding the failing id. For
    // example, if every view before tv_speed is found and tv_speed is not, the message names
    // tv_speed, and v_divide and v_pager_content are never checked.
    missingId: {
      id = R.id.editset_0;
      // findChildViewById returns a generic type, so the cast to RadioButton happens at this
      // assignment; a view of another type at editset_0 throws ClassCastException instead of
      // breaking out.
      RadioButton editset0 = ViewBindings.findChildViewById(rootView, id);
      if (editset0 == null) {
        break missingId;
      }

      id = R.id.editset_180;
      RadioButton editset180 = ViewBindings.findChildViewById(rootView, id);
      if (editset180 == null) {
        break missingId;
      }

      id = R.id.editset_270;
      RadioButton editset270 = ViewBindings.findChildViewById(rootView, id);
      if (editset270 == null) {
        break missingId;
      }

      id = R.id.editset_90;
      RadioButton editset90 = ViewBindings.findChildViewById(rootView, id);
      if (editset90 == null) {
        break missingId;
      }

      id = R.id.et_black_size;
      EditText etBlackSize = ViewBindings.findChildViewById(rootView, id);
      if (etBlackSize == null) {
        break missingId;
      }

      id = R.id.et_end;
      EditText etEnd = ViewBindings.findChildViewById(rootView, id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.et_gap_size;
      EditText etGapSize = ViewBindings.findChildViewById(rootView, id);
      if (etGapSize == null) {
        break missingId;
      }

      id = R.id.et_start;
      EditText etStart = ViewBindings.findChildViewById(rootView, id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.iv_preview_left;
      ImageView ivPreviewLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewLeft == null) {
        break missingId;
      }

      id = R.id.iv_preview_right;
      ImageView ivPreviewRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewRight == null) {
        break missingId;
      }

      id = R.id.printer_copy_add_iv;
      ImageView printerCopyAddIv = ViewBindings.findChildViewById(rootView, id);
      if (printerCopyAddIv == null) {
        break missingId;
      }

      id = R.id.printer_copy_less_iv;
      ImageView printerCopyLessIv = ViewBindings.findChildViewById(rootView, id);
      if (printerCopyLessIv == null) {
        break missingId;
      }

      id = R.id.printer_copy_tv;
      EditText printerCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (printerCopyTv == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so id keeps R.id.printer_copy_tv; a root that
      // is not a LinearLayout throws ClassCastException before the remaining lookups run.
      LinearLayout printerSetRootView = (LinearLayout) rootView;

      id = R.id.rg_print_angel;
      RadioGroup rgPrintAngel = ViewBindings.findChildViewById(rootView, id);
      if (rgPrintAngel == null) {
        break missingId;
      }

      id = R.id.rl_black_size;
      RelativeLayout rlBlackSize = ViewBindings.findChildViewById(rootView, id);
      if (rlBlackSize == null) {
        break missingId;
      }

      id = R.id.rl_gap_size;
      RelativeLayout rlGapSize = ViewBindings.findChildViewById(rootView, id);
      if (rlGapSize == null) {
        break missingId;
      }

      id = R.id.rl_others;
      RelativeLayout rlOthers = ViewBindings.findChildViewById(rootView, id);
      if (rlOthers == null) {
        break missingId;
      }

      id = R.id.rl_page;
      RelativeLayout rlPage = ViewBindings.findChildViewById(rootView, id);
      if (rlPage == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_speed;
      Slider sliderSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sliderSpeed == null) {
        break missingId;
      }

      id = R.id.tv_black_size_title;
      TextView tvBlackSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_black_size_unit;
      TextView tvBlackSizeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackSizeUnit == null) {
        break missingId;
      }

      id = R.id.tv_concentration;
      TextView tvConcentration = ViewBindings.findChildViewById(rootView, id);
      if (tvConcentration == null) {
        break missingId;
      }

      id = R.id.tv_gap_size_title;
      TextView tvGapSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGapSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_gap_size_unit;
      TextView tvGapSizeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGapSizeUnit == null) {
        break missingId;
      }

      id = R.id.tv_others;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tv_paper_index;
      TextView tvPaperIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperIndex == null) {
        break missingId;
      }

      id = R.id.tv_paper_tip;
      TextView tvPaperTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperTip == null) {
        break missingId;
      }

      id = R.id.tv_print_start;
      TextView tvPrintStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintStart == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      id = R.id.v_pager_content;
      ViewPager2 vPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (vPagerContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for the root field; the same cast already
      // succeeded for printerSetRootView, so it cannot fail here.
      return new ActivityPrintBinding((LinearLayout) rootView, editset0, editset180, editset270,
          editset90, etBlackSize, etEnd, etGapSize, etStart, ivPreviewLeft, ivPreviewRight,
          printerCopyAddIv, printerCopyLessIv, printerCopyTv, printerSetRootView, rgPrintAngel,
          rlBlackSize, rlGapSize, rlOthers, rlPage, slider, sliderSpeed, tvBlackSizeTitle,
          tvBlackSizeUnit, tvConcentration, tvGapSizeTitle, tvGapSizeUnit, tvOthers, tvPaperIndex,
          tvPaperTip, tvPrintStart, tvSpeed, vDivide, vPagerContent);
    }
    // Reached only through a break. The message is the fixed prefix followed by the full resource
    // name of the first missing id, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
