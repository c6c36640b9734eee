/*
 * Holds typed references to the views of the open_excel_pop layout, so callers can reach them
 * without doing their own id lookups. Either inflate method builds the view tree and passes its
 * root to bind. bind looks up every required child by id, stops at the first one that is absent,
 * and otherwise hands them all to the private constructor. A binding therefore exists only when
 * every listed view was found, so its public fields are set once and are never null afterwards.
 * Callers read the fields and use getRoot as the top view.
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

/**
 * Each instance ties one inflated tree to its root and twenty-four child references; nothing else
 * is stored and no state is shared between instances.
 */
public final class OpenExcelPopBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six excel_* TextViews. Like every field here, each is final and assigned once by the
   * constructor from a lookup that bind has already checked for null.
   */
  @NonNull
  public final TextView excelBarcode;

  @NonNull
  public final TextView excelCode128;

  @NonNull
  public final TextView excelCode39;

  @NonNull
  public final TextView excelCode93;

  @NonNull
  public final TextView excelEan13;

  @NonNull
  public final TextView excelEan8;

  /**
   * Four two_qr_* TextViews, followed by the twoqr_code_sv ScrollView. Each lookup requires the
   * view under that id to really be a TextView or ScrollView, otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView twoQrAztec;

  @NonNull
  public final TextView twoQrCode;

  @NonNull
  public final TextView twoQrDataMatrix;

  @NonNull
  public final TextView twoQrPdf417;

  @NonNull
  public final ScrollView twoqrCodeSv;

  @NonNull
  public final TextView zhFangshi;

  /**
   * zhFangshiParent and zhLemingParent are held as LinearLayout and zhTypeParent as ScrollView, so
   * the layout must declare those ids on views of those types or bind fails with a cast error.
   */
  @NonNull
  public final LinearLayout zhFangshiParent;

  @NonNull
  public final TextView zhLemingContent;

  @NonNull
  public final LinearLayout zhLemingParent;

  @NonNull
  public final TextView zhLieming;

  @NonNull
  public final TextView zhOk;

  @NonNull
  public final TextView zhOnecode;

  @NonNull
  public final TextView zhText;

  @NonNull
  public final TextView zhToFangshi;

  @NonNull
  public final TextView zhToType;

  @NonNull
  public final TextView zhTwocode;

  @NonNull
  public final TextView zhType;

  @NonNull
  public final ScrollView zhTypeParent;

  /**
   * Private, so the only way to get an instance is through bind, which passes views already
   * checked to be non-null; the constructor copies references and does no lookups itself.
   */
  private OpenExcelPopBinding(@NonNull LinearLayout rootView, @NonNull TextView excelBarcode,
      @NonNull TextView excelCode128, @NonNull TextView excelCode39, @NonNull TextView excelCode93,
      @NonNull TextView excelEan13, @NonNull TextView excelEan8, @NonNull TextView twoQrAztec,
      @NonNull TextView twoQrCode, @NonNull TextView twoQrDataMatrix,
      @NonNull TextView twoQrPdf417, @NonNull ScrollView twoqrCodeSv, @NonNull TextView zhFangshi,
      @NonNull LinearLayout zhFangshiParent, @NonNull TextView zhLemingContent,
      @NonNull LinearLayout zhLemingParent, @NonNull TextView zhLieming, @NonNull TextView zhOk,
      @NonNull TextView zhOnecode, @NonNull TextView zhText, @NonNull TextView zhToFangshi,
      @NonNull TextView zhToType, @NonNull TextView zhTwocode, @NonNull TextView zhType,
      @NonNull ScrollView zhTypeParent) {
    this.rootView = rootView;
    this.excelBarcode = excelBarcode;
    this.excelCode128 = excelCode128;
    this.excelCode39 = excelCode39;
    this.excelCode93 = excelCode93;
    this.excelEan13 = excelEan13;
    this.excelEan8 = excelEan8;
    this.twoQrAztec = twoQrAztec;
    this.twoQrCode = twoQrCode;
    this.twoQrDataMatrix = twoQrDataMatrix;
    this.twoQrPdf417 = twoQrPdf417;
    this.twoqrCodeSv = twoqrCodeSv;
    this.zhFangshi = zhFangshi;
    this.zhFangshiParent = zhFangshiParent;
    this.zhLemingContent = zhLemingContent;
    this.zhLemingParent = zhLemingParent;
    this.zhLieming = zhLieming;
    this.zhOk = zhOk;
    this.zhOnecode = zhOnecode;
    this.zhText = zhText;
    this.zhToFangshi = zhToFangshi;
    this.zhToType = zhToType;
    this.zhTwocode = zhTwocode;
    this.zhType = zhType;
    this.zhTypeParent = zhTypeParent;
  }

  /**
   * Returns the same view that bind received, so a binding made by inflate gives back the inflated
   * root, whether or not it was also added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater has nothing to
   * build LayoutParams from for the root, and the caller must add the root to a container itself.
   */
  @NonNull
  public static OpenExcelPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenExcelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, which is what bind needs. Passing parent still lets the inflater create
    // LayoutParams for the root from it.
    View root = inflater.inflate(R.layout.open_excel_pop, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants include all twenty-four ids below.
   * ViewBindings.findChildViewById searches those descendants and returns null when an id is
   * absent.
   */
  @NonNull
  public static OpenExcelPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookups run in a fixed order, and the first miss breaks out of the block, so only that view
    // is reported even if later ones are also missing. On success, the return inside the block
    // skips the throw below.
    missingId: {
      id = R.id.excel_barcode;
      TextView excelBarcode = ViewBindings.findChildViewById(rootView, id);
      if (excelBarcode == null) {
        break missingId;
      }

      id = R.id.excel_code128;
      TextView excelCode128 = ViewBindings.findChildViewById(rootView, id);
      if (excelCode128 == null) {
        break missingId;
      }

      id = R.id.excel_code39;
      TextView excelCode39 = ViewBindings.findChildViewById(rootView, id);
      if (excelCode39 == null) {
        break missingId;
      }

      id = R.id.excel_code93;
      TextView excelCode93 = ViewBindings.findChildViewById(rootView, id);
      if (excelCode93 == null) {
        break missingId;
      }

      id = R.id.excel_ean13;
      TextView excelEan13 = ViewBindings.findChildViewById(rootView, id);
      if (excelEan13 == null) {
        break missingId;
      }

      id = R.id.excel_ean8;
      TextView excelEan8 = ViewBindings.findChildViewById(rootView, id);
      if (excelEan8 == null) {
        break missingId;
      }

      id = R.id.two_qr_aztec;
      TextView twoQrAztec = ViewBindings.findChildViewById(rootView, id);
      if (twoQrAztec == null) {
        break missingId;
      }

      id = R.id.two_qr_code;
      TextView twoQrCode = ViewBindings.findChildViewById(rootView, id);
      if (twoQrCode == null) {
        break missingId;
      }

      id = R.id.two_qr_data_matrix;
      TextView twoQrDataMatrix = ViewBindings.findChildViewById(rootView, id);
      if (twoQrDataMatrix == null) {
        break missingId;
      }

      id = R.id.two_qr_pdf417;
      TextView twoQrPdf417 = ViewBindings.findChildViewById(rootView, id);
      if (twoQrPdf417 == null) {
        break missingId;
      }

      id = R.id.twoqr_code_sv;
      ScrollView twoqrCodeSv = ViewBindings.findChildViewById(rootView, id);
      if (twoqrCodeSv == null) {
        break missingId;
      }

      id = R.id.zh_fangshi;
      TextView zhFangshi = ViewBindings.findChildViewById(rootView, id);
      if (zhFangshi == null) {
        break missingId;
      }

      id = R.id.zh_fangshi_parent;
      LinearLayout zhFangshiParent = ViewBindings.findChildViewById(rootView, id);
      if (zhFangshiParent == null) {
        break missingId;
      }

      id = R.id.zh_leming_content;
      TextView zhLemingContent = ViewBindings.findChildViewById(rootView, id);
      if (zhLemingContent == null) {
        break missingId;
      }

      id = R.id.zh_leming_parent;
      LinearLayout zhLemingParent = ViewBindings.findChildViewById(rootView, id);
      if (zhLemingParent == null) {
        break missingId;
      }

      id = R.id.zh_lieming;
      TextView zhLieming = ViewBindings.findChildViewById(rootView, id);
      if (zhLieming == null) {
        break missingId;
      }

      id = R.id.zh_ok;
      TextView zhOk = ViewBindings.findChildViewById(rootView, id);
      if (zhOk == null) {
        break missingId;
      }

      id = R.id.zh_onecode;
      TextView zhOnecode = ViewBindings.findChildViewById(rootView, id);
      if (zhOnecode == null) {
        break missingId;
      }

      id = R.id.zh_text;
      TextView zhText = ViewBindings.findChildViewById(rootView, id);
      if (zhText == null) {
        break missingId;
      }

      id = R.id.zh_to_fangshi;
      TextView zhToFangshi = ViewBindings.findChildViewById(rootView, id);
      if (zhToFangshi == null) {
        break missingId;
      }

      id = R.id.zh_to_type;
      TextView zhToType = ViewBindings.findChildViewById(rootView, id);
      if (zhToType == null) {
        break missingId;
      }

      id = R.id.zh_twocode;
      TextView zhTwocode = ViewBindings.findChildViewById(rootView, id);
      if (zhTwocode == null) {
        break missingId;
      }

      id = R.id.zh_type;
      TextView zhType = ViewBindings.findChildViewById(rootView, id);
      if (zhType == null) {
        break missingId;
      }

      id = R.id.zh_type_parent;
      ScrollView zhTypeParent = ViewBindings.findChildViewById(rootView, id);
      if (zhTypeParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, but only after all
      // twenty-four lookups have succeeded.
      return new OpenExcelPopBinding((LinearLayout) rootView, excelBarcode, excelCode128,
          excelCode39, excelCode93, excelEan13, excelEan8, twoQrAztec, twoQrCode, twoQrDataMatrix,
          twoQrPdf417, twoqrCodeSv, zhFangshi, zhFangshiParent, zhLemingContent, zhLemingParent,
          zhLieming, zhOk, zhOnecode, zhText, zhToFangshi, zhToType, zhTwocode, zhType,
          zhTypeParent);
    }
    // id still holds the id of the failed lookup. For example, if zh_ok is the first absent view,
    // the lookups up to zh_lieming succeed, id is left at R.id.zh_ok, and getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of producing a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
