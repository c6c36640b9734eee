/*
 * Binds the dialogfragment_loading layout, a ConstraintLayout root holding a circular progress
 * indicator and a content text view. inflate builds the tree without attaching it, optionally adds
 * it to the parent, then calls bind, which finds both children by ID. If either child is missing,
 * bind throws a NullPointerException carrying that ID's resource name.
 */
package com.gardevio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.gardevio.common.R;

public final class DialogfragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator pgLoading;

  @NonNull
  public final TextView tvContent;

  private DialogfragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator pgLoading, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.pgLoading = pgLoading;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the inflated root rather than the parent; the root is
    // added to the parent by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogfragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.pg_loading;
      CircularProgressIndicator pgLoading = ViewBindings.findChildViewById(rootView, id);
      if (pgLoading == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout, but
      // only after both children were found.
      return new DialogfragmentLoadingBinding((ConstraintLayout) rootView, pgLoading, tvContent);
    }
    // Reached only through a break, when id holds the resource ID of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
