/*
 * Shows a help center screen of paged course lists in three tabs, filtered by a device picked from
 * a bottom sheet. initView asks the view model for device info and starts collectors for device
 * results and course pages. The tab radio group swaps the adapter, layout manager and decoration,
 * and sets the course type. Picking a device sets the machine id, and both setters send a fresh
 * first-page request that combines the current type and device id. The tab check at the end of
 * initView assigns currentAdapter, which the course collector needs before it can submit a page.
 */
package com.zaltalor.label.main.view.activity

import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardevio.common.utils.SizeUtils
import com.zaltalor.label.R
import com.zaltalor.label.common.db.DeviceInfo
import com.zaltalor.label.common.utils.CacheDataHelper
import com.zaltalor.label.main.bean.CourseRequest
import com.zaltalor.label.main.bean.CourseType
import com.zaltalor.label.main.bean.LMCourseBean
import com.zaltalor.label.main.bean.LMDeviceTypeBean
import com.zaltalor.label.main.view.adapter.HardwareAdapter
import com.zaltalor.label.main.view.adapter.ProblemAdapter
import com.zaltalor.label.main.view.adapter.SoftwareAdapter
import com.zaltalor.label.main.view.decoration.PaddingItemDecoration
import com.zaltalor.label.main.view.helpClickHelp
import com.zaltalor.label.main.view.widget.CommonBottomSheetDialog
import com.zaltalor.label.main.view.widget.CommonViewData
import com.zaltalor.label.main.viewmodel.ConfigureViewMode
import com.zaltalor.label.main.viewmodel.UIStatus
import com.zaltalor.label.main.viewmodel.asDefaultHandle
import com.zaltalor.label.main.base.TopBarActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(TopBarActivity::class)
class HelpActivity : Hilt_HelpActivity() {

    /**
     * Scoped to this activity and created lazily on first access, which happens in initView.
     */
    private val vm: ConfigureViewMode by lazy { ViewModelProvider(this)[ConfigureViewMode::class.java] }

    /**
     * Both filters start null and are passed as they stand in every request, so each setter keeps
     * the other filter's last value.
     */
    private var currentType: CourseType? = null
    private var currentMachineId: Int? = null
    /**
     * Reassigned on each tab switch; the course collector always submits to whichever adapter is
     * current at that moment.
     */
    private lateinit var currentAdapter: PagingDataAdapter<LMCourseBean, *>

    private val machineTypeDialog: CommonBottomSheetDialog by lazy {
        CommonBottomSheetDialog(getString(R.string.lm_devtype_select_title), mutableListOf()) {
            Toast.makeText(this, it.title.toString(), Toast.LENGTH_SHORT).show()
            machineType.text = it.title
            if(it.data is LMDeviceTypeBean) {
                setCurrentMachineId(it.data.id)
            }
        }
    }

    private lateinit var rvContent: RecyclerView

    /**
     * Item clicks from every adapter go to helpClickHelp with this activity.
     */
    private val hardwareAdapter = HardwareAdapter { helpClickHelp(this@HelpActivity, it) }
    private val problemAdapter = ProblemAdapter { helpClickHelp(this@HelpActivity, it) }
    private val softwareAdapter = SoftwareAdapter { helpClickHelp(this@HelpActivity, it) }
    /**
     * A single instance is reused on every FAQ selection, while the grid tabs build a new
     * decoration each time.
     */
    private val problemDecoration = PaddingItemDecoration(SizeUtils.dp2px(17f), 0, 0, 0)
    
    private lateinit var machineType: TextView

    /**
     * For example, with device 5 chosen, selecting the FAQ tab sends page 0, size 30, deviceId 5,
     * type FAQ.
     */
    private fun setCurrentType(value: CourseType?) {
        currentType = value
        vm.sendCourseRequest(
            CourseRequest(
                page = 0,
                size = 30,
                deviceId = currentMachineId,
                isShowInHome = null,
                type = value
            )
        )
    }

    /**
     * Keeps the current type, so choosing device 7 on the software tab sends deviceId 7 with type
     * SOFTWARE.
     */
    private fun setCurrentMachineId(value: Int?) {
        currentMachineId = value
        vm.sendCourseRequest(
            CourseRequest(
                page = 0,
                size = 30,
                deviceId = value,
                isShowInHome = null,
                type = currentType
            )
        )
    }

    override fun initLayout(): Int {
        return R.layout.activity_help
    }

