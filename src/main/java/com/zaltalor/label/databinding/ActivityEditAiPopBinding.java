/*
 * Binds the three text views of the activity_edit_ai_pop layout to final fields under a
 * LinearLayout root. The inflate overloads build the view tree, optionally add it to a parent, and
 * delegate to bind, which checks each id in order and fails on the first one that is absent.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityEditAiPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aiCancel;

  @NonNull
  public final TextView aiTupian;

  @NonNull
  public final TextView aiYuyin;

  private ActivityEditAiPopBinding(@NonNull LinearLayout rootView, @NonNull TextView aiCancel,
      @NonNull TextView aiTupian, @NonNull TextView aiYuyin) {
    this.rootView = rootView;
    this.aiCancel = aiCancel;
    this.aiTupian = aiTupian;
    this.aiYuyin = aiYuyin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAiPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAiPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand below rather than by the inflater, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_ai_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAiPopBinding bind(@NonNull View rootView) {
    int id;
    // Because each lookup first writes its id, a break carries the missing id out to the error
    // path.
    missingId: {
      id = R.id.ai_cancel;
      TextView aiCancel = ViewBindings.findChildViewById(rootView, id);
      if (aiCancel == null) {
        break missingId;
      }

      id = R.id.ai_tupian;
      TextView aiTupian = ViewBindings.findChildViewById(rootView, id);
      if (aiTupian == null) {
        break missingId;
      }

      id = R.id.ai_yuyin;
      TextView aiYuyin = ViewBindings.findChildViewById(rootView, id);
      if (aiYuyin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found; a root of
      // another type throws ClassCastException instead.
      return new ActivityEditAiPopBinding((LinearLayout) rootView, aiCancel, aiTupian, aiYuyin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, e.g.
    // "com.zaltalor.label:id/ai_tupian".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
