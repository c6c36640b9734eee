/*
 * Binds the dialog_firmware layout in three steps. inflate builds the view tree, bind looks up
 * fifteen required children by id, and the private constructor stores them with the root as final
 * fields. Two ConstraintLayout groups let callers switch the visibility of two sets of views as
 * units. Every field is non-null in any instance, because a lookup that fails aborts bind before
 * construction.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zaltalor.label.R;

/**
 * View Binding for R.layout.dialog_firmware
 */
public final class DialogFirmwareBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; it is a different object from clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found beneath the root by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Each group changes the visibility of all the views it references at once.
   */
  @NonNull
  public final Group groupReady;

  @NonNull
  public final Group groupUpdating;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final LinearProgressIndicator pl;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdating;

  @NonNull
  public final TextView tvUpdatingHint;

  /**
   * Only bind calls this, after each of the fifteen lookups has returned a view.
   */
  private DialogFirmwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Group groupReady, @NonNull Group groupUpdating,
      @NonNull ImageView ivBg, @NonNull ImageView ivHolder,
      @NonNull LinearProgressIndicator pl, @NonNull RecyclerView rvContent, @NonNull Space space,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvOk,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle, @NonNull TextView tvUpdating,
      @NonNull TextView tvUpdatingHint) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.groupReady = groupReady;
    this.groupUpdating = groupUpdating;
    this.ivBg = ivBg;
    this.ivHolder = ivHolder;
    this.pl = pl;
    this.rvContent = rvContent;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvOk = tvOk;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvUpdating = tvUpdating;
    this.tvUpdatingHint = tvUpdatingHint;
  }

  /**
   * Covariant override, so callers receive the ConstraintLayout root with no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static DialogFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent by addView only when attachToParent
   * is true, and that case needs a non-null parent.
   */
  @NonNull
  public static DialogFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in declaration order and breaks out at the first null. Because id is
   * reassigned before each lookup, the error always names the first missing view in that order,
   * even if later ones are absent too.
   */
  @NonNull
  public static DialogFirmwareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.group_ready;
      Group groupReady = ViewBindings.findChildViewById(rootView, id);
      if (groupReady == null) {
        break missingId;
      }

      id = R.id.group_updating;
      Group groupUpdating = ViewBindings.findChildViewById(rootView, id);
      if (groupUpdating == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_holder;
      ImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.pl;
      LinearProgressIndicator pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_updating;
      TextView tvUpdating = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdating == null) {
        break missingId;
      }

      id = R.id.tv_updating_hint;
      TextView tvUpdatingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatingHint == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; rootView must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new DialogFirmwareBinding((ConstraintLayout) rootView, clContent, groupReady,
          groupUpdating, ivBg, ivHolder, pl, rvContent, space, tvCancel, tvConfirm, tvOk,
          tvProgress, tvTitle, tvUpdating, tvUpdatingHint);
    }
    // Maps the failed id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
