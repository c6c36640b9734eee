/*
 * Connects the adapter_software layout to typed fields: an icon ImageView, a name TextView, and
 * the LinearLayout root exposed as settingParentLl. inflate produces the tree and passes it
 * through bind, so both entry points share one check that each required child exists before the
 * constructor runs. A missing child ends in a NullPointerException whose message carries the
 * resource name of that ID.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AdapterSoftwareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingIconIv;

  @NonNull
  public final TextView settingNameTv;

  @NonNull
  public final LinearLayout settingParentLl;

  private AdapterSoftwareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingIconIv, @NonNull TextView settingNameTv,
      @NonNull LinearLayout settingParentLl) {
    this.rootView = rootView;
    this.settingIconIv = settingIconIv;
    this.settingNameTv = settingNameTv;
    this.settingParentLl = settingParentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; attaching, when requested, happens through addView,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_software, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSoftwareBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the name, so if both are absent the message reports
    // setting_icon_iv.
    missingId: {
      id = R.id.setting_icon_iv;
      ImageView settingIconIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIconIv == null) {
        break missingId;
      }

      id = R.id.setting_name_tv;
      TextView settingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (settingNameTv == null) {
        break missingId;
      }

      // The root is reused as settingParentLl; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout settingParentLl = (LinearLayout) rootView;

      return new AdapterSoftwareBinding((LinearLayout) rootView, settingIconIv, settingNameTv,
          settingParentLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
