/*
 * Maps the lm_edit_gn_vidoe layout to an object with a final field for each of six children: three
 * ImageViews and three LinearLayouts under a LinearLayout root. inflate produces the view tree and
 * hands its root to bind, which callers may also use directly on a tree they already have. bind
 * searches for each child by id in a set order and constructs the object only after all six
 * lookups succeed. When a child is absent, bind throws a NullPointerException whose message
 * carries the resource name of the first id not found.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmEditGnVidoeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addVideoIv;

  @NonNull
  public final LinearLayout addVideoLl;

  @NonNull
  public final ImageView deleteVideoIcon;

  @NonNull
  public final LinearLayout showVideoLl;

  @NonNull
  public final ImageView videoShowImage;

  @NonNull
  public final LinearLayout voidHelpLl;

  /**
   * Parameters alternate between ImageView and LinearLayout, with three of each type. Their order
   * must match the call in bind, since a swap between two of the same type compiles but binds the
   * wrong view.
   */
  private LmEditGnVidoeBinding(@NonNull LinearLayout rootView, @NonNull ImageView addVideoIv,
      @NonNull LinearLayout addVideoLl, @NonNull ImageView deleteVideoIcon,
      @NonNull LinearLayout showVideoLl, @NonNull ImageView videoShowImage,
      @NonNull LinearLayout voidHelpLl) {
    this.rootView = rootView;
    this.addVideoIv = addVideoIv;
    this.addVideoLl = addVideoLl;
    this.deleteVideoIcon = deleteVideoIcon;
    this.showVideoLl = showVideoLl;
    this.videoShowImage = videoShowImage;
    this.voidHelpLl = voidHelpLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmEditGnVidoeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmEditGnVidoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself. A non-null parent still provides
    // layout params, and whether the root is added to it depends on attachToParent.
    View root = inflater.inflate(R.layout.lm_edit_gn_vidoe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmEditGnVidoeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups follow field order. If add_video_ll is missing, add_video_iv is found and id stays
      // at R.id.add_video_ll. The four remaining ids are never searched, so only add_video_ll is
      // reported.
      id = R.id.add_video_iv;
      ImageView addVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (addVideoIv == null) {
        break missingId;
      }

      id = R.id.add_video_ll;
      LinearLayout addVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (addVideoLl == null) {
        break missingId;
      }

      id = R.id.delete_video_icon;
      ImageView deleteVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoIcon == null) {
        break missingId;
      }

      id = R.id.show_video_ll;
      LinearLayout showVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (showVideoLl == null) {
        break missingId;
      }

      id = R.id.video_show_image;
      // The target type comes from the assignment. A view under video_show_image that is not an
      // ImageView fails with a ClassCastException rather than the missing-view exception.
      ImageView videoShowImage = ViewBindings.findChildViewById(rootView, id);
      if (videoShowImage == null) {
        break missingId;
      }

      id = R.id.void_help_ll;
      LinearLayout voidHelpLl = ViewBindings.findChildViewById(rootView, id);
      if (voidHelpLl == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the root of the layout.
      return new LmEditGnVidoeBinding((LinearLayout) rootView, addVideoIv, addVideoLl,
          deleteVideoIcon, showVideoLl, videoShowImage, voidHelpLl);
    }
    // getResourceName converts the id that stopped the search into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
