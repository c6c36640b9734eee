/*
 * Binds history_dialog, whose root is a LinearLayout rather than a ConstraintLayout. The root
 * holds two TextViews (historyCancel and shareCancel) and five LinearLayout rows for delete, edit,
 * print, share and upload. Instances come only from bind, which checks all seven ids in field
 * order and throws on the first one it cannot find.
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

public final class HistoryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyCancel;

  @NonNull
  public final LinearLayout historyDel;

  @NonNull
  public final LinearLayout historyEdit;

  @NonNull
  public final LinearLayout historyPrint;

  @NonNull
  public final LinearLayout historyShare;

  @NonNull
  public final LinearLayout historyUpload;

  @NonNull
  public final TextView shareCancel;

  /**
   * Private, so every instance has passed bind's null checks and all seven fields are non-null.
   */
  private HistoryDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView historyCancel,
      @NonNull LinearLayout historyDel, @NonNull LinearLayout historyEdit,
      @NonNull LinearLayout historyPrint, @NonNull LinearLayout historyShare,
      @NonNull LinearLayout historyUpload, @NonNull TextView shareCancel) {
    this.rootView = rootView;
    this.historyCancel = historyCancel;
    this.historyDel = historyDel;
    this.historyEdit = historyEdit;
    this.historyPrint = historyPrint;
    this.historyShare = historyShare;
    this.historyUpload = historyUpload;
    this.shareCancel = shareCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant return type lets callers use the root as a LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static HistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout. The parent only supplies layout
    // params here, and attaching happens separately below.
    View root = inflater.inflate(R.layout.history_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the error path after this block. Only a full pass reaches the
    // constructor call.
    missingId: {
      id = R.id.history_cancel;
      TextView historyCancel = ViewBindings.findChildViewById(rootView, id);
      if (historyCancel == null) {
        break missingId;
      }

      id = R.id.history_del;
      LinearLayout historyDel = ViewBindings.findChildViewById(rootView, id);
      if (historyDel == null) {
        break missingId;
      }

      id = R.id.history_edit;
      LinearLayout historyEdit = ViewBindings.findChildViewById(rootView, id);
      if (historyEdit == null) {
        break missingId;
      }

      id = R.id.history_print;
      LinearLayout historyPrint = ViewBindings.findChildViewById(rootView, id);
      if (historyPrint == null) {
        break missingId;
      }

      id = R.id.history_share;
      LinearLayout historyShare = ViewBindings.findChildViewById(rootView, id);
      if (historyShare == null) {
        break missingId;
      }

      id = R.id.history_upload;
      LinearLayout historyUpload = ViewBindings.findChildViewById(rootView, id);
      if (historyUpload == null) {
        break missingId;
      }

      // share_cancel is checked last. For example, a layout lacking both history_upload and
      // share_cancel reports history_upload, because it is checked first.
      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; a ConstraintLayout or any other root type
      // would throw ClassCastException here.
      return new HistoryDialogBinding((LinearLayout) rootView, historyCancel, historyDel,
          historyEdit, historyPrint, historyShare, historyUpload, shareCancel);
    }
    // id is the one whose lookup returned null, turned into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
