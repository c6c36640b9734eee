/*
 * Wraps the adapter_big_image layout, whose root is itself the single ImageView, so rootView and
 * bigImageIv are the same object. Both inflate paths end in bind, which rejects null and casts
 * without any child lookup.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltalor.label.R;

public final class AdapterBigImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bigImageIv;

  private AdapterBigImageBinding(@NonNull ImageView rootView, @NonNull ImageView bigImageIv) {
    this.rootView = rootView;
    this.bigImageIv = bigImageIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBigImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ImageView bigImageIv = (ImageView) rootView;

    return new AdapterBigImageBinding((ImageView) rootView, bigImageIv);
  }
}
