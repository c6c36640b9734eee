/*
 * Wraps the activity_welcome_start layout: three ImageViews and the ConstraintLayout root. bind
 * looks up only the three images and throws on the first one missing. The root is stored twice, as
 * rootView and as welcomeStartParent, because the root element itself carries the
 * welcome_start_parent id.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityWelcomeStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopyright;

  @NonNull
  public final ImageView ivStartAds;

  @NonNull
  public final ImageView ivStartLogo;

  /**
   * The same object as the root, taken from the cast in bind rather than found among the children,
   * so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout welcomeStartParent;

  private ActivityWelcomeStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCopyright, @NonNull ImageView ivStartAds,
      @NonNull ImageView ivStartLogo, @NonNull ConstraintLayout welcomeStartParent) {
    this.rootView = rootView;
    this.ivCopyright = ivCopyright;
    this.ivStartAds = ivStartAds;
    this.ivStartLogo = ivStartLogo;
    this.welcomeStartParent = welcomeStartParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and addView below attaches the root. A null parent
    // with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_welcome_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeStartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Only the three ImageViews are looked up, in the order iv_copyright, iv_start_ads,
    // iv_start_logo.
    missingId: {
      id = R.id.iv_copyright;
      ImageView ivCopyright = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyright == null) {
        break missingId;
      }

      id = R.id.iv_start_ads;
      ImageView ivStartAds = ViewBindings.findChildViewById(rootView, id);
      if (ivStartAds == null) {
        break missingId;
      }

      id = R.id.iv_start_logo;
      ImageView ivStartLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLogo == null) {
        break missingId;
      }

      // No lookup is needed here because the searched views lie below rootView. Casting the root
      // gives this field directly, and a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout welcomeStartParent = (ConstraintLayout) rootView;

      // rootView and welcomeStartParent receive the same cast object, so getRoot() ==
      // welcomeStartParent always holds.
      return new ActivityWelcomeStartBinding((ConstraintLayout) rootView, ivCopyright, ivStartAds,
          ivStartLogo, welcomeStartParent);
    }
    // Only one of the three image ids can reach this point, and the message names the first
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
