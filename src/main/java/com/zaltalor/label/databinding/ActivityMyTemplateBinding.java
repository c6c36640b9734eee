/*
 * Binds the children of the activity_my_template layout to typed fields: a ConstraintLayout root
 * holding check boxes, a card, a search field, a list, an empty-state view, two text views and a
 * top bar component. Both inflate overloads end in bind, and bind can also be given a root that is
 * already inflated. bind looks up each required child by id in a fixed order. It either returns a
 * fully populated instance or throws, naming the first id it could not find.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.EmptyView;

/**
 * The constructor is private and only bind calls it, and every field is final, so an instance
 * keeps the same views for its whole life and never exists with one missing.
 */
public final class ActivityMyTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMultiSelect;

  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final CheckBox cbEdit;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Held as a nested binding rather than a View; bind finds the view at R.id.top_bar and wraps it
   * with ComponentTopBarBinding.bind.
   */
  @NonNull
  public final ComponentTopBarBinding topBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  private ActivityMyTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMultiSelect, @NonNull CheckBox cbAllSelect, @NonNull CheckBox cbEdit,
      @NonNull EmptyView emptyView, @NonNull EditText etSearch, @NonNull RecyclerView rvContent,
      @NonNull ComponentTopBarBinding topBar, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cardMultiSelect = cardMultiSelect;
    this.cbAllSelect = cbAllSelect;
    this.cbEdit = cbEdit;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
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
  public static ActivityMyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes the layout params and
    // the attach happens explicitly below; passing attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_my_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTemplateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed; for example, if
    // card_multi_select and cb_all_select are found but cb_edit is not, the error names cb_edit
    // and no later id is checked.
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

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      // The cast runs only after every lookup succeeds; a root of any type other than
      // ConstraintLayout throws ClassCastException here.
      return new ActivityMyTemplateBinding((ConstraintLayout) rootView, cardMultiSelect, cbAllSelect,
          cbEdit, emptyView, etSearch, rvContent, binding_topBar, tvCancel, tvDelete);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
