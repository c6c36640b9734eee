/*
 * Binds a LinearLayout-rooted layout with cancel and confirm buttons, a list and a title text.
 * inflate creates the tree and passes it to bind. bind resolves the four children by id, reuses
 * the root for zitiChildView, and only then calls the private constructor.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditZitiChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editZitiChildCancel;

  @NonNull
  public final ListView editZitiChildList;

  @NonNull
  public final Button editZitiChildOk;

  @NonNull
  public final TextView editZitiChildTitle;

  /**
   * Refers to the same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout zitiChildView;

  /**
   * Private; bind calls it only after all four lookups return non-null.
   */
  private EditZitiChildBinding(@NonNull LinearLayout rootView,
      @NonNull Button editZitiChildCancel, @NonNull ListView editZitiChildList,
      @NonNull Button editZitiChildOk, @NonNull TextView editZitiChildTitle,
      @NonNull LinearLayout zitiChildView) {
    this.rootView = rootView;
    this.editZitiChildCancel = editZitiChildCancel;
    this.editZitiChildList = editZitiChildList;
    this.editZitiChildOk = editZitiChildOk;
    this.editZitiChildTitle = editZitiChildTitle;
    this.zitiChildView = zitiChildView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditZitiChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditZitiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params with attach set to false, so the root is attached
    // only by the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_ziti_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditZitiChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    // Order matters for the report: a tree lacking both edit_ziti_child_list and
    // edit_ziti_child_title names only the list.
    missingId: {
      id = R.id.edit_ziti_child_cancel;
      Button editZitiChildCancel = ViewBindings.findChildViewById(rootView, id);
      if (editZitiChildCancel == null) {
        break missingId;
      }

      id = R.id.edit_ziti_child_list;
      ListView editZitiChildList = ViewBindings.findChildViewById(rootView, id);
      if (editZitiChildList == null) {
        break missingId;
      }

      id = R.id.edit_ziti_child_ok;
      Button editZitiChildOk = ViewBindings.findChildViewById(rootView, id);
      if (editZitiChildOk == null) {
        break missingId;
      }

      id = R.id.edit_ziti_child_title;
      TextView editZitiChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (editZitiChildTitle == null) {
        break missingId;
      }

      // The child search skips the root, so the root is cast directly; a root of another type
      // throws ClassCastException.
      LinearLayout zitiChildView = (LinearLayout) rootView;

      return new EditZitiChildBinding((LinearLayout) rootView, editZitiChildCancel,
          editZitiChildList, editZitiChildOk, editZitiChildTitle, zitiChildView);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
