/*
 * Binds the adapter_tip_empty layout, exposing the TextView item_empty_tip_text inside a
 * RelativeLayout root. inflate builds the tree and routes it through bind, which looks up that one
 * child and throws a NullPointerException naming its ID if it is absent.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class AdapterTipEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemEmptyTipText;

  private AdapterTipEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemEmptyTipText) {
    this.rootView = rootView;
    this.itemEmptyTipText = itemEmptyTipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTipEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is a separate addView that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_tip_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTipEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single lookup, so any failure reports item_empty_tip_text.
      id = R.id.item_empty_tip_text;
      TextView itemEmptyTipText = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyTipText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after the child
      // check has passed.
      return new AdapterTipEmptyBinding((RelativeLayout) rootView, itemEmptyTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
