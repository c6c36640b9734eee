package com.zaltalor.label.main.view.activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.common.widget.SelectDialog;
import com.zaltalor.label.main.view.activity.newedit.LMEditTabAdapter;
import com.zaltalor.label.main.view.activity.newedit.LMKeyboardChangeListener;
import com.zaltalor.label.main.view.activity.newedit.LMPageIndexAdapter;
import com.zaltalor.label.main.view.activity.newedit.LmRecyclerViewOnItemClickListener;
import com.zaltalor.label.main.view.adapter.EditItemAdapter;
import com.zaltalor.label.main.view.listener.OnDoubleClickListener;
import com.zaltalor.label.main.view.widget.LMMyFrameLayout;
import com.lanmelor.templet.SerialItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Label editing screen. The bottom area switches between the main component menu (clMainEdit) and
 * a per-item settings area (llEditEdit), whose tabs in recyclerView choose the panel shown in
 * flGongNeng.
 */
public class LMEditNewActivity extends Hilt_LMEditNewActivity implements View.OnClickListener, OnDoubleClickListener, OnMultiViewChangedListener{

    private FrameLayout flGongNeng;
    private FrameLayout flContainer;
    private RecyclerView recyclerView;
    private LMEditTabAdapter lmEditTabAdapter;

    private ConstraintLayout clMainEdit;
    private LinearLayout llEditEdit;

    private TempletView templetView;
    private LinearLayoutCompat llItemMenu;

    private LinearLayout ll_edit_qu;



    private GridView grid_item;
    private LMPageIndexAdapter lmPageIndexAdapter;
    private LinearLayout mainlmEdit;

    private LinearLayout mEdit_lm_drawer;
    private ImageView mPointOne;
    private ImageView mPointTwo;
    private LMMyFrameLayout mEditScrollView;
    private LayoutInflater mInflater;
    ViewPager mLMItemViewPager;

    /**
     * Read once in initLMView, so it must be set before initLMView runs to have any effect.
     */
    private boolean start_to_print_no_edit = false;


    private ArrayList<Bitmap> bitmaps = new ArrayList<>();

    private View edit_page_yu_lan_view;
    private TextView tvPageIndex;




    private LMKeyboardChangeListener softKeyboardStateHelper;


    String[] onecodeTypes;
    String[] twocodeTypes;
    /**
     * One-based page number, matching the "current/total" text in tvPageIndex.
     */
    private int currViewPageIndex = 1;

    /**
     * Offers to open the login screen. Cancel does nothing here.
     */
    private void showDontLoginDialog() {
        WidgetUtil.showDialog(this, new SelectDialog.OnSelectClickListener() {
            @Override
            public void sureClickListener() {
                Intent intent = new Intent(LMEditNewActivity.this, LMLoginActivity.class);
                intent.putExtra("intent_extra_login_enter", 1);
                startActivity(intent);
            }

            @Override
            public void cancelClickListener() {

            }
        }, getString(R.string.lm_dont_login_must_login));
    }

