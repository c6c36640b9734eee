/*
 * Binds the activity_edit_yuyin_layout layout: an ImageButton, two ImageViews, a TextView and an
 * EditText under a LinearLayout root. Either inflate path ends in bind. bind looks up the five
 * children by id and either returns a holder with all of them set or throws NullPointerException
 * naming the first one missing. The root is kept private and is exposed only through getRoot.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityEditYuyinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton editTalkBtn;

  @NonNull
  public final ImageView editYuyinBackBtn;

  @NonNull
  public final TextView editYuyinOkBtn;

  @NonNull
  public final EditText editYuyinShowText;

  @NonNull
  public final ImageView lvYinAnim;

  private ActivityEditYuyinLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton editTalkBtn, @NonNull ImageView editYuyinBackBtn,
      @NonNull TextView editYuyinOkBtn, @NonNull EditText editYuyinShowText,
      @NonNull ImageView lvYinAnim) {
    this.rootView = rootView;
    this.editTalkBtn = editTalkBtn;
    this.editYuyinBackBtn = editYuyinBackBtn;
    this.editYuyinOkBtn = editYuyinOkBtn;
    this.editYuyinShowText = editYuyinShowText;
    this.lvYinAnim = lvYinAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditYuyinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which gives the same result as calling the
    // three-argument form with those values.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditYuyinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result of this call is always the layout's own root, because attachToRoot is false. The
    // optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_edit_yuyin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditYuyinLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_talk_btn;
      ImageButton editTalkBtn = ViewBindings.findChildViewById(rootView, id);
      if (editTalkBtn == null) {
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

      id = R.id.edit_yuyin_show_text;
      // The EditText is bound under its exact class. A plain TextView with this id would fail the
      // cast that the generic lookup inserts.
      EditText editYuyinShowText = ViewBindings.findChildViewById(rootView, id);
      if (editYuyinShowText == null) {
        break missingId;
      }

      id = R.id.lv_yin_anim;
      ImageView lvYinAnim = ViewBindings.findChildViewById(rootView, id);
      if (lvYinAnim == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element is a LinearLayout. Binding a
      // root of any other type throws ClassCastException here.
      return new ActivityEditYuyinLayoutBinding((LinearLayout) rootView, editTalkBtn,
          editYuyinBackBtn, editYuyinOkBtn, editYuyinShowText, lvYinAnim);
    }
    // The exception is a NullPointerException whose message is the resource name of the missing
    // id. Callers see a crash on bind, not a holder with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
