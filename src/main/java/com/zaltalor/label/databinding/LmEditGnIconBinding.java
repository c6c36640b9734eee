/*
 * Binds the lm_edit_gn_icon layout, exposing a HorizontalScrollView, RadioButton, RadioGroup and
 * RecyclerView under a ConstraintLayout root. Instances are made only by bind, which either finds
 * all four children or throws with the name of the first missing one.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmEditGnIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsContent;

  @NonNull
  public final RadioButton rbRecent;

  @NonNull
  public final RadioGroup rgTopic;

  /**
   * The RecyclerView is exposed as inflated; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvContent;

  private LmEditGnIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsContent, @NonNull RadioButton rbRecent,
      @NonNull RadioGroup rgTopic, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.hsContent = hsContent;
    this.rbRecent = rbRecent;
    this.rgTopic = rgTopic;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The separate addView keeps the returned root equal to
    // the ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.lm_edit_gn_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go in the order hs_content, rb_recent, rg_topic, rv_content. Because each child's
      // whole subtree is searched, views nested at any depth are still found.
      id = R.id.hs_content;
      HorizontalScrollView hsContent = ViewBindings.findChildViewById(rootView, id);
      if (hsContent == null) {
        break missingId;
      }

      id = R.id.rb_recent;
      RadioButton rbRecent = ViewBindings.findChildViewById(rootView, id);
      if (rbRecent == null) {
        break missingId;
      }

      id = R.id.rg_topic;
      RadioGroup rgTopic = ViewBindings.findChildViewById(rootView, id);
      if (rgTopic == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind is handed a root of another
      // class, even though all four lookups passed.
      return new LmEditGnIconBinding((ConstraintLayout) rootView, hsContent, rbRecent, rgTopic,
          rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
