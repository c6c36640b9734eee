/*
 * Holds typed references to the activity_search_template layout: a ConstraintLayout root with an
 * EditText, a close ImageView, a RecyclerView and an embedded top bar wrapped as
 * ComponentTopBarBinding. inflate builds the tree and hands its root to bind. bind requires all
 * four ids, checked in the written order, and throws naming the first one it cannot find.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivitySearchTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A nested binding built from the top_bar view; the bar's inner views are reached through it.
   */
  @NonNull
  public final ComponentTopBarBinding topBar;

  private ActivitySearchTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull RecyclerView rvContent,
      @NonNull ComponentTopBarBinding topBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching, leaving the caller to place getRoot() in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets the root's layout parameters here. Adding to the parent
    // happens next, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // Checked first, so with both et_search and rv_content missing the message names et_search,
      // because the block is left at the first null.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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
      // Runs only after top_bar was found. Anything thrown by the nested bind passes out of this
      // method unchanged instead of through the missing-view path.
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      // Reached only when all four lookups pass. A root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ActivitySearchTemplateBinding((ConstraintLayout) rootView, etSearch, ivClose,
          rvContent, binding_topBar);
    }
    // Uses the id of the lookup that broke out to build the exception message from its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
