/*
 * Wraps the activity_welcome layout: a start Button, five RadioButtons, a RadioGroup and a
 * ViewPager under a FrameLayout root. The inflate overloads build the tree and pass it to bind,
 * which checks eight ids in order and throws on the first one absent. The buttons and the group
 * are found independently, and nothing here checks that the buttons sit inside the group.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaltalor.label.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btStartGo;

  /**
   * One of five buttons numbered 1 to 5 and stored as separate fields. No array holds them, so
   * code that walks them must name each field.
   */
  @NonNull
  public final RadioButton rbStartpage1;

  @NonNull
  public final RadioButton rbStartpage2;

  @NonNull
  public final RadioButton rbStartpage3;

  @NonNull
  public final RadioButton rbStartpage4;

  @NonNull
  public final RadioButton rbStartpage5;

  /**
   * Held apart from the five RadioButtons. Finding the group does not depend on finding its
   * buttons, or the other way round.
   */
  @NonNull
  public final RadioGroup rgStartPage;

  @NonNull
  public final ViewPager welcomeVg;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull Button btStartGo,
      @NonNull RadioButton rbStartpage1, @NonNull RadioButton rbStartpage2,
      @NonNull RadioButton rbStartpage3, @NonNull RadioButton rbStartpage4,
      @NonNull RadioButton rbStartpage5, @NonNull RadioGroup rgStartPage,
      @NonNull ViewPager welcomeVg) {
    this.rootView = rootView;
    this.btStartGo = btStartGo;
    this.rbStartpage1 = rbStartpage1;
    this.rbStartpage2 = rbStartpage2;
    this.rbStartpage3 = rbStartpage3;
    this.rbStartpage4 = rbStartpage4;
    this.rbStartpage5 = rbStartpage5;
    this.rgStartPage = rgStartPage;
    this.welcomeVg = welcomeVg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the conditional addView does the attaching. A null parent
    // with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The order of lookups is bt_start_go, rb_startpage_1 through rb_startpage_5, rg_start_page,
    // then welcome_vg. If both rb_startpage_3 and welcome_vg are missing, rb_startpage_3 is
    // reported.
    missingId: {
      id = R.id.bt_start_go;
      Button btStartGo = ViewBindings.findChildViewById(rootView, id);
      if (btStartGo == null) {
        break missingId;
      }

      // The assignment checks the type, so a non-RadioButton under this id throws
      // ClassCastException instead of reaching the missing-view message.
      id = R.id.rb_startpage_1;
      RadioButton rbStartpage1 = ViewBindings.findChildViewById(rootView, id);
      if (rbStartpage1 == null) {
        break missingId;
      }

      id = R.id.rb_startpage_2;
      RadioButton rbStartpage2 = ViewBindings.findChildViewById(rootView, id);
      if (rbStartpage2 == null) {
        break missingId;
      }

      id = R.id.rb_startpage_3;
      RadioButton rbStartpage3 = ViewBindings.findChildViewById(rootView, id);
      if (rbStartpage3 == null) {
        break missingId;
      }

      id = R.id.rb_startpage_4;
      RadioButton rbStartpage4 = ViewBindings.findChildViewById(rootView, id);
      if (rbStartpage4 == null) {
        break missingId;
      }

      id = R.id.rb_startpage_5;
      RadioButton rbStartpage5 = ViewBindings.findChildViewById(rootView, id);
      if (rbStartpage5 == null) {
        break missingId;
      }

      id = R.id.rg_start_page;
      RadioGroup rgStartPage = ViewBindings.findChildViewById(rootView, id);
      if (rgStartPage == null) {
        break missingId;
      }

      id = R.id.welcome_vg;
      ViewPager welcomeVg = ViewBindings.findChildViewById(rootView, id);
      if (welcomeVg == null) {
        break missingId;
      }

      // All eight views are non-null here. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ActivityWelcomeBinding((FrameLayout) rootView, btStartGo, rbStartpage1,
          rbStartpage2, rbStartpage3, rbStartpage4, rbStartpage5, rgStartPage, welcomeVg);
    }
    // Turns the id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
