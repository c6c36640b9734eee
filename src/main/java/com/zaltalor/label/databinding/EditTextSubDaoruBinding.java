/*
 * Binds edit_text_sub_daoru, a LinearLayout with three TextViews. Both EditTextSubBinding and
 * EditTableSubBinding create instances by passing the view found at their include id to bind, so
 * that included view must itself be the LinearLayout root described here.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditTextSubDaoruBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daoruLocal;

  @NonNull
  public final TextView daoruQq;

  @NonNull
  public final TextView daoruWeixin;

  private EditTextSubDaoruBinding(@NonNull LinearLayout rootView, @NonNull TextView daoruLocal,
      @NonNull TextView daoruQq, @NonNull TextView daoruWeixin) {
    this.rootView = rootView;
    this.daoruLocal = daoruLocal;
    this.daoruQq = daoruQq;
    this.daoruWeixin = daoruWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextSubDaoruBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextSubDaoruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; addView afterwards
    // attaches the root.
    View root = inflater.inflate(R.layout.edit_text_sub_daoru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextSubDaoruBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order daoru_local, daoru_qq, daoru_weixin; the first null ends the block with
    // id still set to it.
    missingId: {
      id = R.id.daoru_local;
      TextView daoruLocal = ViewBindings.findChildViewById(rootView, id);
      if (daoruLocal == null) {
        break missingId;
      }

      id = R.id.daoru_qq;
      TextView daoruQq = ViewBindings.findChildViewById(rootView, id);
      if (daoruQq == null) {
        break missingId;
      }

      id = R.id.daoru_weixin;
      TextView daoruWeixin = ViewBindings.findChildViewById(rootView, id);
      if (daoruWeixin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view handed in by a parent binding is not a
      // LinearLayout.
      return new EditTextSubDaoruBinding((LinearLayout) rootView, daoruLocal, daoruQq, daoruWeixin);
    }
    // The message names the first of the three TextViews that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
