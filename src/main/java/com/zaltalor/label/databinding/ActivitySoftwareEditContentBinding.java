/*
 * Binds the activity_software_edit_content layout to its RelativeLayout root, a title TextView, a
 * LinearLayout and a divider View. Callers use inflate, which delegates to bind. bind checks the
 * three IDs in order and returns a new instance from the private constructor only when all are
 * found; otherwise it throws at the first one missing.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivitySoftwareEditContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final View myDivider1;

  private ActivitySoftwareEditContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView connectTitleTv, @NonNull LinearLayout loginBackLl,
      @NonNull View myDivider1) {
    this.rootView = rootView;
    this.connectTitleTv = connectTitleTv;
    this.loginBackLl = loginBackLl;
    this.myDivider1 = myDivider1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftwareEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftwareEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_software_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwareEditContentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving by break keeps id at the failed lookup's ID. For example, a missing login_back_ll
    // gives R.id.login_back_ll, and my_divider1 is never looked up.
    missingId: {
      id = R.id.connect_title_tv;
      TextView connectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (connectTitleTv == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.my_divider1;
      View myDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (myDivider1 == null) {
        break missingId;
      }

      return new ActivitySoftwareEditContentBinding((RelativeLayout) rootView, connectTitleTv,
          loginBackLl, myDivider1);
    }
    // getResourceName maps that int ID back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
