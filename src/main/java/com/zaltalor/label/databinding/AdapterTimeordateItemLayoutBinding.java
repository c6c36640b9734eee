/*
 * Wraps the adapter_timeordate_item_layout layout, whose root is a single TextView with no bound
 * children. inflate creates that view and passes it to bind, which only checks for null and casts
 * it.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltalor.label.R;

public final class AdapterTimeordateItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterTimeordateItemLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTimeordateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTimeordateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation, so the parent's layout parameters apply either way;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_timeordate_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTimeordateItemLayoutBinding bind(@NonNull View rootView) {
    // With no child IDs to check, this explicit null check is the only validation; a root that is
    // not a TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterTimeordateItemLayoutBinding((TextView) rootView);
  }
}
