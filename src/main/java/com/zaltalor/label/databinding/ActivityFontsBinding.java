/*
 * Gives typed access to the activity_fonts layout: a title text, a RecyclerView, a back layout and
 * a plain divider view. inflate loads the layout and passes its root to bind. bind looks up each
 * id in alphabetical order of id name and throws at the first one it cannot find, so a returned
 * binding holds all four views.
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

public final class ActivityFontsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final RecyclerView fontDatasRv;

  @NonNull
  public final LinearLayout loginBackLl;

  /**
   * Typed only as View, so any view class with this id passes the lookup; the other fields need
   * their exact declared types or a ClassCastException is thrown.
   */
  @NonNull
  public final View myDivider1;

  private ActivityFontsBinding(@NonNull RelativeLayout rootView, @NonNull TextView connectTitleTv,
      @NonNull RecyclerView fontDatasRv, @NonNull LinearLayout loginBackLl, @NonNull View myDivider1) {
    this.rootView = rootView;
    this.connectTitleTv = connectTitleTv;
    this.fontDatasRv = fontDatasRv;
    this.loginBackLl = loginBackLl;
    this.myDivider1 = myDivider1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, using parent only for layout params; attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.connect_title_tv;
      TextView connectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (connectTitleTv == null) {
        break missingId;
      }

      id = R.id.font_datas_rv;
      RecyclerView fontDatasRv = ViewBindings.findChildViewById(rootView, id);
      if (fontDatasRv == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.my_divider1;
      // The last check; once it passes, the only remaining failure point is the RelativeLayout
      // cast of the root in the return below.
      View myDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (myDivider1 == null) {
        break missingId;
      }

      return new ActivityFontsBinding((RelativeLayout) rootView, connectTitleTv, fontDatasRv,
          loginBackLl, myDivider1);
    }
    // id names the lookup that failed; for example, a layout without my_divider1 yields that id's
    // full resource name here, after the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
