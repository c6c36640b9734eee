/*
 * Keeps one Bluetooth label-printer connection through the LMPrinter singleton, turns its connect
 * and send callbacks into EventBus events, and prints template views on request. Requests arrive
 * as ServiceEvent messages in onClientReceive. A Print request goes to startToPrint, which slices
 * the view list for drawBitmap. drawBitmap renders each view through saveForYP1 and
 * generatePrintBitmap, saves the result to the cache, and prints the files in order on an
 * io-thread subscription; printFinish then deletes the files and posts PRINT_FINISH. The connect
 * callbacks, the print chain and the binder stub share the connection fields, the pause flag, the
 * temp-file list and the disposable list.
 */
package com.zaltalor.label.bluetooth;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import com.google.zxing1.BarcodeFormat;
import com.brilenia.label.printsdk.util.PrinterHelper;
import com.brilenia.sdk.BlueToothBean;
import com.brilenia.sdk.PrinterManager;
import com.brilenia.sdk.PrinterSettingType;
import com.brilenia.sdk.adapter.BlueToothCallback;
import com.brilenia.sdk.result.PrinterStatus;
import com.zaltalor.core.CacheUtil;
import com.zaltalor.core.Picture;
import com.zaltalor.label.bluetooth.lymansdk.LMPrinter;
import com.zaltalor.label.common.event.BTEvent;
import com.zaltalor.label.common.event.ClientReceiveEvent;
import com.zaltalor.label.common.event.ServiceEvent;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.common.utils.KtClassHelper;
import com.zaltalor.label.common.utils.PreferenceUtil;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.bean.LMDeviceTypeBean;
import com.zaltalor.label.main.view.bean.BTInfo;
import com.rmicro.labelprinter.ILPBTService;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.EncodingUtils;
import com.lanmelor.templet.util.FileUtil;
import com.lanmelor.templet.util.TLog;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPBTService extends Service {
    private static final String TAG = "LPBTService";
    /**
     * Set to the template direction by setPrintParams; static, so it is shared by every instance
     * of the service.
     */
    private static int pageRotation = 0;
    private String mDeviceName;
    private String mCurDeviceAddr;
    /**
     * Each post builds a fresh BTEvent and assigns it here, so an event that has already been
     * posted is never changed afterwards.
     */
    private BTEvent mBTEvent = null;
    private List<String> printerNames;
    private Paint mFramePaint;
    /**
     * Appended to from the print chain's callbacks and iterated and cleared in printFinish;
     * copy-on-write lets iteration go on while another run adds entries.
     */
    private List<TempTempletInfo> tempTempletInfos = new CopyOnWriteArrayList<>();
    /**
     * Set by pause() or by a Print event with the pause flag; startToPrint does nothing while it
     * is true, and printFinish clears it.
     */
    private boolean isPause;
    /**
     * Every read and write of this list in the class synchronizes on the list itself, because the
     * print chain's callbacks reach it from a worker thread.
     */
    private ArrayList<Disposable> printDisposable = new ArrayList<>();
    /**
     * Built with the no-argument constructor on the thread that creates the service, so posted
     * runnables run there; connectError uses it to show its toast.
     */
    private Handler mHandler = new Handler();
    private LMPrinter lmPrinter;
    private boolean isConnected = false;
    private PrinterSettingType.PaperType paperinfo;
    /**
     * Not reassigned in this class, so every Received event carries the Empty action.
     */
    private PrintEvent.ActionEvent actionEvent = PrintEvent.ActionEvent.Empty.INSTANCE;
    /**
     * Set together with switchDeviceBean when a Connect request arrives while a device is still
     * connecting; the disconnected callback consumes both.
     */
    private boolean isSwitchDevice = false;
    private BlueToothBean switchDeviceBean = null;
    /**
     * Forwards each SDK send callback unchanged as a PrintEvent and changes no service state.
     */
    private BlueToothCallback.SendCallback sendCallback = new BlueToothCallback.SendCallback() {
        @Override
        public void dealing(float v, int i) {
            Log.d(TAG, "dealing progress: " + v + "type: " + i);
            EventBus.getDefault().post(new PrintEvent.SendEvent.Dealing(v, i));
        }

        @Override
        public void sending(float v, int i) {
            Log.d(TAG, "sending progress: " + v + "type: " + i);
            EventBus.getDefault().post(new PrintEvent.SendEvent.Sending(v, i));
        }

        @Override
        public void receive(PrinterStatus printerStatus) {
            EventBus.getDefault().post(new PrintEvent.Received(printerStatus, actionEvent));
        }

        @Override
        public void sendFinished(int i) {
            EventBus.getDefault().post(new PrintEvent.SendEvent.SendFinished(i));
        }

        @Override
        public void sendFailed(int i) {
            EventBus.getDefault().post(new PrintEvent.SendEvent.SendFailed(i));
        }
    };
    /**
     * Connection lifecycle listener: it updates the connection fields and the cached device list,
     * then posts a BTEvent for each change.
     */
    private BlueToothCallback.ConnectCallback scanCallback = new BlueToothCallback.ConnectCallback() {
        @Override
        public void connecting(BlueToothBean blueToothBean) {
            Log.d(TAG, "connecting : " + blueToothBean.getBluetoothDevice().getName());
        }

        @Override
        public void connected(BlueToothBean blueToothBean) {
            String name = blueToothBean.getBluetoothDevice().getName();
            Log.d(TAG, "connected : " + name);
            // The detail bean takes its name from the SDK info object, while mDeviceName below
            // uses the BluetoothDevice name.
            lmPrinter.currentDeviceBean = KtClassHelper.INSTANCE.createDeviceDetailBean(blueToothBean.getInfo().getName(),
                    blueToothBean.getInfo().getAddress());
            mBTEvent = new BTEvent();
            mBTEvent.state = BTEvent.CONNECTED;
            mBTEvent.showName = name;
            mBTEvent.showMacAddr = blueToothBean.getBluetoothDevice().getAddress();
            isConnected = true;
            mDeviceName = name;
            mCurDeviceAddr = blueToothBean.getBluetoothDevice().getAddress();
            BTInfo btInfo = new BTInfo();
            btInfo.address = blueToothBean.getBluetoothDevice().getAddress();
            btInfo.name = name;
            btInfo.blueToothBean = blueToothBean;
            // Records the device in the shared cache; disconnected clears that whole list.
            CacheDataHelper.getInstance().addBTConnectDevice(btInfo);
            // 保存当前设备展示图片
            if (name != null) {
                // A name containing the marker maps to a fixed model string; any other name keeps
                // the text before its first underscore, so "P1_A3F2" gives "P1", and a name
                // without an underscore is used whole.
                String type = name.contains("Brilenia") ? "LM-L03" : name.split("_")[0];
                List<LMDeviceTypeBean> myDevices = CacheDataHelper.getInstance().getMyDevices();
                // The loop does not break, so if several saved devices share the type, the last
                // match sets the picture and the saved index.
                for (int i = 0; i < myDevices.size(); i++) {
                    LMDeviceTypeBean type1 = myDevices.get(i);
                    if (type.equals(type1.getName())) {
                        lmPrinter.currentDeviceBean.setImgUrl(myDevices.get(i).getPicturePath());
                        PreferenceUtil.saveSaveDeviceIndex(i);
                    }
                }

            }
            // Posted after all fields are set, so a subscriber that calls isPrinterOpened or
            // getPrinterName sees the new device.
            EventBus.getDefault().post(mBTEvent);
        }

        @Override
        public void disconnected(BlueToothBean blueToothBean) {
            Log.d(TAG, "disconnected : " + blueToothBean.getBluetoothDevice().getName());
            // Clears every cached device, not only the one that dropped.
            CacheDataHelper.getInstance().getBTConnectDevices().clear();
            lmPrinter.currentDeviceBean = null;
            mBTEvent = new BTEvent();
            mBTEvent.state = BTEvent.DISCONNECTED;
            isConnected = false;
            mDeviceName = null;
            mCurDeviceAddr = null;
            EventBus.getDefault().post(mBTEvent);
            //切换设备，先断开再去连另一个
            if (isSwitchDevice) {
                lmPrinter.connect(LPBTService.this, switchDeviceBean, LMPrinter.getInstance().sdkType);
                switchDeviceBean = null;
                isSwitchDevice = false;
            }
        }

        @Override
        public void connectError(String s) {
            // Clears the connection fields but posts no BTEvent; the only sign for the user is the
            // toast.
            Log.d(TAG, "connectError : " + s);
            isConnected = false;
            mDeviceName = null;
            mCurDeviceAddr = null;
            // The toast goes through mHandler so it runs on the service's thread whatever thread
            // reports the error.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    WidgetUtil.showToast("连接失败", LPBTService.this);
                }
            });
        }
    };
    private List<TempletView> templetViews = null;
    /**
     * Base folder for savePrintData and savepic, which append the file name straight onto it, so
     * it must end with a slash.
     */
    private String path = Environment.getExternalStorageDirectory().getPath() + "/print/temp/";

    @Override
    public void onCreate() {
        super.onCreate();
        mFramePaint = new Paint();
        mFramePaint.setAntiAlias(true);
        mFramePaint.setStyle(Paint.Style.FILL);
        mFramePaint.setColor(Color.WHITE);
        // The printer is set up and both listeners are attached before this service registers for
        // events, because a Connect event calls lmPrinter.connect and relies on scanCallback to
        // report back.
        lmPrinter = LMPrinter.getInstance();
        lmPrinter.init(getApplicationContext(), lmPrinter.printerManager);
        lmPrinter.printerManager.setConnectListener(scanCallback);
        lmPrinter.printerManager.setSendListener(sendCallback);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first stops new print or connect requests; the listeners are then detached
        // so SDK callbacks no longer reach this instance.
        EventBus.getDefault().unregister(this);
        lmPrinter.printerManager.setConnectListener(null);
        lmPrinter.printerManager.setSendListener(null);
        // Disposing stops any render or print chain still running; the handler clear drops a
        // pending toast.
        synchronized (printDisposable) {
            for (Disposable disposable : printDisposable) {
                disposable.dispose();
            }
            printDisposable.clear();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Path of a cached print image that printFinish must delete.
     */
    class TempTempletInfo {
        String filePath;
    }

    /**
     * Ends a print run. It deletes the temporary print files and drops every subscription that
     * has already ended, including the one whose completion called this. It then clears the pause
     * flag and pending handler work and announces PRINT_FINISH.
     */
    private void printFinish() {
        TLog.e("dev-test", "printFinish =========================");
        if (tempTempletInfos != null && tempTempletInfos.size() > 0) {
            for (TempTempletInfo tempTempltInfo : tempTempletInfos) {
                if (tempTempltInfo.filePath != null) {
                    Log.e(TAG, "File path:" + tempTempltInfo.filePath);
                    File file = new File(tempTempltInfo.filePath);
                    // A missing file is skipped, so a path recorded twice or already deleted
                    // causes no error.
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
            tempTempletInfos.clear();
        }

        // Subscriptions that have already ended are dropped from printDisposable. Runs still in
        // progress are kept.
        synchronized (printDisposable) {
            Iterator<Disposable> iterator = printDisposable.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isDisposed()) {
                    iterator.remove();
                }
            }
        }

        // The pause flag is cleared here, so a pause that arrives during a run only holds until
        // that run ends.
        isPause = false;
        mHandler.removeCallbacksAndMessages(null);
        this.mBTEvent = new BTEvent();
        this.mBTEvent.state = BTEvent.PRINT_FINISH;

        EventBus.getDefault().post(this.mBTEvent);
    }

    /**
     * start and end are inclusive indices into templetViews (IntRange is closed), so start 2 and
     * end 4 print views 2, 3 and 4; end must be below the list size. start greater than end
     * returns without any event.
     */
    private void startToPrint(int start, int end) {
        TLog.e(TAG, "startToPrint =========================");
        if (!isPause) {
            if (templetViews != null && templetViews.size() > 0) {
                if (start > end) {
                    return;
                }
                // PRINT_START is posted only for a run that begins at index 0 with a device name,
                // so a resumed run from a later index posts none.
                if (start == 0 && mDeviceName != null) {
                    mBTEvent = new BTEvent();
                    mBTEvent.state = BTEvent.PRINT_START;
                    EventBus.getDefault().post(mBTEvent);
                }
                TLog.e("dev-test currentIndex", "startToPrint:" + start);
                List<TempletView> subList = CollectionsKt.slice(templetViews, new IntRange(start, end));
                drawBitmap(subList);
            }
        }
    }

    /**
     * isPrinting is never changed, so saveForYP1 always receives false and the method always
     * returns false.
     */
    private boolean drawBitmap(List<TempletView> subList) {
        boolean isPrinting = false;
        List<Observable<PrintBean>> lubanStatusList = new ArrayList<>();
        List<BTEvent> postEvents = new ArrayList<>();

        // A PRINT_SUCCESS event is built for every view in the slice, including views that are not
        // rendered because no device is connected.
        for (TempletView mTempletView : subList) {
            BTEvent btEvent = new BTEvent();
            btEvent.state = BTEvent.PRINT_SUCCESS;
            btEvent.templet = mTempletView.getTemplet();
            btEvent.itemLists = mTempletView.getItemList();
            postEvents.add(btEvent);
            Templet mTemplet = mTempletView.getTemplet();
            // With no connected, named device nothing is queued, the concat below completes at
            // once, and the run only calls printFinish.
            if (isConnected && mDeviceName != null) {
                Log.d(TAG, "deviceName:" + mTemplet.deviceName + "  pic path:" + mTemplet.getPicPath());
                mTempletView.setNeedToPrint(true);

                lubanStatusList.add(mTempletView.saveForYP1(mTemplet.direction,
                        isPrinting).flatMap(lubanStatus -> {
                    if (lubanStatus instanceof CacheUtil.LubanStatus.Success) {
                        File lubanFile = ((CacheUtil.LubanStatus.Success) lubanStatus).getFile();

                        float labelWidth = mTemplet.labelWidth;
                        float labelHeight = mTemplet.labelHeight;
                        // For 90 and 270 degrees the print frame is the label turned on its side:
                        // a 40 by 30 label at 90 degrees is generated as 30 wide and 40 high.
                        if (mTemplet.direction == 90 || mTemplet.direction == 270) {
                            labelHeight = mTemplet.getLabelWidth();
                            labelWidth = mTemplet.getLabelHeight();
                        }
                        Bitmap bitmap = generatePrintBitmap(mTempletView, lubanFile.getPath(), labelWidth,
                                labelHeight);
                        if (bitmap != null) {
                            File printFile = new File(FileUtil.saveToCache(getApplicationContext(), bitmap));
                            // The bean carries the template's unswapped label size, cut to int,
                            // and its print count.
                            return Observable.just(new PrintBean(printFile, mTemplet.getPrintNum(), (int) mTemplet.labelWidth, (int) mTemplet.labelHeight));
                        }
                    }
                    return Observable.<PrintBean>empty();
                }));
            }
        }

        List<PrintBean> arrayList = new ArrayList<>();
        Log.d("dev-test", "lubanStatusListSize: " + lubanStatusList.size());
        // concat subscribes to each view's chain only after the previous one completes, so views
        // are rendered one at a time in list order. With no observeOn, the callbacks run on the
        // emitting worker thread, not the main thread.
        Disposable runDisposable = Observable.concat(lubanStatusList)
                .subscribeOn(Schedulers.io()).subscribe(printBean -> {
                    Log.d("dev-test", "lubanStatusList subscribe add item");
                    arrayList.add(printBean);
                }, throwable -> {
                    // On failure the files already rendered are recorded for deletion but not
                    // printed, and the run ends through printFinish.
                    throwable.printStackTrace();
                    for (PrintBean printBean : arrayList) {
                        tempTempletInfos.add(createTempInfo(printBean.getPrintFile().getPath()));
                    }
                    printFinish();
                }, () -> {
                    // Printing starts only after every view has rendered; files go to the printer
                    // in template order, each recorded first so printFinish deletes it.
                    for (PrintBean printBean : arrayList) {
                        tempTempletInfos.add(createTempInfo(printBean.getPrintFile().getPath()));
                        printImage(printBean);
                    }
                    // The whole postEvents list is posted once after the images are printed.
                    if (!arrayList.isEmpty()) {
                        for (BTEvent btEvent : postEvents) {
                            EventBus.getDefault().post(btEvent);
                        }
                    }
                    Log.d("dev-test", "printFinish arrayList size:" + arrayList.size());
                    printFinish();
                });
        // Added after subscribe returns; if the run has already ended by then, printFinish has
        // already pruned the list, so this entry stays until a later printFinish or onDestroy.
        synchronized (printDisposable) {
            printDisposable.add(runDisposable);
        }
        return isPrinting;
    }

    /**
     * Copies the decoded image onto a white ARGB_8888 canvas, so transparent pixels print as
     * white, and recycles the decoded source. Returns null when the file cannot be decoded.
     */
    private Bitmap createBitmap(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Bitmap bm = null;
        if (bitmap != null) {
            bm = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cas = new Canvas(bm);
            cas.drawColor(Color.WHITE);
            cas.drawBitmap(bitmap, 0, 0, mFramePaint);
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return bm;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClientReceive(ClientReceiveEvent serviceResponseEvent) {
        ServiceEvent serviceEvent = serviceResponseEvent.getServiceEvent();
        if (serviceEvent instanceof ServiceEvent.Connect) {
            BTInfo info = ((ServiceEvent.Connect) serviceEvent).getInfo();
            String certainType = info.name;
            BlueToothBean blueToothBean = info.blueToothBean;
            // The name checks are separate ifs, so a later match overrides an earlier one: a name
            // matching both the first and the third check ends with PTD160B. A name matching none
            // keeps the previous sdkType.
            if (certainType.contains("LM")) {
                lmPrinter.sdkType = PrinterManager.SDKType.LML01;
                lmPrinter.setPrinterResolving(8);
            }
            if (certainType.contains("Brilenia") || certainType.contains("Yhan")) {
                lmPrinter.sdkType = PrinterManager.SDKType.I5860;
                lmPrinter.setPrinterResolving(8);
            }
            if (certainType.contains("PT-D160")) {
                lmPrinter.sdkType = PrinterManager.SDKType.PTD160B;
                lmPrinter.setPrinterResolving(8);
            }
            // While a device is connecting, the new bean is parked and the old link is dropped;
            // the disconnected callback then connects the parked bean.
            if (lmPrinter.isConnectingDevice()) {
                isSwitchDevice = true;
                lmPrinter.disconnect();
                switchDeviceBean = blueToothBean;
            } else {
                lmPrinter.connect(this, blueToothBean, LMPrinter.getInstance().sdkType);
            }

        }

        if (serviceEvent instanceof ServiceEvent.CheckPrinter) {
            lmPrinter.printerManager.checkPrinter();
        }

        if (serviceEvent instanceof ServiceEvent.Print) {
            int start = ((ServiceEvent.Print) serviceEvent).getStart();
            int end = ((ServiceEvent.Print) serviceEvent).getEnd();
            // Speed and paper type are applied before the pause check, so even a pause request
            // updates them; paperinfo is kept for printImage, which sets it again for every image.
            paperinfo = ((ServiceEvent.Print) serviceEvent).getPageInfo();
            lmPrinter.printerManager.setPrinterProperty(PrinterSettingType.PrintSpeed.INSTANCE, (byte) ((ServiceEvent.Print) serviceEvent).getPrintSpeed());
            LMPrinter.getInstance().printerManager.setPaperType(paperinfo);
            if (((ServiceEvent.Print) serviceEvent).isPause()) {
                isPause = true;
                return;
            }
            // Not paused: the event's view list replaces the old one. Paused: both branches clear
            // the flag and print from start; a restart also replaces the list, otherwise the
            // earlier list is reused.
            if (!isPause) {
                templetViews = (((ServiceEvent.Print) serviceEvent).getTempletViews());
                startToPrint(start, end);
            } else {
                if (((ServiceEvent.Print) serviceEvent).isRestart()) {
                    isPause = false;
                    templetViews = (((ServiceEvent.Print) serviceEvent).getTempletViews());
                    startToPrint(start, end);
                } else {
                    isPause = false;
                    startToPrint(start, end);
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new stub is built for each bind; its weak reference keeps a binder held by a remote
        // client from keeping the service object reachable.
        return new ServiceStub(this);
    }

    /**
     * Binder surface for remote clients; the delegating calls forward to the service, and
     * closePrinter and closeAll both end in closeDevice.
     */
    static class ServiceStub extends ILPBTService.Stub {

        WeakReference<LPBTService> mService;

        ServiceStub(LPBTService service) {
            mService = new WeakReference<LPBTService>(service);
        }

        @Override
        public List<String> getPrinterInfo() throws RemoteException {
            return null;
        }

        @Override
        public boolean openPrinterByAddress(String showName) throws RemoteException {
            return false;
        }

        @Override
        public boolean openPrinter(String printerName) throws RemoteException {
            return false;
        }

        @Override
        public void printSuccess() throws RemoteException {

        }

        @Override
        public void connectPrinterByAddress(String printerName, String address) throws RemoteException {
            mService.get().connectPrinterByAddress(printerName, address);
        }

        @Override
        public boolean isPrinterOpened() throws RemoteException {
            return mService.get().isPrinterOpened();
        }

        @Override
        public String getPrinterName() throws RemoteException {
            return mService.get().getPrinterName();
        }

        @Override
        public String getPrinterMac() throws RemoteException {
            return mService.get().getPrinterMac();
        }

        @Override
        public void pause() throws RemoteException {
            mService.get().pause();
        }

        @Override
        public boolean isPause() throws RemoteException {
            return mService.get().isPause();
        }

        @Override
        public void closePrinter() throws RemoteException {
            mService.get().closeDevice();
        }

        @Override
        public void closeAll() throws RemoteException {
            mService.get().closeAll();
        }
    }

    private TempTempletInfo createTempInfo(String printFile) {
        TLog.e(TAG, "createTempInfo = " + printFile);
        TempTempletInfo info = new TempTempletInfo();
        info.filePath = printFile;
        return info;
    }

    /**
     * Depends on isConnected, which only the connect callbacks change, so it answers false until
     * the SDK reports connected.
     */
    private boolean isPrinterOpened() {
        if (lmPrinter != null && isConnected) {
            return true;
        }
        return false;
    }

    private String getPrinterName() {
        if (isConnected) {
            return mDeviceName;
        }
        return null;
    }

    private String getPrinterMac() {
        if (isConnected) {
            return mCurDeviceAddr;
        }
        return null;
    }

    public void pause() {
        // Only the first call clears the handler. The subscriptions in printDisposable are left
        // alone, so a run already in drawBitmap goes on, and its printFinish clears the flag
        // again.
        if (!isPause) {
            this.isPause = true;
            this.mHandler.removeCallbacksAndMessages(null);
        }

    }

    public boolean isPause() {
        return this.isPause;
    }


    public void closeAll() {
        closeDevice();
    }

    public void closeDevice() {
        // Only asks the SDK to disconnect; the fields are reset later in the disconnected
        // callback.
        if (lmPrinter != null && isConnected) {
            lmPrinter.disconnect();
        }
    }

    /**
     * 打印机固件更新
     *
     * @param data 固件
     */
    public void printerFWUpdate(byte[] data) {
        // Ignored when no device is connected.
        if (lmPrinter != null && isConnected) {
            lmPrinter.updateSystem(data);
        }
    }

    private void setPrinterChroma(int density) {
        Log.e(TAG, "setPrinterChroma : " + density);
        // Clamps the level to 0 through 16: -3 sends 0, 20 sends 16, 9 sends 9.
        if (density < 0) {
            density = 0;
        }
        try {
            PrinterHelper.setPrinterChroma(Math.min(density, 16));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPrinterPageType(int type) {
        // Values outside 0 to 4 are only logged; the call below still passes them to the printer
        // helper.
        if (type == 0 || type == 1 || type == 2 || type == 3 || type == 4) {
        } else {
            Log.d(TAG, "纸张类型设置错误，n=0:连续纸  n=1:定位孔  n=2:间隙纸  n=3: 黑标纸  n=4：线缆标签");
        }
        Log.d(TAG, "setPrinterPageType : " + type);
        try {
            PrinterHelper.setPrinterPageType(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 转灰度并缩放到指定的宽和高，再重新绘制条码
     *
     * @param templetView 模板
     * @param bm          原图
     * @param newWidth    目标宽度
     * @param newHeight   目标高度
     * @return 处理后得到的 bitmap
     */
    public Bitmap scaleImage(TempletView templetView, Bitmap bm, int newWidth, int newHeight) {
        if (bm == null) {
            return null;
        }
        bm.getWidth();
        bm.getHeight();
        // The targets are printer pixels; drawOneCode divides them by the view frame to get pixels
        // per view unit. With newWidth 320, a 400-wide frame and direction 0, sWidth is 0.8; at 90
        // or 270 degrees the width is divided by the frame height, because the target is in the
        // turned frame.
        float widthFactor = newWidth;
        float heightFactor = newHeight;
        Bitmap grayBitmap = PrinterHelper.convertGreyImg(bm);
        // Nearest-neighbour scaling (filter false), so no grey edges are blended into the already
        // grey image.
        Bitmap targetBitmap = Bitmap.createScaledBitmap(grayBitmap, newWidth, newHeight, false);
        targetBitmap = drawOneCode(templetView, targetBitmap,
                templetView.getTemplet().direction == 90 || templetView.getTemplet().direction == 270 ? widthFactor / templetView.mFrameHeight : widthFactor / templetView.mFrameWidth,
                templetView.getTemplet().direction == 90 || templetView.getTemplet().direction == 270 ? heightFactor / templetView.mFrameWidth : heightFactor / templetView.mFrameHeight
        );
        // The source bitmap is recycled here, so the caller must not use bm after this call.
        if (bm != null & !bm.isRecycled()) {
            bm.recycle();
        }
        return targetBitmap;
    }

    /**
     * Converts a text size in label units to view units: a label 40 wide, a frame 400 wide and
     * size 3 give 30.
     */
    private float getTextSizedp(float textSize, TempletView templetView) {
        float realW = templetView.mTemplet.labelWidth;
        float pingW = templetView.mFrameWidth;
        float realValue = pingW / realW * textSize;
        Log.e("tester", "realW=" + realW + "       pingW=" + pingW + "realValue=" + realValue + "   textSize=" + textSize);
        return realValue;
    }

    /**
     * 按模板方向在打印位图上重新绘制条码
     *
     * @param bitmap  打印位图
     * @param sWidth  横向缩放系数
     * @param sHeight 纵向缩放系数
     */
    private Bitmap drawOneCode(TempletView templetView, Bitmap bitmap, float sWidth, float sHeight) {
        // An empty or null item list returns the input bitmap unchanged.
        List<Item> itemList = templetView.getItemList();
        Bitmap bm = null;
        if (itemList == null || itemList.size() <= 0) {
            return bitmap;
        }
        bm = bitmap;
        for (Item mItem : itemList) {
            // Only items with type 1 are redrawn. For each one the image is turned back by the
            // template direction, so the item coordinates apply, the barcode is drawn, and the
            // image is turned forward again.
            if (mItem.type == 1) {
                try {
                    if (templetView.getTemplet().direction == 90) {

                        Matrix matrix = new Matrix();
                        matrix.setRotate(-90, bm.getWidth() / 2, bm.getHeight() / 2);
                        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);

                    } else if (templetView.getTemplet().direction == 180) {
                        Matrix matrix = new Matrix();
                        matrix.setRotate(-180, bm.getWidth() / 2, bm.getHeight() / 2);
                        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);

                    } else if (templetView.getTemplet().direction == 270) {
                        Matrix matrix = new Matrix();
                        matrix.setRotate(-270, bm.getWidth() / 2, bm.getHeight() / 2);
                        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);

                    }

                    Log.e(TAG, bm.getWidth() + "   " + "------333333------ " + bm.getHeight() + "  " + "content: " + mItem.content + "  " + "code type: " + mItem.barcode.codeType);
                    Log.e(TAG, "textLocation: " + mItem.barcode.textLocation);
                    Log.e(TAG, "sW: " + sWidth + "  sH:" + sHeight);

                    // Item positions are in view units and are scaled to printer pixels with the
                    // factors from scaleImage.
                    int top = (int) (mItem.top * sHeight);
                    int left = (int) (mItem.left * sWidth);

                    Canvas canvas = new Canvas(bm);
                    // The item's integer code type passes through both converters below, so index
                    // 7 becomes ITF in both enums.
                    Bitmap bmpBarcode = EncodingUtils.createBarcode(getApplicationContext(), mItem.content, mItem,
                            sWidth, sHeight, getTextSizedp(mItem.text.size, templetView),
                            convertToCodeType(convertToBarcodeFormat(mItem.barcode.codeType)));
                    TLog.e(TAG, bmpBarcode.getWidth() + "   " + "------one------ " + bmpBarcode.getHeight());
                    Matrix matrix = new Matrix();
                    matrix.setRotate(mItem.rotate, bmpBarcode.getWidth() / 2, bmpBarcode.getHeight() / 2);
                    // If the rotated copy cannot be made, the unrotated barcode is drawn.
                    try {
                        bmpBarcode = Bitmap.createBitmap(bmpBarcode, 0, 0, bmpBarcode.getWidth(), bmpBarcode.getHeight(), matrix, false);
                    } catch (Exception ignored) {
                    }
                    if (mItem.rotate == 0 || mItem.rotate == 180 || mItem.rotate == 360) {
                        canvas.drawBitmap(bmpBarcode, left, top, mFramePaint);
                    } else {
                        // Turned barcodes are centred on the item box: with scale 1, left 10,
                        // width 100, top 5, height 20 and a barcode 30 high, newleft is 40 + 60 -
                        // 15 = 85 and newTop is 15 - 50 = -35.
                        float newleft = 40 * sWidth + (int) (mItem.left * sWidth + mItem.width * sWidth / 2) - bmpBarcode.getHeight() / 2;
                        float newTop = (int) (mItem.top * sHeight + mItem.height * sHeight / 2) - mItem.width * sWidth / 2;
                        canvas.drawBitmap(bmpBarcode, newleft, newTop, mFramePaint);
                    }

                    if (templetView.getTemplet().direction == 90) {

                        Matrix matrix1 = new Matrix();
                        matrix1.setRotate(90, bm.getWidth() / 2, bm.getHeight() / 2);
                        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix1, false);

                    } else if (templetView.getTemplet().direction == 180) {
                        Matrix matrix1 = new Matrix();
                        matrix1.setRotate(180, bm.getWidth() / 2, bm.getHeight() / 2);
                        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix1, false);

                    } else if (templetView.getTemplet().direction == 270) {
                        Matrix matrix1 = new Matrix();
                        matrix1.setRotate(270, bm.getWidth() / 2, bm.getHeight() / 2);
                        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix1, false);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return bm;
    }

    /**
     * Maps the zxing format onto the same-named constant of the other enum; any format not listed,
     * or null, falls back to CODE_128.
     */
    private static BarcodeFormat convertToCodeType(com.google.zxing.BarcodeFormat barcodeFormat) {
        // 条形码 ,默认一维码为code128
        if (barcodeFormat == com.google.zxing.BarcodeFormat.CODABAR) {
            return BarcodeFormat.CODABAR;
        } else if (barcodeFormat == com.google.zxing.BarcodeFormat.CODE_39) {
            return BarcodeFormat.CODE_39;
        } else if (barcodeFormat == com.google.zxing.BarcodeFormat.CODE_93) {
            return BarcodeFormat.CODE_93;
        } else if (barcodeFormat == com.google.zxing.BarcodeFormat.CODE_128) {
            return BarcodeFormat.CODE_128;
        } else if (barcodeFormat == com.google.zxing.BarcodeFormat.EAN_8) {
            return BarcodeFormat.EAN_8;
        } else if (barcodeFormat == com.google.zxing.BarcodeFormat.EAN_13) {
            return BarcodeFormat.EAN_13;
        } else if (barcodeFormat == com.google.zxing.BarcodeFormat.ITF) {
            return BarcodeFormat.ITF;
        }
        return BarcodeFormat.CODE_128;
    }

    private com.google.zxing.BarcodeFormat convertToBarcodeFormat(int barcodeIndex) {
        // Indices 0 to 5 select a format; every other value, negatives included, gives ITF.
        if (barcodeIndex == 0) {
            return com.google.zxing.BarcodeFormat.CODABAR;
        } else if (barcodeIndex == 1) {
            return com.google.zxing.BarcodeFormat.CODE_39;
        } else if (barcodeIndex == 2) {
            return com.google.zxing.BarcodeFormat.CODE_93;
        } else if (barcodeIndex == 3) {
            return com.google.zxing.BarcodeFormat.CODE_128;
        } else if (barcodeIndex == 4) {
            return com.google.zxing.BarcodeFormat.EAN_8;
        } else if (barcodeIndex == 5) {
            return com.google.zxing.BarcodeFormat.EAN_13;
        } else {
            return com.google.zxing.BarcodeFormat.ITF;
        }
    }

    /**
     * 单个文本绘制
     *
     * @param textH       文字高度
     * @param canvasWidth 条码宽度
     */
    private void drawOneBarcodeText(Canvas canvas, Item mItem, Paint mTextPaint, float textH, float canvasWidth, float sWidth, float sHeight) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // 文本背景区域
        Rect b;
        // The text strip is at least as wide as the item.
        canvasWidth = mItem.width < canvasWidth ? canvasWidth : mItem.width;
        // Location 2 puts the strip along the bottom edge of the item and 0 along the top; any
        // other value draws no text. The top strip adds textH before scaling, while the bottom
        // strip subtracts it after scaling.
        if (mItem.barcode.textLocation == 2) { // 下部
            b = new Rect((int) (mItem.left * sWidth), (int) (((mItem.top + mItem.height) * sHeight - textH)),
                    (int) ((mItem.left + canvasWidth) * sWidth), (int) ((mItem.top + mItem.height) * sHeight));
        } else if (mItem.barcode.textLocation == 0) { // 上部
            b = new Rect((int) (mItem.left * sWidth), (int) (mItem.top * sHeight), (int) ((mItem.left + canvasWidth) * sWidth),
                    (int) ((mItem.top + textH) * sHeight));
        } else {
            return;
        }
        // fm.top is negative, so this gives the baseline that centres the font's full height in
        // the strip.
        float _y = b.centerY() - (fm.bottom - fm.top) / 2 - fm.top;
        // 测量文本实际大小
        float textFillWidth = mTextPaint.measureText(mItem.content);
        Rect boundsRect = new Rect();
        mTextPaint.getTextBounds(mItem.content, 0, mItem.content.length(), boundsRect);
        // Estimates how many characters fit from the average glyph width: a 120-wide strip and
        // text 60 wide over 10 characters give 20. Empty content makes this integer division
        // throw.
        int length = (int) (canvasWidth / (boundsRect.width() / mItem.content.length()));
        if (mItem.content.length() <= length) {
            canvas.drawText(mItem.content, b.left + ((canvasWidth * sWidth - textFillWidth) / 2), _y, mTextPaint);
        } else {
            String name = "...";
            int len = length;
            // With room for 8 characters, a 12-character text prints its first 5 plus "..."; with
            // room for 3 or fewer, only "..." is drawn, left-aligned.
            if (len > 3) {
                name = mItem.content.substring(0, len - 3) + "...";
            }
            canvas.drawText(name, b.left, _y, mTextPaint);
        }
    }

    /**
     * 条码文本画笔
     *
     * @param item 文本项
     */
    private Paint barcodePaint(Item item, float sWidth) {
        Paint mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);//抗锯齿
        mTextPaint.setTextSize(item.text.size);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTypeface(Typeface.DEFAULT);
        // Replaces the size set above, so the final text size is the item size times sWidth.
        mTextPaint.setTextSize((item.text.size) * sWidth);
        mTextPaint.setColor(item.text.color);
        return mTextPaint;
    }

    /**
     * 获取文本高度
     *
     * @param tPaint 画笔
     */
    public float getTextHeight(Paint tPaint) {
        Paint.FontMetrics fm = tPaint.getFontMetrics();   //文本height
        // Full line height from the top to the bottom of the font metrics, not the ink height of a
        // given string.
        return fm.bottom - fm.top;
    }

    /***
     * 图片的缩放方法
     *
     * @param bgimage
     *            ：源图片资源
     * @param newWidth
     *            ：缩放后宽度
     * @param newHeight
     *            ：缩放后高度
     */
    public Bitmap zoomImage(Bitmap bgimage, double newWidth,
                            double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }

    private void savePrintData(String pointName, byte[] datas) {
        try {
            // Any existing file of that name is replaced; every exception is swallowed, so a
            // failed write returns silently.
            File checkFile = new File(this.path + pointName);
            if (checkFile.exists()) {
                checkFile.delete();
            }

            FileOutputStream fileOutputStream = new FileOutputStream(checkFile);
            fileOutputStream.write(datas);
            fileOutputStream.close();
        } catch (Exception e) {
        }

    }

    public static String toHexString(byte[] bytes) {
        StringBuilder result = new StringBuilder("");
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF turns a negative byte into 0 to 255, and single digits get a
                // leading zero: bytes 0x0A and 0xFF give "0a ff " with a trailing space. Null or
                // empty input returns null.
                String hex = Integer.toHexString(bytes[i] & 0xFF);
                if (hex.length() < 2) {
                    result.append(0);
                }
                result.append(hex + " ");
            }
            return result.toString().toLowerCase();
        } else {
            return null;
        }
    }

    /***
     * 生成打印使用的bitmap
     *
     * @param imagePath     模板图片路径
     * @param scaler_width  标签宽度
     * @param scaler_height 标签高度
     */
    private Bitmap generatePrintBitmap(TempletView templetView, String imagePath, float scaler_width, float scaler_height) {
        Templet mTemplet = templetView.getTemplet();
        // Returns null for a null template, a null path or a missing file; any exception is logged
        // and the bitmap built so far, or null, is returned.
        if (mTemplet == null) {
            return null;
        }
        if (imagePath == null) {
            return null;
        }
        Bitmap targetBitmap = null;
        try {
            File yp1File = new File(imagePath);
            if (imagePath != null && yp1File.exists()) {
                // 1 set nongdu
                int printRLevel = (int) (PreferenceUtil.getPrinterParams(this, PreferenceUtil.getPrintSetDeviceName(this),
                        "nongdu", 8) & 0xFF);
                lmPrinter.setPrinterNongdu((byte) printRLevel);
                // 2 输出bitmap
                Bitmap bm = createBitmap(imagePath);
                int printerResolving = LMPrinter.getInstance().getPrinterResolving();
                int labelWidth = (int) scaler_width;
                // 按打印分辨率换算目标高度，有余数时向上取整
                float targetHeight = labelWidth * scaler_height * printerResolving;
                int scaler_target_height = (int) (targetHeight / scaler_width);
                if (targetHeight % scaler_width > 0) {
                    scaler_target_height += 1;
                }
                // A null from createBitmap throws here, and the catch turns it into a null result.
                int zoomWidth = bm.getWidth();
                int zoomHeight = bm.getHeight();

                // Width in printer pixels is the whole-number label width times the resolution, so
                // 40 at 8 gives 320.
                int scaler_target_width = labelWidth * printerResolving;
                Log.d(TAG, "bitmap.getWidth() :" + zoomWidth + " + bitmap.getHeight(): " + zoomHeight + "   scaler_width : " + scaler_target_width + "  scaler_height: " + scaler_target_height);
                targetBitmap = scaleImage(templetView, bm, scaler_target_width, scaler_target_height);
                if (targetBitmap != null) {
                    targetBitmap = Picture.INSTANCE.generateGreyBitmap(targetBitmap, 150);
                } else {
                    Log.d(TAG, "targetBitmap is null.");
                    targetBitmap = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetBitmap;
    }

    public void connectPrinterByAddress(String printerName, String address) {
    }

    private void printImage(PrintBean printBean) {
        try {
            File printFile = printBean.getPrintFile();
            if (printFile != null) {
                // Paper type and density are applied again before every image, so each image in a
                // run uses the latest settings.
                LMPrinter.getInstance().printerManager.setPaperType(paperinfo);
                // 1 set nongdu
                int printRLevel = (int) (PreferenceUtil.getPrinterParams(this, PreferenceUtil.getPrintSetDeviceName(this),
                        "nongdu", 8) & 0xFF);
                lmPrinter.setPrinterNongdu((byte) printRLevel);
                Bitmap bm = BitmapFactory.decodeFile(printFile.getPath());
                // The decoded bitmap is recycled right after printPictures returns.
                lmPrinter.printPictures(bm, printBean.getNum(), printBean.getWidth(), printBean.getHeight());
                boolean isBitmap = bm != null;
                if (!bm.isRecycled() & isBitmap) {
                    bm.recycle();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private float mmToPx(Context context, float mm) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Android converts millimetres using the screen's xdpi, px = mm * xdpi / 25.4, so 10 mm at
        // 254 dpi is 100 px; the result is rounded to a whole pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm, dm));
    }

    private void savepic(String pointName, Bitmap bitmap) {
        try {
            File checkFile = new File(this.path + pointName);
            if (checkFile.exists()) {
                checkFile.delete();
            }
            FileOutputStream out = new FileOutputStream(checkFile);
            // PNG is lossless, so the quality value has no effect; as in savePrintData, any
            // failure is swallowed.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
        }
    }

    private void setPrintParams(Templet mTemplet) {
        // Reads density (default 6) and both offsets (default 0) stored under the connected
        // device's name.
        int nongdu = PreferenceUtil.getPrinterParams(this, mDeviceName, "nongdu", 6);
        int vertical_offset = PreferenceUtil.getPrinterParams(this, mDeviceName, "vertical_offset", 0);
        int horizontal_offset = PreferenceUtil.getPrinterParams(this, mDeviceName, "horizontal_offset", 0);
        Log.d(TAG, "horizontal_offset:" + horizontal_offset + "  vertical_offset:" + vertical_offset + "  printDensity : " + nongdu);
        // The sign of the stored density is dropped before clamping, so -4 prints as 4.
        setPrinterChroma(Math.abs(nongdu));
        try {
            // A negative offset is sent as direction 1 with its size and any other value as
            // direction 0: -5 sends (1, 5), 3 sends (0, 3).
            if (horizontal_offset < 0) {
                PrinterHelper.setSetPrinterOffsetH(1, Math.abs(horizontal_offset));
            } else {
                PrinterHelper.setSetPrinterOffsetH(0, horizontal_offset);
            }
            if (vertical_offset < 0) {
                PrinterHelper.setSetPrinterOffsetV(1, Math.abs(vertical_offset));
            } else {
                PrinterHelper.setSetPrinterOffsetV(0, vertical_offset);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置使用纸张类型
        if (mTemplet.paperType >= 0) {
            setPrinterPageType(mTemplet.paperType);
        }
        //设置纸张旋转角度
        pageRotation = mTemplet.direction;
    }

}
