/*
 * Holds typed references to the views of the activity_help layout so callers can reach them
 * without repeated lookups. Both inflate overloads create the view tree and pass its root to bind.
 * bind finds each required child by id and wraps the included top bar in its own
 * ComponentTopBarBinding. It builds an instance only when every view is present, and the private
 * constructor sets each final field once.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbHardware;

  @NonNull
  public final RadioButton rbProblem;

  @NonNull
  public final RadioButton rbSoftware;

  @NonNull
  public final RadioGroup rgTop;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Not a raw view: the included bar is wrapped in its own binding, so its children are reached as
   * fields of topBar.
   */
  @NonNull
  public final ComponentTopBarBinding topBar;

  @NonNull
  public final TextView tvType;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbHardware,
      @NonNull RadioButton rbProblem, @NonNull RadioButton rbSoftware,
      @NonNull RadioGroup rgTop, @NonNull RecyclerView rvContent,
      @NonNull ComponentTopBarBinding topBar, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rbHardware = rbHardware;
    this.rbProblem = rbProblem;
    this.rbSoftware = rbSoftware;
    this.rgTop = rgTop;
    this.rvContent = rvContent;
    this.topBar = topBar;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-specific LayoutParams are made for the root; whoever adds it later
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching LayoutParams, and attaching is
    // done by hand so bind still receives this layout's own root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rb_hardware;
      RadioButton rbHardware = ViewBindings.findChildViewById(rootView, id);
      if (rbHardware == null) {
        break missingId;
      }

      id = R.id.rb_problem;
      RadioButton rbProblem = ViewBindings.findChildViewById(rootView, id);
      if (rbProblem == null) {
        break missingId;
      }

      id = R.id.rb_software;
      RadioButton rbSoftware = ViewBindings.findChildViewById(rootView, id);
      if (rbSoftware == null) {
        break missingId;
      }

      id = R.id.rg_top;
      RadioGroup rgTop = ViewBindings.findChildViewById(rootView, id);
      if (rgTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityHelpBinding((ConstraintLayout) rootView, rbHardware, rbProblem, rbSoftware,
          rgTop, rvContent, binding_topBar, tvType);
    }
    // id still holds the lookup that failed, so the message names that resource, e.g. the
    // rb_problem entry if only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
