/*
 * Binds the activity_about layout to typed, final view references so callers reach its views
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id in a fixed order and returns a binding over all of
 * them, or throws naming the first id it could not find.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView aboutIv;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final View myDivider1;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView aboutIv,
      @NonNull TextView connectTitleTv, @NonNull LinearLayout loginBackLl,
      @NonNull View myDivider1) {
    this.rootView = rootView;
    this.aboutIv = aboutIv;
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
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root's layout_ attributes, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout params from it. Attaching stays off
    // here and is done by hand below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path, and id then holds the id
    // just tried. For example, with about_iv found but connect_title_tv absent, the message names
    // connect_title_tv.
    missingId: {
      id = R.id.about_iv;
      RecyclerView aboutIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutIv == null) {
        break missingId;
      }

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

      return new ActivityAboutBinding((RelativeLayout) rootView, aboutIv, connectTitleTv,
          loginBackLl, myDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
