/*
 * Shows a paged list of label templates with a category side menu and size-range filter chips.
 * Tapping a template converts it, adds text items and a barcode when scan data was passed in, and
 * opens the template editor. Every menu, filter or machine change assigns a new templateRequest,
 * whose setter makes the view model send it. The view model's templateFlow then feeds the paging
 * adapter, while categoriesFlow fills the side menu after the locally stored top labels. initView
 * must assign flSize and sideMenu before building the chips and setting the menu listener.
 */
package com.zaltalor.label.main.view.fragment

import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.gardevio.common.utils.SizeUtils
import com.zaltalor.label.R
import com.zaltalor.label.common.utils.DBHelper
import com.zaltalor.label.main.bean.BarCodeScanInfoBean
import com.zaltalor.label.main.bean.CategoriesResponse
import com.zaltalor.label.main.bean.CategoryRequest
import com.zaltalor.label.main.bean.CategoryType
import com.zaltalor.label.main.util.CommonHelper
import com.zaltalor.label.main.view.activity.TemplateInfoActivity
import com.zaltalor.label.main.view.activity.TemplateSearchActivity
import com.zaltalor.label.main.view.adapter.TemplateAdapterPage
import com.zaltalor.label.main.view.decoration.PaddingItemDecoration
import com.zaltalor.label.main.view.widget.SideMenuView
import com.zaltalor.label.main.view.widget.TopItem
import com.zaltalor.label.main.viewmodel.TemplateRequest
import com.zaltalor.label.main.viewmodel.TemplateRequestType
import com.zaltalor.label.main.viewmodel.TemplateViewModel
import com.zaltalor.label.main.viewmodel.UIStatus
import com.lanmelor.templet.core.ItemDB
import com.lanmelor.templet.ios.IOSBarcodeOne
import com.lanmelor.templet.util.IOSUtil
import com.lanmelor.templet.util.TempletUtil
import java.net.UnknownHostException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

class TemplateFragment : SuperFragment() {

    private lateinit var flSize: FlexboxLayout
    lateinit var sideMenu: SideMenuView
    /**
     * Click handler for a template item. If the conversion returns null, the tap does nothing;
     * otherwise the converted template always gets the item's picture path and device ids.
     */
    val adapter: TemplateAdapterPage = TemplateAdapterPage {
        // 点击打开编辑模板页面
        CommonHelper.convertToIOSTemplet(it)?.let { templet ->
            templet.networkPicPath = it.picturePath
            // Scan data exists only when the fragment was built through createInstance. Without
            // it, the template opens with no added text items or barcode.
            arguments?.let { bundle ->
                bundle.getParcelable<BarCodeScanInfoBean>(PARAM_DATA)?.let { scanBean ->
                    TempletUtil.createTextItem(scanBean.name, templet)
                    TempletUtil.createTextItem(scanBean.discountPrice, templet)
                    TempletUtil.createTextItem(scanBean.level, templet)
                    TempletUtil.createTextItem(scanBean.place, templet)
                    TempletUtil.createTextItem(scanBean.spec, templet)
                    TempletUtil.createTextItem(scanBean.unit, templet)
                    TempletUtil.createTextItem(scanBean.price, templet)

                    // 添加条形码
                    val tt = IOSBarcodeOne()
                    // The barcode's position, size, angle, types, style and font size are fixed
                    // here; only its text comes from the scanned barcode.
                    tt.x = 2f
                    tt.y = 10f
                    tt.width = 32f
                    tt.height = 5.5f
                    tt.angle = 0
                    tt.viewType = 2
                    tt.encodingType = 5
                    tt.lbText = scanBean.barcode
                    tt.style = 2
                    tt.lbFontSize = 5f // 文字大小

                    val itemDB = ItemDB()
                    // Fills itemDB from the barcode using the template's label width and height.
                    // It is then appended after the text items, so it comes last in the item list.
                    IOSUtil.converToOneCode(
                        itemDB,
                        tt,
                        templet.labelWidth, templet.labelHeight
                    )
                    templet.itemList.add(itemDB)
                }
            }
            // Applied whether or not scan data was present.
            templet.setDeviceId(it.deviceIdList)
            startActivity(
                TemplateInfoActivity.createIntent(
                    requireContext(),
                    "REMOTE",
                    templet
                )
            )
        }
    }

