/*
 * Holds typed references to the fourteen children of the activity_editset_devicename_pop layout:
 * twelve TextViews and two Buttons under a LinearLayout root. inflate creates the hierarchy from
 * the layout and passes the new root to bind. bind can also be used on an existing root. bind
 * resolves all fourteen children by id in one fixed sequence and builds the holder only after all
 * are found. If any is missing, it throws naming that view, so a returned holder never has a null
 * field. The fields are final, so they keep pointing at the same views for as long as the holder
 * is kept.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityEditsetDevicenamePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView devicename950w;

  @NonNull
  public final TextView devicename951w;

  @NonNull
  public final Button devicenameCancel;

  @NonNull
  public final TextView devicenameDm1;

  @NonNull
  public final TextView devicenameE100;

  @NonNull
  public final TextView devicenameE200;

  @NonNull
  public final TextView devicenameE210;

  @NonNull
  public final TextView devicenameGgat;

  @NonNull
  public final TextView devicenameLt100h;

  @NonNull
  public final Button devicenameOk;

  @NonNull
  public final TextView devicenameYp1;

  @NonNull
  public final TextView devicenameYp100;

  @NonNull
  public final TextView devicenameYp20;

  @NonNull
  public final TextView devicenameYp80;

  /**
   * Twelve of these parameters share the TextView type, so the order of parameters here, of
   * assignments below and of arguments in bind must stay in step. Swapping two TextView arguments
   * compiles without error but binds the wrong view to a field.
   */
  private ActivityEditsetDevicenamePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView devicename950w, @NonNull TextView devicename951w,
      @NonNull Button devicenameCancel, @NonNull TextView devicenameDm1,
      @NonNull TextView devicenameE100, @NonNull TextView devicenameE200,
      @NonNull TextView devicenameE210, @NonNull TextView devicenameGgat,
      @NonNull TextView devicenameLt100h, @NonNull Button devicenameOk,
      @NonNull TextView devicenameYp1, @NonNull TextView devicenameYp100,
      @NonNull TextView devicenameYp20, @NonNull TextView devicenameYp80) {
    this.rootView = rootView;
    this.devicename950w = devicename950w;
    this.devicename951w = devicename951w;
    this.devicenameCancel = devicenameCancel;
    this.devicenameDm1 = devicenameDm1;
    this.devicenameE100 = devicenameE100;
    this.devicenameE200 = devicenameE200;
    this.devicenameE210 = devicenameE210;
    this.devicenameGgat = devicenameGgat;
    this.devicenameLt100h = devicenameLt100h;
    this.devicenameOk = devicenameOk;
    this.devicenameYp1 = devicenameYp1;
    this.devicenameYp100 = devicenameYp100;
    this.devicenameYp20 = devicenameYp20;
    this.devicenameYp80 = devicenameYp80;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditsetDevicenamePopBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form has no parent and no attach. The returned root is detached until the
    // caller adds it somewhere, for example to a popup's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditsetDevicenamePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets the inflater build layout params from
    // parent while still returning this layout's root for bind.
    View root = inflater.inflate(R.layout.activity_editset_devicename_pop, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditsetDevicenamePopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in alphabetical order of the id names, not in screen order. For example,
      // yp100 comes before yp20 because the character 1 sorts before 2. This sequence decides
      // which id the exception names.
      id = R.id.devicename_950w;
      TextView devicename950w = ViewBindings.findChildViewById(rootView, id);
      if (devicename950w == null) {
        break missingId;
      }

      id = R.id.devicename_951w;
      TextView devicename951w = ViewBindings.findChildViewById(rootView, id);
      if (devicename951w == null) {
        break missingId;
      }

      id = R.id.devicename_cancel;
      // One of the two Button lookups among the TextViews. If the view with this id is not a
      // Button, the generic lookup's cast throws ClassCastException instead of returning null.
      Button devicenameCancel = ViewBindings.findChildViewById(rootView, id);
      if (devicenameCancel == null) {
        break missingId;
      }

      id = R.id.devicename_dm1;
      TextView devicenameDm1 = ViewBindings.findChildViewById(rootView, id);
      if (devicenameDm1 == null) {
        break missingId;
      }

      id = R.id.devicename_e100;
      TextView devicenameE100 = ViewBindings.findChildViewById(rootView, id);
      if (devicenameE100 == null) {
        break missingId;
      }

      id = R.id.devicename_e200;
      TextView devicenameE200 = ViewBindings.findChildViewById(rootView, id);
      if (devicenameE200 == null) {
        break missingId;
      }

      id = R.id.devicename_e210;
      TextView devicenameE210 = ViewBindings.findChildViewById(rootView, id);
      if (devicenameE210 == null) {
        break missingId;
      }

      id = R.id.devicename_ggat;
      TextView devicenameGgat = ViewBindings.findChildViewById(rootView, id);
      if (devicenameGgat == null) {
        break missingId;
      }

      id = R.id.devicename_lt100h;
      TextView devicenameLt100h = ViewBindings.findChildViewById(rootView, id);
      if (devicenameLt100h == null) {
        break missingId;
      }

      id = R.id.devicename_ok;
      Button devicenameOk = ViewBindings.findChildViewById(rootView, id);
      if (devicenameOk == null) {
        break missingId;
      }

      id = R.id.devicename_yp1;
      TextView devicenameYp1 = ViewBindings.findChildViewById(rootView, id);
      if (devicenameYp1 == null) {
        break missingId;
      }

      id = R.id.devicename_yp100;
      TextView devicenameYp100 = ViewBindings.findChildViewById(rootView, id);
      if (devicenameYp100 == null) {
        break missingId;
      }

      id = R.id.devicename_yp20;
      TextView devicenameYp20 = ViewBindings.findChildViewById(rootView, id);
      if (devicenameYp20 == null) {
        break missingId;
      }

      id = R.id.devicename_yp80;
      TextView devicenameYp80 = ViewBindings.findChildViewById(rootView, id);
      if (devicenameYp80 == null) {
        break missingId;
      }

      // The argument order must match the constructor: devicenameCancel is third and devicenameOk
      // is tenth, with the TextViews around them in the same alphabetical order.
      return new ActivityEditsetDevicenamePopBinding((LinearLayout) rootView, devicename950w,
          devicename951w, devicenameCancel, devicenameDm1, devicenameE100, devicenameE200,
          devicenameE210, devicenameGgat, devicenameLt100h, devicenameOk, devicenameYp1,
          devicenameYp100, devicenameYp20, devicenameYp80);
    }
    // For example, if both devicename_ok and devicename_yp20 are missing, the first break happens
    // at devicename_ok, so id holds that id and the message names devicename_ok only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
