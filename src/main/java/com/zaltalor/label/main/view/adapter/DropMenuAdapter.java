/*
 * Supplies a three-tab drop-down filter menu. Tab 0 lists device types loaded from the database,
 * tab 1 is a two-level category list headed by a catch-all entry, and tab 2 lists fixed paper-size
 * ranges. Each item click writes its selection into the shared FilterUrl singleton and then calls
 * onFilterDone. That method reports the category id, device id and size range currently held
 * there, so a choice made in one tab is sent together with the earlier choices from the other
 * tabs. The tab count and titles come from the array given to the constructor.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;
import com.baiiu.filter.typeview.DoubleListView;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.util.CommonUtil;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.DBHelper;
import com.zaltalor.label.main.bean.CategoryItemBean;
import com.zaltalor.label.main.bean.LMDeviceTypeBean;
import com.zaltalor.label.main.view.bean.FilterUrl;

import java.util.ArrayList;
import java.util.List;

public class DropMenuAdapter implements MenuAdapter {

    /**
     * One title per tab, and getMenuCount returns its length. getMenuTitle indexes it directly, so
     * a position beyond its length throws ArrayIndexOutOfBoundsException.
     */
    private String[] titles;
    private final Context mContext;

    /**
     * May be null; onFilterDone checks for that before reporting.
     */
    private OnFilterDoneListener onFilterDoneListener;

    public DropMenuAdapter(Context context, String[] titles, final OnFilterDoneListener onFilterDoneListener) {
        this.mContext = context;
        this.titles = titles;
        this.onFilterDoneListener = onFilterDoneListener;
    }

    @Override
    public int getMenuCount() {
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Position 3 gets no bottom margin. Every other position gets 140 dp, converted to pixels
        // by UIUtil.dp.
        if (position == 3) {
            return 0;
        }

        return UIUtil.dp(mContext, 140);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // The existing child at this index is returned only for positions other than 0, 1 and 2.
        // Those three always get a newly built view.
        View view = parentContainer.getChildAt(position);
        switch (position) {
            case 0: { // 打印机
                view = createSingleListView();
                break;
            }
            case 1: { // 分类
                view = createDoubleListView();
                break;
            }
            case 2: { // 纸张尺寸
                view = createSingleListRightView();
                break;
            }
        }
        return view;
    }

    private View createSingleListView() {
        // Device types are read from the database each time this view is built, and the whole list
        // is handed to DropDeviceAdapter.
        final List<LMDeviceTypeBean> tabList = DBHelper.getInstance().queryAll(LMDeviceTypeBean.class);

        SingleListView<LMDeviceTypeBean> singleListView = new SingleListView<LMDeviceTypeBean>(mContext)
                .adapter(new DropDeviceAdapter(tabList, mContext))
                .onItemClick(new OnFilterItemClickListener<LMDeviceTypeBean>() {
                    @Override
                    public void onItemClick(LMDeviceTypeBean item) {
                        // The device name is stored both as the list selection and as the tab
                        // title. The device id is the value onFilterDone reports.
                        FilterUrl.instance().singleListPosition = item.getName();
                        FilterUrl.instance().position = 0;
                        FilterUrl.instance().positionTitle = item.getName();
                        FilterUrl.instance().selectDeviceId = item.getId();
                        onFilterDone(0);
                    }
                });
        return singleListView;
    }

    private View createDoubleListView() {
        // Both columns start with null data, which setLeftList and setRightList fill further down.
        // Left rows get 44 dp of left padding; right rows get 30 dp and a white background.
        DoubleListView<CategoryItemBean, CategoryItemBean> doubleListView = new DoubleListView<CategoryItemBean, CategoryItemBean>(mContext)
                .leftAdapter(new SimpleTextAdapter<CategoryItemBean>(null, mContext) {

                    @Override
                    public String provideText(CategoryItemBean cateGoryItemBean) {
                        return cateGoryItemBean.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(UIUtil.dp(mContext, 44),
                                UIUtil.dp(mContext, 15), 0, UIUtil.dp(mContext, 15));
                    }
                })
                .rightAdapter(new SimpleTextAdapter<CategoryItemBean>(null, mContext) {
                    @Override
                    public String provideText(CategoryItemBean cateGoryItemBean) {
                        return cateGoryItemBean.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(UIUtil.dp(mContext, 30),
                                UIUtil.dp(mContext, 15), 0, UIUtil.dp(mContext, 15));
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                })
                .onLeftItemClickListener(new DoubleListView.OnLeftItemClickListener<CategoryItemBean, CategoryItemBean>() {
                    @Override
                    public List<CategoryItemBean> provideRightList(CategoryItemBean item, int position) {
                        List<CategoryItemBean> child = item.getChildren();

                        // A left entry with no children is a final choice, so it is recorded and
                        // reported at once, and its empty child list is still returned for the
                        // right column. Setting doubleListRight to an empty string drops any
                        // sub-category name stored by an earlier right-column pick.
                        if (CommonUtil.isEmpty(child)) {
                            FilterUrl.instance().doubleListLeft = item.getName();
                            FilterUrl.instance().doubleListRight = "";
                            FilterUrl.instance().selectCategoryId = item.getId();
                            FilterUrl.instance().position = 1;
                            FilterUrl.instance().positionTitle = item.getName();

                            onFilterDone(1);
                        }

                        return child;
                    }
                })
                .onRightItemClickListener(new DoubleListView.OnRightItemClickListener<CategoryItemBean, CategoryItemBean>() {
                    @Override
                    public void onRightItemClick(CategoryItemBean cateGroryItemBeanLValue, CategoryItemBean cateGroryItemBean) {
                        // A right-column pick stores both names, but the category id recorded and
                        // reported is the child's, not the parent's.
                        FilterUrl.instance().doubleListLeft = cateGroryItemBeanLValue.getName();
                        FilterUrl.instance().doubleListRight = cateGroryItemBean.getName();
                        FilterUrl.instance().selectCategoryId = cateGroryItemBean.getId();
                        FilterUrl.instance().position = 1;
                        FilterUrl.instance().positionTitle = cateGroryItemBean.getName();

                        onFilterDone(1);
                    }
                });
        List<CategoryItemBean> tabList = DBHelper.getInstance().queryTopLabel();
        // A synthetic first entry with id 0 and level 1 is placed ahead of the top-level
        // categories from queryTopLabel. It is preselected at index 0, and the right column starts
        // with its children with no row selected (-1).
        CategoryItemBean cateGoryItemBeanLValue = new CategoryItemBean();
        cateGoryItemBeanLValue.setId(0);
        cateGoryItemBeanLValue.setName("所有");
        cateGoryItemBeanLValue.setLevel(1);
        List<CategoryItemBean> citySimples = new ArrayList<CategoryItemBean>();
        citySimples.add(cateGoryItemBeanLValue);
        citySimples.addAll(tabList);
        if (citySimples.size() > 0) {
            doubleListView.setLeftList(citySimples, 0);
            doubleListView.setRightList(citySimples.get(0).getChildren(), -1);
            doubleListView.getLeftListView().setBackgroundColor(mContext.getResources().getColor(R.color.b_c_fafafa));
        }
        return doubleListView;
    }

    private View createSingleListRightView() {
        SingleListView<String> singleListRightView = new SingleListView<String>(mContext)
                .adapter(new SimpleTextAdapter<String>(null, mContext) {

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }

                    @Override
                    public String provideText(String s) {
                        return s;
                    }
                })
                .onItemClick(new OnFilterItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item) {
                        FilterUrl.instance().singleListRightPosition = item;
                        FilterUrl.instance().position = 2;
                        FilterUrl.instance().positionTitle = item;
                        // Range labels are split on the dash into integer bounds; for example,
                        // "31-40" gives from 31 and to 40. The first entry has no dash, so both
                        // bounds become -1.
                        if (item.contains("-")) {
                            String[] size = item.split("-");
                            FilterUrl.instance().selectSizeFrom = Integer.parseInt(size[0]);
                            FilterUrl.instance().selectSizeTo = Integer.parseInt(size[1]);
                        } else {
                            FilterUrl.instance().selectSizeFrom = -1;
                            FilterUrl.instance().selectSizeTo = -1;
                        }
                        onFilterDone(2);
                    }
                });
        List<String> tabList = new ArrayList<String>();
        tabList.add("所有");
        tabList.add("1-30");
        tabList.add("31-40");
        tabList.add("41-50");
        tabList.add("51-60");
        tabList.add("61-70");
        tabList.add("71-80");
        tabList.add("81-90");
        tabList.add("91-100");
        tabList.add("101-200");
        // -1 leaves no row preselected.
        singleListRightView.setList(tabList, -1);
        return singleListRightView;
    }

    private void onFilterDone(int position) {
        if (onFilterDoneListener != null) {
            // The second argument is always an empty string. The other values are read from
            // FilterUrl at call time, so they include the selections made so far in every tab.
            onFilterDoneListener.onFilterDone(position, "", FilterUrl.instance().selectCategoryId, FilterUrl.instance().selectDeviceId
                    , FilterUrl.instance().selectSizeFrom, FilterUrl.instance().selectSizeTo);
        }
    }

}
