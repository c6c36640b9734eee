/*
 * Binds the app_version_option_dialog layout to typed fields for four TextViews and a download
 * area made of a LinearLayout, a ProgressBar and a further TextView, all under a LinearLayout
 * root. inflate creates the tree and then calls bind. bind resolves the seven children in a fixed
 * order and stops at the first that is absent, so a layout missing several of them reports only
 * the earliest in that order.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AppVersionOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appBtn;

  @NonNull
  public final TextView appContent;

  @NonNull
  public final TextView appOption;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout downloadParent;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadText;

  /**
   * Private, so instances exist only after bind has found every child; each field is then final
   * and non-null.
   */
  private AppVersionOptionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView appBtn,
      @NonNull TextView appContent, @NonNull TextView appOption, @NonNull TextView appVersion,
      @NonNull LinearLayout downloadParent, @NonNull ProgressBar downloadProgressBar,
      @NonNull TextView downloadText) {
    this.rootView = rootView;
    this.appBtn = appBtn;
    this.appContent = appContent;
    this.appOption = appOption;
    this.appVersion = appVersion;
    this.downloadParent = downloadParent;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadText = downloadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVersionOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVersionOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still shapes layout parameters; addView runs only
    // when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_version_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVersionOptionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported: if app_content and download_text are both
    // absent, the break after app_content leaves id set to it and download_text is never searched.
    missingId: {
      id = R.id.app_btn;
      TextView appBtn = ViewBindings.findChildViewById(rootView, id);
      if (appBtn == null) {
        break missingId;
      }

      id = R.id.app_content;
      TextView appContent = ViewBindings.findChildViewById(rootView, id);
      if (appContent == null) {
        break missingId;
      }

      id = R.id.app_option;
      TextView appOption = ViewBindings.findChildViewById(rootView, id);
      if (appOption == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.download_parent;
      // Unlike the roots cast in other bindings here, the download container is a child found by
      // ID; the view under this ID must be a LinearLayout or the assignment throws
      // ClassCastException.
      LinearLayout downloadParent = ViewBindings.findChildViewById(rootView, id);
      if (downloadParent == null) {
        break missingId;
      }

      id = R.id.download_progressBar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      return new AppVersionOptionDialogBinding((LinearLayout) rootView, appBtn, appContent,
          appOption, appVersion, downloadParent, downloadProgressBar, downloadText);
    }
    // getResourceName turns the saved id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
