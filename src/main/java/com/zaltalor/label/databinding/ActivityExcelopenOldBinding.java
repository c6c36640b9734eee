/*
 * Gives typed access to the views of the activity_excelopen_old layout. Both inflate overloads
 * lead to bind, which looks up each required child by id and builds the instance through the
 * private constructor. If a child is missing, bind throws instead of returning, so a returned
 * binding holds all its views.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityExcelopenOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout excelOpenRootView;

  @NonNull
  public final LinearLayout excelopenBackLl;

  @NonNull
  public final RecyclerView excelopenRv;

  @NonNull
  public final TextView excelopenTitle;

  private ActivityExcelopenOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout excelOpenRootView, @NonNull LinearLayout excelopenBackLl,
      @NonNull RecyclerView excelopenRv, @NonNull TextView excelopenTitle) {
    this.rootView = rootView;
    this.excelOpenRootView = excelOpenRootView;
    this.excelopenBackLl = excelopenBackLl;
    this.excelopenRv = excelopenRv;
    this.excelopenTitle = excelopenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcelopenOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcelopenOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use parent's layout params without attaching the view,
    // and the attach step below runs only when asked; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_excelopen_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcelopenOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Not looked up by id: the root itself is cast, so excelOpenRootView and rootView are the
      // same object, and a root that is not a LinearLayout throws ClassCastException before any
      // child is checked.
      LinearLayout excelOpenRootView = (LinearLayout) rootView;

      id = R.id.excelopen_back_ll;
      LinearLayout excelopenBackLl = ViewBindings.findChildViewById(rootView, id);
      if (excelopenBackLl == null) {
        break missingId;
      }

      id = R.id.excelopen_rv;
      RecyclerView excelopenRv = ViewBindings.findChildViewById(rootView, id);
      if (excelopenRv == null) {
        break missingId;
      }

      id = R.id.excelopen_title;
      TextView excelopenTitle = ViewBindings.findChildViewById(rootView, id);
      if (excelopenTitle == null) {
        break missingId;
      }

      return new ActivityExcelopenOldBinding((LinearLayout) rootView, excelOpenRootView,
          excelopenBackLl, excelopenRv, excelopenTitle);
    }
    // id still holds the last id tried; for example, if excelopen_back_ll is found but
    // excelopen_rv is not, this turns R.id.excelopen_rv into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
