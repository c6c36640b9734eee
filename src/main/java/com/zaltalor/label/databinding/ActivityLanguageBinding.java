/*
 * Binds the activity_language layout, a ConstraintLayout root holding a RadioGroup and an included
 * top bar. Inflating leads to bind, which finds both children and wraps the bar in
 * ComponentTopBarBinding to build the instance. If either id is not found, bind throws naming it.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup rbLanguage;

  /**
   * Exposes the included bar through its own binding rather than as a raw view.
   */
  @NonNull
  public final ComponentTopBarBinding topBar;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup rbLanguage, @NonNull ComponentTopBarBinding topBar) {
    this.rootView = rootView;
    this.rbLanguage = rbLanguage;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rb_language;
      RadioGroup rbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguage == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View so the included layout's root may be of any type; its children
      // are then bound by ComponentTopBarBinding.bind.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      return new ActivityLanguageBinding((ConstraintLayout) rootView, rbLanguage, binding_topBar);
    }
    // id holds the lookup that failed, either rb_language or top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
