/*
 * Lets the user pick a category to file a template under, either by tapping one of four top-level
 * tiles or by typing into a search box that lists matching second- and third-level categories from
 * DBHelper. The template id arrives as an intent extra and is forwarded, with the chosen category,
 * to TempletUploadSecondActivity, which is started with request code 0. Typing triggers
 * afterTextChanged, which calls search and then showDropView to refill the result list; tapping a
 * result calls handleItemClick. When the next screen returns RESULT_OK, this screen closes too.
 */
package com.zaltalor.label.main.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.DBHelper;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.bean.CategoryItemBean;
import com.zaltalor.label.main.view.adapter.HomeModuleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 【模板管理】添加到庫房选择分类页面
 */
public class TempletUploadMainActivity extends SuperActivity implements HomeModuleAdapter.OnItemClickListener, View.OnClickListener {

    private RecyclerView mMainList;
    private HomeModuleAdapter mAdapter;
    /**
     * Backing list passed to MohuAdapter when it is built; a CopyOnWriteArrayList can be iterated
     * while it changes without throwing ConcurrentModificationException.
     */
    private List<UploadMohuSearchItem> searchItems = new CopyOnWriteArrayList<>();
    private MohuAdapter mohuAdapter;
    /**
     * 取消按钮
     */
    private LinearLayout mCancelBtn;
    /**
     * Template id read from the "templet_id" extra and forwarded under the key "templetId"; -1 is
     * the default when the extra is missing, and initView closes the screen in that case.
     */
    private long templetId;
    /**
     * 搜索框
     */
    private EditText mSearchText;
    /**
     * 清空按钮
     */
    private ImageButton mClearBtn;
    /**
     * 搜索结果
     */
    private RecyclerView mMohuResult;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_templet_upload_main);

        this.templetId = getIntent().getLongExtra("templet_id", -1);
        // Returning here skips every view lookup below, so none of these view fields are assigned
        // when the template id is missing.
        if (templetId == -1) {
            finish();
            return;
        }

        mMainList = findViewById(R.id.upload_main_list_rv);
        mSearchText = findViewById(R.id.upload_main_search);
        mCancelBtn = findViewById(R.id.upload_main_cancel_btn);
        mClearBtn = findViewById(R.id.upload_main_clear);
        mMohuResult = findViewById(R.id.upload_main_mohu_result_rv);
    }

    @Override
    protected void initData() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mMainList.setLayoutManager(manager);

        // The icons and titles are paired by index, so adding a category means adding to both
        // lists at the same position. The clicked position reaches onItemClick and is forwarded as
        // topId.
        List<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.icon_living);
        icons.add(R.drawable.icon_commercial);
        icons.add(R.drawable.icon_enterprise);
        icons.add(R.drawable.icon_fun);

        List<Integer> titles = new ArrayList<>();
        titles.add(R.string.label_living);
        titles.add(R.string.banner_commercial);
        titles.add(R.string.banner_office);
        titles.add(R.string.banner_fun);

        mAdapter = new HomeModuleAdapter(this, icons, titles);
        mMainList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        mCancelBtn.setOnClickListener(this);

        //初始化搜索结果适配器
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        mMohuResult = this.findViewById(R.id.upload_main_mohu_result_rv);
        mMohuResult.setLayoutManager(manager1);
        mohuAdapter = new MohuAdapter(this, searchItems, R.layout.home_mohucx_item);
        mMohuResult.setAdapter(mohuAdapter);
    }

    @Override
    protected void initEvent() {
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Empty text hides the result list and the clear button instead of running a
                // search with nothing to match.
                if (content != null && !"".equals(content)) {
                    List<UploadMohuSearchItem> searchList = search(content);

                    //查询模糊数据并设置
                    showDropView(searchList, true);
                }
                else {
                    showDropView(null, false);
                }
            }
        });

        mClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which already hides the result list
                // and the clear button through showDropView(null, false).
                mSearchText.setText("");
                mClearBtn.setVisibility(View.GONE);
            }
        });
    }

    //模糊查询匹配分类
    private List<UploadMohuSearchItem> search(String content) {
        // Builds the results in two passes over the top-level labels: first the second-level
        // labels that match content, then the third-level ones. All two-level paths therefore come
        // before any three-level path. In both passes topId is the top label's position in
        // topLabels, not its database id. For example, with topLabels [A, B], a match C under B
        // gives "B>C", topId 1, C's id as secondId and thirdId left at -1.
        List<UploadMohuSearchItem> results = new CopyOnWriteArrayList<>();

        //通过content去查询每一个一级标题
        List<CategoryItemBean> topLabels = DBHelper.getInstance().queryTopLabel();
        // Each counter advances once per top label, including labels with no matches, so it always
        // equals the position in the loop.
        int firstTopIndex = 0;
        int topIndex = 0;
        for (CategoryItemBean tTopLabel : topLabels) {
            int id = tTopLabel.getId();
            List<CategoryItemBean> subLabels = DBHelper.getInstance().querySubLabel(id, content);
            if(subLabels != null && subLabels.size() > 0) {
                for (CategoryItemBean subLabel : subLabels) {
                    UploadMohuSearchItem item = new UploadMohuSearchItem();
                    item.conent = tTopLabel.getName() + ">" + subLabel.getName();
                    item.topId = firstTopIndex;
                    item.secondId = subLabel.getId();
                    results.add(item);
                }
            }
            firstTopIndex++;
        }

        for (CategoryItemBean tTopLabel : topLabels) {
            int id = tTopLabel.getId();
            // An empty filter fetches every second-level label, whose children are then matched
            // against content. Each keystroke therefore runs one query per top label in the first
            // pass, plus one per top label and one per second-level label here.
            List<CategoryItemBean> subLabels = DBHelper.getInstance().querySubLabel(id, "");
            if(subLabels != null && subLabels.size() > 0) {
                for (CategoryItemBean subLabel : subLabels) {
                    List<CategoryItemBean> thirdLabels = DBHelper.getInstance().querySubLabel(subLabel.getId(), content);
                    for (CategoryItemBean thirdLabel : thirdLabels) {
                        UploadMohuSearchItem item = new UploadMohuSearchItem();
                        item.conent = tTopLabel.getName() + ">" + subLabel.getName() + ">" + thirdLabel.getName();
                        item.topId = topIndex;
                        item.secondId = subLabel.getId();
                        item.thirdId = thirdLabel.getId();
                        results.add(item);
                    }
                }
            }
            topIndex++;
        }

        return results;
    }

    /**
     * When show is true, both views are made visible and the adapter's contents are replaced with
     * items. When show is false, they are hidden but the adapter keeps its last results, and items
     * is not read, so it may be null.
     */
    private void showDropView(List<UploadMohuSearchItem> items, boolean show) {
        if(show) {
            if(mMohuResult.getVisibility() == View.GONE) {
                mMohuResult.setVisibility(View.VISIBLE);
            }
            if(mClearBtn.getVisibility() == View.GONE) {
                mClearBtn.setVisibility(View.VISIBLE);
            }

            mohuAdapter.clear();
            mohuAdapter.addAll(items);
        }
        else {
            if(mMohuResult.getVisibility() == View.VISIBLE) {
                mMohuResult.setVisibility(View.GONE);
            }
            if(mClearBtn.getVisibility() == View.VISIBLE) {
                mClearBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * item点击数据
     */
    class UploadMohuSearchItem {
        /**
         * Display path such as "Top>Sub>Third", shown in the list and also sent as the "path"
         * extra.
         */
        public String conent;
        /**
         * Position of the top label in the queried list, not its database id.
         */
        public int topId;
        /**
         * -1 means that level was not chosen; second-level matches keep thirdId at -1.
         */
        public int secondId = -1;
        public int thirdId = -1;
        public long templetId;
    }

    class MohuAdapter extends SuperAdapter<UploadMohuSearchItem> {

        public MohuAdapter(Context context, List<UploadMohuSearchItem> items, int layoutResId) {
            super(context, items, layoutResId);
        }

        @Override
        public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, UploadMohuSearchItem item) {
            holder.setText(R.id.mohu_result_text, item.conent);
            // The listener is set on each bind, so a recycled row always reports the item
            // currently bound to it.
            holder.setOnClickListener(R.id.mohu_result_text, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleItemClick(item);
                }
            });
        }

    }

    /**
     * Sends the full chosen path and the template id; request code 0 ties the reply back to
     * onActivityResult.
     */
    private void handleItemClick(UploadMohuSearchItem item) {
        Intent intent = new Intent(this, TempletUploadSecondActivity.class);
        intent.putExtra("topId", item.topId);
        intent.putExtra("secondId", item.secondId);
        intent.putExtra("thirdId", item.thirdId);
        intent.putExtra("path", item.conent);
        intent.putExtra("templetId", templetId);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onItemClick(int position) {
        startSecondaryListActivity(position);
    }

    /**
     * A tile tap puts only topId and the template id into the intent; unlike handleItemClick, it
     * sends no secondId, thirdId or path.
     */
    private void startSecondaryListActivity(int topId) {
        Intent intent = new Intent(this, TempletUploadSecondActivity.class);
        intent.putExtra("topId", topId);
        intent.putExtra("templetId", templetId);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.upload_main_cancel_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK for request 0 closes this screen as well, so a completed step returns past
        // both screens; any other result leaves the user here to choose again.
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == 0) {
                finish();
            }
        }
    }

}
