/*
 * Binds the activity_software layout to its RelativeLayout root, a title TextView, a RecyclerView,
 * a LinearLayout and a divider View. inflate creates the tree and passes it to bind. bind looks
 * the four IDs up in order and builds the instance through the private constructor only when all
 * exist. The first missing ID ends in a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivitySoftwareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final RecyclerView helpCenterRv;

  @NonNull
  public final LinearLayout loginBackLl;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID without a narrower type.
   */
  @NonNull
  public final View myDivider1;

  private ActivitySoftwareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView connectTitleTv, @NonNull RecyclerView helpCenterRv,
      @NonNull LinearLayout loginBackLl, @NonNull View myDivider1) {
    this.rootView = rootView;
    this.connectTitleTv = connectTitleTv;
    this.helpCenterRv = helpCenterRv;
    this.loginBackLl = loginBackLl;
    this.myDivider1 = myDivider1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_software, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwareBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still naming the failed view. For example, a
    // missing help_center_rv leaves id at R.id.help_center_rv and skips the last two lookups.
    missingId: {
      id = R.id.connect_title_tv;
      TextView connectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (connectTitleTv == null) {
        break missingId;
      }

      id = R.id.help_center_rv;
      RecyclerView helpCenterRv = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterRv == null) {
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

      // The cast assumes the layout root is a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivitySoftwareBinding((RelativeLayout) rootView, connectTitleTv, helpCenterRv,
          loginBackLl, myDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
