/*
 * Hosts a template fragment and a device-type picker. initView adds the fragment to the container,
 * and initData asks the view model for all device info. initEvent collects that request into a
 * shared list and shows a progress dialog while loading. It also labels the picker with the first
 * device name. Tapping the label opens a bottom sheet built from the list, and picking an entry
 * updates the label and hands the device id to the fragment as machineId.
 */
package com.zaltalor.label.main.view.activity

import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.zaltalor.label.R
import com.zaltalor.label.common.db.DeviceInfo
import com.zaltalor.label.main.base.TopBarActivity
import com.zaltalor.label.main.view.fragment.TemplateFragment
import com.zaltalor.label.main.view.widget.CommonBottomSheetDialog
import com.zaltalor.label.main.view.widget.CommonViewData
import com.zaltalor.label.main.viewmodel.ConfigureViewMode
import com.zaltalor.label.main.viewmodel.UIStatus
import com.zaltalor.label.main.viewmodel.asDefaultHandle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(TopBarActivity::class)
class CloudTemplateActivity : Hilt_CloudTemplateActivity() {

    /**
     * Created once per activity, and the picker writes machineId to this same instance, so it must
     * be the one added in initView.
     */
    private val templateFragment = TemplateFragment()
    private val vm by ViewModelLazy(
        ConfigureViewMode::class, ViewModelStoreProvider(this), DefaultViewModelFactoryProvider(this), ViewModelExtrasProducer(null, this)
    )
    private val tvMachineType: TextView by lazy { findViewById(R.id.tv_type) }

    override fun initView() {
        topBarTitle.text = getString(R.string.lm_home_template_title)
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, templateFragment, "TemplateFragment")
            .show(templateFragment)
            .commit()
    }

    override fun initData() {
        vm.sendGetAllDeviceInfo()
    }

    override fun initEvent() {
        lifecycleScope.launch {
            // Shared between the collector and the click listener: each new dialog gets whatever
            // the last Loaded status put here, and it is empty before any load.
            val deviceInfoList = mutableListOf<CommonViewData>()
            // Runs in its own child coroutine because collectLatest suspends while the flow is
            // active and would otherwise keep the click listener from being set.
            launch {
                vm.deviceQueryRequest
                    .asDefaultHandle(this@CloudTemplateActivity)
                    .collectLatest { status ->
                        dismissMPdDialog()
                        when (status) {
                            is UIStatus.Loaded<*> -> {
                                (status.data as List<DeviceInfo>).map {
                                    // Keeps the whole DeviceInfo as data so the selection handler
                                    // can read its id.
                                    CommonViewData(title = it.name, data = it)
                                }.let { deviceInfo ->
                                    deviceInfoList.clear()
                                    deviceInfoList.addAll(deviceInfo)
                                    (deviceInfo.firstOrNull()?.data as? DeviceInfo)?.let {
                                        tvMachineType.text = it.name
                                    }
                                }
                            }

                            UIStatus.Loading -> showMPdDialog()
                            else -> {}
                        }
                    }
            }

            tvMachineType.setOnClickListener {
                CommonBottomSheetDialog(
                    title = getString(R.string.lm_devtype_select_title),
                    data = deviceInfoList,
                    click = {
                        Toast.makeText(
                            this@CloudTemplateActivity,
                            "${it.title}",
                            Toast.LENGTH_SHORT
                        ).show()
                        tvMachineType.text = it.title
                        val deviceInfo = it.data
                        if (deviceInfo is DeviceInfo) {
                            // Entries whose data is not a DeviceInfo change only the label, not
                            // the fragment's machineId.
                            templateFragment.machineId = deviceInfo.id
                        }
                    }
                ).show(supportFragmentManager, "machine-type-dialog")
            }
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_cloud_template
    }
}
