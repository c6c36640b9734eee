package com.zaltalor.label.main.view.activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import com.google.android.material.slider.Slider;
import com.gardevio.common.utils.SizeUtils;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.DownloadImgUtils;
import com.zaltalor.label.common.utils.FileDownByNetCallback;
import com.zaltalor.label.databinding.LmEditGnIconBinding;
import com.zaltalor.label.main.bean.Category;
import com.zaltalor.label.main.bean.IconRequest;
import com.zaltalor.label.main.view.activity.newedit.LMEditTabAdapter;
import com.zaltalor.label.main.view.activity.newedit.LmCreateBaseViewUtil;
import com.zaltalor.label.main.view.activity.newedit.LmCreateTextViewUtil;
import com.zaltalor.label.main.view.activity.newedit.LmRecyclerViewOnItemClickListener;
import com.zaltalor.label.main.view.adapter.IconListAdapter;
import com.zaltalor.label.main.view.listener.OnDoubleClickListener;
import com.zaltalor.label.main.view.widget.AttributeSlider;
import com.zaltalor.label.main.view.widget.ImageCheckBox;
import com.zaltalor.label.main.view.widget.ImageRadioButton;
import com.zaltalor.label.main.viewmodel.TemplateViewModel;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import com.lanmelor.templet.util.LMOperationInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LMEditNewActivity extends Hilt_LMEditNewActivity implements View.OnClickListener, OnDoubleClickListener,OnMultiViewChangedListener{

    private TemplateViewModel templateViewModel;

    private LinearLayout llEditEdit; //模版下编辑模式视图布局
    private ConstraintLayout clMainEdit;//template 编辑模式布局容器
    private TempletView templetView; //绘图空间
    private FrameLayout flContainer; //功能空间的容器布局
    private FrameLayout flGongNeng; //功能空间
    private LMEditTabAdapter lmEditTabAdapter; //功能空间模块的适配器

    private ItemView mCurrentView;  //当前正在编辑的视图

    // ---------------icon图标组件---start  --------------------------
    private IconListAdapter currentIconAdapter = null;
    private HashMap<Integer,IconListAdapter> iconAdapterMap = new HashMap<>();

    LmEditGnIconBinding iconBinding;
    // ---------------icon图标组件---end --------------------------


    //---------- 对齐或间距view ---start ----------------------------
    View duiQiView,jianJuView;
    //---------- 对齐或间距view ---end ----------------------------


 //---------- 文本样式 ---start ----------------------------
    View textYangShiView;
    // cbItalic 对应下划线控件, cbUnderline 对应斜体控件
    ImageCheckBox cbBold,cbUnderline,cbItalic;
    ImageRadioButton rbTextAlignLeft,rbTextAlignCenter,rbTextAlignRight;
    AttributeSlider letterAttribute,lineSpacingAttribute,textStyleAttributeSlider;
    //---------- 文本样式 ---end ----------------------------

    private int tableShowTabIndex = 1;//记录Table创建或编辑时 底部TAB选择对应的id [0:对齐或间距 1:表格 2:汉格 3:文本样式 4:字体 5:间距]


    /**
     * 图片编辑视图初始化
     */
    private void initPictureUi(){

        // The template edit layout is hidden and the element edit layout shown before the tabs are
        // filled, so only one of the two is ever visible.
        clMainEdit.setVisibility(View.GONE);
        llEditEdit.setVisibility(View.VISIBLE);

        flContainer.setVisibility(View.GONE); //隐藏功能空间的容器布局

        flGongNeng.setVisibility(View.VISIBLE); // 显示功能空间

        String[] pictureTabNames = new String[]{
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_shu_xing),
        };

        lmEditTabAdapter.setTabNames(pictureTabNames, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int position) {
                lmEditTabAdapter.setSelectIndex(position);
                switch (position){
                    case 0: //对齐或间距
                        changeGNView(() -> getDuiQiView());
                        break;
                    case 1: //属性
                        changeGNView(() -> getPictureView());
                        break;
                }
            }
        });

        // As in table mode, the highlighted tab and the panel shown must agree; here both point at
        // index 1.
        lmEditTabAdapter.setSelectIndex(1); //默认选中属性

        changeGNView(() -> getPictureView());

    }



    /**
     * 表格模式初始化ui
     */
    private void initTableUi(){
        clMainEdit.setVisibility(View.GONE);

        llEditEdit.setVisibility(View.VISIBLE);

        flContainer.setVisibility(View.GONE); //隐藏功能空间的容器布局

        flGongNeng.setVisibility(View.VISIBLE); // 显示功能空间

        String[] tableTabNames= new String[]{
                getString(R.string.edit_lm_dui_qi),
                getString(R.string.edit_lm_table),
                getString(R.string.edit_lm_text_hglg),
                getString(R.string.edit_lm_text_style),
                getString(R.string.edit_lm_zi_ti),
                getString(R.string.edit_lm_jian_ju),
        };

        lmEditTabAdapter.setTabNames(tableTabNames, new LmRecyclerViewOnItemClickListener() {
            @Override
            public void onClick(int position) {
                lmEditTabAdapter.setSelectIndex(position);

                // The case numbers must follow the order of tableTabNames. tableShowTabIndex
                // records the same index, using the mapping listed on the field.
                switch (position){
                    case 0: //对齐或间距
                        tableShowTabIndex = 0;
                        changeGNView(() -> getDuiQiView());
                        break;
                    case 1: //表格
                        tableShowTabIndex = 1;
                        changeGNView(()-> getTableGeShiView());
                        break;
                    case 2: //汉格
                        tableShowTabIndex = 2;
                        changeGNView(() -> getHGLGView());
                        break;

                    case 3: //文本样式
                        tableShowTabIndex = 3;
                        changeGNView(() -> getTextYangShiView());
                        break;
                    case 4: //字体
                        tableShowTabIndex = 4;
                        changeGNView(() -> getTextStyleView());
                        break;
                    case 5: //间距
                        tableShowTabIndex = 5;
                        changeGNView(() -> getJianJuView());
                        break;

                }
            }
        });

        // Highlighting the tab and showing its panel are two separate calls. Both must name the
        // same tab, and tableShowTabIndex starts at 1 to match.
        lmEditTabAdapter.setSelectIndex(1); //默认选中表格

        changeGNView(()-> getTableGeShiView());

    }


    /**
     * 获取icon视图
     */
    private View getIconView(List<Category> categories){

        // The panel is inflated once and then reused. The categories argument only takes effect on
        // the first call; later calls ignore it.
        if (iconBinding == null){
            iconBinding = LmEditGnIconBinding.inflate(LayoutInflater.from(this),null,false);

            //初始化列表尺寸
            GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
            iconBinding.rvContent.setLayoutManager(linearLayoutManager);

            Map<Integer,Category> map = new HashMap<>();
            //初始化类目
            initIconTopic(iconBinding.rgTopic,map,categories);


            // Choosing the recent button returns before the adapter is swapped, so the list keeps
            // showing the previous category's adapter.
            RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (group, checkedId) -> {
                if (checkedId == R.id.rb_recent){ //(最近使用)
                    return;
                }

                // 切换到对应类目下的adapter
                currentIconAdapter = iconAdapterMap.get(checkedId);
                iconBinding.rvContent.setAdapter(currentIconAdapter);

                //获取类目
                Category category = map.get(checkedId);
                // If no category is mapped to the checked id, the adapter still switches, but no
                // icon request is sent.
                if (category != null){
                    int id = category.getId();

                    templateViewModel.sendIconRequest(new IconRequest(1,30,id,""));
                }
            };
            iconBinding.rgTopic.setOnCheckedChangeListener(onCheckedChangeListener);

        }

        return iconBinding.getRoot();
    }


    /**
     * Icon图标初始化类目
     */
    private void initIconTopic(RadioGroup rgTopic,Map<Integer,Category> map,List<Category> categories){
        for (Category category:categories){
            RadioButton radioButton = new RadioButton(this);
            // generateViewId gives each dynamically added button a unique id. The same id is then
            // used as the key in both maps, which is what the checked-change listener relies on.
            int id = View.generateViewId();
            map.put(id,category);

            radioButton.setId(id);
            radioButton.setPadding(SizeUtils.dp2px(12.0f),SizeUtils.dp2px(3.0f),SizeUtils.dp2px(12.0f),SizeUtils.dp2px(3.0f));
            radioButton.setBackground(AppCompatResources.getDrawable(this,R.drawable.lm_selector_icon_title));
            radioButton.setTextColor(AppCompatResources.getColorStateList(this,R.color.selector_e52713_666666_check));
            radioButton.setButtonDrawable(null);
            radioButton.setText(category.getName());

            rgTopic.addView(radioButton);

            IconListAdapter iconListAdapter = new IconListAdapter(data -> {
                // 显示加载进度框
                showMPdDialog();

                // Every icon download is passed this same file name, whichever icon was tapped.
                String fileName = "logo";
                String url = data.getPicture();
                DownloadImgUtils.downloadImageByNet(this, fileName, url, new FileDownByNetCallback() {
                    @Override
                    public void success(String filePath) {
                        Log.d("edit-test","图片下载成功");
                        //通知进行logo图片的加载
                        templetView.addLogoItemFromNetwork(filePath,data.getPicture(),false);
                        // 关闭加载进度框的显示
                        dismissMPdDialog();
                    }
                    @Override
                    public void failed() {
                        Log.d("edit-test","图片下载失败");
                    }
                });
                // The click callback must return a value; it returns null because the result is
                // not used.
                return null;
            });
            iconAdapterMap.put(id,iconListAdapter);
        }
    }



    private View getDuiQiView(){
        if (duiQiView == null){
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // For single selection, the item captured here before the move is compared
                    // with the item afterwards. If cItem is null, nothing is reported to
                    // modifyItemView.
                    Item cItem = getCurrItem();

                    // Old states are snapshotted before any translate or sort runs, and only for
                    // multi-selection. Moving this after the switch would record already-moved
                    // positions as the old state.
                    ArrayList<LMOperationInfo> oldInfos = new ArrayList<>();
                    if (!templetView.isSingleSelection()) {
                        ArrayList<ItemView> mSelectItems = templetView.getmSelectItems();
                        for (ItemView itemView : mSelectItems) {
                            LMOperationInfo info = new LMOperationInfo(itemView, itemView.copyToOld());
                            oldInfos.add(info);
                        }
                    }

                    //不管是单选还是多选的都需要进行下列操作
                    switch (v.getId()) {

                        case R.id.bt_move_shang:
                            templetView.translate(2);
                            break;
                        case R.id.bt_move_xia:
                            templetView.translate(3);

                            break;
                        case R.id.bt_move_zuo:
                            templetView.translate(0);

                            break;
                        case R.id.bt_move_you:
                            templetView.translate(1);

                            break;
                        case R.id.iv_v_ju_zh:
                            templetView.sort(2);

                            break;
                        case R.id.iv_h_ju_zh:
                            templetView.sort(3);

                            break;
                        case R.id.iv_shang_dui_qi:
                            templetView.sort(4);

                            break;
                        case R.id.iv_xia_dui_qi:
                            templetView.sort(5);

                            break;
                        case R.id.iv_zuo_dui_qi:
                            templetView.sort(0);

                            break;
                        case R.id.iv_you_dui_qi:
                            templetView.sort(1);

                            break;
                    }

                    if (templetView.isSingleSelection()) {
                        if (cItem != null) {
                            // Items are compared through toString. modifyItemView is called only
                            // when the move or alignment actually changed something, so a no-op
                            // click records nothing.
                            if (!cItem.toString().equals(mCurrentView.getmItem().toString())) {
                                templetView.modifyItemView(mCurrentView, cItem);
                            }
                        }
                    }else {
                        // initNewItem runs after the operation so each info pairs the pre-move
                        // copy with the post-move state. Calling it before the switch would make
                        // old and new identical.
                        for (LMOperationInfo info : oldInfos) {
                            info.initNewItem();

                        }
                        templetView.modifyItemView(oldInfos);
                    }
                }

            };
            duiQiView = LmCreateBaseViewUtil.createDuiQiView(this, onClickListener);

        }


        return duiQiView;
    }

    private View getTextYangShiView(){
        if (textYangShiView == null){
            textYangShiView = LmCreateTextViewUtil.createTextStyle(this, new LmCreateTextViewUtil.TextStyleListener() {
                @Override
                public void boldCheckChange(boolean isChecked) {
                    // Style changes apply only to text, table, serial-number-like and time items.
                    // For any other current item the toggle is ignored.
                    if (!isTextYangShi() && !isTable() && !isLiuShuiHao() && !isTime()) return;

                    // In table mode the flag is written to every selected cell. With an empty
                    // selection no cell changes, but the view is still refreshed.
                    if (isTable()){
                        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                        if (selectTableItem.size() > 0){
                            for (TableItem tableItem:selectTableItem){
                                tableItem.B = isChecked;
                            }
                        }
                    }else {
                        mCurrentView.mItem.text.B = isChecked;
                    }
                    templetView.updateItemView();
                }

                @Override
                public void italicCheckChange(boolean isChecked) {
                    if (!isTextYangShi() && !isTable() && !isLiuShuiHao() && !isTime()) return;

                    if (isTable()){
                        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                        if (selectTableItem.size() > 0){
                            for (TableItem tableItem:selectTableItem){
                                tableItem.I = isChecked;
                            }
                        }
                    }else {
                        mCurrentView.mItem.text.I = isChecked;
                    }
                    templetView.updateItemView();
                }

                @Override
                public void underlineCheckChange(boolean isChecked) {
                    if (!isTextYangShi() && !isTable() && !isLiuShuiHao() && !isTime()) return;
                    if (isTable()){
                        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                        if (selectTableItem.size() > 0){
                            for (TableItem tableItem:selectTableItem){
                                tableItem.U = isChecked;
                            }
                        }
                    }else {
                        mCurrentView.mItem.text.U = isChecked;
                    }
                    templetView.updateItemView();
                }

                @Override
                public void alignLeft() { //left
                    if (!isTextYangShi() && !isTable() && !isLiuShuiHao() && !isTime()) return;
                    if (isTable()){
                        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                        for (TableItem tableItem:selectTableItem){
                            tableItem.sort = 0;
                        }
                    }else {
                        mCurrentView.mItem.text.sort = 0;
                    }
                    templetView.updateItemView();

                }

                @Override
                public void alignCenter() { //center
                    if (!isTextYangShi() && !isTable() && !isLiuShuiHao() && !isTime()) return;

                    if (isTable()){
                        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                        for (TableItem tableItem:selectTableItem){
                            tableItem.sort = 1;
                        }
                    }else {
                        mCurrentView.mItem.text.sort = 1;
                    }

                    templetView.updateItemView();
                }

                @Override
                public void alignRight() { //right
                    if (!isTextYangShi() && !isTable() && !isLiuShuiHao() && !isTime()) return;

                    if (isTable()){
                        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                        for (TableItem tableItem:selectTableItem){
                            tableItem.sort = 2;
                        }
                    }else {
                        mCurrentView.mItem.text.sort = 2;
                    }
                    templetView.updateItemView();
                }
            }, new Slider.OnChangeListener() {
                @Override
                public void onValueChange(Slider slider, float value, boolean fromUser) {

                    if (!isTextYangShi() && !isTable() && !isLiuShuiHao() && !isTime()) return;
                    if (isTable()){
                        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                        for (TableItem tableItem:selectTableItem){
                            // The slider value is truncated to an int and used as an index into
                            // ziTiSizeReal. The slider must produce whole steps within that
                            // array's bounds, or this throws.
                            tableItem.size = LmCreateTextViewUtil.ziTiSizeReal[(int) value];
                        }
                    }else {
                        mCurrentView.mItem.text.size = LmCreateTextViewUtil.ziTiSizeReal[(int) value];
                    }
                    templetView.updateItemView();
                }
            });


            cbBold = (ImageCheckBox) textYangShiView.findViewById(R.id.cb_text_bold);
            // These two lookups are deliberately crossed. cbItalic holds the cb_text_underline
            // control and cbUnderline holds cb_text_italic. The crossed setChecked calls in
            // initTextStyeValue depend on this, so change both places together or neither.
            cbItalic = (ImageCheckBox) textYangShiView.findViewById(R.id.cb_text_underline);
            cbUnderline = (ImageCheckBox) textYangShiView.findViewById(R.id.cb_text_italic);
            rbTextAlignLeft = (ImageRadioButton) textYangShiView.findViewById(R.id.rb_text_align_left);
            rbTextAlignCenter = (ImageRadioButton) textYangShiView.findViewById(R.id.rb_text_align_center);
            rbTextAlignRight = (ImageRadioButton) textYangShiView.findViewById(R.id.rb_text_align_right);
            textStyleAttributeSlider = (AttributeSlider) textYangShiView.findViewById(R.id.attribute_slider);

        }

        // This runs on every call, not only on first creation. That way the reused panel reflects
        // whichever item or cells are current when the tab is shown.
        initTextStyeValue();

        return textYangShiView;
    }

    private void initTextStyeValue(){
        if (textYangShiView == null) return;
        if (isTextYangShi() || isTable() || isLiuShuiHao() || isTime()){
            boolean bold = false;
            boolean italic = false;
            boolean underline = false;
            int sort = 0;
            if (isTable()){
                ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
                int size = selectTableItem.size();
                if (size > 0){
                    TableItem tableItem = selectTableItem.get(0);
                    bold = tableItem.B;
                    italic = tableItem.I;
                    underline = tableItem.U;
                    sort = tableItem.sort;
                    // Only the first selected cell drives the displayed state. With several cells
                    // selected and mixed styles, the controls show the first one's values.
                    textStyleAttributeSlider.setSliderValue(LmCreateTextViewUtil.getIndexBySize(tableItem.size));
                }else {
                    // With no cell selected, the size slider is reset to index 4. The check boxes
                    // stay unchecked and sort stays 0, so the left-align button gets checked.
                    textStyleAttributeSlider.setSliderValue(4.0f);
                }
            }else {
                bold = mCurrentView.mItem.text.B;
                italic = mCurrentView.mItem.text.I;
                underline = mCurrentView.mItem.text.U;
                sort = mCurrentView.mItem.text.sort;

                textStyleAttributeSlider.setSliderValue(LmCreateTextViewUtil.getIndexBySize(mCurrentView.mItem.text.size));
            }

            cbBold.setChecked(bold);
            // cbItalic gets the underline flag and cbUnderline gets the italic flag, matching the
            // crossed findViewById bindings. Each control therefore shows the state of its own
            // resource id.
            cbItalic.setChecked(underline);
            cbUnderline.setChecked(italic);

            // A sort value outside 0 to 2 leaves the alignment buttons in whatever state they had
            // before.
            switch (sort){
                case 0:
                    rbTextAlignLeft.setChecked(true);
                    break;
                case 1:
                    rbTextAlignCenter.setChecked(true);
                    break;
                case 2:
                    rbTextAlignRight.setChecked(true);
                    break;
                default:
                    break;
            }

        }
    }

    private void initTableZiJuUI(){
        // The sliders exist only after the spacing panel has been built, so nothing is synced
        // before that.
        if (jianJuView == null) return;

        // This assumes the current view is a TableItemView. Only the first selected cell's spacing
        // and hang are shown, truncated to int for the slider.
        ArrayList<TableItem> selectTableItem = ((TableItemView) mCurrentView).getSelectTableItem();
        if (selectTableItem.size() > 0){
            TableItem tableItem = selectTableItem.get(0);

            int spaceIndex = (int) tableItem.spacing;
            int rowIndex = (int) tableItem.hang;

            letterAttribute.setSliderValue(spaceIndex);
            lineSpacingAttribute.setSliderValue(rowIndex);

        }else {
            // With no cell selected, both spacing sliders fall back to 0.
            letterAttribute.setSliderValue(0f);
            lineSpacingAttribute.setSliderValue(0);
        }


    }
}
