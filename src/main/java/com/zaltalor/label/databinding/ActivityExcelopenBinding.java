/*
 * Gives typed access to the views of the activity_excelopen layout, including the included top
 * bar, which is wrapped in its own ComponentTopBarBinding. Both inflate paths end in bind, which
 * fills the fields in a fixed order and throws naming the first ID it cannot find. The root
 * LinearLayout is also exposed as the excelOpenRootView field, so getRoot and that field return
 * the same object.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zaltalor.label.R;

public final class ActivityExcelopenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardMultiSelect;

  /**
   * Not found by a lookup: bind fills it with the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout excelOpenRootView;

  @NonNull
  public final TabLayout excelOpenSheetTab;

  @NonNull
  public final RecyclerView excelopenRv;

  /**
   * Holds a nested binding rather than a View, so the top bar's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final ComponentTopBarBinding topBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so instances come only from bind with every argument already checked for null.
   */
  private ActivityExcelopenBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardMultiSelect, @NonNull LinearLayout excelOpenRootView,
      @NonNull TabLayout excelOpenSheetTab, @NonNull RecyclerView excelopenRv,
      @NonNull ComponentTopBarBinding topBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.cardMultiSelect = cardMultiSelect;
    this.excelOpenRootView = excelOpenRootView;
    this.excelOpenSheetTab = excelOpenSheetTab;
    this.excelopenRv = excelopenRv;
    this.topBar = topBar;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcelopenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcelopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root itself; a parent, if
    // given, still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_excelopen, parent, false);
    // A true attachToParent needs a non-null parent, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcelopenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks out of this block to the single throw below, leaving id set to the
    // missing view's ID.
    missingId: {
      id = R.id.card_multi_select;
      CardView cardMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (cardMultiSelect == null) {
        break missingId;
      }

      // The root is cast here instead of looked up; a non-LinearLayout root throws
      // ClassCastException before the remaining lookups run.
      LinearLayout excelOpenRootView = (LinearLayout) rootView;

      id = R.id.excel_open_sheet_tab;
      TabLayout excelOpenSheetTab = ViewBindings.findChildViewById(rootView, id);
      if (excelOpenSheetTab == null) {
        break missingId;
      }

      id = R.id.excelopen_rv;
      RecyclerView excelopenRv = ViewBindings.findChildViewById(rootView, id);
      if (excelopenRv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Kept as a plain View because it is only passed on to ComponentTopBarBinding.bind, which
      // supplies the typed wrapper.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind runs before tv_confirm and tv_count are looked up, so anything it raises
      // surfaces ahead of a missing-ID error for those later views.
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is passed twice, once as the object getRoot returns and once as
      // excelOpenRootView, so both references point to one view.
      return new ActivityExcelopenBinding(excelOpenRootView, cardMultiSelect, excelOpenRootView,
          excelOpenSheetTab, excelopenRv, binding_topBar, tvConfirm, tvCount);
    }
    // Only the first missing ID is named, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