    override fun initView() {
        machineType = findViewById(R.id.tv_type)
        // The result comes back through deviceQueryRequest, which the collector launched below
        // handles.
        vm.sendGetAllDeviceInfo()
        // Only the label is set from the first cached Bluetooth device; no course request is sent
        // here.
        if(CacheDataHelper.getInstance().btConnectDevices.isEmpty()){
            machineType.text = getString(R.string.lm_devtype_select_title)
        } else{
            machineType.text = CacheDataHelper.getInstance().btConnectDevices[0].name
        }
        rvContent = findViewById(R.id.rv_content)

        topBarTitle.text = getString(R.string.my_module_help_center)

        lifecycleScope.launch {

            launch {
                // collectLatest cancels an unfinished submitData when newer PagingData arrives.
                vm.courseFlow.collectLatest {
                    currentAdapter.submitData(it)
                }
            }
            launch {
                // Shared by the click listener and the load handler, so each click builds a new
                // dialog over the most recently loaded devices.
                val deviceInfoList = ArrayList<CommonViewData>()
                machineType.setOnClickListener {
                    CommonBottomSheetDialog(
                        getString(R.string.lm_devtype_select_title),
                        deviceInfoList
                    ) {
                        Toast.makeText(this@HelpActivity, it.title.toString(), Toast.LENGTH_SHORT)
                            .show()
                        machineType.text = it.title
                        // Only DeviceInfo payloads change the device filter; the label and toast
                        // update for any choice.
                        if (it.data is DeviceInfo) {
                            setCurrentMachineId(it.data.id)
                        }
                    }.show(supportFragmentManager, "machine-type-dialog")
                }
                launch {
                    vm.deviceQueryRequest.asDefaultHandle(this@HelpActivity).collectLatest {
                        // The progress dialog is dismissed on every emission, and a Loading state
                        // shows it again.
                        dismissMPdDialog()
                        when (it) {
                            UIStatus.Loading -> showMPdDialog()
                            is UIStatus.Loaded<*> -> {
                                val typeList = it.data as List<DeviceInfo>
                                val data = typeList.map { deviceInfo ->
                                    CommonViewData(deviceInfo.name, deviceInfo)
                                }
                                // Clearing first replaces the list on repeated loads instead of
                                // appending to it.
                                deviceInfoList.clear()
                                deviceInfoList.addAll(data)
                                // An empty device list leaves the current selection unchanged
                                val firstData = data.firstOrNull()?.data
                                // The first loaded device is selected automatically, which sends a
                                // course request and overrides the Bluetooth label set earlier.
                                if (firstData is DeviceInfo) {
                                    setCurrentMachineId(firstData.id)
                                    machineType.text = firstData.name
                                }

                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        val rgTop = findViewById<RadioGroup>(R.id.rg_top)


        rgTop.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_hardware -> {   //硬件介绍
                    currentAdapter = hardwareAdapter
                    rvContent.adapter = hardwareAdapter
                    setCurrentType(CourseType.HARDWARE)
                    rvContent.layoutManager = GridLayoutManager(this, 2)
                    // Only index 0 is removed, so one decoration stays attached as long as this
                    // listener is the only place that adds them.
                    if (rvContent.itemDecorationCount > 0) {
                        rvContent.removeItemDecorationAt(0)
                    }
                    rvContent.addItemDecoration(PaddingItemDecoration(SizeUtils.dp2px(16f), 0, 0, 0))
                }
                R.id.rb_problem -> { //常见问题
                    currentAdapter = problemAdapter
                    rvContent.adapter = problemAdapter
                    setCurrentType(CourseType.FAQ)
                    rvContent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    if (rvContent.itemDecorationCount > 0) {
                        rvContent.removeItemDecorationAt(0)
                    }
                    rvContent.addItemDecoration(problemDecoration)
                }
                R.id.rb_software -> { //软件介绍
                    // The software tab displays through hardwareAdapter in the same two-column
                    // grid as the hardware tab.
                    currentAdapter = hardwareAdapter
                    rvContent.adapter = hardwareAdapter
                    setCurrentType(CourseType.SOFTWARE)
                    rvContent.layoutManager = GridLayoutManager(this, 2)
                    if (rvContent.itemDecorationCount > 0) {
                        rvContent.removeItemDecorationAt(0)
                    }
                    rvContent.addItemDecoration(PaddingItemDecoration(SizeUtils.dp2px(16f), 0, 0, 0))
                }
            }
        }

        // Checking this button fires the listener above, which assigns the adapter and layout and
        // sends the first SOFTWARE request.
        findViewById<RadioButton>(R.id.rb_software).isChecked = true
    }


    override fun initData() {
    }

    override fun initEvent() {
    }
}
