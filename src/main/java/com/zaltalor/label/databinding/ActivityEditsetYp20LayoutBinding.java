/*
 * Gives typed access to the views of the activity_editset_yp20_layout screen, so callers use
 * fields instead of repeated findViewById calls. Creation always ends in bind. The one-argument
 * inflate delegates to the three-argument inflate, which inflates the layout and passes the new
 * root to bind; code that already holds an inflated root can call bind directly. bind looks up
 * each required view in a fixed order and throws at the first one that is absent, naming its
 * resource ID. When every lookup succeeds, bind passes all the views to the private constructor,
 * and the resulting instance holds nothing but final references.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zaltalor.label.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null:
 * bind never builds an instance while any lookup has returned null.
 */
public final class ActivityEditsetYp20LayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same cast object as the public rootView field, so
   * both names refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout connectModuleWifiLl;

  @NonNull
  public final ScrollView editSetYp20Parent;

  @NonNull
  public final RadioButton editset0;

  @NonNull
  public final RadioButton editset180;

  @NonNull
  public final RadioButton editset270;

  @NonNull
  public final RadioButton editset90;

  @NonNull
  public final TextView editsetCreatenew;

  @NonNull
  public final TextView editsetDevicename;

  @NonNull
  public final Button editsetPicSelect;

  @NonNull
  public final ImageView editsetSelectDevicename;

  @NonNull
  public final RadioButton editsetShang;

  @NonNull
  public final EditText editsetWeibacd;

  @NonNull
  public final RadioButton editsetXia;

  @NonNull
  public final LinearLayout editsetXianlanParent;

  @NonNull
  public final RadioButton editsetYou;

  @NonNull
  public final EditText editsetYp20Labelheight;

  @NonNull
  public final EditText editsetYp20Labelname;

  @NonNull
  public final EditText editsetYp20Labelwidth;

  @NonNull
  public final LinearLayout editsetYp20PiconParent;

  @NonNull
  public final RadioButton editsetZuo;

  @NonNull
  public final RadioButton rbPaperCap;

  @NonNull
  public final RadioButton rbPaperCk;

  @NonNull
  public final RadioButton rbPaperLx;

  @NonNull
  public final RadioButton rbPaperTransparent;

  @NonNull
  public final RadioGroup rgLabelAngel;

  @NonNull
  public final RadioGroup rgLabelPaper;

  @NonNull
  public final RadioGroup rgLabelTaildir;

  @NonNull
  public final RelativeLayout rlMachine;

  /**
   * Public alias of the root view, identical to what getRoot returns, so a change made through
   * either reference affects the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view found under switch_tail must really be a SwitchMaterial, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchTail;

  @NonNull
  public final TextView tvNavDevName;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  /**
   * Does no checks of its own and only stores references, relying on bind for non-null arguments.
   * Many parameters share a type, such as the thirteen RadioButtons, so a reordering here that is
   * not mirrored in bind would still compile but wire the wrong view to a field.
   */
  private ActivityEditsetYp20LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout connectModuleWifiLl, @NonNull ScrollView editSetYp20Parent,
      @NonNull RadioButton editset0, @NonNull RadioButton editset180, @NonNull RadioButton editset270,
      @NonNull RadioButton editset90, @NonNull TextView editsetCreatenew,
      @NonNull TextView editsetDevicename, @NonNull Button editsetPicSelect,
      @NonNull ImageView editsetSelectDevicename, @NonNull RadioButton editsetShang,
      @NonNull EditText editsetWeibacd, @NonNull RadioButton editsetXia,
      @NonNull LinearLayout editsetXianlanParent, @NonNull RadioButton editsetYou,
      @NonNull EditText editsetYp20Labelheight, @NonNull EditText editsetYp20Labelname,
      @NonNull EditText editsetYp20Labelwidth, @NonNull LinearLayout editsetYp20PiconParent,
      @NonNull RadioButton editsetZuo, @NonNull RadioButton rbPaperCap,
      @NonNull RadioButton rbPaperCk, @NonNull RadioButton rbPaperLx,
      @NonNull RadioButton rbPaperTransparent, @NonNull RadioGroup rgLabelAngel,
      @NonNull RadioGroup rgLabelPaper, @NonNull RadioGroup rgLabelTaildir,
      @NonNull RelativeLayout rlMachine, @NonNull LinearLayout rootView2,
      @NonNull SwitchMaterial switchTail, @NonNull TextView tvNavDevName, @NonNull TextView tvUnit1,
      @NonNull TextView tvUnit2) {
    // rootView and rootView2 arrive as the same object; storing it under both names lets getRoot
    // and the public rootView field agree.
    this.rootView_ = rootView;
    this.connectModuleWifiLl = connectModuleWifiLl;
    this.editSetYp20Parent = editSetYp20Parent;
    this.editset0 = editset0;
    this.editset180 = editset180;
    this.editset270 = editset270;
    this.editset90 = editset90;
    this.editsetCreatenew = editsetCreatenew;
    this.editsetDevicename = editsetDevicename;
    this.editsetPicSelect = editsetPicSelect;
    this.editsetSelectDevicename = editsetSelectDevicename;
    this.editsetShang = editsetShang;
    this.editsetWeibacd = editsetWeibacd;
    this.editsetXia = editsetXia;
    this.editsetXianlanParent = editsetXianlanParent;
    this.editsetYou = editsetYou;
    this.editsetYp20Labelheight = editsetYp20Labelheight;
    this.editsetYp20Labelname = editsetYp20Labelname;
    this.editsetYp20Labelwidth = editsetYp20Labelwidth;
    this.editsetYp20PiconParent = editsetYp20PiconParent;
    this.editsetZuo = editsetZuo;
    this.rbPaperCap = rbPaperCap;
    this.rbPaperCk = rbPaperCk;
    this.rbPaperLx = rbPaperLx;
    this.rbPaperTransparent = rbPaperTransparent;
    this.rgLabelAngel = rgLabelAngel;
    this.rgLabelPaper = rgLabelPaper;
    this.rgLabelTaildir = rgLabelTaildir;
    this.rlMachine = rlMachine;
    this.rootView = rootView2;
    this.switchTail = switchTail;
    this.tvNavDevName = tvNavDevName;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  /**
   * The covariant LinearLayout return type narrows the View declared by ViewBinding, so callers
   * need no cast to use the root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root's layout attributes get
   * no LayoutParams from a container.
   */
  @NonNull
  public static ActivityEditsetYp20LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditsetYp20LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned View as
    // the layout root itself rather than the parent, which bind needs for its LinearLayout cast,
    // while a non-null parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_editset_yp20_layout, parent, false);
    // When attachToParent is true, parent must be non-null; passing null here reaches addView on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById returns a generic View type, so each assignment carries a cast. A view whose
   * class differs from its variable, or a root that is not a LinearLayout, therefore ends in
   * ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public static ActivityEditsetYp20LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the single throw
    // at the end, with id still holding the ID that could not be found.
    missingId: {
      // id is set before each lookup so that after a break it names the missing view. For example,
      // if both editset_0 and tv_unit_2 are absent, only editset_0 is reported, because the search
      // stops at the first null.
      id = R.id.connect_module_wifi_ll;
      RelativeLayout connectModuleWifiLl = ViewBindings.findChildViewById(rootView, id);
      if (connectModuleWifiLl == null) {
        break missingId;
      }

      id = R.id.edit_set_yp20_parent;
      ScrollView editSetYp20Parent = ViewBindings.findChildViewById(rootView, id);
      if (editSetYp20Parent == null) {
        break missingId;
      }

      id = R.id.editset_0;
      RadioButton editset0 = ViewBindings.findChildViewById(rootView, id);
      if (editset0 == null) {
        break missingId;
      }

      id = R.id.editset_180;
      RadioButton editset180 = ViewBindings.findChildViewById(rootView, id);
      if (editset180 == null) {
        break missingId;
      }

      id = R.id.editset_270;
      RadioButton editset270 = ViewBindings.findChildViewById(rootView, id);
      if (editset270 == null) {
        break missingId;
      }

      id = R.id.editset_90;
      RadioButton editset90 = ViewBindings.findChildViewById(rootView, id);
      if (editset90 == null) {
        break missingId;
      }

      id = R.id.editset_createnew;
      TextView editsetCreatenew = ViewBindings.findChildViewById(rootView, id);
      if (editsetCreatenew == null) {
        break missingId;
      }

      id = R.id.editset_devicename;
      TextView editsetDevicename = ViewBindings.findChildViewById(rootView, id);
      if (editsetDevicename == null) {
        break missingId;
      }

      id = R.id.editset_pic_select;
      Button editsetPicSelect = ViewBindings.findChildViewById(rootView, id);
      if (editsetPicSelect == null) {
        break missingId;
      }

      id = R.id.editset_select_devicename;
      ImageView editsetSelectDevicename = ViewBindings.findChildViewById(rootView, id);
      if (editsetSelectDevicename == null) {
        break missingId;
      }

      id = R.id.editset_shang;
      RadioButton editsetShang = ViewBindings.findChildViewById(rootView, id);
      if (editsetShang == null) {
        break missingId;
      }

      id = R.id.editset_weibacd;
      EditText editsetWeibacd = ViewBindings.findChildViewById(rootView, id);
      if (editsetWeibacd == null) {
        break missingId;
      }

      id = R.id.editset_xia;
      RadioButton editsetXia = ViewBindings.findChildViewById(rootView, id);
      if (editsetXia == null) {
        break missingId;
      }

      id = R.id.editset_xianlan_parent;
      LinearLayout editsetXianlanParent = ViewBindings.findChildViewById(rootView, id);
      if (editsetXianlanParent == null) {
        break missingId;
      }

      id = R.id.editset_you;
      RadioButton editsetYou = ViewBindings.findChildViewById(rootView, id);
      if (editsetYou == null) {
        break missingId;
      }

      id = R.id.editset_yp20_labelheight;
      EditText editsetYp20Labelheight = ViewBindings.findChildViewById(rootView, id);
      if (editsetYp20Labelheight == null) {
        break missingId;
      }

      id = R.id.editset_yp20_labelname;
      EditText editsetYp20Labelname = ViewBindings.findChildViewById(rootView, id);
      if (editsetYp20Labelname == null) {
        break missingId;
      }

      id = R.id.editset_yp20_labelwidth;
      EditText editsetYp20Labelwidth = ViewBindings.findChildViewById(rootView, id);
      if (editsetYp20Labelwidth == null) {
        break missingId;
      }

      id = R.id.editset_yp20_picon_parent;
      LinearLayout editsetYp20PiconParent = ViewBindings.findChildViewById(rootView, id);
      if (editsetYp20PiconParent == null) {
        break missingId;
      }

      id = R.id.editset_zuo;
      RadioButton editsetZuo = ViewBindings.findChildViewById(rootView, id);
      if (editsetZuo == null) {
        break missingId;
      }

      id = R.id.rb_paper_cap;
      RadioButton rbPaperCap = ViewBindings.findChildViewById(rootView, id);
      if (rbPaperCap == null) {
        break missingId;
      }

      id = R.id.rb_paper_ck;
      RadioButton rbPaperCk = ViewBindings.findChildViewById(rootView, id);
      if (rbPaperCk == null) {
        break missingId;
      }

      id = R.id.rb_paper_lx;
      RadioButton rbPaperLx = ViewBindings.findChildViewById(rootView, id);
      if (rbPaperLx == null) {
        break missingId;
      }

      id = R.id.rb_paper_transparent;
      RadioButton rbPaperTransparent = ViewBindings.findChildViewById(rootView, id);
      if (rbPaperTransparent == null) {
        break missingId;
      }

      id = R.id.rg_label_angel;
      RadioGroup rgLabelAngel = ViewBindings.findChildViewById(rootView, id);
      if (rgLabelAngel == null) {
        break missingId;
      }

      id = R.id.rg_label_paper;
      RadioGroup rgLabelPaper = ViewBindings.findChildViewById(rootView, id);
      if (rgLabelPaper == null) {
        break missingId;
      }

      id = R.id.rg_label_taildir;
      RadioGroup rgLabelTaildir = ViewBindings.findChildViewById(rootView, id);
      if (rgLabelTaildir == null) {
        break missingId;
      }

      id = R.id.rl_machine;
      RelativeLayout rlMachine = ViewBindings.findChildViewById(rootView, id);
      if (rlMachine == null) {
        break missingId;
      }

      // The root fills rootView2 directly instead of through a lookup; this cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.switch_tail;
      SwitchMaterial switchTail = ViewBindings.findChildViewById(rootView, id);
      if (switchTail == null) {
        break missingId;
      }

      id = R.id.tv_nav_dev_name;
      TextView tvNavDevName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavDevName == null) {
        break missingId;
      }

      id = R.id.tv_unit_1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_unit_2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly;
      // swapping two RadioButtons or two EditTexts would compile and silently bind the wrong
      // views.
      return new ActivityEditsetYp20LayoutBinding((LinearLayout) rootView,
          connectModuleWifiLl, editSetYp20Parent, editset0, editset180, editset270, editset90,
          editsetCreatenew, editsetDevicename, editsetPicSelect, editsetSelectDevicename,
          editsetShang, editsetWeibacd, editsetXia, editsetXianlanParent, editsetYou,
          editsetYp20Labelheight, editsetYp20Labelname, editsetYp20Labelwidth,
          editsetYp20PiconParent, editsetZuo, rbPaperCap, rbPaperCk, rbPaperLx,
          rbPaperTransparent, rgLabelAngel, rgLabelPaper, rgLabelTaildir, rlMachine, rootView2,
          switchTail, tvNavDevName, tvUnit1, tvUnit2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
