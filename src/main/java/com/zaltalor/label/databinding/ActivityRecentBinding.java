/*
 * Holds typed references to the activity_recent layout: a ConstraintLayout root with a card, two
 * check boxes, a RecyclerView, two text views and an embedded top bar. inflate builds the tree and
 * hands its root to bind. bind checks each id in turn and throws naming the first one that is
 * absent. The top bar is exposed as a nested ComponentTopBarBinding rather than a raw view, so its
 * inner views are reached through that object.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMultiSelect;

  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final CheckBox cbEdit;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Built by bind from the view found under top_bar; callers reach the bar's own views through
   * this object rather than through a raw View.
   */
  @NonNull
  public final ComponentTopBarBinding topBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  private ActivityRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMultiSelect, @NonNull CheckBox cbAllSelect, @NonNull CheckBox cbEdit,
      @NonNull RecyclerView rvContent, @NonNull ComponentTopBarBinding topBar,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cardMultiSelect = cardMultiSelect;
    this.cbAllSelect = cbAllSelect;
    this.cbEdit = cbEdit;
    this.rvContent = rvContent;
    this.topBar = topBar;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root here. Attaching is a
    // separate step that needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Lookups run in the order written and stop at the first null. For example, with cb_edit and
    // tv_delete both missing, id holds R.id.cb_edit at the break, and only that name is reported.
    missingId: {
      id = R.id.card_multi_select;
      CardView cardMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (cardMultiSelect == null) {
        break missingId;
      }

      id = R.id.cb_all_select;
      CheckBox cbAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbAllSelect == null) {
        break missingId;
      }

      id = R.id.cb_edit;
      CheckBox cbEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbEdit == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Fetched as a plain View because it is not stored directly; the next step wraps it.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // This check only confirms that top_bar exists. Anything ComponentTopBarBinding.bind throws
      // propagates unchanged from here, since this method catches nothing.
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. binding_topBar is stored in place of the raw
      // top_bar view, and a root that is not a ConstraintLayout fails the cast with
      // ClassCastException.
      return new ActivityRecentBinding((ConstraintLayout) rootView, cardMultiSelect, cbAllSelect,
          cbEdit, rvContent, binding_topBar, tvCancel, tvDelete);
    }
    // Converts the last id tried into its resource name, so the message shows a readable
    // package:type/name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
