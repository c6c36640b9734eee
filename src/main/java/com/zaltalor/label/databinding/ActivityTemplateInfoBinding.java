/*
 * Holds direct references to the views of the activity_template_info layout, so callers reach them
 * without repeated lookups. Instances come only from bind, called either on an existing view tree
 * or by one of the inflate overloads after building the tree from the layout resource. bind checks
 * sixteen child ids in a fixed order and stops at the first one that is absent. The top bar
 * include is wrapped in its own ComponentTopBarBinding rather than kept as a plain view. Every
 * field is final and set once, so a binding always matches the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityTemplateInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the very view handed to bind, cast rather than
   * looked up, so it is the layout's outermost element and not one of the checked children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivDivide;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Holds the nested binding built from the included top bar, not the raw included view, so the
   * bar's inner views are reached through this object's own fields.
   */
  @NonNull
  public final ComponentTopBarBinding topBar;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvDirectionTitle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMachine;

  @NonNull
  public final TextView tvMachineTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPaper;

  @NonNull
  public final TextView tvPaperTitle;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final TextView tvSource;

  /**
   * Private, so bind is the only caller, and bind passes nothing here until every lookup has
   * returned a non-null view.
   */
  private ActivityTemplateInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivDivide, @NonNull ImageView ivPreview,
      @NonNull ComponentTopBarBinding topBar, @NonNull TextView tvDirection,
      @NonNull TextView tvDirectionTitle, @NonNull TextView tvEdit, @NonNull TextView tvMachine,
      @NonNull TextView tvMachineTitle, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvPaper, @NonNull TextView tvPaperTitle, @NonNull TextView tvSize,
      @NonNull TextView tvSizeTitle, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivDivide = ivDivide;
    this.ivPreview = ivPreview;
    this.topBar = topBar;
    this.tvDirection = tvDirection;
    this.tvDirectionTitle = tvDirectionTitle;
    this.tvEdit = tvEdit;
    this.tvMachine = tvMachine;
    this.tvMachineTitle = tvMachineTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPaper = tvPaper;
    this.tvPaperTitle = tvPaperTitle;
    this.tvSize = tvSize;
    this.tvSizeTitle = tvSizeTitle;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. After the one-argument inflate this root has no parent
    // until the caller attaches it.
    return rootView;
  }

  @NonNull
  public static ActivityTemplateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
    // always deferred here and done by addView below, so attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_template_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown
    // while the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // break missingId skips the return and jumps to the error code after the block, with id still
    // holding the failing resource id. The block can only be left by break or return, never by
    // falling through.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_divide;
      ImageView ivDivide = ViewBindings.findChildViewById(rootView, id);
      if (ivDivide == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // top_bar is fetched as a plain View, and only then passed to ComponentTopBarBinding.bind,
      // which builds the nested binding from that subtree.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_direction_title;
      TextView tvDirectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_machine;
      TextView tvMachine = ViewBindings.findChildViewById(rootView, id);
      if (tvMachine == null) {
        break missingId;
      }

      id = R.id.tv_machine_title;
      TextView tvMachineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_paper;
      TextView tvPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvPaper == null) {
        break missingId;
      }

      id = R.id.tv_paper_title;
      TextView tvPaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperTitle == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_title;
      TextView tvSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all sixteen children were found.
      return new ActivityTemplateInfoBinding((ConstraintLayout) rootView, clInfo, ivDivide,
          ivPreview, binding_topBar, tvDirection, tvDirectionTitle, tvEdit, tvMachine,
          tvMachineTitle, tvName, tvNameTitle, tvPaper, tvPaperTitle, tvSize, tvSizeTitle,
          tvSource);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_size is reported by name and not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. If cl_info and tv_source are both
    // absent, the message names cl_info.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
