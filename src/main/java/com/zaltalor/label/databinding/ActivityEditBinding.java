/*
 * Binds the children of the activity_edit layout to typed final fields under a ConstraintLayout
 * root. These include the app's own EditScrollView, a TempletView, a ViewPager and the buttons and
 * counters around them. The inflate overloads inflate the layout, optionally add it to a parent,
 * and delegate to bind. bind resolves twenty-three required children one after another in field
 * order and stops at the first absent id with a NullPointerException. The container field is not
 * looked up at all: it is the root itself. So a valid instance always has container and getRoot
 * pointing at the same object.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.EditScrollView;
import com.lanmelor.templet.TempletView;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayoutParent;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView editBackBtn;

  @NonNull
  public final ImageButton editDrawer;

  @NonNull
  public final TextView editMultiCurrent;

  @NonNull
  public final TextView editMultiNext;

  @NonNull
  public final LinearLayout editMultiParent;

  @NonNull
  public final TextView editMultiPrev;

  @NonNull
  public final TextView editMultiTotal;

  @NonNull
  public final Button editPreview;

  @NonNull
  public final Button editPrint;

  @NonNull
  public final Button editSave;

  /**
   * Typed as the app's EditScrollView, so findChildViewById returns it without a cast at the call
   * site; a view with that id but of another class would fail when assigned.
   */
  @NonNull
  public final EditScrollView editScrollView;

  @NonNull
  public final ImageView editSetBtn;

  @NonNull
  public final HorizontalScrollView handleScrollView;

  @NonNull
  public final ViewPager itemViewPager;

  @NonNull
  public final LinearLayout mainEdit;

  @NonNull
  public final LinearLayout mainEditSub;

  @NonNull
  public final LinearLayout pointLayoutParent;

  @NonNull
  public final ImageView pointOne;

  @NonNull
  public final ImageView pointThree;

  @NonNull
  public final ImageView pointTwo;

  @NonNull
  public final LinearLayout subEdit;

  /**
   * Typed as TempletView, the view class from the templet package imported above, and found by
   * R.id.templetView.
   */
  @NonNull
  public final TempletView templetView;

  /**
   * Private, so instances come only from bind. The arguments follow the fields' alphabetical
   * order, which is why pointThree comes before pointTwo.
   */
  private ActivityEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayoutParent, @NonNull ConstraintLayout container,
      @NonNull ImageView editBackBtn, @NonNull ImageButton editDrawer,
      @NonNull TextView editMultiCurrent, @NonNull TextView editMultiNext,
      @NonNull LinearLayout editMultiParent, @NonNull TextView editMultiPrev,
      @NonNull TextView editMultiTotal, @NonNull Button editPreview, @NonNull Button editPrint,
      @NonNull Button editSave, @NonNull EditScrollView editScrollView,
      @NonNull ImageView editSetBtn, @NonNull HorizontalScrollView handleScrollView,
      @NonNull ViewPager itemViewPager, @NonNull LinearLayout mainEdit,
      @NonNull LinearLayout mainEditSub, @NonNull LinearLayout pointLayoutParent,
      @NonNull ImageView pointOne, @NonNull ImageView pointThree, @NonNull ImageView pointTwo,
      @NonNull LinearLayout subEdit, @NonNull TempletView templetView) {
    this.rootView = rootView;
    this.bottomLayoutParent = bottomLayoutParent;
    this.container = container;
    this.editBackBtn = editBackBtn;
    this.editDrawer = editDrawer;
    this.editMultiCurrent = editMultiCurrent;
    this.editMultiNext = editMultiNext;
    this.editMultiParent = editMultiParent;
    this.editMultiPrev = editMultiPrev;
    this.editMultiTotal = editMultiTotal;
    this.editPreview = editPreview;
    this.editPrint = editPrint;
    this.editSave = editSave;
    this.editScrollView = editScrollView;
    this.editSetBtn = editSetBtn;
    this.handleScrollView = handleScrollView;
    this.itemViewPager = itemViewPager;
    this.mainEdit = mainEdit;
    this.mainEditSub = mainEditSub;
    this.pointLayoutParent = pointLayoutParent;
    this.pointOne = pointOne;
    this.pointThree = pointThree;
    this.pointTwo = pointTwo;
    this.subEdit = subEdit;
    this.templetView = templetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the returned root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the parent only supplies layout params; the addView below does the
    // attaching, at most once.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this labeled block to the error path, and id has always been
    // set to the view being sought just before the lookup.
    missingId: {
      id = R.id.bottomLayoutParent;
      LinearLayout bottomLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutParent == null) {
        break missingId;
      }

      // The root doubles as container, so this step can't fail and doesn't touch id. A root that
      // is not a ConstraintLayout throws ClassCastException here, before any of the later lookups
      // run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here every lookup searches beneath the root by id, in the same order as the fields
      // and constructor arguments.
      id = R.id.edit_back_btn;
      ImageView editBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBackBtn == null) {
        break missingId;
      }

      id = R.id.edit_drawer;
      ImageButton editDrawer = ViewBindings.findChildViewById(rootView, id);
      if (editDrawer == null) {
        break missingId;
      }

      id = R.id.edit_multi_current;
      TextView editMultiCurrent = ViewBindings.findChildViewById(rootView, id);
      if (editMultiCurrent == null) {
        break missingId;
      }

      id = R.id.edit_multi_next;
      TextView editMultiNext = ViewBindings.findChildViewById(rootView, id);
      if (editMultiNext == null) {
        break missingId;
      }

      id = R.id.edit_multi_parent;
      LinearLayout editMultiParent = ViewBindings.findChildViewById(rootView, id);
      if (editMultiParent == null) {
        break missingId;
      }

      id = R.id.edit_multi_prev;
      TextView editMultiPrev = ViewBindings.findChildViewById(rootView, id);
      if (editMultiPrev == null) {
        break missingId;
      }

      id = R.id.edit_multi_total;
      TextView editMultiTotal = ViewBindings.findChildViewById(rootView, id);
      if (editMultiTotal == null) {
        break missingId;
      }

      id = R.id.edit_preview;
      Button editPreview = ViewBindings.findChildViewById(rootView, id);
      if (editPreview == null) {
        break missingId;
      }

      id = R.id.edit_print;
      Button editPrint = ViewBindings.findChildViewById(rootView, id);
      if (editPrint == null) {
        break missingId;
      }

      id = R.id.edit_save;
      Button editSave = ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.editScrollView;
      EditScrollView editScrollView = ViewBindings.findChildViewById(rootView, id);
      if (editScrollView == null) {
        break missingId;
      }

      id = R.id.edit_set_btn;
      ImageView editSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (editSetBtn == null) {
        break missingId;
      }

      id = R.id.handleScrollView;
      HorizontalScrollView handleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (handleScrollView == null) {
        break missingId;
      }

      id = R.id.itemViewPager;
      ViewPager itemViewPager = ViewBindings.findChildViewById(rootView, id);
      if (itemViewPager == null) {
        break missingId;
      }

      id = R.id.mainEdit;
      LinearLayout mainEdit = ViewBindings.findChildViewById(rootView, id);
      if (mainEdit == null) {
        break missingId;
      }

      id = R.id.mainEditSub;
      LinearLayout mainEditSub = ViewBindings.findChildViewById(rootView, id);
      if (mainEditSub == null) {
        break missingId;
      }

      id = R.id.pointLayoutParent;
      LinearLayout pointLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (pointLayoutParent == null) {
        break missingId;
      }

      id = R.id.point_one;
      ImageView pointOne = ViewBindings.findChildViewById(rootView, id);
      if (pointOne == null) {
        break missingId;
      }

      id = R.id.point_three;
      ImageView pointThree = ViewBindings.findChildViewById(rootView, id);
      if (pointThree == null) {
        break missingId;
      }

      // point_two is sought after point_three, following field order, so when both are absent
      // point_three is the one reported.
      id = R.id.point_two;
      ImageView pointTwo = ViewBindings.findChildViewById(rootView, id);
      if (pointTwo == null) {
        break missingId;
      }

      id = R.id.subEdit;
      LinearLayout subEdit = ViewBindings.findChildViewById(rootView, id);
      if (subEdit == null) {
        break missingId;
      }

      id = R.id.templetView;
      TempletView templetView = ViewBindings.findChildViewById(rootView, id);
      if (templetView == null) {
        break missingId;
      }

      // The root is cast again for rootView; this cast always succeeds, because it is the same
      // object already cast for container.
      return new ActivityEditBinding((ConstraintLayout) rootView, bottomLayoutParent, container,
          editBackBtn, editDrawer, editMultiCurrent, editMultiNext, editMultiParent, editMultiPrev,
          editMultiTotal, editPreview, editPrint, editSave, editScrollView, editSetBtn,
          handleScrollView, itemViewPager, mainEdit, mainEditSub, pointLayoutParent, pointOne,
          pointThree, pointTwo, subEdit, templetView);
    }
    // Lookups stop at the first failure, so a layout missing both edit_print and subEdit reports
    // only edit_print, and none of the ids after it are ever tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, e.g.
    // "com.zaltalor.label:id/templetView" when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
