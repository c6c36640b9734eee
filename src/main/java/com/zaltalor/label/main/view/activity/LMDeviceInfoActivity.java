/*
 * Shows details of the connected label printer and lets the user disconnect it, open the firmware
 * update dialog or pick an auto-shutdown time. initView loads the header image from the device
 * bean held by LMPrinter and the name from Printer's current Bluetooth connection, and clears the
 * text fields when there is no connection. initData asks Printer to check its status. initEvent
 * must run after initView because it uses clShutDown; it subscribes to Printer's connection flow
 * so the screen closes as soon as a Disconnected state arrives. onClick sends each registered view
 * to its dialog or action.
 */
package com.zaltalor.label.main.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.gardevio.common.ui.dialog.AlertDialogBean;
import com.gardevio.common.ui.dialog.AlertDialogFragment;
import com.brilenia.sdk.manager.ZaltalorSdkConnection;
import com.zaltalor.label.R;
import com.zaltalor.label.bluetooth.lymansdk.LMPrinter;
import com.zaltalor.label.bluetooth.lymansdk.Printer;
import com.zaltalor.label.bluetooth.lymansdk.PrinterConnection;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.common.widget.SelectDialog;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.bean.ShutDownTimeBean;
import com.zaltalor.label.main.bean.ShutDownTimeType;
import com.zaltalor.label.main.controller.CommBusiness;
import com.zaltalor.label.main.view.widget.UpdateDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.rx3.RxConvertKt;

public class LMDeviceInfoActivity extends SuperActivity implements View.OnClickListener{
    private final String TAG = LMDeviceInfoActivity.class.getSimpleName();

    /**
     * Fragment-manager tag under which the firmware UpdateDialog is shown.
     */
    private static final String DIALOG_FIRMWARE = "FIRMWARE_DIALOG";

    private RelativeLayout rlFirmware;
    private Button bt_device_disconnect;
    private TextView mDeviceNameTv;
    private TextView mDeviceBatteryTv;
    private TextView mDeviceSnTv;
    private TextView mIPAddress;
    private TextView mDeviceFirmwareTv;
    private TextView mDevicePowerTv;
    private TextView mDeviceMacTv;
    private ImageView mIv_device_icon;
    private ConstraintLayout clShutDown;

    private String localFirmWareVersion = "0.0";
    private String DLPrinterIconPath = null;
    /**
     * Shutdown type that onClick compares against each option to choose the preselected row; it
     * starts as null.
     */
    private ShutDownTimeType shutDownTimeType = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop ");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_lm_device_info);
        rlFirmware = findViewById(R.id.rl_firmware);
        mDeviceNameTv = findViewById(R.id.tv_devinfo_name_value);
        mDeviceBatteryTv = findViewById(R.id.tv_devinfo_battery_value);
        mDevicePowerTv = findViewById(R.id.tv_devinfo_power_value);
        mDeviceSnTv = findViewById(R.id.tv_devinfo_sn_value);
        mDeviceFirmwareTv = findViewById(R.id.tv_devinfo_firmware_value);
        mIPAddress = findViewById(R.id.tv_ip_value);
        mDeviceMacTv = findViewById(R.id.tv_devinfo_mac_value);
        mIv_device_icon = findViewById(R.id.iv_device_icon);
        clShutDown = findViewById(R.id.cl_shutdown);

        // The image is loaded only when a current device bean exists and its image URL is
        // non-null; otherwise the icon keeps whatever the layout set.
        if (LMPrinter.getInstance().currentDeviceBean != null) {
            String imagepath = LMPrinter.getInstance().currentDeviceBean.getImgUrl();
            Log.d(TAG, "imagepath:" + imagepath);
            if (imagepath != null) {
                // Any exception thrown while starting the load is printed and swallowed, so
                // initView still goes on to fill the text fields.
                try {
                    Log.d(TAG, "dlbmp:" + DLPrinterIconPath);
                    // The image URL is the device type's picture address on the server.
                    Glide.with(this).load(imagepath).into(mIv_device_icon);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }


        // Only a Bluetooth connection supplies a name; a non-null connection of any other kind
        // leaves every text field as the layout set it.
        ZaltalorSdkConnection connection = Printer.INSTANCE.getConnectedPrinter();
        if (connection != null) {
            if (connection instanceof ZaltalorSdkConnection.BluetoothConnectionZaltalor) {
                mDeviceNameTv.setText(((ZaltalorSdkConnection.BluetoothConnectionZaltalor) connection).getBluetoothDevice().getName());
            }
        } else {
            // No connected printer, so every detail field is blanked.
            mDeviceNameTv.setText("");
            mDeviceMacTv.setText("");
            mDeviceBatteryTv.setText("");
            mDevicePowerTv.setText("");
            mDeviceSnTv.setText("");
            mDeviceFirmwareTv.setText("");

        }

        rlFirmware.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        Log.d(TAG, "onStart ");
        // Only triggers a status check; nothing here reads the result, and the text fields are
        // filled solely by initView.
        Printer.INSTANCE.checkStatus();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_navbar_back).setOnClickListener(this);
        bt_device_disconnect = findViewById(R.id.bt_device_disconnect);
        bt_device_disconnect.setOnClickListener(this);
        clShutDown.setOnClickListener(this);
        // Printer's connection state is a Kotlin flow. RxConvertKt turns it into an RxJava
        // Observable with an empty coroutine context, and observeOn moves emissions to the main
        // thread so finish() runs on the UI thread. Errors are only printed.
        subscribe(RxConvertKt.asObservable(
                Printer.INSTANCE.getConnectionFlow(),
                EmptyCoroutineContext.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connection -> {
                    // Every other connection state is ignored; only Disconnected closes the
                    // screen.
                    if (connection instanceof PrinterConnection.Disconnected) {
                        finish();
                    }
                }, Throwable::printStackTrace));



    }

