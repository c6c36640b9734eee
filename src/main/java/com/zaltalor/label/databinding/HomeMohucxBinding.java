/*
 * Binds home_mohucx: a LinearLayout root that must contain one RecyclerView, mohuResultRv. Inflate
 * and bind both return an instance only when that child is found.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class HomeMohucxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mohuResultRv;

  /**
   * Private, so the RecyclerView passed here has already been checked for null by bind.
   */
  private HomeMohucxBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mohuResultRv) {
    this.rootView = rootView;
    this.mohuResultRv = mohuResultRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMohucxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMohucxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is this layout. addView below then attaches it when
    // asked, and throws if parent is null in that case.
    View root = inflater.inflate(R.layout.home_mohucx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMohucxBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup. On failure, id still holds mohu_result_rv when control leaves the
      // block.
      id = R.id.mohu_result_rv;
      RecyclerView mohuResultRv = ViewBindings.findChildViewById(rootView, id);
      if (mohuResultRv == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new HomeMohucxBinding((LinearLayout) rootView, mohuResultRv);
    }
    // Turns the failed id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
