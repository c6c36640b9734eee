/*
 * Binds the activity_account_center layout to a nested top-bar binding and three text views.
 * inflate builds the tree and hands its root to bind. bind finds top_bar first and wraps it in a
 * ComponentTopBarBinding, then looks up the three text views, throwing with the name of the first
 * missing id.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityAccountCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentTopBarBinding topBar;

  @NonNull
  public final TextView tvChangePsw;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLogout;

  private ActivityAccountCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentTopBarBinding topBar, @NonNull TextView tvChangePsw,
      @NonNull TextView tvDelete, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tvChangePsw = tvChangePsw;
    this.tvDelete = tvDelete;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_account_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Built before the text views are looked up, so any exception from
      // ComponentTopBarBinding.bind leaves bind before tv_change_psw is checked.
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      id = R.id.tv_change_psw;
      TextView tvChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePsw == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new ActivityAccountCenterBinding((ConstraintLayout) rootView, binding_topBar,
          tvChangePsw, tvDelete, tvLogout);
    }
    // id still holds the failed lookup's id, so a missing tv_delete yields a message ending in
    // id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
