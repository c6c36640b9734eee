/*
 * Binds the activity_software_create_label layout to its RelativeLayout root, a title TextView, a
 * LinearLayout, a divider View and an ImageView. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up the four IDs in order and calls the private constructor only
 * when each is present. Otherwise it throws a NullPointerException that names the first missing
 * ID.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivitySoftwareCreateLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final View myDivider1;

  @NonNull
  public final ImageView softwareCreateLabelId;

  private ActivitySoftwareCreateLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView connectTitleTv, @NonNull LinearLayout loginBackLl,
      @NonNull View myDivider1, @NonNull ImageView softwareCreateLabelId) {
    this.rootView = rootView;
    this.connectTitleTv = connectTitleTv;
    this.loginBackLl = loginBackLl;
    this.myDivider1 = myDivider1;
    this.softwareCreateLabelId = softwareCreateLabelId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftwareCreateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftwareCreateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Attaching is done explicitly below, which assumes
    // parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_software_create_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwareCreateLabelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id set to that view's ID. If only
    // software_create_label_id is missing, the first three lookups succeed and id is
    // R.id.software_create_label_id at the throw.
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

      id = R.id.software_create_label_id;
      ImageView softwareCreateLabelId = ViewBindings.findChildViewById(rootView, id);
      if (softwareCreateLabelId == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is any
      // other class.
      return new ActivitySoftwareCreateLabelBinding((RelativeLayout) rootView, connectTitleTv,
          loginBackLl, myDivider1, softwareCreateLabelId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