    companion object {
        const val TAG = "TemplateFragment"
        private const val PARAM_SHOW_FILTER = "PARAM_SHOW_FILTER"
        /**
         * The key's value differs from the constant's name, so both writer and reader must use
         * this constant.
         */
        const val PARAM_DATA = "PARAM_SCAN"
        /**
         * Bundles the scan bean and the filter-visibility flag; initView and the adapter's click
         * handler read them back.
         */
        fun createInstance(data: BarCodeScanInfoBean, isShowFilter: Boolean): TemplateFragment {
            val fragment = TemplateFragment()
            fragment.arguments = bundleOf(
                PARAM_DATA to data,
                PARAM_SHOW_FILTER to isShowFilter
            )
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so request and category state last only as long as the fragment
     * does.
     */
    internal val vm: TemplateViewModel by viewModels()

    /**
     * 设备ID
     */
    var machineId: Int? = null
        set(value) {
            field = value
            // Each assignment, even of the same value, goes through templateRequest's setter and
            // so sends a new request.
            templateRequest = templateRequest.copy(machineId = value)
        }

    /**
     * 尺寸筛选列表
     */
    private val filterSizeList: List<FilterSize> = listOf(
        FilterSize(fromSize = 1, toSize = 30),
        FilterSize(fromSize = 31, toSize = 40),
        FilterSize(fromSize = 41, toSize = 50),
        FilterSize(fromSize = 51, toSize = 60),
        FilterSize(fromSize = 61, toSize = 70),
        FilterSize(fromSize = 71, toSize = 80),
        FilterSize(fromSize = 81, toSize = 90),
        FilterSize(fromSize = 91, toSize = 120),
    )

    /**
     * 当前筛选的尺寸选项
     */
    private val currentSelectedSize: MutableSet<FilterSize> = mutableSetOf()

    /**
     * 当前请求
     */
    private var templateRequest = TemplateRequest(
        type = TemplateRequestType.Market.Common,
        page = 0,
        size = 30
    )
        set(value) {
            field = value
            // Every assignment launches its own coroutine, so quick successive changes each send a
            // request.
            lifecycleScope.launch {
                vm.sendRequest(value)
            }
        }

    override fun attachLayoutRes(): Int = R.layout.fragment_template

    /**
     * Needs flSize already assigned, which is why initView calls this only after looking it up.
     */
    private fun initFilterSize() {
        filterSizeList.forEach { fs ->
            val chip = CheckBox(context).apply {
                // Removing the check mark leaves the size selector background as the only sign of
                // the checked state.
                setButtonDrawable(null)
                setPadding(
                    SizeUtils.dp2px(14f),
                    SizeUtils.dp2px(2f),
                    SizeUtils.dp2px(14f),
                    SizeUtils.dp2px(2f)
                )
                background = ContextCompat.getDrawable(context, R.drawable.lm_selector_template_size)
                setTextColor(
                    ContextCompat.getColorStateList(context, R.color.selector_switch)
                )
            }
            // For example, the second range reads "31-40".
            chip.text = "${fs.fromSize}-${fs.toSize}"
            chip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    currentSelectedSize.add(fs)
                } else {
                    currentSelectedSize.remove(fs)
                }
                Log.d("lgq-test", "filter $currentSelectedSize")
            }
            val params = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            flSize.addView(chip, params)
        }
    }

    override fun onCreateInit() {
    }

