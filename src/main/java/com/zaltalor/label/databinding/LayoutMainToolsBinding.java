/*
 * Binds R.layout.layout_main_tools to typed fields: a LinearLayout root holding a home group and a
 * setting group, each a LinearLayout with a Button and a TextView. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so an instance exists only after
 * all six child lookups have succeeded.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LayoutMainToolsBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot, which exposes it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainModuleHome;

  @NonNull
  public final Button mainModuleHomeBtn;

  @NonNull
  public final TextView mainModuleHomeText;

  @NonNull
  public final LinearLayout mainModuleSetting;

  @NonNull
  public final Button mainModuleSettingBtn;

  @NonNull
  public final TextView mainModuleSettingText;

  private LayoutMainToolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainModuleHome, @NonNull Button mainModuleHomeBtn,
      @NonNull TextView mainModuleHomeText, @NonNull LinearLayout mainModuleSetting,
      @NonNull Button mainModuleSettingBtn, @NonNull TextView mainModuleSettingText) {
    this.rootView = rootView;
    this.mainModuleHome = mainModuleHome;
    this.mainModuleHomeBtn = mainModuleHomeBtn;
    this.mainModuleHomeText = mainModuleHomeText;
    this.mainModuleSetting = mainModuleSetting;
    this.mainModuleSettingBtn = mainModuleSettingBtn;
    this.mainModuleSettingText = mainModuleSettingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters for the root.
    // Attaching is always done by the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainToolsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching. A break out of this labeled block therefore leaves
    // id holding the first child that was not found, checked in field order from home to setting.
    missingId: {
      id = R.id.main_module_home;
      LinearLayout mainModuleHome = ViewBindings.findChildViewById(rootView, id);
      if (mainModuleHome == null) {
        break missingId;
      }

      id = R.id.main_module_home_btn;
      Button mainModuleHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainModuleHomeBtn == null) {
        break missingId;
      }

      id = R.id.main_module_home_text;
      TextView mainModuleHomeText = ViewBindings.findChildViewById(rootView, id);
      if (mainModuleHomeText == null) {
        break missingId;
      }

      id = R.id.main_module_setting;
      LinearLayout mainModuleSetting = ViewBindings.findChildViewById(rootView, id);
      if (mainModuleSetting == null) {
        break missingId;
      }

      id = R.id.main_module_setting_btn;
      Button mainModuleSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainModuleSettingBtn == null) {
        break missingId;
      }

      id = R.id.main_module_setting_text;
      TextView mainModuleSettingText = ViewBindings.findChildViewById(rootView, id);
      if (mainModuleSettingText == null) {
        break missingId;
      }

      return new LayoutMainToolsBinding((LinearLayout) rootView, mainModuleHome, mainModuleHomeBtn,
          mainModuleHomeText, mainModuleSetting, mainModuleSettingBtn, mainModuleSettingText);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
