/*
 * Gives typed access to the two views of the activity_excellist layout: a back LinearLayout and a
 * RecyclerView under a LinearLayout root. Both inflate paths finish in bind, which throws naming
 * the first ID it cannot find, or otherwise returns a new instance.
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

public final class ActivityExcellistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout excellistBackLl;

  @NonNull
  public final RecyclerView excellistRv;

  /**
   * Private, so only bind creates instances and all three references are non-null.
   */
  private ActivityExcellistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout excellistBackLl, @NonNull RecyclerView excellistRv) {
    this.rootView = rootView;
    this.excellistBackLl = excellistBackLl;
    this.excellistRv = excellistRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcellistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcellistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is the layout root; the parent is added
    // to only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_excellist, parent, false);
    // With attachToParent true, parent must not be null, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcellistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks here with id holding the missing ID; if both views are absent, only
    // excellist_back_ll is reported because it is searched first.
    missingId: {
      id = R.id.excellist_back_ll;
      LinearLayout excellistBackLl = ViewBindings.findChildViewById(rootView, id);
      if (excellistBackLl == null) {
        break missingId;
      }

      id = R.id.excellist_rv;
      RecyclerView excellistRv = ViewBindings.findChildViewById(rootView, id);
      if (excellistRv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityExcellistBinding((LinearLayout) rootView, excellistBackLl, excellistRv);
    }
    // Reached only after a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