    override fun initView() {

        // A missing key in an existing bundle reads as false; only when arguments is null does the
        // filter default to visible.
        val show = arguments?.getBoolean(PARAM_SHOW_FILTER) ?: true
        findViewById(R.id.group_filter).visibility =
            if (show) View.VISIBLE else View.GONE

        // Local top labels become two-level TopItems; any deeper levels are dropped.
        val tTopLabels = DBHelper.getInstance().queryTopLabel()
        val topItems = tTopLabels
            .map { item ->
                TopItem(item.name, item.id, item.children.map { child ->
                    TopItem(child.name, child.id, emptyList())
                })
            }
            .toMutableList().apply {
                // "All" uses id -1 at index 0; the side menu click handler treats -1 as no
                // category.
                add(0, TopItem(getString(R.string.all), -1, emptyList()))
            }

        lifecycleScope.launch {

            launch {
                // 监听数据刷新
                adapter.onPagesUpdatedFlow.conflate().collectLatest {
                    // conflate with collectLatest handles only the newest page update, so the
                    // empty view follows the current item count.
                    findViewById(R.id.empty_view).visibility =
                        if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                }
            }

            launch {
                // collectLatest cancels a pending submitData when newer PagingData arrives.
                vm.templateFlow.collectLatest { data ->
                    adapter.submitData(data)
                    Log.d("lge-test", "adapter map item: ${data.map { it.toString() }}")
                }
            }

            launch {
                // Only refresh errors caused by UnknownHostException show a toast; other refresh
                // errors and append or prepend states are ignored.
                adapter.loadStateFlow.collectLatest { states ->
                    when (val refresh = states.refresh) {
                        is LoadState.Error -> {
                            when (refresh.error) {
                                is UnknownHostException -> {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.error_no_internet),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }

                                else -> {}
                            }
                        }

                        LoadState.Loading, is LoadState.NotLoading -> {}
                    }
                }
            }

            launch {
                vm.categoriesFlow.collectLatest { status ->
                    dismissMPdDialog()
                    when (status) {
                        UIStatus.Empty -> {}
                        is UIStatus.Error -> {
                            Toast.makeText(
                                context,
                                status.msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        is UIStatus.Loaded<*> -> {
                            // A Loaded status carrying any other type leaves the side menu
                            // unchanged.
                            if (status.data is CategoriesResponse) {
                                val list =
                                    (status.data as CategoriesResponse).categories.map { parent ->
                                        val children = ArrayList<TopItem>()
                                        if (parent.children.isNotEmpty()) {
                                            children.addAll(parent.children.map { child ->
                                                TopItem(
                                                    child.name,
                                                    child.id,
                                                    emptyList()
                                                )
                                            })
                                        }
                                        TopItem(parent.name, parent.id, children)
                                    }
                                // "All" stands first, before the server's categories.
                                sideMenu.initData(topItems + list)
                            }
                        }

                        UIStatus.Loading -> {
                            showMPdDialog()
                        }

                        UIStatus.NoNetWork -> {
                            Toast.makeText(
                                context,
                                getString(R.string.error_no_internet),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        else -> {}
                    }
                }
            }
        }

        // 请求分类
        vm.sendCategoriesRequest(CategoryRequest(0, 1000, CategoryType.TEMPLATE))

        // Both views must be looked up before initFilterSize and the sideMenu listener below.
        flSize = findViewById(R.id.fl_size) as FlexboxLayout
        sideMenu = findViewById(R.id.side_menu) as SideMenuView

        (findViewById(R.id.rv_content) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this@TemplateFragment.context, RecyclerView.VERTICAL, false)
            adapter = this@TemplateFragment.adapter
            addItemDecoration(PaddingItemDecoration(SizeUtils.dp2px(8f), 0, 0, 0))
        }

        val cbFilter = findViewById(R.id.iv_filter) as CheckBox
        // Checking shows the chips; unchecking hides them and applies the current selection as one
        // size range.
        cbFilter.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                flSize.visibility = View.VISIBLE
            } else {
                flSize.visibility = View.GONE

                // -1 marks "nothing selected". Real bounds start at 1, so max against -1 yields
                // the first toSize.
                var minSize = -1
                var maxSize = -1

                currentSelectedSize.forEachIndexed { index, fs ->
                    minSize = if (index == 0) fs.fromSize else min(minSize, fs.fromSize)
                    maxSize = max(maxSize, fs.toSize)
                }

                // Sent on every uncheck, even when the selection has not changed.
                templateRequest =
                    templateRequest.copy(
                        fromSize = if (minSize == -1) null else minSize,
                        toSize = if (maxSize == -1) null else maxSize
                    )
            }
        }
        initFilterSize()


        // The id comes from a TopItem, either from local top labels, from server categories or the
        // "All" entry.
        sideMenu.clickListener = { id: Int ->
            // 点击模板分类
            Log.d("lgq-menu-test", "click id:$id")
            lifecycleScope.launch {
                // Picking id -1 ("All") drops the category, so every template is listed.
                templateRequest =
                    if (id == -1) {
                        // A category change keeps the current size and machine filters, since only
                        // categoryId is copied.
                        templateRequest.copy(categoryId = null)
                    } else {
                        templateRequest.copy(categoryId = id)
                    }
            }
        }

        (findViewById(R.id.et_search) as EditText).setOnClickListener {
            // Tapping the search field opens a separate search screen instead of filtering this
            // list in place.
            startActivity(TemplateSearchActivity::class.java)
        }
    }

    /**
     * 尺寸有关筛选选项
     */
    data class FilterSize(val fromSize: Int, val toSize: Int)
}
