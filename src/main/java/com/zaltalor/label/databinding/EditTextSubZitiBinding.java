/*
 * Gives typed access to the children of a ScrollView-rooted layout: seven buttons, three image
 * buttons and two AmountView controls. A caller can call inflate, which creates the view tree and
 * passes it to bind, or can hand a tree that already exists straight to bind. bind resolves every
 * child by id before the private constructor runs, so any returned instance has all twelve fields
 * set. EditTimeSubBinding calls this same bind on a nested part of its own layout.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.AmountView;

public final class EditTextSubZitiBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton editZitiB;

  @NonNull
  public final AmountView editZitiDaxiao;

  @NonNull
  public final Button editZitiHangju10;

  @NonNull
  public final Button editZitiHangju15;

  @NonNull
  public final Button editZitiHangju20;

  @NonNull
  public final ImageButton editZitiI;

  @NonNull
  public final AmountView editZitiJianju;

  @NonNull
  public final Button editZitiJuyou;

  @NonNull
  public final Button editZitiJuzhong;

  @NonNull
  public final Button editZitiJuzuo;

  @NonNull
  public final Button editZitiType;

  @NonNull
  public final ImageButton editZitiU;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned
   * non-null; each field is assigned once here.
   */
  private EditTextSubZitiBinding(@NonNull ScrollView rootView, @NonNull ImageButton editZitiB,
      @NonNull AmountView editZitiDaxiao, @NonNull Button editZitiHangju10,
      @NonNull Button editZitiHangju15, @NonNull Button editZitiHangju20,
      @NonNull ImageButton editZitiI, @NonNull AmountView editZitiJianju,
      @NonNull Button editZitiJuyou, @NonNull Button editZitiJuzhong, @NonNull Button editZitiJuzuo,
      @NonNull Button editZitiType, @NonNull ImageButton editZitiU) {
    this.rootView = rootView;
    this.editZitiB = editZitiB;
    this.editZitiDaxiao = editZitiDaxiao;
    this.editZitiHangju10 = editZitiHangju10;
    this.editZitiHangju15 = editZitiHangju15;
    this.editZitiHangju20 = editZitiHangju20;
    this.editZitiI = editZitiI;
    this.editZitiJianju = editZitiJianju;
    this.editZitiJuyou = editZitiJuyou;
    this.editZitiJuzhong = editZitiJuzhong;
    this.editZitiJuzuo = editZitiJuzuo;
    this.editZitiType = editZitiType;
    this.editZitiU = editZitiU;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextSubZitiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and stays unattached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextSubZitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // without attaching the root. Attaching is done separately below, and that step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_text_sub_ziti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextSubZitiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    // id is set just before each lookup, so after a break it still names the child that was not
    // found.
    missingId: {
      id = R.id.edit_ziti_b;
      // The search covers the root's descendants, not the root itself, and yields null when no
      // view has the id. For example, a tree lacking only edit_ziti_hangju15 passes the first four
      // checks and breaks at the fifth.
      ImageButton editZitiB = ViewBindings.findChildViewById(rootView, id);
      if (editZitiB == null) {
        break missingId;
      }

      id = R.id.edit_ziti_daxiao;
      AmountView editZitiDaxiao = ViewBindings.findChildViewById(rootView, id);
      if (editZitiDaxiao == null) {
        break missingId;
      }

      id = R.id.edit_ziti_hangju10;
      Button editZitiHangju10 = ViewBindings.findChildViewById(rootView, id);
      if (editZitiHangju10 == null) {
        break missingId;
      }

      id = R.id.edit_ziti_hangju15;
      Button editZitiHangju15 = ViewBindings.findChildViewById(rootView, id);
      if (editZitiHangju15 == null) {
        break missingId;
      }

      id = R.id.edit_ziti_hangju20;
      Button editZitiHangju20 = ViewBindings.findChildViewById(rootView, id);
      if (editZitiHangju20 == null) {
        break missingId;
      }

      id = R.id.edit_ziti_i;
      ImageButton editZitiI = ViewBindings.findChildViewById(rootView, id);
      if (editZitiI == null) {
        break missingId;
      }

      id = R.id.edit_ziti_jianju;
      AmountView editZitiJianju = ViewBindings.findChildViewById(rootView, id);
      if (editZitiJianju == null) {
        break missingId;
      }

      id = R.id.edit_ziti_juyou;
      Button editZitiJuyou = ViewBindings.findChildViewById(rootView, id);
      if (editZitiJuyou == null) {
        break missingId;
      }

      id = R.id.edit_ziti_juzhong;
      Button editZitiJuzhong = ViewBindings.findChildViewById(rootView, id);
      if (editZitiJuzhong == null) {
        break missingId;
      }

      id = R.id.edit_ziti_juzuo;
      Button editZitiJuzuo = ViewBindings.findChildViewById(rootView, id);
      if (editZitiJuzuo == null) {
        break missingId;
      }

      id = R.id.edit_ziti_type;
      Button editZitiType = ViewBindings.findChildViewById(rootView, id);
      if (editZitiType == null) {
        break missingId;
      }

      id = R.id.edit_ziti_u;
      ImageButton editZitiU = ViewBindings.findChildViewById(rootView, id);
      if (editZitiU == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; the cast throws ClassCastException if
      // the given root is not a ScrollView.
      return new EditTextSubZitiBinding((ScrollView) rootView, editZitiB, editZitiDaxiao,
          editZitiHangju10, editZitiHangju15, editZitiHangju20, editZitiI, editZitiJianju,
          editZitiJuyou, editZitiJuzhong, editZitiJuzuo, editZitiType, editZitiU);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means no caller ever holds a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
