/*
 * Binds R.layout.layout_top_title to typed fields: a LinearLayout root holding a back
 * LinearLayout, an EditText, a title TextView, and a tool LinearLayout with its ImageView. Views
 * come either from inflate, which always routes through bind, or from bind on an existing root.
 * Either way the constructor runs only after all five lookups return non-null.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LayoutTopTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonTitleBack;

  @NonNull
  public final EditText commonTitleSearch;

  @NonNull
  public final TextView commonTitleText;

  @NonNull
  public final LinearLayout commonTitleTool;

  @NonNull
  public final ImageView commonTitleToolIv;

  private LayoutTopTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonTitleBack, @NonNull EditText commonTitleSearch,
      @NonNull TextView commonTitleText, @NonNull LinearLayout commonTitleTool,
      @NonNull ImageView commonTitleToolIv) {
    this.rootView = rootView;
    this.commonTitleBack = commonTitleBack;
    this.commonTitleSearch = commonTitleSearch;
    this.commonTitleText = commonTitleText;
    this.commonTitleTool = commonTitleTool;
    this.commonTitleToolIv = commonTitleToolIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; passing parent only supplies layout parameters. The
    // optional addView attaches afterwards, so a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.layout_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it names the missing child. With
    // common_title_back present but common_title_search absent, id equals R.id.common_title_search
    // when the block is left.
    missingId: {
      id = R.id.common_title_back;
      LinearLayout commonTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBack == null) {
        break missingId;
      }

      id = R.id.common_title_search;
      EditText commonTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleSearch == null) {
        break missingId;
      }

      id = R.id.common_title_text;
      TextView commonTitleText = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleText == null) {
        break missingId;
      }

      id = R.id.common_title_tool;
      LinearLayout commonTitleTool = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleTool == null) {
        break missingId;
      }

      id = R.id.common_title_tool_iv;
      ImageView commonTitleToolIv = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleToolIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type makes bind throw
      // ClassCastException even after all five lookups succeed.
      return new LayoutTopTitleBinding((LinearLayout) rootView, commonTitleBack, commonTitleSearch,
          commonTitleText, commonTitleTool, commonTitleToolIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
