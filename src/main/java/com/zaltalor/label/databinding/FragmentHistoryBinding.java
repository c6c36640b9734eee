/*
 * Holds typed references to the views of the fragment_history layout, so callers reach each child
 * without repeating id lookups. Both inflate methods end in bind, and a caller holding an already
 * inflated root can call bind directly. bind resolves every child by id and either returns a
 * binding whose fields are all filled or throws, naming the first id it could not find. getRoot
 * hands back the LinearLayout root that bind was given.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

/**
 * Instances are immutable: every field is final and is set once by the private constructor.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button historyTitlePrintTv;

  @NonNull
  public final Button historyTitleSaveTv;

  @NonNull
  public final TextView historyToolDeleteTv;

  @NonNull
  public final TextView historyToolPrintTv;

  @NonNull
  public final CheckBox historyToolSelectAllCb;

  @NonNull
  public final LinearLayout historyToolSelectAllLl;

  @NonNull
  public final TextView historyToolSelectAllTv;

  @NonNull
  public final RecyclerView homeModuleListRv;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private FragmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button historyTitlePrintTv, @NonNull Button historyTitleSaveTv,
      @NonNull TextView historyToolDeleteTv, @NonNull TextView historyToolPrintTv,
      @NonNull CheckBox historyToolSelectAllCb, @NonNull LinearLayout historyToolSelectAllLl,
      @NonNull TextView historyToolSelectAllTv, @NonNull RecyclerView homeModuleListRv) {
    this.rootView = rootView;
    this.historyTitlePrintTv = historyTitlePrintTv;
    this.historyTitleSaveTv = historyTitleSaveTv;
    this.historyToolDeleteTv = historyToolDeleteTv;
    this.historyToolPrintTv = historyToolPrintTv;
    this.historyToolSelectAllCb = historyToolSelectAllCb;
    this.historyToolSelectAllLl = historyToolSelectAllLl;
    this.historyToolSelectAllTv = historyToolSelectAllTv;
    this.homeModuleListRv = homeModuleListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // stays false here and is done below by addView when asked for. If attachToParent is true with
    // a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if a view is missing, the exception comes
    // after the root is already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error below.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one id is reported even
    // when several are absent. If a view exists under the right id but has another class, the
    // assignment throws ClassCastException instead of reaching the error below.
    missingId: {
      id = R.id.history_title_print_tv;
      Button historyTitlePrintTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTitlePrintTv == null) {
        break missingId;
      }

      id = R.id.history_title_save_tv;
      Button historyTitleSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleSaveTv == null) {
        break missingId;
      }

      id = R.id.history_tool_delete_tv;
      TextView historyToolDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (historyToolDeleteTv == null) {
        break missingId;
      }

      id = R.id.history_tool_print_tv;
      TextView historyToolPrintTv = ViewBindings.findChildViewById(rootView, id);
      if (historyToolPrintTv == null) {
        break missingId;
      }

      id = R.id.history_tool_select_all_cb;
      CheckBox historyToolSelectAllCb = ViewBindings.findChildViewById(rootView, id);
      if (historyToolSelectAllCb == null) {
        break missingId;
      }

      id = R.id.history_tool_select_all_ll;
      LinearLayout historyToolSelectAllLl = ViewBindings.findChildViewById(rootView, id);
      if (historyToolSelectAllLl == null) {
        break missingId;
      }

      id = R.id.history_tool_select_all_tv;
      TextView historyToolSelectAllTv = ViewBindings.findChildViewById(rootView, id);
      if (historyToolSelectAllTv == null) {
        break missingId;
      }

      id = R.id.home_module_list_rv;
      RecyclerView homeModuleListRv = ViewBindings.findChildViewById(rootView, id);
      if (homeModuleListRv == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentHistoryBinding((LinearLayout) rootView, historyTitlePrintTv,
          historyTitleSaveTv, historyToolDeleteTv, historyToolPrintTv, historyToolSelectAllCb,
          historyToolSelectAllLl, historyToolSelectAllTv, homeModuleListRv);
    }
    // getResourceName gives the full package:type/entry form, so a missing home_module_list_rv
    // produces a message ending in id/home_module_list_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
