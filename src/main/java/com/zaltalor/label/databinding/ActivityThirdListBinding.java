/*
 * Wraps the activity_third_list layout: a title TextView, a back container, a no-data container
 * and a RecyclerView under a LinearLayout root. inflate builds the tree from the resource and
 * hands it to bind. bind finds the four children in order and stores them in final fields, or
 * throws naming the first id it could not find.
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

import com.zaltalor.label.R;

public final class ActivityThirdListBinding implements ViewBinding {
  /**
   * The root is stored as given to bind, after a cast to LinearLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final LinearLayout noDataOption;

  @NonNull
  public final RecyclerView thirdContentRv;

  private ActivityThirdListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTitle, @NonNull LinearLayout loginBackLl,
      @NonNull LinearLayout noDataOption, @NonNull RecyclerView thirdContentRv) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.loginBackLl = loginBackLl;
    this.noDataOption = noDataOption;
    this.thirdContentRv = thirdContentRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no LayoutParams from a container are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but attach is false. The optional addView below is the only
    // place the root joins the parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_third_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run activity_title, login_back_ll, no_data_option, third_content_rv. That order
    // decides which id the error names when several are missing.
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

      id = R.id.no_data_option;
      LinearLayout noDataOption = ViewBindings.findChildViewById(rootView, id);
      if (noDataOption == null) {
        break missingId;
      }

      id = R.id.third_content_rv;
      RecyclerView thirdContentRv = ViewBindings.findChildViewById(rootView, id);
      if (thirdContentRv == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which is what the @NonNull fields rely on. The
      // root cast fails with ClassCastException for a non-LinearLayout root.
      return new ActivityThirdListBinding((LinearLayout) rootView, activityTitle, loginBackLl,
          noDataOption, thirdContentRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, for example the name of
    // third_content_rv when only the RecyclerView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
