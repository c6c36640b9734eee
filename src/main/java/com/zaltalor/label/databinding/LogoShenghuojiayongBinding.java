/*
 * Wraps the logo_shenghuojiayong layout, whose binding exposes only its LinearLayout root. inflate
 * builds the tree and bind only null-checks and casts, as no child views are resolved.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltalor.label.R;

public final class LogoShenghuojiayongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LogoShenghuojiayongBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoShenghuojiayongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoShenghuojiayongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can give layout params; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.logo_shenghuojiayong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoShenghuojiayongBinding bind(@NonNull View rootView) {
    // A null root is rejected here by name; a non-null root of another class throws at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LogoShenghuojiayongBinding((LinearLayout) rootView);
  }
}
