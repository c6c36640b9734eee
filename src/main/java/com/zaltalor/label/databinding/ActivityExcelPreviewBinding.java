/*
 * Gives typed access to the views of the activity_excel_preview layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up seven child views in a fixed
 * order. bind throws a NullPointerException naming the first ID it cannot find; otherwise it
 * creates the instance through the private constructor. All fields are final and set once.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.ExcelHorizontalScrollView;
import com.zaltalor.label.main.view.widget.ExcelListView;

public final class ActivityExcelPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView excelPreviewEdit;

  @NonNull
  public final ExcelListView excelPreviewLeftIndex;

  @NonNull
  public final ExcelListView excelPreviewRightContent;

  @NonNull
  public final ExcelHorizontalScrollView excelPreviewRightHsv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final ScrollView pullRefreshScroll;

  /**
   * Private, so instances come only from bind, which guarantees non-null arguments. The two
   * ExcelListView parameters are adjacent and share a type, so exchanging them in the call in bind
   * would compile but swap the two lists.
   */
  private ActivityExcelPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTitle, @NonNull TextView excelPreviewEdit,
      @NonNull ExcelListView excelPreviewLeftIndex,
      @NonNull ExcelListView excelPreviewRightContent,
      @NonNull ExcelHorizontalScrollView excelPreviewRightHsv, @NonNull LinearLayout loginBackLl,
      @NonNull ScrollView pullRefreshScroll) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.excelPreviewEdit = excelPreviewEdit;
    this.excelPreviewLeftIndex = excelPreviewLeftIndex;
    this.excelPreviewRightContent = excelPreviewRightContent;
    this.excelPreviewRightHsv = excelPreviewRightHsv;
    this.loginBackLl = loginBackLl;
    this.pullRefreshScroll = pullRefreshScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the layout root, which bind
    // casts, and not the parent.
    View root = inflater.inflate(R.layout.activity_excel_preview, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcelPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the throw below, skipping the return.
    missingId: {
      // id is updated before every lookup, so after a break it identifies exactly the view that
      // was absent; later views are not searched.
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.excel_preview_edit;
      TextView excelPreviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (excelPreviewEdit == null) {
        break missingId;
      }

      id = R.id.excel_preview_left_index;
      // The generic result is cast to ExcelListView at this assignment, so a view of another class
      // under this ID throws ClassCastException instead of breaking.
      ExcelListView excelPreviewLeftIndex = ViewBindings.findChildViewById(rootView, id);
      if (excelPreviewLeftIndex == null) {
        break missingId;
      }

      id = R.id.excel_preview_right_content;
      ExcelListView excelPreviewRightContent = ViewBindings.findChildViewById(rootView, id);
      if (excelPreviewRightContent == null) {
        break missingId;
      }

      id = R.id.excel_preview_right_hsv;
      ExcelHorizontalScrollView excelPreviewRightHsv = ViewBindings.findChildViewById(rootView, id);
      if (excelPreviewRightHsv == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.pull_refresh_scroll;
      ScrollView pullRefreshScroll = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshScroll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityExcelPreviewBinding((LinearLayout) rootView, activityTitle,
          excelPreviewEdit, excelPreviewLeftIndex, excelPreviewRightContent, excelPreviewRightHsv,
          loginBackLl, pullRefreshScroll);
    }
    // getResourceName converts the failing id into its readable name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
