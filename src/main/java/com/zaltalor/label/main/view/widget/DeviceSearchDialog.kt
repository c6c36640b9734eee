/*
 * Shows a bottom sheet that checks Bluetooth permission, location service and Bluetooth hardware,
 * then runs a printer scan, lists the Bluetooth devices found and connects to the one the user
 * taps. Three boolean state flows are combined into a DeviceSearchDialogStatus. That same status
 * flow is also written by scan events, and one collector redraws the view groups from whichever
 * value came last. The result launchers registered in onCreateView re-read each condition when the
 * user returns from a system screen, and they write into the same flows. Printer.init runs in
 * onViewCreated before any click listener can call scan(), and a Connected event closes the
 * dialog.
 */
package com.zaltalor.label.main.view.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilenia.sdk.manager.ZaltalorSdkConnection
import com.zaltalor.label.R
import com.zaltalor.label.bluetooth.lymansdk.PermissionUtil
import com.zaltalor.label.bluetooth.lymansdk.Printer
import com.zaltalor.label.bluetooth.lymansdk.PrinterCommunication
import com.zaltalor.label.bluetooth.lymansdk.PrinterConnection
import com.zaltalor.label.bluetooth.lymansdk.PrinterType
import com.zaltalor.label.bluetooth.lymansdk.Scan
import com.zaltalor.label.databinding.DialogDeviceSearchBinding
import com.zaltalor.label.main.controller.CommBusiness
import com.zaltalor.label.main.view.adapter.DeviceInfo
import com.zaltalor.label.main.view.adapter.DeviceListAdapter
import com.zaltalor.label.main.view.widget.DeviceSearchDialogStatus.BlueToothClosed
import com.zaltalor.label.main.view.widget.DeviceSearchDialogStatus.FoundDevice
import com.zaltalor.label.main.view.widget.DeviceSearchDialogStatus.LocationLeak
import com.zaltalor.label.main.view.widget.DeviceSearchDialogStatus.PermissionLeak
import com.zaltalor.label.main.view.widget.DeviceSearchDialogStatus.ReadyScan
import com.zaltalor.label.main.view.widget.DeviceSearchDialogStatus.SearchStop
import com.zaltalor.label.main.view.widget.DeviceSearchDialogStatus.Searching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class DeviceSearchDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "DEVICE_SEARCH_DIALOG"
    }

    /**
     * Assigned in onCreateView. Reading it before then throws, because it is lateinit.
     */
    lateinit var binding: DialogDeviceSearchBinding

    var openBluetoothClick: () -> Unit = {}
    var startSearchClick: () -> Unit = {}
    var closeClick: () -> Unit = {}

    /**
     * Written by two sources, the combine collector and scan events, and the last write wins. A
     * permission or hardware change during a scan replaces Searching or FoundDevice with the
     * combined status.
     */
    private val dialogStatus = MutableStateFlow<DeviceSearchDialogStatus>(BlueToothClosed)
    /**
     * All three flags start false, so until the first real reads in onViewCreated, combine
     * produces PermissionLeak.
     */
    private val flowLocation = MutableStateFlow(false)
    private val flowBlueTooth = MutableStateFlow(false)
    private val flowPermission = MutableStateFlow(false)


    override fun show(manager: FragmentManager, tag: String?) {
        // A second show() while the fragment is already added is ignored rather than adding the
        // fragment twice.
        if (!isAdded) { // 避免重复添加
            super.show(manager, tag)
        }
    }

    /**
     * Stops scanning before connecting. The progress dialog opened here is closed by the Connected
     * or ConnectFailure branch of connectionFlow.
     */
    private val adapter = DeviceListAdapter(arrayListOf()) {
        Printer.stopScan()
        CommBusiness.showMPdDialog(getString(R.string.connecting), activity)
        // it.device is the BluetoothDevice stored as the fourth DeviceInfo argument in the
        // Scan.Found branch.
        Printer.connect(ZaltalorSdkConnection.BluetoothConnectionZaltalor(it.device))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogDeviceSearchBinding.inflate(inflater, container, false)
        // Each launcher ignores the result of the system screen and re-reads the real condition,
        // so the matching flow and then the combined status are updated from the device state.
        requestLocationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                lifecycleScope.launch {
                    flowLocation.emit(PermissionUtil.checkLocationEnable(requireContext()))
                }
            }

        requestBlueToothHardWareLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                lifecycleScope.launch {
                    flowBlueTooth.emit(PermissionUtil.checkBluetoothEnable(requireContext()))
                }
            }
        // The callback receives a map from permission name to granted flag, one entry per
        // requested permission.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                lifecycleScope.launch {
                    // Only all-granted counts as granted. An empty result map does not count as
                    // granted.
                    flowPermission.emit(it.isNotEmpty() && it.values.all { it == true })
                }
            }
        return binding.root
    }

    override fun onDestroy() {
        // Stops any running scan when the fragment is destroyed, including after a successful
        // connection dismisses it.
        Printer.stopScan()
        super.onDestroy()
    }


    /**
     * All three launchers are set in onCreateView. They are used only from scan(), which only
     * click listeners set up after the view exists can call.
     */
    private lateinit var requestLocationLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestBlueToothHardWareLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Checks conditions in a fixed order: permission, then Bluetooth on, then location. Each
     * failure opens one request and returns, so a single tap fixes at most one missing condition
     * and the user must tap again to scan.
     */
    private fun scan() {
        val context = requireContext()
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (!PermissionUtil.checkBluetoothPermission(context)) {
            // Confirming launches the runtime permission request, and its answer arrives in
            // requestPermissionLauncher's callback.
            ConfirmDialog(
                getString(R.string.location_request_title),
                getString(R.string.location_request_tip),
                getString(R.string.confirm),
                "",
                confirm = {
                    requestPermissionLauncher.launch(PermissionUtil.bluetoothPermission)
                }).show(parentFragmentManager, "locationRequestDialog")
            return
        }

        if (!PermissionUtil.checkBluetoothEnable(requireContext())) {
            // Confirming asks the system to turn Bluetooth on, and
            // requestBlueToothHardWareLauncher re-checks the adapter afterwards.
            ConfirmDialog(
                getString(R.string.bluetooth_request_title),
                getString(R.string.bluetooth_request_tip),
                getString(R.string.confirm),
                "",
                confirm = {
                    requestBlueToothHardWareLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }).show(parentFragmentManager, "bluetoothRequestDialog")
            return
        }

        if (!PermissionUtil.checkLocationEnable(requireContext())) {
            // Location settings open directly, with no confirm dialog first.
            requestLocationLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }

        // A tap while the adapter is already discovering does nothing. A RemoteException is only
        // printed, so the status stays as it was.
        if (!bluetoothManager.adapter.isDiscovering) {
            try {
                Printer.startScan(requireContext())
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Configures the printer SDK for TSPL over Bluetooth SPP. This runs again every time the
        // view is created.
        Printer.init(
            requireContext().applicationContext,
            PrinterType.TSPL,
            PrinterCommunication.Bluetooth.SPP
        )
        // The Bluetooth tip icon and the search text both run the same scan() checks.
        binding.ivLeakBluetooth.setOnClickListener { scan() }
        Glide.with(binding.ivSearchGif)
            .load(ContextCompat.getDrawable(requireContext(), R.mipmap.search))
            .into(binding.ivSearchGif)
        binding.tvSearch.setOnClickListener { scan() }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvContent.adapter = adapter

        // lifecycleScope belongs to the fragment, not the view, so these collectors run until the
        // fragment is destroyed.
        lifecycleScope.launch {
            launch {
                Printer.connectionFlow.collectLatest {
                    when (it) {
                        PrinterConnection.ConnectFailure -> {
                            CommBusiness.dismissMPdDialog()
                        }

                        // A disconnect changes nothing in this dialog.
                        PrinterConnection.Disconnected -> {

                        }

                        PrinterConnection.Connected -> {
                            CommBusiness.dismissMPdDialog()
                            // Dismissing triggers onDestroy, which stops the scan.
                            dismiss()

                        }
                    }
                }
            }
            launch {
                Printer.scanFlow.collectLatest {
                    when (it) {
                        is Scan.Found -> {
                            val device = it.device
                            if (device is ZaltalorSdkConnection.BluetoothConnectionZaltalor) {
                                adapter.addItem(
                                    DeviceInfo(
                                        "", device.bluetoothDevice.name,
                                        device.bluetoothDevice.address,
                                        device.bluetoothDevice
                                    )
                                )
                                // Only the first found device switches the status to FoundDevice;
                                // later finds just add rows.
                                if (dialogStatus.value != FoundDevice && adapter.itemCount > 0) {
                                    dialogStatus.value = FoundDevice
                                }
                            } else if (device is ZaltalorSdkConnection.WifiConnectionZaltalor) {

                            } else if (device is ZaltalorSdkConnection.UsbConnectionZaltalor) {
                            }
                        }

                        Scan.Start -> {
                            dialogStatus.value = Searching
                            // Each new scan clears the list, so the empty check in SearchStop
                            // refers to the current scan only.
                            adapter.clear()
                        }

                        Scan.Stop -> {
                            dialogStatus.value = SearchStop
                        }
                    }
                }
            }

            launch {
                dialogStatus.collectLatest {
                    // Every group is hidden first, so each status shows only its own views. For
                    // example, moving from an empty SearchStop to Searching hides emptyView.
                    binding.groupSearching.visibility = View.GONE
                    binding.groupSearch.visibility = View.GONE
                    binding.groupTip.visibility = View.GONE
                    binding.emptyView.visibility = View.GONE
                    when (it) {
                        Searching -> {
                            binding.groupSearch.visibility = View.VISIBLE
                            binding.tvSearch.visibility = View.VISIBLE
                            binding.tvSearch.text = getString(R.string.searching)
                        }

                        SearchStop -> {
                            binding.tvSearch.text = getString(R.string.search_stop)
                            binding.groupSearching.visibility = View.VISIBLE
                            // When a scan ends with zero rows, the empty view is shown next to the
                            // search group.
                            if (adapter.itemCount == 0) {
                                binding.emptyView.visibility = View.VISIBLE
                            }
                        }

                        LocationLeak -> {
                            binding.groupTip.visibility = View.VISIBLE
                            binding.tvHelpTip.text = getString(R.string.gps_open_help)
                        }

                        BlueToothClosed -> {
                            binding.groupTip.visibility = View.VISIBLE
                            binding.tvHelpTip.text = context?.getString((R.string.bluetooth_open_help))
                        }

                        PermissionLeak -> {
                            binding.groupTip.visibility = View.VISIBLE
                            binding.tvHelpTip.text = getString(R.string.permission_help)
                        }

                        ReadyScan -> {
                            // ReadyScan leaves every group hidden and only changes the search
                            // text.
                            binding.tvSearch.text = getString(R.string.search_click_start)
                        }

                        FoundDevice -> {
                            binding.groupSearching.visibility = View.VISIBLE
                        }
                    }

                }
            }
            launch {
                // Priority is permission, then location, then Bluetooth. For example, p=true,
                // l=true, b=false gives BlueToothClosed, and all true gives ReadyScan. State flows
                // drop equal values, so this recomputes only when a flag actually changes.
                combine(flowLocation, flowBlueTooth, flowPermission) { l, b, p ->
                    if (!p) {
                        return@combine PermissionLeak
                    } else if (!l) {
                        return@combine LocationLeak
                    } else if (!b) {
                        return@combine BlueToothClosed
                    } else {
                        return@combine ReadyScan
                    }
                }.collectLatest {
                    dialogStatus.value = it
                }
            }
            launch {
                // These first reads replace the false defaults. Once all three are true, the
                // combine writes ReadyScan.
                flowLocation.emit(PermissionUtil.checkLocationEnable(requireContext()))
                flowBlueTooth.emit(PermissionUtil.checkBluetoothEnable(requireContext()))
                flowPermission.emit(PermissionUtil.checkBluetoothPermission(requireContext()))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // On show, the sheet is looked up by the Material bottom-sheet id, stretched to full
        // height and expanded so the list uses the whole screen.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetView =
                bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)
            bottomSheetView?.let { sheet ->
                val bottomSheetBehavior = BottomSheetBehavior.from(sheet)
                // 设置 BottomSheet 的高度
                setupFullHeight(sheet)
                // 设置状态（可选）
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT makes the sheet fill its parent. Setting layoutParams again applies the
        // change.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }


}
