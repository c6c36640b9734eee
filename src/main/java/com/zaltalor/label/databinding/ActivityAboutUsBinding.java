/*
 * Binds the activity_about_us layout to typed, final view references: a logo image, a set of text
 * views and a nested top-bar binding. inflate turns the layout into a view tree and hands the root
 * to bind. bind resolves each id in turn and wraps the top_bar view in its own binding. It then
 * either returns the full set or throws with the first missing id.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This field holds a ComponentTopBarBinding built from the top_bar view, not that view itself.
   */
  @NonNull
  public final ComponentTopBarBinding topBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvOfficialSite;

  @NonNull
  public final TextView tvOfficialSiteValue;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ComponentTopBarBinding topBar, @NonNull TextView tvAppName,
      @NonNull TextView tvCopyRight, @NonNull TextView tvOfficialSite,
      @NonNull TextView tvOfficialSiteValue, @NonNull TextView tvPrivacy,
      @NonNull TextView tvService, @NonNull TextView tvServicePhone, @NonNull TextView tvUser,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.topBar = topBar;
    this.tvAppName = tvAppName;
    this.tvCopyRight = tvCopyRight;
    this.tvOfficialSite = tvOfficialSite;
    this.tvOfficialSiteValue = tvOfficialSiteValue;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
    this.tvServicePhone = tvServicePhone;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block. id keeps the id of that
    // lookup, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // This binding is built right after the null check and before the next lookup. Because it is
      // not caught, an exception from ComponentTopBarBinding.bind leaves this method before
      // tv_app_name is checked.
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_copy_right;
      TextView tvCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRight == null) {
        break missingId;
      }

      id = R.id.tv_official_site;
      TextView tvOfficialSite = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialSite == null) {
        break missingId;
      }

      id = R.id.tv_official_site_value;
      TextView tvOfficialSiteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialSiteValue == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_phone;
      TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast means the layout root must be a
      // ConstraintLayout.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, ivLogo, binding_topBar,
          tvAppName, tvCopyRight, tvOfficialSite, tvOfficialSiteValue, tvPrivacy, tvService,
          tvServicePhone, tvUser, tvVersion);
    }
    // getResourceName gives the full package:id/entry form, so a missing tv_version yields a
    // message ending in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
