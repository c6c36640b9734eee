/*
 * Holds typed references to the children of the firmware version option dialog layout so callers
 * reach each one without repeated lookups. Both inflate overloads build the tree and pass its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind resolves eight required
 * children in a fixed order and hands them to the private constructor. getRoot returns the
 * LinearLayout the lookups started from.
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

public final class FirmwareVersionOptionDialogBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvInstall;

  private FirmwareVersionOptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appBtn, @NonNull TextView appContent, @NonNull TextView appOption,
      @NonNull TextView appVersion, @NonNull LinearLayout downloadParent,
      @NonNull ProgressBar downloadProgressBar, @NonNull TextView downloadText,
      @NonNull TextView tvInstall) {
    this.rootView = rootView;
    this.appBtn = appBtn;
    this.appContent = appContent;
    this.appOption = appOption;
    this.appVersion = appVersion;
    this.downloadParent = downloadParent;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadText = downloadText;
    this.tvInstall = tvInstall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmwareVersionOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmwareVersionOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true, LayoutInflater would return the
    // parent instead of the inflated view, and bind would then search and cast the wrong root. The
    // parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.firmware_version_option_dialog, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareVersionOptionDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that was not
    // found. For example, if app_btn and app_content resolve but app_option does not, the message
    // names R.id.app_option.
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

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FirmwareVersionOptionDialogBinding((LinearLayout) rootView, appBtn, appContent,
          appOption, appVersion, downloadParent, downloadProgressBar, downloadText, tvInstall);
    }
    // Turns the numeric ID into its resource name, of the form package:id/app_option, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
