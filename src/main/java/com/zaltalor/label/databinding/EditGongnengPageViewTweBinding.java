/*
 * Gives typed access to the six child LinearLayouts of R.layout.edit_gongneng_page_view_twe under
 * its LinearLayout root. Inflation goes through inflate, which always ends in bind. bind looks
 * each child up by id in a fixed order and throws on the first missing one. Otherwise it passes
 * all six to the private constructor, so every public field on a returned instance is non-null.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditGongnengPageViewTweBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainEditLine;

  @NonNull
  public final LinearLayout llMainEditSuCai;

  @NonNull
  public final LinearLayout llMainEditTime;

  @NonNull
  public final LinearLayout llMainEditXingZhuang;

  @NonNull
  public final LinearLayout llPictureRecognition;

  @NonNull
  public final LinearLayout llVoiceRecognition;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private EditGongnengPageViewTweBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainEditLine, @NonNull LinearLayout llMainEditSuCai,
      @NonNull LinearLayout llMainEditTime, @NonNull LinearLayout llMainEditXingZhuang,
      @NonNull LinearLayout llPictureRecognition, @NonNull LinearLayout llVoiceRecognition) {
    this.rootView = rootView;
    this.llMainEditLine = llMainEditLine;
    this.llMainEditSuCai = llMainEditSuCai;
    this.llMainEditTime = llMainEditTime;
    this.llMainEditXingZhuang = llMainEditXingZhuang;
    this.llPictureRecognition = llPictureRecognition;
    this.llVoiceRecognition = llVoiceRecognition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGongnengPageViewTweBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGongnengPageViewTweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root pick up the parent's layout
    // params without being added. addView then attaches it only on request, and a null parent with
    // attachToParent true would fail at that call.
    View root = inflater.inflate(R.layout.edit_gongneng_page_view_twe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGongnengPageViewTweBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this labeled block by break means a lookup failed, with id still holding that
    // view's id. For example, if only ll_picture_recognition is absent, the first four checks pass
    // and the fifth breaks with id equal to R.id.ll_picture_recognition.
    missingId: {
      id = R.id.ll_main_edit_line;
      LinearLayout llMainEditLine = ViewBindings.findChildViewById(rootView, id);
      if (llMainEditLine == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_su_cai;
      LinearLayout llMainEditSuCai = ViewBindings.findChildViewById(rootView, id);
      if (llMainEditSuCai == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_time;
      LinearLayout llMainEditTime = ViewBindings.findChildViewById(rootView, id);
      if (llMainEditTime == null) {
        break missingId;
      }

      id = R.id.ll_main_edit_xing_zhuang;
      LinearLayout llMainEditXingZhuang = ViewBindings.findChildViewById(rootView, id);
      if (llMainEditXingZhuang == null) {
        break missingId;
      }

      id = R.id.ll_picture_recognition;
      LinearLayout llPictureRecognition = ViewBindings.findChildViewById(rootView, id);
      if (llPictureRecognition == null) {
        break missingId;
      }

      id = R.id.ll_voice_recognition;
      LinearLayout llVoiceRecognition = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceRecognition == null) {
        break missingId;
      }

      return new EditGongnengPageViewTweBinding((LinearLayout) rootView, llMainEditLine,
          llMainEditSuCai, llMainEditTime, llMainEditXingZhuang, llPictureRecognition,
          llVoiceRecognition);
    }
    // getResourceName renders the id left by the failed step as a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
