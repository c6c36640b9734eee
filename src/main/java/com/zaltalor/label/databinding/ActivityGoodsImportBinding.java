/*
 * Builds a typed holder for the views of the activity_goods_import layout. The inflate overloads
 * create the view tree and pass its root to bind, which resolves each id in order and feeds the
 * results to the private constructor. Most fields are the widgets themselves, but the included top
 * bar is wrapped in a ComponentTopBarBinding. The two Groups and the Barrier are ConstraintLayout
 * helpers rather than drawn widgets. Every field is final, so the set of references is fixed once
 * bind returns.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityGoodsImportBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class before passing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier places itself at the outermost edge of the views it references, so other views can
   * be constrained against whichever of those views extends furthest.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Looked up with the ConstraintLayout type, so the view under cl_progress must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clProgress;

  /**
   * A nested binding for the included top bar rather than the bar's root view.
   */
  @NonNull
  public final ComponentTopBarBinding clTopBar;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Together with groupStepTwo, references other views by id so that their visibility can be
   * changed as one unit.
   */
  @NonNull
  public final Group groupStepOne;

  @NonNull
  public final Group groupStepTwo;

  @NonNull
  public final ImageView ivDivide;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep1Bg;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepOneFinish;

  @NonNull
  public final TextView tvStepOnePlace;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvStepTwoFinish;

  /**
   * Private, so instances are created only by bind after every lookup has returned a view.
   */
  private ActivityGoodsImportBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clProgress, @NonNull ComponentTopBarBinding clTopBar,
      @NonNull FrameLayout flContainer, @NonNull Group groupStepOne, @NonNull Group groupStepTwo,
      @NonNull ImageView ivDivide, @NonNull ImageView ivStep1, @NonNull ImageView ivStep1Bg,
      @NonNull ImageView ivStep2, @NonNull TextView tvStepOne, @NonNull TextView tvStepOneFinish,
      @NonNull TextView tvStepOnePlace, @NonNull TextView tvStepTwo,
      @NonNull TextView tvStepTwoFinish) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clProgress = clProgress;
    this.clTopBar = clTopBar;
    this.flContainer = flContainer;
    this.groupStepOne = groupStepOne;
    this.groupStepTwo = groupStepTwo;
    this.ivDivide = ivDivide;
    this.ivStep1 = ivStep1;
    this.ivStep1Bg = ivStep1Bg;
    this.ivStep2 = ivStep2;
    this.tvStepOne = tvStepOne;
    this.tvStepOneFinish = tvStepOneFinish;
    this.tvStepOnePlace = tvStepOnePlace;
    this.tvStepTwo = tvStepTwo;
    this.tvStepTwoFinish = tvStepTwoFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsImportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only contributes layout params. The addView
    // below does the attaching, which is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root that holds all fifteen ids below. The first one not found is
   * the one named in the exception.
   */
  @NonNull
  public static ActivityGoodsImportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // A break jumps past the return to the exception code, leaving id set to the id whose lookup
    // failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      // The include's root is found as a plain View, then ComponentTopBarBinding.bind resolves
      // that layout's own children before the lookup moves on to fl_container.
      id = R.id.cl_top_bar;
      View clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }
      ComponentTopBarBinding binding_clTopBar = ComponentTopBarBinding.bind(clTopBar);

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.group_step_one;
      Group groupStepOne = ViewBindings.findChildViewById(rootView, id);
      if (groupStepOne == null) {
        break missingId;
      }

      id = R.id.group_step_two;
      Group groupStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupStepTwo == null) {
        break missingId;
      }

      id = R.id.iv_divide;
      ImageView ivDivide = ViewBindings.findChildViewById(rootView, id);
      if (ivDivide == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_1_bg;
      ImageView ivStep1Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Bg == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_one_finish;
      TextView tvStepOneFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneFinish == null) {
        break missingId;
      }

      id = R.id.tv_step_one_place;
      TextView tvStepOnePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOnePlace == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_step_two_finish;
      TextView tvStepTwoFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoFinish == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new ActivityGoodsImportBinding((ConstraintLayout) rootView, barrier, clProgress,
          binding_clTopBar, flContainer, groupStepOne, groupStepTwo, ivDivide, ivStep1, ivStep1Bg,
          ivStep2, tvStepOne, tvStepOneFinish, tvStepOnePlace, tvStepTwo, tvStepTwoFinish);
    }
    // For example, if every lookup through tv_step_one succeeded but tv_step_one_finish failed, id
    // still holds R.id.tv_step_one_finish, and the message names it in the full package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
