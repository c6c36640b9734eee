/*
 * Builds typed references to the views of the activity_edit_new layout, so callers reach each
 * child without their own id lookups and casts. Either inflate overload reads the layout and hands
 * its root to bind. bind looks up every required child by id in a fixed order and wraps the two
 * included layouts in their own binding objects. It then passes everything to the private
 * constructor. If any required view is absent, bind throws a NullPointerException naming that id,
 * so a half-filled binding is never returned.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.widget.LMMyFrameLayout;
import com.lanmelor.templet.TempletView;

/**
 * Each field is final and set exactly once, by the private constructor. The only route to an
 * instance is bind, directly or through inflate. A binding therefore holds the views found at bind
 * time and never rescans the hierarchy.
 */
public final class ActivityEditNewBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout. getRoot returns it, and it is the same object
   * as the public container field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding created from the included view with id ban_cun_in, not the view itself.
   * Reach that view through the nested binding's own getRoot.
   */
  @NonNull
  public final LmBanCunGnTitleBinding banCunIn;

  @NonNull
  public final LinearLayout bottomLayoutParent;

  @NonNull
  public final ConstraintLayout bottomLayoutParentLm;

  @NonNull
  public final CheckBox cbLock;

  @NonNull
  public final CheckBox cbMulti;

  @NonNull
  public final ConstraintLayout clMainEdit;

  /**
   * Not looked up by id: bind assigns the cast root view here, so container and getRoot always
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView editBackBtn;

  @NonNull
  public final TextView editBiTv;

  @NonNull
  public final ImageButton editDrawer;

  @NonNull
  public final LinearLayout editLmDrawer;

  @NonNull
  public final ImageView editMoreSelectImg;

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

  /**
   * Another nested binding, created from the view with id edit_page_yu_lan_view. Its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LmEditNewPageViewBinding editPageYuLanView;

  @NonNull
  public final Button editPreview;

  @NonNull
  public final Button editPrint;

  @NonNull
  public final TextView editPrintLm;

  @NonNull
  public final Button editSave;

  @NonNull
  public final TextView editSaveLm;

  /**
   * Typed as the app's own LMMyFrameLayout. The layout must declare this class or a subclass for
   * that id, otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LMMyFrameLayout editScrollView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flGnQu;

  @NonNull
  public final HorizontalScrollView handleScrollView;

  @NonNull
  public final ViewPager itemViewPager;

  @NonNull
  public final ViewPager itemlmViewPager;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llEditEditLm;

  @NonNull
  public final LinearLayoutCompat llItemMenu;

  @NonNull
  public final LinearLayout lmhandleScrollView;

  @NonNull
  public final LinearLayout mainEdit;

  @NonNull
  public final LinearLayout mainEditSub;

  @NonNull
  public final LinearLayout mainlmEdit;

  @NonNull
  public final LinearLayout pointLayoutParent;

  @NonNull
  public final ImageView pointOne;

  @NonNull
  public final ImageView pointOneLm;

  @NonNull
  public final ImageView pointThree;

  @NonNull
  public final ImageView pointTwo;

  @NonNull
  public final ImageView pointTwoLm;

  @NonNull
  public final LinearLayout pointlmLayoutParent;

  @NonNull
  public final RecyclerView rvTabQu;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final LinearLayout subEdit;

  /**
   * TempletView comes from the com.lanmelor.templet library. As with every typed lookup here, the
   * declared view class must be compatible or bind fails with a cast error.
   */
  @NonNull
  public final TempletView templetView;

  @NonNull
  public final RelativeLayout towCunTitle;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final TextView tvRecovery;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvSetting;

  /**
   * Private, and called only from bind after every argument has passed its null check, so no
   * checks are repeated here. The parameters are positional and many share a type, so reordering
   * them without updating the call in bind would silently swap views.
   */
  private ActivityEditNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LmBanCunGnTitleBinding banCunIn, @NonNull LinearLayout bottomLayoutParent,
      @NonNull ConstraintLayout bottomLayoutParentLm, @NonNull CheckBox cbLock,
      @NonNull CheckBox cbMulti, @NonNull ConstraintLayout clMainEdit,
      @NonNull RelativeLayout container, @NonNull ImageView editBackBtn,
      @NonNull TextView editBiTv, @NonNull ImageButton editDrawer,
      @NonNull LinearLayout editLmDrawer, @NonNull ImageView editMoreSelectImg,
      @NonNull TextView editMultiCurrent, @NonNull TextView editMultiNext,
      @NonNull LinearLayout editMultiParent, @NonNull TextView editMultiPrev,
      @NonNull TextView editMultiTotal, @NonNull LmEditNewPageViewBinding editPageYuLanView,
      @NonNull Button editPreview, @NonNull Button editPrint, @NonNull TextView editPrintLm,
      @NonNull Button editSave, @NonNull TextView editSaveLm,
      @NonNull LMMyFrameLayout editScrollView, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flGnQu, @NonNull HorizontalScrollView handleScrollView,
      @NonNull ViewPager itemViewPager, @NonNull ViewPager itemlmViewPager,
      @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llEditEditLm,
      @NonNull LinearLayoutCompat llItemMenu, @NonNull LinearLayout lmhandleScrollView,
      @NonNull LinearLayout mainEdit, @NonNull LinearLayout mainEditSub,
      @NonNull LinearLayout mainlmEdit, @NonNull LinearLayout pointLayoutParent,
      @NonNull ImageView pointOne, @NonNull ImageView pointOneLm,
      @NonNull ImageView pointThree, @NonNull ImageView pointTwo,
      @NonNull ImageView pointTwoLm, @NonNull LinearLayout pointlmLayoutParent,
      @NonNull RecyclerView rvTabQu, @NonNull TextView sizeTv, @NonNull LinearLayout subEdit,
      @NonNull TempletView templetView, @NonNull RelativeLayout towCunTitle,
      @NonNull TextView tvClear, @NonNull TextView tvCopy, @NonNull TextView tvDelete,
      @NonNull TextView tvIcon, @NonNull TextView tvPageIndex, @NonNull TextView tvRecovery,
      @NonNull TextView tvRevoke, @NonNull TextView tvRotate, @NonNull TextView tvSetting) {
    // The order of these assignments does not matter. Each one copies one argument into its final
    // field, and nothing reads the fields until the constructor returns.
    this.rootView = rootView;
    this.banCunIn = banCunIn;
    this.bottomLayoutParent = bottomLayoutParent;
    this.bottomLayoutParentLm = bottomLayoutParentLm;
    this.cbLock = cbLock;
    this.cbMulti = cbMulti;
    this.clMainEdit = clMainEdit;
    this.container = container;
    this.editBackBtn = editBackBtn;
    this.editBiTv = editBiTv;
    this.editDrawer = editDrawer;
    this.editLmDrawer = editLmDrawer;
    this.editMoreSelectImg = editMoreSelectImg;
    this.editMultiCurrent = editMultiCurrent;
    this.editMultiNext = editMultiNext;
    this.editMultiParent = editMultiParent;
    this.editMultiPrev = editMultiPrev;
    this.editMultiTotal = editMultiTotal;
    this.editPageYuLanView = editPageYuLanView;
    this.editPreview = editPreview;
    this.editPrint = editPrint;
    this.editPrintLm = editPrintLm;
    this.editSave = editSave;
    this.editSaveLm = editSaveLm;
    this.editScrollView = editScrollView;
    this.flContainer = flContainer;
    this.flGnQu = flGnQu;
    this.handleScrollView = handleScrollView;
    this.itemViewPager = itemViewPager;
    this.itemlmViewPager = itemlmViewPager;
    this.llBottomMenu = llBottomMenu;
    this.llEditEditLm = llEditEditLm;
    this.llItemMenu = llItemMenu;
    this.lmhandleScrollView = lmhandleScrollView;
    this.mainEdit = mainEdit;
    this.mainEditSub = mainEditSub;
    this.mainlmEdit = mainlmEdit;
    this.pointLayoutParent = pointLayoutParent;
    this.pointOne = pointOne;
    this.pointOneLm = pointOneLm;
    this.pointThree = pointThree;
    this.pointTwo = pointTwo;
    this.pointTwoLm = pointTwoLm;
    this.pointlmLayoutParent = pointlmLayoutParent;
    this.rvTabQu = rvTabQu;
    this.sizeTv = sizeTv;
    this.subEdit = subEdit;
    this.templetView = templetView;
    this.towCunTitle = towCunTitle;
    this.tvClear = tvClear;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvIcon = tvIcon;
    this.tvPageIndex = tvPageIndex;
    this.tvRecovery = tvRecovery;
    this.tvRevoke = tvRevoke;
    this.tvRotate = tvRotate;
    this.tvSetting = tvSetting;
  }

  /**
   * Returns the RelativeLayout given to bind, typed more narrowly than the View that ViewBinding
   * requires, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot
   * create layout params for the root from its layout_ attributes, so the caller's container
   * decides how it is sized.
   */
  @NonNull
  public static ActivityEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. A null parent there ends in a NullPointerException after inflation.
   */
  @NonNull
  public static ActivityEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. inflate with attachment returns the parent instead
    // of the layout root, and bind needs the root. The parent is still passed so the root receives
    // layout params suited to it.
    View root = inflater.inflate(R.layout.activity_edit_new, parent, false);
    // Attaching by hand after inflation keeps the same outcome as the inflater's own attach while
    // keeping root as the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated layout goes through the same checks as a view bound directly.
    return bind(root);
  }

  /**
   * Works through the ids in the fixed order written below and stops at the first one that cannot
   * be found. With several views absent, only the earliest in this sequence is reported. On
   * success, every field of the returned binding is non-null.
   */
  @NonNull
  public static ActivityEditNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with the id to report.
    int id;
    // A labeled block lets any failed lookup leave with one break. Control skips the return at the
    // end of the block and falls through to the error code after it, which reads the id last
    // stored.
    missingId: {
      id = R.id.ban_cun_in;
      // ViewBindings.findChildViewById searches beneath rootView for the id and returns null when
      // nothing matches. Each result is checked before use.
      View banCunIn = ViewBindings.findChildViewById(rootView, id);
      if (banCunIn == null) {
        break missingId;
      }
      // The nested bind runs its own lookups over the included layout. A child missing there
      // throws from LmBanCunGnTitleBinding.bind and reports that layout's id, not one from this
      // block.
      LmBanCunGnTitleBinding binding_banCunIn = LmBanCunGnTitleBinding.bind(banCunIn);

      // From here on, the generic lookup result is assigned straight to a typed local. A view of
      // an incompatible class under a correct id therefore fails with a ClassCastException rather
      // than a null break.
      id = R.id.bottomLayoutParent;
      LinearLayout bottomLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutParent == null) {
        break missingId;
      }

      id = R.id.bottomLayoutParent_lm;
      ConstraintLayout bottomLayoutParentLm = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutParentLm == null) {
        break missingId;
      }

      id = R.id.cb_lock;
      CheckBox cbLock = ViewBindings.findChildViewById(rootView, id);
      if (cbLock == null) {
        break missingId;
      }

      id = R.id.cb_multi;
      CheckBox cbMulti = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti == null) {
        break missingId;
      }

      id = R.id.cl_main_edit;
      ConstraintLayout clMainEdit = ViewBindings.findChildViewById(rootView, id);
      if (clMainEdit == null) {
        break missingId;
      }

      // The layout root itself fills the container field, so there is no lookup and no null check.
      // The cast fails with a ClassCastException if bind is handed a view that is not a
      // RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.edit_back_btn;
      ImageView editBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBackBtn == null) {
        break missingId;
      }

      id = R.id.edit_bi_tv;
      TextView editBiTv = ViewBindings.findChildViewById(rootView, id);
      if (editBiTv == null) {
        break missingId;
      }

      id = R.id.edit_drawer;
      ImageButton editDrawer = ViewBindings.findChildViewById(rootView, id);
      if (editDrawer == null) {
        break missingId;
      }

      id = R.id.edit_lm_drawer;
      LinearLayout editLmDrawer = ViewBindings.findChildViewById(rootView, id);
      if (editLmDrawer == null) {
        break missingId;
      }

      id = R.id.edit_more_select_img;
      ImageView editMoreSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (editMoreSelectImg == null) {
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

      // Looked up as a plain View because only its nested binding is stored. A null here breaks
      // out with edit_page_yu_lan_view as the reported id.
      id = R.id.edit_page_yu_lan_view;
      View editPageYuLanView = ViewBindings.findChildViewById(rootView, id);
      if (editPageYuLanView == null) {
        break missingId;
      }
      // As with ban_cun_in, LmEditNewPageViewBinding.bind checks its own children and may throw
      // for one of them before the remaining lookups in this block run.
      LmEditNewPageViewBinding binding_editPageYuLanView = LmEditNewPageViewBinding.bind(editPageYuLanView);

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

      id = R.id.edit_print_lm;
      TextView editPrintLm = ViewBindings.findChildViewById(rootView, id);
      if (editPrintLm == null) {
        break missingId;
      }

      id = R.id.edit_save;
      Button editSave = ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.edit_save_lm;
      TextView editSaveLm = ViewBindings.findChildViewById(rootView, id);
      if (editSaveLm == null) {
        break missingId;
      }

      id = R.id.editScrollView;
      LMMyFrameLayout editScrollView = ViewBindings.findChildViewById(rootView, id);
      if (editScrollView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_gn_qu;
      FrameLayout flGnQu = ViewBindings.findChildViewById(rootView, id);
      if (flGnQu == null) {
        break missingId;
      }

      id = R.id.handleScrollView;
      HorizontalScrollView handleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (handleScrollView == null) {
        break missingId;
      }

      // itemViewPager and itemlmViewPager are separate ids, each with its own null check. Both
      // must be present, even if only one is shown at a time.
      id = R.id.itemViewPager;
      ViewPager itemViewPager = ViewBindings.findChildViewById(rootView, id);
      if (itemViewPager == null) {
        break missingId;
      }

      id = R.id.itemlmViewPager;
      ViewPager itemlmViewPager = ViewBindings.findChildViewById(rootView, id);
      if (itemlmViewPager == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_edit_edit_lm;
      LinearLayout llEditEditLm = ViewBindings.findChildViewById(rootView, id);
      if (llEditEditLm == null) {
        break missingId;
      }

      id = R.id.ll_item_menu;
      // LinearLayoutCompat is the appcompat class. The view declared under ll_item_menu must be
      // compatible with it for the assignment to succeed.
      LinearLayoutCompat llItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (llItemMenu == null) {
        break missingId;
      }

      id = R.id.lmhandleScrollView;
      LinearLayout lmhandleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lmhandleScrollView == null) {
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

      id = R.id.mainlmEdit;
      LinearLayout mainlmEdit = ViewBindings.findChildViewById(rootView, id);
      if (mainlmEdit == null) {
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

      id = R.id.point_one_lm;
      ImageView pointOneLm = ViewBindings.findChildViewById(rootView, id);
      if (pointOneLm == null) {
        break missingId;
      }

      id = R.id.point_three;
      ImageView pointThree = ViewBindings.findChildViewById(rootView, id);
      if (pointThree == null) {
        break missingId;
      }

      id = R.id.point_two;
      ImageView pointTwo = ViewBindings.findChildViewById(rootView, id);
      if (pointTwo == null) {
        break missingId;
      }

      id = R.id.point_two_lm;
      ImageView pointTwoLm = ViewBindings.findChildViewById(rootView, id);
      if (pointTwoLm == null) {
        break missingId;
      }

      id = R.id.pointlmLayoutParent;
      LinearLayout pointlmLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (pointlmLayoutParent == null) {
        break missingId;
      }

      id = R.id.rv_tab_qu;
      RecyclerView rvTabQu = ViewBindings.findChildViewById(rootView, id);
      if (rvTabQu == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.subEdit;
      LinearLayout subEdit = ViewBindings.findChildViewById(rootView, id);
      if (subEdit == null) {
        break missingId;
      }

      // If templet_view's class in the layout does not match TempletView, this line throws during
      // bind, before the remaining tv_ lookups are attempted.
      id = R.id.templetView;
      TempletView templetView = ViewBindings.findChildViewById(rootView, id);
      if (templetView == null) {
        break missingId;
      }

      id = R.id.tow_cun_title;
      RelativeLayout towCunTitle = ViewBindings.findChildViewById(rootView, id);
      if (towCunTitle == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_page_index;
      TextView tvPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPageIndex == null) {
        break missingId;
      }

      id = R.id.tv_recovery;
      TextView tvRecovery = ViewBindings.findChildViewById(rootView, id);
      if (tvRecovery == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      TextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      // The final required lookup. Passing its check means every id above was found, and control
      // reaches the constructor call.
      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Casts rootView again for the first argument. This cannot fail here, because the same cast
      // already succeeded when container was set. The arguments follow the constructor's parameter
      // order one for one.
      return new ActivityEditNewBinding((RelativeLayout) rootView, binding_banCunIn,
          bottomLayoutParent, bottomLayoutParentLm, cbLock, cbMulti, clMainEdit, container,
          editBackBtn, editBiTv, editDrawer, editLmDrawer, editMoreSelectImg, editMultiCurrent,
          editMultiNext, editMultiParent, editMultiPrev, editMultiTotal, binding_editPageYuLanView,
          editPreview, editPrint, editPrintLm, editSave, editSaveLm, editScrollView, flContainer,
          flGnQu, handleScrollView, itemViewPager, itemlmViewPager, llBottomMenu, llEditEditLm,
          llItemMenu, lmhandleScrollView, mainEdit, mainEditSub, mainlmEdit, pointLayoutParent,
          pointOne, pointOneLm, pointThree, pointTwo, pointTwoLm, pointlmLayoutParent, rvTabQu,
          sizeTv, subEdit, templetView, towCunTitle, tvClear, tvCopy, tvDelete, tvIcon, tvPageIndex,
          tvRecovery, tvRevoke, tvRotate, tvSetting);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName
    // returns the full name in the form package:type/entry, for example <package>:id/cb_lock when
    // cb_lock is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the caller never receives a binding with absent views.
    // For the cb_lock case the message reads "Missing required view with ID:
    // <package>:id/cb_lock".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
