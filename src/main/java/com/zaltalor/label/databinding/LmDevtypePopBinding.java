/*
 * Binds R.layout.lm_devtype_pop to typed fields: a RelativeLayout root, also exposed as rlTypePop,
 * holding a RecyclerView and a title TextView. bind takes the root by cast, looks up the two
 * children, and constructs the instance only if both are present. The inflate overloads inflate
 * and delegate to bind.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmDevtypePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlTypePop;

  @NonNull
  public final RecyclerView rvTypePop;

  @NonNull
  public final TextView tvPopupTitle;

  private LmDevtypePopBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTypePop,
      @NonNull RecyclerView rvTypePop, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.rlTypePop = rlTypePop;
    this.rvTypePop = rvTypePop;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmDevtypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmDevtypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so when asked, and it needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.lm_devtype_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmDevtypePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout rlTypePop = (RelativeLayout) rootView;

      // rv_type_pop is checked before tv_popup_title, so when both are absent the exception names
      // rv_type_pop.
      id = R.id.rv_type_pop;
      RecyclerView rvTypePop = ViewBindings.findChildViewById(rootView, id);
      if (rvTypePop == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      return new LmDevtypePopBinding((RelativeLayout) rootView, rlTypePop, rvTypePop, tvPopupTitle);
    }
    // id holds the first child not found, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
