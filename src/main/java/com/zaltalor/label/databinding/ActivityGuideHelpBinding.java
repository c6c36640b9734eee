/*
 * Gives typed access to the four required children of the activity_guide_help layout, whose root
 * is a RelativeLayout. The inflate overloads inflate the layout, attach it only on request, and
 * then call bind. bind resolves each id in a fixed order and either builds the binding or throws
 * an exception naming the first id it could not find.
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

public final class ActivityGuideHelpBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, and getRoot returns it with
   * the same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectTitleTv;

  @NonNull
  public final ImageView guideHelpId;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final View myDivider1;

  /**
   * Private, so only bind creates instances, and only after all four lookups have succeeded.
   */
  private ActivityGuideHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView connectTitleTv, @NonNull ImageView guideHelpId,
      @NonNull LinearLayout loginBackLl, @NonNull View myDivider1) {
    this.rootView = rootView;
    this.connectTitleTv = connectTitleTv;
    this.guideHelpId = guideHelpId;
    this.loginBackLl = loginBackLl;
    this.myDivider1 = myDivider1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still taking layout params
    // from a non-null parent. The addView below attaches it, so a true attachToParent requires a
    // parent.
    View root = inflater.inflate(R.layout.activity_guide_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // A failed lookup breaks to the code after this block, with id left on the id that failed.
    missingId: {
      id = R.id.connect_title_tv;
      TextView connectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (connectTitleTv == null) {
        break missingId;
      }

      id = R.id.guide_help_id;
      ImageView guideHelpId = ViewBindings.findChildViewById(rootView, id);
      if (guideHelpId == null) {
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

      // The cast follows all lookups, so a root of the wrong class gives ClassCastException, not
      // the missing-view message.
      return new ActivityGuideHelpBinding((RelativeLayout) rootView, connectTitleTv, guideHelpId,
          loginBackLl, myDivider1);
    }
    // If login_back_ll were missing, the first lookup would have passed and the message would name
    // login_back_ll with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
