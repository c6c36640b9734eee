/*
 * Wraps the activity_third_party_information layout, whose only required child is the top_bar
 * include under a ConstraintLayout root. bind finds that view, turns it into a
 * ComponentTopBarBinding and stores it, or throws naming top_bar if it is absent.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityThirdPartyInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentTopBarBinding topBar;

  private ActivityThirdPartyInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentTopBarBinding topBar) {
    // Both fields are set once here, and only bind calls this constructor.
    this.rootView = rootView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams. Attaching is left to the addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_third_party_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.top_bar;
      // The include is fetched as a plain View, because the nested binding, not the view, is what
      // gets stored.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind runs on the found subtree, so the top bar's own views are resolved there
      // and not by this class.
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityThirdPartyInformationBinding((ConstraintLayout) rootView, binding_topBar);
    }
    // With a single lookup, the only id that can reach this point is top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
