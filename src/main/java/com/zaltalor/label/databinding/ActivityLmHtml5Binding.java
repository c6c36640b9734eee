/*
 * Holds typed references to the views of the activity_lm_html5 layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the back row, the loading bar and
 * the WebView by id and hands them, with the LinearLayout root, to the private constructor. An
 * instance exists only when all three views were found, so its fields are never null.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.zaltalor.label.R;

public final class ActivityLmHtml5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final LinearProgressIndicator pbLoading;

  @NonNull
  public final WebView wvWebview;

  private ActivityLmHtml5Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout loginBackLl, @NonNull LinearProgressIndicator pbLoading, @NonNull WebView wvWebview) {
    this.rootView = rootView;
    this.loginBackLl = loginBackLl;
    this.pbLoading = pbLoading;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmHtml5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmHtml5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and the view is attached by hand below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lm_html5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmHtml5Binding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.login_back_ll;
      LinearLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      LinearProgressIndicator pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      WebView wvWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvWebview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type declared for getRoot.
      return new ActivityLmHtml5Binding((LinearLayout) rootView, loginBackLl, pbLoading, wvWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
