/*
 * Gives typed access to the views of the activity_logo_list layout: a title text, a back row, a
 * tab strip, a refresh container and two recycler lists. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by ID and returns a binding only when all six
 * are found; otherwise it throws with the missing resource name. getRoot returns the LinearLayout
 * root that bind was given.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zaltalor.label.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLogoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final TabLayout logoTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView secondaryContentRv;

  @NonNull
  public final RecyclerView secondaryTitleRv;

  private ActivityLogoListBinding(@NonNull LinearLayout rootView, @NonNull TextView activityTitle,
      @NonNull LinearLayout loginBackLl, @NonNull TabLayout logoTab,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView secondaryContentRv,
      @NonNull RecyclerView secondaryTitleRv) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.loginBackLl = loginBackLl;
    this.logoTab = logoTab;
    this.refreshLayout = refreshLayout;
    this.secondaryContentRv = secondaryContentRv;
    this.secondaryTitleRv = secondaryTitleRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which is the view
    // bind expects, while parent only supplies layout params. Calling with attachToParent true and
    // a null parent makes the addView call throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_logo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID, so the
    // error names the first missing view in this lookup order.
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.logo_tab;
      TabLayout logoTab = ViewBindings.findChildViewById(rootView, id);
      if (logoTab == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.secondary_content_rv;
      RecyclerView secondaryContentRv = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContentRv == null) {
        break missingId;
      }

      id = R.id.secondary_title_rv;
      RecyclerView secondaryTitleRv = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTitleRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityLogoListBinding((LinearLayout) rootView, activityTitle, loginBackLl,
          logoTab, refreshLayout, secondaryContentRv, secondaryTitleRv);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
