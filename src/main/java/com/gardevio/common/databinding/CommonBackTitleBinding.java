/*
 * Binds the common_back_title layout to typed view references. inflate builds the view tree and
 * passes it to bind, which looks up the back button and two text views by ID and wraps them
 * together with the root. The root itself must be a RelativeLayout, and it also serves as
 * titleRelate. If any child is missing, bind throws a NullPointerException naming the resource
 * name of the absent ID.
 */
package com.gardevio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevio.common.R;

public final class CommonBackTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backTitleButton;

  @NonNull
  public final TextView backTitleName;

  @NonNull
  public final TextView titleName;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child for
   * it.
   */
  @NonNull
  public final RelativeLayout titleRelate;

  private CommonBackTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backTitleButton, @NonNull TextView backTitleName,
      @NonNull TextView titleName, @NonNull RelativeLayout titleRelate) {
    this.rootView = rootView;
    this.backTitleButton = backTitleButton;
    this.backTitleName = backTitleName;
    this.titleName = titleName;
    this.titleRelate = titleRelate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // inflated root, not the parent, is returned; attaching happens separately below, and a null
    // parent with attachToParent true would throw there.
    View root = inflater.inflate(R.layout.common_back_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBackTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id holding the
    // first missing view's ID for the error message below.
    missingId: {
      id = R.id.back_title_button;
      ImageButton backTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (backTitleButton == null) {
        break missingId;
      }

      id = R.id.back_title_name;
      TextView backTitleName = ViewBindings.findChildViewById(rootView, id);
      if (backTitleName == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      RelativeLayout titleRelate = (RelativeLayout) rootView;

      return new CommonBackTitleBinding((RelativeLayout) rootView, backTitleButton, backTitleName,
          titleName, titleRelate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