    @Override
    public void onClick(View v) {
        // Handles the back arrow, disconnect button, firmware row and shutdown row, whose
        // listeners are set in initView and initEvent.
        switch (v.getId()) {
            case R.id.iv_navbar_back:
                finish();
                break;
            case R.id.bt_device_disconnect:
                // Disconnecting needs confirmation first; the cancel branch does nothing, so the
                // connection stays up.
                WidgetUtil.showDialog(this, new SelectDialog.OnSelectClickListener() {
                    @Override
                    public void sureClickListener() {
                        // A progress dialog is shown and the disconnect is requested. This
                        // listener never calls finish, so closing depends on the connection
                        // subscription in initEvent receiving Disconnected.
                        CommBusiness.showMPdDialog("蓝牙断开中", LMDeviceInfoActivity.this);
                        Printer.INSTANCE.disconnect();
                    }

                    @Override
                    public void cancelClickListener() {

                    }
                }, getString(R.string.bt_disconnect_dialog_msg), getString(R.string.bt_disconnect_str), getString(R.string.btn_cancel), false);
                break;
            case R.id.rl_firmware:
                // Shows the firmware UpdateDialog with an empty item list, the cancel and update
                // strings as button labels, and DIALOG_FIRMWARE as its tag.
                UpdateDialog dialog = new UpdateDialog(getString(R.string.firmware_update), new ArrayList<String>(), getString(R.string.lm_print_density_cancel), getString(R.string.update), true, () -> {
                    return null;
                }, () -> {
                    return null;
                });
                dialog.show(getSupportFragmentManager(), DIALOG_FIRMWARE);

                break;
            case R.id.cl_shutdown:
                // The options are added in a fixed order (10, 30 and 60 minutes, then never), so
                // each list index stands for one option; the position search below depends on that
                // order.
                ArrayList<AlertDialogBean<ShutDownTimeBean>> arrayList = new ArrayList<>();
                arrayList.add(new AlertDialogBean(new ShutDownTimeBean(ShutDownTimeType.MINUTE_10), getString(R.string.shutdown_time_10_minute)));
                arrayList.add(new AlertDialogBean(new ShutDownTimeBean(ShutDownTimeType.MINUTE_30), getString(R.string.shutdown_time_30_minute)));
                arrayList.add(new AlertDialogBean(new ShutDownTimeBean(ShutDownTimeType.MINUTE_60), getString(R.string.shutdown_time_60_minute)));
                arrayList.add(new AlertDialogBean(new ShutDownTimeBean(ShutDownTimeType.NEVER), getString(R.string.shutdown_time_never)));


                // Scans every option and keeps the last index whose type equals shutDownTimeType.
                // With MINUTE_60 this gives 2; with no match it stays 0, the 10-minute entry.
                int currentDataPosition = 0;
                for (int i = 0; i < arrayList.size(); i++) {

                    if (((ShutDownTimeBean) arrayList.get(i).getData()).getType() == shutDownTimeType) {
                        currentDataPosition = i;
                    }
                }

                // Opens the option list titled with the shutdown string, with the row at
                // currentDataPosition preselected, under the tag alertDialog.
                AlertDialogFragment fragment = AlertDialogFragment.Companion.newInstance(getString(R.string.shutdown_time_dialog_title), arrayList, currentDataPosition);
                fragment.setCallback((dialogBean) -> {
                });

                fragment.show(getSupportFragmentManager(), "alertDialog");
                break;
        }
    }
}
