/*
 * Wraps the fragment_template layout: a root ConstraintLayout plus seven required children. Among
 * them are a search EditText, a CheckBox held as ivFilter, a FlexboxLayout, a RecyclerView, and
 * the app widgets EmptyView and SideMenuView. Both inflate methods funnel into bind, which
 * resolves the seven ids in order and throws on the first missing one, so a returned instance
 * always has all fields set.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.EmptyView;
import com.zaltalor.label.main.view.widget.SideMenuView;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlexboxLayout flSize;

  @NonNull
  public final Group groupFilter;

  /**
   * Typed as CheckBox, so the element with id iv_filter must be a CheckBox or a subclass of it. A
   * view of another type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final CheckBox ivFilter;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SideMenuView sideMenu;

  /**
   * Private, so instances come only from bind, which has null-checked every argument.
   */
  private FragmentTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull EditText etSearch, @NonNull FlexboxLayout flSize,
      @NonNull Group groupFilter, @NonNull CheckBox ivFilter, @NonNull RecyclerView rvContent,
      @NonNull SideMenuView sideMenu) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.flSize = flSize;
    this.groupFilter = groupFilter;
    this.ivFilter = ivFilter;
    this.rvContent = rvContent;
    this.sideMenu = sideMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attachment is done separately
    // below, so the view handed to bind is always the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path after it. Falling through
    // to the return means every child was found.
    missingId: {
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

      id = R.id.fl_size;
      FlexboxLayout flSize = ViewBindings.findChildViewById(rootView, id);
      if (flSize == null) {
        break missingId;
      }

      id = R.id.group_filter;
      Group groupFilter = ViewBindings.findChildViewById(rootView, id);
      if (groupFilter == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      CheckBox ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.side_menu;
      // This is the last lookup. For example, if only side_menu is missing, six lookups succeed
      // and the message names side_menu.
      SideMenuView sideMenu = ViewBindings.findChildViewById(rootView, id);
      if (sideMenu == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTemplateBinding((ConstraintLayout) rootView, emptyView, etSearch, flSize,
          groupFilter, ivFilter, rvContent, sideMenu);
    }
    // id still holds the id of the failed lookup, which becomes its package:type/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
