/*
 * Gives typed access to the views of the activity_templet_upload_main layout: a Banner, a cancel
 * container, a clear button, two RecyclerViews and a search EditText under a LinearLayout root.
 * Both inflate overloads end in bind, which looks up the six ids in declaration order and throws
 * on the first missing one. Otherwise it builds the binding with every field non-null.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.youth.banner.Banner;

public final class ActivityTempletUploadMainBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. It is not looked up, so it can never be the
   * reported missing view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner homePhotoBanner;

  @NonNull
  public final LinearLayout uploadMainCancelBtn;

  @NonNull
  public final ImageButton uploadMainClear;

  @NonNull
  public final RecyclerView uploadMainListRv;

  @NonNull
  public final RecyclerView uploadMainMohuResultRv;

  @NonNull
  public final EditText uploadMainSearch;

  private ActivityTempletUploadMainBinding(@NonNull LinearLayout rootView,
      @NonNull Banner homePhotoBanner, @NonNull LinearLayout uploadMainCancelBtn,
      @NonNull ImageButton uploadMainClear, @NonNull RecyclerView uploadMainListRv,
      @NonNull RecyclerView uploadMainMohuResultRv, @NonNull EditText uploadMainSearch) {
    this.rootView = rootView;
    this.homePhotoBanner = homePhotoBanner;
    this.uploadMainCancelBtn = uploadMainCancelBtn;
    this.uploadMainClear = uploadMainClear;
    this.uploadMainListRv = uploadMainListRv;
    this.uploadMainMohuResultRv = uploadMainMohuResultRv;
    this.uploadMainSearch = uploadMainSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempletUploadMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller has to add getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempletUploadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching happens separately below.
    // attachToParent true therefore needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_templet_upload_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempletUploadMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each failed lookup breaks out with id set to the view just tried, so the code after the
    // block knows which one to name.
    missingId: {
      id = R.id.home_photo_banner;
      // findChildViewById is generic, so the type check happens at this assignment. A view of
      // another class under home_photo_banner throws ClassCastException here rather than taking
      // the missing-view path.
      Banner homePhotoBanner = ViewBindings.findChildViewById(rootView, id);
      if (homePhotoBanner == null) {
        break missingId;
      }

      id = R.id.upload_main_cancel_btn;
      LinearLayout uploadMainCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadMainCancelBtn == null) {
        break missingId;
      }

      id = R.id.upload_main_clear;
      ImageButton uploadMainClear = ViewBindings.findChildViewById(rootView, id);
      if (uploadMainClear == null) {
        break missingId;
      }

      id = R.id.upload_main_list_rv;
      RecyclerView uploadMainListRv = ViewBindings.findChildViewById(rootView, id);
      if (uploadMainListRv == null) {
        break missingId;
      }

      id = R.id.upload_main_mohu_result_rv;
      RecyclerView uploadMainMohuResultRv = ViewBindings.findChildViewById(rootView, id);
      if (uploadMainMohuResultRv == null) {
        break missingId;
      }

      id = R.id.upload_main_search;
      EditText uploadMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (uploadMainSearch == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityTempletUploadMainBinding((LinearLayout) rootView, homePhotoBanner,
          uploadMainCancelBtn, uploadMainClear, uploadMainListRv, uploadMainMohuResultRv,
          uploadMainSearch);
    }
    // Converts the failing id to its resource name, for example the full name of
    // upload_main_clear, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
