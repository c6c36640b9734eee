/*
 * Binds the activity_main layout: two image views, a nested toolbar binding, a custom frame
 * container and the ConstraintLayout root. inflate creates the tree and defers to bind, which
 * resolves each ID in turn. bind wraps the ll_bar child in its own LayoutMainToolsBinding and
 * throws, naming the first absent ID, if any lookup fails.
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
import com.zaltalor.label.main.view.widget.FitSystemWindowFrameLayout;

/**
 * View binding for the main activity layout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivButtonBg;

  /**
   * Holds a child binding rather than a raw view, so its inner views are reached through llBar's
   * fields; bind creates it from the ll_bar view.
   */
  @NonNull
  public final LayoutMainToolsBinding llBar;

  @NonNull
  public final FitSystemWindowFrameLayout mainContainer;

  @NonNull
  public final ConstraintLayout mainRootView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivButton,
      @NonNull ImageView ivButtonBg, @NonNull LayoutMainToolsBinding llBar,
      @NonNull FitSystemWindowFrameLayout mainContainer,
      @NonNull ConstraintLayout mainRootView) {
    this.rootView = rootView;
    this.ivButton = ivButton;
    this.ivButtonBg = ivButtonBg;
    this.llBar = llBar;
    this.mainContainer = mainContainer;
    this.mainRootView = mainRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately below, so the returned root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.iv_button_bg;
      ImageView ivButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonBg == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      View llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }
      // Built right after ll_bar is found, so its own lookups run before main_container is
      // checked.
      LayoutMainToolsBinding binding_llBar = LayoutMainToolsBinding.bind(llBar);

      id = R.id.main_container;
      FitSystemWindowFrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // No lookup is needed here because mainRootView is the root itself, so this field and
      // getRoot() hold the same ConstraintLayout. A root of any other type fails this cast with
      // ClassCastException.
      ConstraintLayout mainRootView = (ConstraintLayout) rootView;

      return new ActivityMainBinding((ConstraintLayout) rootView, ivButton, ivButtonBg,
          binding_llBar, mainContainer, mainRootView);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
