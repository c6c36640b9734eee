/*
 * Binds the activity_l_m_edit_zhi_neng_info layout, a LinearLayout root with an EditText, an
 * ImageView and a TextView, into final fields. The inflate overloads create the tree and pass its
 * root to bind, which resolves the three ids in order and fails on the first one it cannot find.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityLMEditZhiNengInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView editYuyinBackBtn;

  @NonNull
  public final TextView editYuyinOkBtn;

  private ActivityLMEditZhiNengInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull ImageView editYuyinBackBtn,
      @NonNull TextView editYuyinOkBtn) {
    this.rootView = rootView;
    this.editText = editText;
    this.editYuyinBackBtn = editYuyinBackBtn;
    this.editYuyinOkBtn = editYuyinOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLMEditZhiNengInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, with no parent-derived LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLMEditZhiNengInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_l_m_edit_zhi_neng_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLMEditZhiNengInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.edit_text;
      // The generic lookup is cast to EditText on assignment, so a different widget class under
      // this id throws ClassCastException, not the missing-view error.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_yuyin_back_btn;
      ImageView editYuyinBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (editYuyinBackBtn == null) {
        break missingId;
      }

      id = R.id.edit_yuyin_ok_btn;
      TextView editYuyinOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (editYuyinOkBtn == null) {
        break missingId;
      }

      // All three views were found; the root must be a LinearLayout for this cast to succeed.
      return new ActivityLMEditZhiNengInfoBinding((LinearLayout) rootView, editText,
          editYuyinBackBtn, editYuyinOkBtn);
    }
    // id keeps the failing lookup, e.g. edit_yuyin_ok_btn when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
