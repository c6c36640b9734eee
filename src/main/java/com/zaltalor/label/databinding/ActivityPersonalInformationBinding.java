/*
 * Binds the children of the activity_personal_information layout to typed final fields: a
 * RelativeLayout root with two check boxes, a LinearLayout, two text views and a top bar
 * component. Both inflate overloads funnel into bind. bind resolves each child by id in order and
 * returns a complete instance or throws, naming the first id it could not find.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbEmailInfo;

  @NonNull
  public final CheckBox cbPhoneInfo;

  @NonNull
  public final LinearLayout llSettingList;

  /**
   * Kept as a nested binding built from the view at R.id.top_bar rather than as a plain View.
   */
  @NonNull
  public final ComponentTopBarBinding topBar;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvPhonePurpose;

  private ActivityPersonalInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbEmailInfo, @NonNull CheckBox cbPhoneInfo,
      @NonNull LinearLayout llSettingList, @NonNull ComponentTopBarBinding topBar,
      @NonNull TextView tvEmailTip, @NonNull TextView tvPhonePurpose) {
    this.rootView = rootView;
    this.cbEmailInfo = cbEmailInfo;
    this.cbPhoneInfo = cbPhoneInfo;
    this.llSettingList = llSettingList;
    this.topBar = topBar;
    this.tvEmailTip = tvEmailTip;
    this.tvPhonePurpose = tvPhonePurpose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and an
    // attachToParent of true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // On the first null lookup the block is left with id unchanged; if cb_email_info is found but
    // cb_phone_info is not, the message names cb_phone_info and ll_setting_list onward is never
    // checked.
    missingId: {
      id = R.id.cb_email_info;
      CheckBox cbEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbEmailInfo == null) {
        break missingId;
      }

      id = R.id.cb_phone_info;
      CheckBox cbPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbPhoneInfo == null) {
        break missingId;
      }

      id = R.id.ll_setting_list;
      LinearLayout llSettingList = ViewBindings.findChildViewById(rootView, id);
      if (llSettingList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      id = R.id.tv_email_tip;
      TextView tvEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_purpose;
      TextView tvPhonePurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePurpose == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching the type getRoot returns; any other root
      // type throws ClassCastException.
      return new ActivityPersonalInformationBinding((RelativeLayout) rootView, cbEmailInfo,
          cbPhoneInfo, llSettingList, binding_topBar, tvEmailTip, tvPhonePurpose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