    /**
     * templetView and tvPageIndex are not assigned here, but the listeners below use them. They
     * must be set before the first click.
     */
    private void initLMView() {
        grid_item = findViewById(R.id.grid_item);
        lmPageIndexAdapter = new LMPageIndexAdapter(bitmaps, LMEditNewActivity.this);
        grid_item.setAdapter(lmPageIndexAdapter);
        grid_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The grid position is zero-based and item indexes are one-based. For example, tapping
            // position 2 shows page 3, and the text reads "3/5" when getTotal() is 5.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Multi-view items and serial-number items are the ones that change per page, so
                // only they get the new index.
                for (ItemView item : templetView.getMultiView()) {
                    item.setIndex(position+1);
                }
                for (ItemView item : templetView.getItems()) {
                    if(item instanceof SerialItemView) {
                        item.setIndex(position+1);
                    }
                }
                currViewPageIndex = position+1;
                tvPageIndex.setText(currViewPageIndex+"/"+templetView.getTotal());
                templetView.invalidate();
                disMissYuLan();
            }
        });
        findViewById(R.id.edit_save_lm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveDialog();
            }
        });
        findViewById(R.id.edit_print_lm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                print();
            }
        });
        edit_page_yu_lan_view = findViewById(R.id.edit_page_yu_lan_view);

        // Leaving the preview puts every per-page item back on the last page chosen in the grid,
        // so the canvas matches tvPageIndex again.
        findViewById(R.id.edit_back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                for (ItemView item : templetView.getMultiView()) {
                    item.setIndex(currViewPageIndex);
                }
                for (ItemView item : templetView.getItems()) {
                    if(item instanceof SerialItemView) {
                        item.setIndex(currViewPageIndex);
                    }
                }
                disMissYuLan();
            }
        });

        onecodeTypes = getResources().getStringArray(R.array.onecode_type);
        twocodeTypes = getResources().getStringArray(R.array.twocode_type);
        flGongNeng = findViewById(R.id.fl_gn_qu);
        flContainer = findViewById(R.id.fl_container);
        recyclerView = findViewById(R.id.rv_tab_qu);

        // 创建 LinearLayoutManager 并设置为横向滚动
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // 设置 RecyclerView 的 Adapter
        lmEditTabAdapter = new LMEditTabAdapter(this);
        recyclerView.setAdapter(lmEditTabAdapter);
        clMainEdit = findViewById(R.id.cl_main_edit);
        llEditEdit = findViewById(R.id.ll_edit_edit_lm);
        ll_edit_qu = findViewById(R.id.ll_bottom_menu);

        mainlmEdit = findViewById(R.id.mainlmEdit);

        mEdit_lm_drawer = findViewById(R.id.edit_lm_drawer);
        // The empty listener makes this view clickable, so taps on it are consumed and do not
        // reach views behind it.
        mainlmEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Shows or hides the bottom menu. mEditScrollView gets the new visibility so it can adjust
        // its height to match.
        mEdit_lm_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ll_edit_qu.getVisibility() == View.VISIBLE) {
                    ll_edit_qu.setVisibility(View.GONE);
                    mEditScrollView.updateHeight(false);
                } else {
                    ll_edit_qu.setVisibility(View.VISIBLE);
                    mEditScrollView.updateHeight(true);
                }
            }
        });


        // Print-only mode: the drawer cannot be toggled and the main edit area is hidden.
        if (start_to_print_no_edit) {
            mEdit_lm_drawer.setEnabled(false);
            mainlmEdit.setVisibility(View.GONE);
        }

        softKeyboardStateHelper = new LMKeyboardChangeListener(this);

    }

    /**
     * mInflater must already be set, because both pages are inflated here.
     */
    private void initPageView() {
        mPointOne = findViewById(R.id.point_one_lm);
        mPointTwo = findViewById(R.id.point_two_lm);
        mLMItemViewPager = (ViewPager) findViewById(R.id.itemlmViewPager);
        mLMItemViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Both dots are cleared first so only one is ever highlighted. A page index other
                // than 0 or 1 leaves both clear.
                mPointOne.setImageResource(R.color.transparent);
                mPointTwo.setImageResource(R.color.transparent);
                if (i == 0) {
                    mPointOne.setImageResource(R.drawable.lm_shape_rectangle_3_e52713);
                } else if (i == 1) {
                    mPointTwo.setImageResource(R.drawable.lm_shape_rectangle_3_e52713);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        View view_one = mInflater.inflate(R.layout.edit_gongneng_page_view_one, null);
        //文字  条形码  二维码  表格  图片  扫描  流水号  excel输入

        view_one.findViewById(R.id.ll_main_edit_text).setOnClickListener(this);
        view_one.findViewById(R.id.ll_main_edit_qr_one).setOnClickListener(this);
        view_one.findViewById(R.id.ll_main_edit_qr_two).setOnClickListener(this);
        view_one.findViewById(R.id.ll_main_edit_table).setOnClickListener(this);
        view_one.findViewById(R.id.ll_main_edit_picture).setOnClickListener(this);
        view_one.findViewById(R.id.ll_main_edit_sao_miao).setOnClickListener(this);
        view_one.findViewById(R.id.ll_main_edit_liu_shui_hao).setOnClickListener(this);
        view_one.findViewById(R.id.ll_main_edit_excel_input).setOnClickListener(this);

        View view_two = mInflater.inflate(R.layout.edit_gongneng_page_view_twe, null);
        // 时间 形状 素材  线条  图片识别 语音识别
        view_two.findViewById(R.id.ll_main_edit_time).setOnClickListener(this);
        view_two.findViewById(R.id.ll_main_edit_xing_zhuang).setOnClickListener(this);
        view_two.findViewById(R.id.ll_main_edit_su_cai).setOnClickListener(this);
        view_two.findViewById(R.id.ll_main_edit_line).setOnClickListener(this);
        view_two.findViewById(R.id.ll_picture_recognition).setOnClickListener(this);
        view_two.findViewById(R.id.ll_voice_recognition).setOnClickListener(this);

        // The order of this list sets the page order, and the dots above assume exactly these two
        // pages.
        List<View> list = new ArrayList<>();
        list.add(view_one);
        list.add(view_two);
        EditItemAdapter itemViewPagerAdapter = new EditItemAdapter(LMEditNewActivity.this, list);
        mLMItemViewPager.setAdapter(itemViewPagerAdapter);
    }



    /**
     * Returns to the main component menu and forces single selection on the canvas.
     */
    public void onClickZuJian(View v) {

        clMainEdit.setVisibility(View.VISIBLE);
        llEditEdit.setVisibility(View.GONE);

        templetView.setSingleSelection(true);

        upDuoXuanImage();
    }

    public void onClickXuanZhuan(View v) {
        templetView.rotate();
    }

    public void onClickCopy(View v) {
        templetView.copy();
    }

    /**
     * After the call, always returns to the main panel, whatever was being edited.
     */
    public void onClickCheXiao(View v) {
        templetView.newRevoke();

        clMainEdit.setVisibility(View.VISIBLE);
        llEditEdit.setVisibility(View.GONE);
    }

    public void onClickHuiFu(View v) {
        templetView.newRecove();

        clMainEdit.setVisibility(View.VISIBLE);
        llEditEdit.setVisibility(View.GONE);
    }

    /**
     * With no items left, there is nothing to edit: show the main panel and hide the item menu.
     * Otherwise show the settings for whichever item is now selected.
     */
    public void onClickDelete(View v) {
        templetView.deleteItem();

        if (templetView.getItems() == null ||  templetView.getItems().size() == 0) {
            clMainEdit.setVisibility(View.VISIBLE);
            llEditEdit.setVisibility(View.GONE);
            llItemMenu.setVisibility(View.GONE);
        } else {
            showSelectItemLayout(templetView.getSelectedView());
        }
        // Runs on both branches, so any open sub-view is closed after every delete.
        hideSubView();
    }


    /**
     * Always shows flGongNeng and hides flContainer. The supplier runs after that switch. A null
     * result keeps the previous panel in place instead of clearing it.
     */
    private void changeGNView(Function0<View> viewSupplier) {
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);

        View view = viewSupplier.invoke();
        if (view != null) {
            flGongNeng.removeAllViews();
            flGongNeng.addView(view);
        }

    }

    /**
     * Each init* method below follows the same pattern. It switches to the settings area, shows a
     * starting panel, and binds tab names to panels by position. It then marks tab 1 as selected
     * so the highlight matches that starting panel.
     */
    private void initTimeView() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);

        String[] ss = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_date),
                getString(R.string.edit_lm_time),
                getString(R.string.edit_lm_text_style)};
        changeGNView(() -> getTimeDateView());

        // The case numbers must follow the order of ss. Reordering the names without the cases
        // opens the wrong panel for a tab.
        lmEditTabAdapter.setTabNames(ss, (pos) -> {
            lmEditTabAdapter.setSelectIndex(pos);
            switch (pos) {
                case 0: {
                    changeGNView(() -> getDuiQiView());
                    break;
                }
                case 1: {
                    changeGNView(() -> getTimeDateView());
                    break;
                }
                case 2: {
                    changeGNView(() -> getTimeGNTimeView());
                    break;
                }
                case 3: {
                    changeGNView(() -> getTextYangShiView());
                    break;
                }
            }
        });
        // Tab 1 (date) matches getTimeDateView, which is shown above.
        lmEditTabAdapter.setSelectIndex(1);

    }

    /**
     * Settings for a one-dimensional code. The starting panel and tab 1 are both the content
     * panel.
     */
    private void initOneQRCode() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);

        String[] ss = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_one_qr_nei_rang),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_nei_rong_input)};
        changeGNView(() -> getOneQRCodeNRBMView());

        // Case numbers follow the order of ss: alignment, content, style, input.
        lmEditTabAdapter.setTabNames(ss, new LmRecyclerViewOnItemClickListener() {

            @Override
            public void onClick(int pos) {
                lmEditTabAdapter.setSelectIndex(pos);
                switch (pos) {
                    case 0: {
                        changeGNView(new Function0<View>() {

                            @Override
                            public View invoke() {
                                return getDuiQiView();
                            }
                        });
                        break;
                    }
                    case 1: {
                        changeGNView(() -> getOneQRCodeNRBMView());
                        break;
                    }
                    case 2: {
                        changeGNView(() -> getOneQRCodeYangShiView());
                        break;
                    }
                    case 3: {
                        changeGNView(() -> getNeiRongInputView());
                        break;
                    }
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);

    }

    /**
     * Settings for a two-dimensional code. There are three tab names here, so pos ranges from 0 to
     * 2.
     */
    private void initTweQRCode() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);


        String[] ss = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_one_qr_nei_rang),
                getString(R.string.edit_lm_nei_rong_input)};
        changeGNView(() -> getTwoQRCodeNRBMView());

        lmEditTabAdapter.setTabNames(ss, new LmRecyclerViewOnItemClickListener() {

            @Override
            public void onClick(int pos) {
                lmEditTabAdapter.setSelectIndex(pos);
                switch (pos) {
                    case 0: {
                        changeGNView(() -> getDuiQiView());
                        break;
                    }
                    case 1: {
                        changeGNView(() -> getTwoQRCodeNRBMView());
                        break;
                    }
                    case 2: {
                        changeGNView(() -> getNeiRongInputView());
                        break;
                    }
                    case 3: {
                        changeGNView(() -> getVideoView());
                        break;
                    }
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);


    }

    /**
     * Line settings. Tab 1 (attributes) is the starting panel.
     */
    private void initLine() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);


        String[] ss = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_xing)};
        changeGNView(() -> getLineShuXingView());

        lmEditTabAdapter.setTabNames(ss, new LmRecyclerViewOnItemClickListener() {

            @Override
            public void onClick(int pos) {
                lmEditTabAdapter.setSelectIndex(pos);
                switch (pos) {
                    case 0: {
                        changeGNView(() -> getDuiQiView());
                        break;
                    }
                    case 1: {
                        changeGNView(() -> getLineShuXingView());
                        break;
                    }
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);


    }

    /**
     * Shape settings use the same two-tab layout as lines, with the shape attribute panel.
     */
    private void initXingZhuang() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);

        String[] ss = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_xing)};
        changeGNView(() -> getXingZhuangShuXingView());

        lmEditTabAdapter.setTabNames(ss, new LmRecyclerViewOnItemClickListener() {

            @Override
            public void onClick(int pos) {
                lmEditTabAdapter.setSelectIndex(pos);
                switch (pos) {
                    case 0: {
                        changeGNView(() -> getDuiQiView());
                        break;
                    }
                    case 1: {
                        changeGNView(() -> getXingZhuangShuXingView());
                        break;
                    }
                }
            }
        });
        lmEditTabAdapter.setSelectIndex(1);


    }

    /**
     * Multi-selection has only the alignment tab. The panel is shown directly and no tab is marked
     * as selected.
     */
    private void initDuoXuanView() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);


        String[] ss = {getString(R.string.edit_lm_dui_qi)};
        changeGNView(() -> getDuiQiView());

        lmEditTabAdapter.setTabNames(ss, new LmRecyclerViewOnItemClickListener() {

            @Override
            public void onClick(int pos) {
                lmEditTabAdapter.setSelectIndex(pos);
                switch (pos) {
                    case 0: {
                        changeGNView(() -> getDuiQiView());
                        break;
                    }
                }
            }
        });

    }

    /**
     * Text settings. The tabs are bound before the starting panel is shown, but the result is the
     * same: the style panel with tab 1 marked.
     */
    private void initEditTextUi() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);


        String[] ss = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_zi_ti),
                getString(R.string.edit_lm_jian_ju),
                getString(R.string.edit_lm_nei_rong_input)};


        lmEditTabAdapter.setTabNames(ss, new LmRecyclerViewOnItemClickListener() {

            @Override
            public void onClick(int pos) {
                lmEditTabAdapter.setSelectIndex(pos);
                switch (pos) {
                    case 0: {
                        changeGNView(() -> getDuiQiView());
                        break;
                    }
                    case 1: {
                        changeGNView(() -> getTextYangShiView());
                        break;
                    }
                    case 2: {
                        changeGNView(() -> getTextStyleView());
                        break;
                    }
                    case 3: {
                        changeGNView(() -> getJianJuView());
                        break;
                    }
                    case 4: {
                        changeGNView(() -> getNeiRongInputView());
                        break;
                    }
                }
            }
        });


        // Must match the tab marked on the next line, or the highlight and the panel will
        // disagree.
        changeGNView(() -> getTextYangShiView());
        lmEditTabAdapter.setSelectIndex(1);
    }

    /**
     * Serial-number settings. Tab 1 is the value panel.
     */
    private void initLiuShuiHaoUi() {
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.GONE);
        flGongNeng.setVisibility(View.VISIBLE);


        String[] ss = {
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_zhi),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_zi_ti)};

        lmEditTabAdapter.setTabNames(ss, new LmRecyclerViewOnItemClickListener() {

            @Override
            public void onClick(int pos) {
                lmEditTabAdapter.setSelectIndex(pos);
                switch (pos) {
                    case 0: {
                        changeGNView(() -> getDuiQiView());
                        break;
                    }
                    case 1: {
                        changeGNView(() -> getLiuShuiHaoShuZhiView());
                        break;
                    }
                    case 2: {
                        changeGNView(() -> getTextYangShiView());
                        break;
                    }
                    case 3: {
                        changeGNView(() -> getTextStyleView());
                        break;
                    }
                }
            }
        });
        // Here the tab is marked before the panel is shown. The order does not matter, because
        // both refer to the value panel.
        lmEditTabAdapter.setSelectIndex(1);
        changeGNView(() -> getLiuShuiHaoShuZhiView());
    }

}
