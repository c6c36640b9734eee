/*
 * Gives typed access to the goods info form layout: eight ConstraintLayout containers, eight
 * TextView labels, eight EditText inputs and one plain View. inflate builds the tree and passes
 * its root to bind. bind looks up all twenty-five children in the order the fields are declared,
 * breaking to a single error path on the first miss, and passes them to the private constructor.
 * All references are final, so an instance always reflects the tree it was bound to, and getRoot
 * returns that tree's ConstraintLayout root.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class FragmentGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight containers are resolved first in bind, before any text view, so a missing container
   * is reported ahead of a missing label or input.
   */
  @NonNull
  public final ConstraintLayout clDiscountPrice;

  @NonNull
  public final ConstraintLayout clLevels;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clNormalPrice;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final ConstraintLayout clPlace;

  @NonNull
  public final ConstraintLayout clSpecs;

  @NonNull
  public final ConstraintLayout clUnit;

  /**
   * Each TextView label below is followed by a field of the same name ending in Value that is
   * typed EditText. The pairs sit in the same order here, in the constructor and in bind.
   */
  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final EditText tvDiscountPriceValue;

  @NonNull
  public final TextView tvLevels;

  @NonNull
  public final EditText tvLevelsValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText tvNameValue;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final EditText tvNormalPriceValue;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final EditText tvNumValue;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final EditText tvPlaceValue;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final EditText tvSpecsValue;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final EditText tvUnitValue;

  /**
   * Typed only as View, so bind accepts any view class for v_divide and no cast can fail on it.
   */
  @NonNull
  public final View vDivide;

  /**
   * Takes the root and twenty-five children in the order bind collects them. Adjacent parameters
   * often share a type, so two swapped arguments would still compile and leave fields pointing at
   * the wrong views.
   */
  private FragmentGoodsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscountPrice, @NonNull ConstraintLayout clLevels,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clNormalPrice,
      @NonNull ConstraintLayout clNum, @NonNull ConstraintLayout clPlace,
      @NonNull ConstraintLayout clSpecs, @NonNull ConstraintLayout clUnit,
      @NonNull TextView tvDiscountPrice, @NonNull EditText tvDiscountPriceValue,
      @NonNull TextView tvLevels, @NonNull EditText tvLevelsValue, @NonNull TextView tvName,
      @NonNull EditText tvNameValue, @NonNull TextView tvNormalPrice,
      @NonNull EditText tvNormalPriceValue, @NonNull TextView tvNum, @NonNull EditText tvNumValue,
      @NonNull TextView tvPlace, @NonNull EditText tvPlaceValue, @NonNull TextView tvSpecs,
      @NonNull EditText tvSpecsValue, @NonNull TextView tvUnit, @NonNull EditText tvUnitValue,
      @NonNull View vDivide) {
    this.rootView = rootView;
    this.clDiscountPrice = clDiscountPrice;
    this.clLevels = clLevels;
    this.clName = clName;
    this.clNormalPrice = clNormalPrice;
    this.clNum = clNum;
    this.clPlace = clPlace;
    this.clSpecs = clSpecs;
    this.clUnit = clUnit;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceValue = tvDiscountPriceValue;
    this.tvLevels = tvLevels;
    this.tvLevelsValue = tvLevelsValue;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvNormalPrice = tvNormalPrice;
    this.tvNormalPriceValue = tvNormalPriceValue;
    this.tvNum = tvNum;
    this.tvNumValue = tvNumValue;
    this.tvPlace = tvPlace;
    this.tvPlaceValue = tvPlaceValue;
    this.tvSpecs = tvSpecs;
    this.tvSpecsValue = tvSpecsValue;
    this.tvUnit = tvUnit;
    this.tvUnitValue = tvUnitValue;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from outside and stays detached; the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself, which bind needs to
    // search and cast; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_goods_info, parent, false);
    // Attaching here needs a non-null parent; a null one with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup stores its ID in id before searching, so a break leaves the failing ID behind.
    // For example, a layout missing only tv_unit_value passes the first 23 checks, and the 24th
    // breaks out with id equal to R.id.tv_unit_value.
    missingId: {
      id = R.id.cl_discount_price;
      ConstraintLayout clDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountPrice == null) {
        break missingId;
      }

      id = R.id.cl_levels;
      ConstraintLayout clLevels = ViewBindings.findChildViewById(rootView, id);
      if (clLevels == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_normal_price;
      ConstraintLayout clNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (clNormalPrice == null) {
        break missingId;
      }

      id = R.id.cl_num;
      ConstraintLayout clNum = ViewBindings.findChildViewById(rootView, id);
      if (clNum == null) {
        break missingId;
      }

      id = R.id.cl_place;
      ConstraintLayout clPlace = ViewBindings.findChildViewById(rootView, id);
      if (clPlace == null) {
        break missingId;
      }

      id = R.id.cl_specs;
      ConstraintLayout clSpecs = ViewBindings.findChildViewById(rootView, id);
      if (clSpecs == null) {
        break missingId;
      }

      id = R.id.cl_unit;
      ConstraintLayout clUnit = ViewBindings.findChildViewById(rootView, id);
      if (clUnit == null) {
        break missingId;
      }

      // From here, each label lookup is followed by the lookup of its EditText partner.
      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // Declared as EditText, so a plain TextView under this ID throws ClassCastException at the
      // assignment rather than reaching the missing-ID path. An EditText found for a TextView
      // label would be accepted.
      id = R.id.tv_discount_price_value;
      EditText tvDiscountPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_levels;
      TextView tvLevels = ViewBindings.findChildViewById(rootView, id);
      if (tvLevels == null) {
        break missingId;
      }

      id = R.id.tv_levels_value;
      EditText tvLevelsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelsValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      EditText tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_normal_price;
      TextView tvNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tv_normal_price_value;
      EditText tvNormalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_value;
      EditText tvNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumValue == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_place_value;
      EditText tvPlaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceValue == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      TextView tvSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tv_specs_value;
      EditText tvSpecsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecsValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_value;
      EditText tvUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitValue == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // Runs only when all twenty-five lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentGoodsInfoBinding((ConstraintLayout) rootView, clDiscountPrice, clLevels,
          clName, clNormalPrice, clNum, clPlace, clSpecs, clUnit, tvDiscountPrice,
          tvDiscountPriceValue, tvLevels, tvLevelsValue, tvName, tvNameValue, tvNormalPrice,
          tvNormalPriceValue, tvNum, tvNumValue, tvPlace, tvPlaceValue, tvSpecs, tvSpecsValue,
          tvUnit, tvUnitValue, vDivide);
    }
    // Turns the failing numeric ID into a readable resource name for the message; the
    // NullPointerException then reports which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
