/*
 * Binds the activity_setting_center layout to typed references: a RelativeLayout root, a
 * LinearLayout, eight TextViews and a nested ComponentTopBarBinding for an included top bar.
 * inflate builds the view tree and hands it to bind, which resolves ten IDs in order and calls the
 * private constructor only after all are found. The top bar is the one entry not stored as a plain
 * view: bind finds its root and wraps it with ComponentTopBarBinding.bind before continuing. Any
 * missing ID ends in an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivitySettingCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSettingList;

  /**
   * Holds the nested binding rather than the included view, so the top bar's own root and children
   * are reached through it.
   */
  @NonNull
  public final ComponentTopBarBinding topBar;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvFontManager;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvThirdPartyInfo;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionNum;

  private ActivitySettingCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSettingList, @NonNull ComponentTopBarBinding topBar,
      @NonNull TextView tvCacheSize, @NonNull TextView tvClearCache,
      @NonNull TextView tvFontManager, @NonNull TextView tvLanguage,
      @NonNull TextView tvPersonalInfo, @NonNull TextView tvThirdPartyInfo,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionNum) {
    this.rootView = rootView;
    this.llSettingList = llSettingList;
    this.topBar = topBar;
    this.tvCacheSize = tvCacheSize;
    this.tvClearCache = tvClearCache;
    this.tvFontManager = tvFontManager;
    this.tvLanguage = tvLanguage;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvThirdPartyInfo = tvThirdPartyInfo;
    this.tvVersion = tvVersion;
    this.tvVersionNum = tvVersionNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The manual addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id still set to that lookup's ID. Success
    // returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.ll_setting_list;
      LinearLayout llSettingList = ViewBindings.findChildViewById(rootView, id);
      if (llSettingList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View because its typed wrapper is made in the next step.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before the remaining eight lookups, so the nested bind is invoked even when a later
      // ID in this layout turns out to be missing.
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_font_manager;
      TextView tvFontManager = ViewBindings.findChildViewById(rootView, id);
      if (tvFontManager == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_personal_info;
      TextView tvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_third_party_info;
      TextView tvThirdPartyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyInfo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_num;
      TextView tvVersionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNum == null) {
        break missingId;
      }

      return new ActivitySettingCenterBinding((RelativeLayout) rootView, llSettingList,
          binding_topBar, tvCacheSize, tvClearCache, tvFontManager, tvLanguage, tvPersonalInfo,
          tvThirdPartyInfo, tvVersion, tvVersionNum);
    }
    // Example: if only tv_cache_size is absent, id is R.id.tv_cache_size here and the message ends
    // with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
