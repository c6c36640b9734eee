/*
 * Binds a LinearLayout-rooted layout that holds cancel and confirm buttons, a title text, a date
 * picker, a list and a time picker, and gives callers typed references to them. inflate builds the
 * view tree and passes it to bind. bind looks up the six children by id, reuses the root itself
 * for timeChildView, and only then calls the private constructor.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class EditTimeGeshiChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editTimeGeshiCancel;

  @NonNull
  public final Button editTimeGeshiOk;

  @NonNull
  public final TextView editTimeGeshiTitle;

  @NonNull
  public final DatePicker timeChildDate;

  @NonNull
  public final ListView timeChildList;

  @NonNull
  public final TimePicker timeChildTime;

  /**
   * Not a separate child: bind fills it with the root view rather than with a looked-up view.
   */
  @NonNull
  public final LinearLayout timeChildView;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private EditTimeGeshiChildBinding(@NonNull LinearLayout rootView,
      @NonNull Button editTimeGeshiCancel, @NonNull Button editTimeGeshiOk,
      @NonNull TextView editTimeGeshiTitle, @NonNull DatePicker timeChildDate,
      @NonNull ListView timeChildList, @NonNull TimePicker timeChildTime,
      @NonNull LinearLayout timeChildView) {
    this.rootView = rootView;
    this.editTimeGeshiCancel = editTimeGeshiCancel;
    this.editTimeGeshiOk = editTimeGeshiOk;
    this.editTimeGeshiTitle = editTimeGeshiTitle;
    this.timeChildDate = timeChildDate;
    this.timeChildList = timeChildList;
    this.timeChildTime = timeChildTime;
    this.timeChildView = timeChildView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTimeGeshiChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTimeGeshiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is left to the next lines, which need
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_time_geshi_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTimeGeshiChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    // The checks run in the order written, so a tree missing both time_child_list and
    // time_child_time reports only time_child_list.
    missingId: {
      id = R.id.edit_time_geshi_cancel;
      Button editTimeGeshiCancel = ViewBindings.findChildViewById(rootView, id);
      if (editTimeGeshiCancel == null) {
        break missingId;
      }

      id = R.id.edit_time_geshi_ok;
      Button editTimeGeshiOk = ViewBindings.findChildViewById(rootView, id);
      if (editTimeGeshiOk == null) {
        break missingId;
      }

      id = R.id.edit_time_geshi_title;
      TextView editTimeGeshiTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTimeGeshiTitle == null) {
        break missingId;
      }

      id = R.id.time_child_date;
      DatePicker timeChildDate = ViewBindings.findChildViewById(rootView, id);
      if (timeChildDate == null) {
        break missingId;
      }

      id = R.id.time_child_list;
      ListView timeChildList = ViewBindings.findChildViewById(rootView, id);
      if (timeChildList == null) {
        break missingId;
      }

      id = R.id.time_child_time;
      TimePicker timeChildTime = ViewBindings.findChildViewById(rootView, id);
      if (timeChildTime == null) {
        break missingId;
      }

      // No lookup here: the search used above skips the root itself, so the root is cast and
      // reused. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout timeChildView = (LinearLayout) rootView;

      return new EditTimeGeshiChildBinding((LinearLayout) rootView, editTimeGeshiCancel,
          editTimeGeshiOk, editTimeGeshiTitle, timeChildDate, timeChildList, timeChildTime,
          timeChildView);
    }
    // Maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
