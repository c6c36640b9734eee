/*
 * Binds the dialog_wifi_input layout: two EditTexts and three TextViews under a ConstraintLayout
 * root. inflate creates the tree and bind resolves each view by id, in order. The private
 * constructor runs only after every view is found, so every field of an instance is non-null.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

/**
 * View Binding for R.layout.dialog_wifi_input
 */
public final class DialogWifiInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * EditText fields; callers read and write their text directly through these references.
   */
  @NonNull
  public final EditText etIp;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSpilt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already checked for null by bind.
   */
  private DialogWifiInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etIp,
      @NonNull EditText etPort, @NonNull TextView tvConfirm, @NonNull TextView tvSpilt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etIp = etIp;
    this.etPort = etPort;
    this.tvConfirm = tvConfirm;
    this.tvSpilt = tvSpilt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static DialogWifiInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never left to the inflater; it happens through addView only when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogWifiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wifi_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the target id before searching, so when a lookup returns null the break
   * leaves id on that view. For example, a layout missing et_port passes et_ip and then stops, and
   * the exception names et_port.
   */
  @NonNull
  public static DialogWifiInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_ip;
      EditText etIp = ViewBindings.findChildViewById(rootView, id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_spilt;
      TextView tvSpilt = ViewBindings.findChildViewById(rootView, id);
      if (tvSpilt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw.
      return new DialogWifiInputBinding((ConstraintLayout) rootView, etIp, etPort, tvConfirm,
          tvSpilt, tvTitle);
    }
    // Resource name of the id that failed, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
