/*
 * Binds the activity_language_set layout, a RelativeLayout root with an ImageView, a RecyclerView,
 * a nested RelativeLayout and a TextView, into final fields. Both inflate overloads pass the new
 * root to bind. bind resolves four ids in order and builds the binding only if every one exists,
 * and otherwise throws naming the first missing one.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityLanguageSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNavbarBack;

  @NonNull
  public final RecyclerView languageDatasRv;

  @NonNull
  public final RelativeLayout rlSettingNavbar;

  @NonNull
  public final TextView tvNavbarTitle;

  private ActivityLanguageSetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNavbarBack, @NonNull RecyclerView languageDatasRv,
      @NonNull RelativeLayout rlSettingNavbar, @NonNull TextView tvNavbarTitle) {
    this.rootView = rootView;
    this.ivNavbarBack = ivNavbarBack;
    this.languageDatasRv = languageDatasRv;
    this.rlSettingNavbar = rlSettingNavbar;
    this.tvNavbarTitle = tvNavbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds parent-matched LayoutParams but still returns this
    // layout's root for bind; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_language_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_navbar_back;
      ImageView ivNavbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavbarBack == null) {
        break missingId;
      }

      id = R.id.language_datas_rv;
      // Each lookup is cast to its local's type, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      RecyclerView languageDatasRv = ViewBindings.findChildViewById(rootView, id);
      if (languageDatasRv == null) {
        break missingId;
      }

      id = R.id.rl_setting_navbar;
      RelativeLayout rlSettingNavbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingNavbar == null) {
        break missingId;
      }

      id = R.id.tv_navbar_title;
      TextView tvNavbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavbarTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist; throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityLanguageSetBinding((RelativeLayout) rootView, ivNavbarBack, languageDatasRv,
          rlSettingNavbar, tvNavbarTitle);
    }
    // If only tv_navbar_title is absent, id still holds it from the last assignment and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
