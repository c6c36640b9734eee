/*
 * Binds the simple_dialog layout, a LinearLayout root with a title, body text, edit field, list
 * view, two buttons and two dividers. inflate creates the tree and hands it to bind, which
 * resolves all eight children by ID in a fixed order. bind stops at the first missing child and
 * throws a NullPointerException with that ID's resource name. Because all eight are required, any
 * variant of the layout must keep every one of these views, even when hidden.
 */
package com.gardevio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevio.common.R;

public final class SimpleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both dividers are held as ImageView, so the layout must declare them as ImageView or a
   * subclass or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView dividerHorizontal;

  @NonNull
  public final ImageView dividerVertical;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final ListView listview;

  @NonNull
  public final Button rightBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTv;

  private SimpleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dividerHorizontal, @NonNull ImageView dividerVertical,
      @NonNull EditText editText, @NonNull Button leftBtn, @NonNull ListView listview,
      @NonNull Button rightBtn, @NonNull TextView textView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.editText = editText;
    this.leftBtn = leftBtn;
    this.listview = listview;
    this.rightBtn = rightBtn;
    this.textView = textView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise parent.addView dereferences
    // it.
    View root = inflater.inflate(R.layout.simple_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was
    // missing. For example, if leftBtn is absent, the three lookups before it succeed, id equals
    // R.id.leftBtn, and the message reports that resource name.
    missingId: {
      id = R.id.dividerHorizontal;
      ImageView dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.dividerVertical;
      ImageView dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      Button leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      Button rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new SimpleDialogBinding((LinearLayout) rootView, dividerHorizontal, dividerVertical,
          editText, leftBtn, listview, rightBtn, textView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
