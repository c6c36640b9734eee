/*
 * Drives the home screen: initView finds the views, wires the adapters and click handlers, sends
 * the course and ad requests to ConfigureViewMode, and subscribes to the printer connection, app
 * update, ad, course paging and download state flows. Each flow is turned into an Rx Observable
 * and handled on the main thread. onCreateInit fills the banner from locally stored ad items and
 * asks for the update check; it uses configureViewMode, so initView must have assigned it first.
 * onResume reloads the recent templates from TempletDB. Clicks lead to cloud templates, scanning
 * behind a camera permission dialog, printer device info or device search.
 */
package com.zaltalor.label.main.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baiiu.filter.util.UIUtil;
import com.bumptech.glide.Glide;
import com.gardevio.common.utils.AppUtils;
import com.zaltalor.label.R;
import com.zaltalor.label.bluetooth.lymansdk.Printer;
import com.zaltalor.label.bluetooth.lymansdk.PrinterConnection;
import com.zaltalor.label.common.scan.android.CaptureActivity;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.common.utils.DBHelper;
import com.zaltalor.label.common.utils.PreferenceUtil;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.bean.AdJumpType;
import com.zaltalor.label.main.bean.AdRequest;
import com.zaltalor.label.main.bean.AdType;
import com.zaltalor.label.main.bean.AppVersionBean;
import com.zaltalor.label.main.bean.AppVersionResultBean;
import com.zaltalor.label.main.bean.CourseRequest;
import com.zaltalor.label.main.bean.LMAdBean;
import com.zaltalor.label.main.bean.LMAdItemBean;
import com.zaltalor.label.main.util.ApkUtil;
import com.zaltalor.label.main.util.DownLoadUtil;
import com.zaltalor.label.main.view.ViewUtilKt;
import com.zaltalor.label.main.view.activity.CloudTemplateActivity;
import com.zaltalor.label.main.view.activity.HelpActivity;
import com.zaltalor.label.main.view.activity.LMDeviceInfoActivity;
import com.zaltalor.label.main.view.activity.LMHtml5Activity;
import com.zaltalor.label.main.view.activity.MyTemplateActivity;
import com.zaltalor.label.main.view.activity.TemplateInfoActivity;
import com.zaltalor.label.main.view.adapter.HomeCourseAdapter;
import com.zaltalor.label.main.view.adapter.HomeRecentAdapter;
import com.zaltalor.label.main.view.decoration.PaddingItemDecoration;
import com.zaltalor.label.main.view.widget.ConfirmDialog;
import com.zaltalor.label.main.view.widget.DeviceSearchDialog;
import com.zaltalor.label.main.view.widget.EmptyView;
import com.zaltalor.label.main.view.widget.LMDeviceTypeView;
import com.zaltalor.label.main.view.widget.LMUpdateDialog;
import com.zaltalor.label.main.viewmodel.ConfigureViewMode;
import com.zaltalor.label.main.viewmodel.UIStatus;
import com.zaltalor.label.main.viewmodel.UIStatusKt;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.core.Templet;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.rx3.RxConvertKt;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * <p>首页</p>
 */
@AndroidEntryPoint(SuperFragment.class)
public class LMHomeFragmentNew extends Hilt_LMHomeFragmentNew implements View.OnClickListener, LifecycleOwner {

    /**
     * Created in initView and scoped to this fragment; it is the source of the course, ad and
     * update flows, and onCreateInit also sends through it.
     */
    private ConfigureViewMode configureViewMode;
    private String TAG = "HomeFragment";
    private TextView printerStatus;
    /**
     * Holds the rows shown in the recent grid; refreshData replaces this field with each new query
     * result, and the recent click handler reads the current field by position.
     */
    private ArrayList<Templet> templets = new ArrayList<>();
    private RecyclerView rvRecent;
    private RecyclerView rvHelp;
    private TempletDB templetDB;
    /**
     * Course item clicks are passed to ViewUtilKt.helpClickHelp; returning null satisfies the
     * Kotlin Unit-returning callback type.
     */
    private HomeCourseAdapter homeCourseAdapter = new HomeCourseAdapter(bean -> {
        ViewUtilKt.helpClickHelp(getContext(), bean);
        return null;
    });
    private HomeRecentAdapter recentAdapter;
    /**
     * Shown from the printer icon when Printer reports no connection in progress.
     */
    private DeviceSearchDialog searchDialog = new DeviceSearchDialog();
    private EmptyView emptyView;
    /**
     * Assigned only in handleQueryAppUpdateResult; onDestroyView dismisses it when it has been
     * set.
     */
    private LMUpdateDialog updateDialog = null;
    // 首页轮播图
    private Banner mBanner;
    private ImageView mPrinter;
    private ConstraintLayout clCloud, clScan, mRootView;
    private ImageView ivBanner;
    /**
     * Returned by getLifecycle in place of the fragment's own lifecycle, so the course adapter's
     * submitData and the banner's lifecycle observer follow this registry's state; it repeats the
     * fragment's own events.
     */
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    {
        // Must observe super.getLifecycle(), because the overridden getLifecycle returns
        // mLifecycleRegistry itself, and observing that would never receive any event.
        super.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> mLifecycleRegistry.handleLifecycleEvent(event));
    }
    private Handler mDelayHandler = new Handler();
    private static final int REQUEST_CODE_SCAN = 0;
    private static final int REQUEST_CODE_SCAN_INFO = 1;
    private ConfirmDialog cameraDescriptionDialog = null;
    /**
     * Registered as a field initializer because registerForActivityResult has to run before the
     * fragment is created; scanning starts only when the result is true, meaning CAMERA was
     * granted.
     */
    private final ActivityResultLauncher<String> cameraRequest = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), aBoolean -> {
        if (aBoolean) {
            startToScan();
        }
    });

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home_new;
    }

    @Override
    protected void initView() {
        // Scoped to this fragment, so the ViewModel and its flows survive configuration changes of
        // this fragment.
        configureViewMode = new ViewModelProvider(this).get(ConfigureViewMode.class);
        ivBanner = (ImageView) findViewById(R.id.iv_banner);
        // 获取课程教程的流
        configureViewMode.sendCourseRequest(new CourseRequest(1, 30, null, true, null));
        // 配置相机权限申请对话框
        cameraDescriptionDialog = new ConfirmDialog(getString(R.string.camera_request_title),
                getString(R.string.camera_request_tip), getString(R.string.confirm), "",
                new ConfirmDialog.ConfirmDialogConfigure(), () -> {
            cameraRequest.launch(Manifest.permission.CAMERA);
            return null;
        }, () -> null);

        mRootView = (ConstraintLayout) findViewById(R.id.cl_root);
        rvRecent = (RecyclerView) findViewById(R.id.rv_recent);
        // The callback gets the adapter position and opens TemplateInfoActivity for that template,
        // marked as LOCAL.
        recentAdapter = new HomeRecentAdapter(templets, integer -> {
            Templet templet = templets.get(integer);
            startActivity(TemplateInfoActivity.Companion.createIntent(requireContext(),
                    TemplateInfoActivity.TemplateType.LOCAL.name(), templet));
            return null;
        });
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        // Recent templates are laid out three per row.
        rvRecent.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvRecent.addItemDecoration(new PaddingItemDecoration(UIUtil.dp(getContext(), 8),
                0, UIUtil.dp(getContext(), 0), 0));
        rvRecent.setAdapter(recentAdapter);
        rvHelp = (RecyclerView) findViewById(R.id.rv_help);
        rvHelp.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvHelp.setAdapter(homeCourseAdapter);
        rvHelp.addItemDecoration(new PaddingItemDecoration(UIUtil.dp(getContext(), 8),
                0, 0, 0));
        mPrinter = (ImageView) findViewById(R.id.iv_printer);
        clCloud = (ConstraintLayout) findViewById(R.id.cl_cloud);
        clScan = (ConstraintLayout) findViewById(R.id.cl_scan);
        clCloud.setOnClickListener(this);
        clScan.setOnClickListener(this);
        printerStatus = (TextView) findViewById(R.id.tv_status);
        mPrinter.setOnClickListener(this);

        mBanner = (Banner) findViewById(R.id.home_photo_banner);
        mBanner.setBannerRound2(16f);

        findViewById(R.id.tv_recent_more).setOnClickListener(view -> {
            startActivity(new Intent(getContext(), MyTemplateActivity.class));
        });

        findViewById(R.id.tv_help_more).setOnClickListener(view -> {
            startActivity(new Intent(getContext(), HelpActivity.class));
        });
        // 配置不同类型的广告请求
        configureViewMode.sendAdRequest(new AdRequest(1, 100, AdType.BANNER));

        // After each paging update, empty_help_view is shown when the course adapter holds zero
        // items and hidden otherwise.
        homeCourseAdapter.addOnPagesUpdatedListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                int visibility = homeCourseAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE;
                findViewById(R.id.empty_help_view).setVisibility(visibility);
                return null;
            }
        });


        // Any connection state other than Connected, including intermediate ones, shows the
        // unconnected text and icon.
        subscribe(RxConvertKt.asObservable(Printer.INSTANCE.getConnectionFlow(), EmptyCoroutineContext.INSTANCE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(printerConnection -> {
                            if (printerConnection instanceof PrinterConnection.Connected) {
                                printerStatus.setText(getString(R.string.connected));
                                mPrinter.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                                        R.mipmap.lm_home_printer_connected));
                            } else {
                                printerStatus.setText(getString(R.string.unconnected));
                                mPrinter.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                                        R.mipmap.lm_home_printer_disconnect));
                            }
                        }, throwable -> throwable.printStackTrace())
        );

        subscribe(RxConvertKt.asObservable(UIStatusKt.asDefaultHandle(configureViewMode.getAppUpdateFlow(), requireContext()),
                EmptyCoroutineContext.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uiStatus -> {
                    // Every status first dismisses the progress dialog, so a Loading status
                    // re-shows it while the others leave it hidden.
                    dismissMPdDialog();
                    if (uiStatus instanceof UIStatus.Loaded<?>) {
                        UIStatus.Loaded<?> data = (UIStatus.Loaded<?>) uiStatus;
                        if (data.getData() instanceof AppVersionBean) {
                            AppVersionBean bean = (AppVersionBean) data.getData();
                            // The dots are stripped and the rest is parsed as one integer: "1.0.4"
                            // becomes 104, which is above 103, so the dialog shows; "1.0.3" gives
                            // 103 and shows nothing. A non-numeric version makes parseInt throw
                            // NumberFormatException.
                            if (Integer.parseInt(bean.getVersion().replace(".", "")) > 103) {
                                com.zaltalor.label.common.utils.ViewUtilKt.createUpdateDialog(requireContext(), bean)
                                        .show(getParentFragmentManager(), "appUpdateDialog");
                            }
                        }
                    } else if (uiStatus instanceof UIStatus.Error) {
                        WidgetUtil.showToast(((UIStatus.Error) uiStatus).getMsg(), requireContext());
                    } else if (uiStatus instanceof UIStatus.NoNetWork) {
                        WidgetUtil.showToast(getString(R.string.error_no_internet), requireContext());
                    } else if (uiStatus instanceof UIStatus.Loading) {
                        showMPdDialog();
                    }
                }, throwable -> throwable.printStackTrace()));

        // 收集广告数据，并显示在对应位置的UI上
        subscribe(RxConvertKt.asObservable(
                UIStatusKt.asDefaultHandle(configureViewMode.getAdFlow(), requireContext()),
                EmptyCoroutineContext.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uiStatus -> {
                    // Same status handling as the update flow; only a Loaded LMAdBean payload
                    // reaches the UI.
                    dismissMPdDialog();
                    if (uiStatus instanceof UIStatus.Loaded<?>) {
                        UIStatus.Loaded<?> data = (UIStatus.Loaded<?>) uiStatus;
                        if (data.getData() instanceof LMAdBean) {
                            LMAdBean bean = (LMAdBean) data.getData();
                            // Each returned ad item goes through initAd, which decides on its own
                            // whether to show it.
                            for (LMAdItemBean item : bean.getAdResponseList()) {
                                initAd(item);
                            }
                        }
                    } else if (uiStatus instanceof UIStatus.Error) {
                        WidgetUtil.showToast(((UIStatus.Error) uiStatus).getMsg(), requireContext());
                    } else if (uiStatus instanceof UIStatus.NoNetWork) {
                        WidgetUtil.showToast(getString(R.string.error_no_internet), requireContext());
                    } else if (uiStatus instanceof UIStatus.Loading) {
                        showMPdDialog();
                    }
                }, Throwable::printStackTrace));
        // 收集教程数据，并显示在对应位置上
        subscribe(RxConvertKt.asObservable(configureViewMode.getCourseFlow(), EmptyCoroutineContext.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lmCourseBeanPagingData -> homeCourseAdapter.submitData(getLifecycle(),
                        lmCourseBeanPagingData), throwable -> throwable.printStackTrace()));

        /**
         * 收集App升级下载的异步状态，并根据下载的结果进行处理。
         */
        subscribe(RxConvertKt.asObservable(DownLoadUtil.INSTANCE.getStateEventFlow(),
                EmptyCoroutineContext.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloadManagerStatus -> {
                    // Success installs the APK at the reported path after a toast; Downloading
                    // only shows a start toast, and any other state is ignored.
                    if (downloadManagerStatus instanceof DownLoadUtil.DownloadManagerStatus.Success) {
                        String path =
                                ((DownLoadUtil.DownloadManagerStatus.Success) downloadManagerStatus).getPath();
                        WidgetUtil.showToast(getString(R.string.download_success), requireContext());
                        File file = new File(path);
                        ApkUtil.INSTANCE.installAPK(requireContext(), file);
                    } else if (downloadManagerStatus instanceof DownLoadUtil.DownloadManagerStatus.Downloading) {
                        WidgetUtil.showToast(getString(R.string.download_start), requireContext());
                    }
                }, throwable -> throwable.printStackTrace())
        );
    }

    /**
     * Only enabled items that need showing and whose type is BANNER change the UI; AdType.valueOf
     * throws IllegalArgumentException for a type string with no matching constant.
     */
    private void initAd(LMAdItemBean item) {
        if (!item.isEnabled()) {
        } else if(!item.isNeedShow()) {
            // 当前广告不需要显示到UI

        } else {
            // 拿到广告的类型
            AdType type = AdType.valueOf(item.getType());
            switch (type) {
                case BANNER:
                    String picturePath = item.getPicturePath();
                    // Each BANNER item replaces the image and click listener of the single
                    // ivBanner, so the last such item in the list wins.
                    Glide.with(ivBanner).load(picturePath).into(ivBanner);
                    ivBanner.setOnClickListener(view -> {

                        // Opens the web page only when the jump type equals the WEB constant name
                        // exactly, with case; an empty jump type does nothing.
                        if (!item.getJumpType().isEmpty() &&
                                item.getJumpType().equals(AdJumpType.WEB.name())) {
                            String url = item.getFunctionPage();
                            Intent intent = new Intent(requireContext(), LMHtml5Activity.class);
                            intent.putExtra(LMHtml5Activity.PARAM_URL, url);
                            startActivity(intent);
                        }
                    });

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down, so the dialog is not left open after its view is
        // gone.
        if (updateDialog != null) updateDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    protected void onCreateInit() {
        // Opened here and closed in onDestroy; refreshData skips its work while this is still
        // null.
        templetDB = new TempletDB(getActivity());
        List<Integer> listDatas = new ArrayList<>();
        listDatas.add(R.string.lm_home_template_title);
        listDatas.add(R.string.lm_home_scan_get_title);
        listDatas.add(R.string.lm_home_new_tag_title);
        listDatas.add(R.string.lm_home_scan_print_title);
        //加载轮播图
        List<LMAdItemBean> listPic = DBHelper.getInstance().queryAll(LMAdItemBean.class);
        if (listPic != null && listPic.size() > 0) setLoopViews(listPic);
        CacheDataHelper.getInstance().getSaveDevice();
        // The answer arrives through the app update flow subscribed in initView.
        configureViewMode.sendAppUpdateRequest("ANDROID");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so templates saved while another screen was in front appear in the
        // recent grid.
        refreshData();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay runs only between onStart and onStop.
        mBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getContext();
        // Closes the TempletDB opened in onCreateInit.
        templetDB.close();
    }

    private void refreshData() {
        if (templetDB != null) {
            // The cast requires queryTempletByType to return an ArrayList; any other List type
            // throws ClassCastException.
            templets = (ArrayList<Templet>) templetDB.queryTempletByType(0);
            // With null or zero templates the grid is hidden and the empty view shown, but the
            // adapter keeps its earlier rows until a non-empty result arrives.
            if (templets == null || templets.size() == 0) {

                if (rvRecent != null) {
                    rvRecent.setVisibility(View.GONE);
                }
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }
            if (rvRecent != null) {
                rvRecent.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            // The adapter is emptied and refilled with the new list, not given the new list
            // object.
            recentAdapter.clear();
            recentAdapter.addAll(templets);
        }

    }

    /**
     * Passing this as the lifecycle owner ties the banner to mLifecycleRegistry, which mirrors the
     * fragment's events.
     */
    private void setLoopViews(List<LMAdItemBean> items) {
        mBanner.setAdapter(new BannerImageAdapter<LMAdItemBean>(items) {
                    @Override
                    public void onBindView(BannerImageHolder holder, LMAdItemBean data, int position, int size) {
                        //图片加载自己实现
                        Glide.with(holder.itemView)
                                .load(data.getPicturePath())
                                .into(holder.imageView);
                    }
                }).addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getActivity()));

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                //跳转界面
                LMAdItemBean lmAdItemBean = (LMAdItemBean) data;
                // Every jump type except "function" and "noJump", compared case-insensitively,
                // opens LMHtml5Activity with functionPage as the URL; unlike initAd, an empty jump
                // type also opens it.
                if (!lmAdItemBean.getJumpType().equalsIgnoreCase("function")
                        && !lmAdItemBean.getJumpType().equalsIgnoreCase("noJump")) {
                    Intent intent = new Intent(getActivity(), LMHtml5Activity.class);
                    intent.putExtra(LMHtml5Activity.PARAM_URL, lmAdItemBean.getFunctionPage());
                    startActivity(intent);
                }
                Log.e("banner", "position : " + position + " data " + data);

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view; ids not listed fall through to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.cl_cloud:
                startActivity(CloudTemplateActivity.class);
                break;
            case R.id.cl_scan:
                // With CAMERA already granted scanning starts at once; otherwise the explanation
                // dialog is shown first, and its confirm button launches the permission request.
                if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    startToScan();
                } else {
                    cameraDescriptionDialog.show(getParentFragmentManager(), "cameraRequestDialog");
                }
                break;
            case R.id.iv_printer:
                // While Printer reports a connection in progress the icon opens device info;
                // otherwise it opens the search dialog.
                if (Printer.INSTANCE.isConnecting()) {
                    startActivity(new Intent(getContext(), LMDeviceInfoActivity.class));
                } else {
                    searchDialog.show(getParentFragmentManager(), "DEVICE_SEARCH_DIALOG");
                }
                break;
            case R.id.rl_nav_left: {
                // The popup callback restores full window alpha and saves the chosen index, except
                // when the index is -1.
                LMDeviceTypeView deviceTypeView = new LMDeviceTypeView(getActivity(), (i, item) -> {
                    Log.e("qob", "LMDeviceTypeView " + i);
                    setBackgroundAlpha(1.0f);
                    if (i != -1) {
                        PreferenceUtil.saveSaveDeviceIndex(i);
                    }
                });
                // Dims the host window to half opacity while the device type popup is open.
                setBackgroundAlpha(0.5f);
                deviceTypeView.showDeviceTypePopupWindow(mRootView);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Alters the alpha of the host activity's window attributes; it needs the fragment to be
     * attached, since getActivity() is used without a null check.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * Opens CaptureActivity with a plain startActivity, so no scan result comes back to this
     * fragment.
     */
    private void startToScan() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivity(intent);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Makes every lifecycle lookup through this fragment, including Paging's submitData and
        // the banner, use the mirrored registry.
        return mLifecycleRegistry;
    }


    private void handleQueryAppUpdateResult(AppVersionResultBean appVersionResultBean) {
        Log.e("qob", "handleQueryResult " + appVersionResultBean);
        // Any response code other than 200 is logged and ends the method; a null data payload is
        // also ignored.
        if (appVersionResultBean.getCode() != 200) {
            Log.e(TAG, "handleQueryAppUpdateResult : " + getString(R.string.fail_text));
            return;
        }
        AppVersionBean version = appVersionResultBean.getData();
        if (version == null) return;
        boolean forceUpdate = false;
        // A type of exactly "enforce" marks a forced update, and the dialog receives the negation
        // of that flag.
        if (version.getType().equals("enforce")) {
            forceUpdate = true;
        }
        String url = version.getPath();
        updateDialog = new LMUpdateDialog(requireContext(), version,
                AppUtils.getAppVersionName(getContext()), !forceUpdate);
        // The dialog itself compares the versions; it is shown only when isNeedToUpdate is true.
        if (updateDialog.isNeedToUpdate()) {
            updateDialog.show();
        }
    }

    /**
     * EasyPermissions calls this method again once request code 2 has been granted; the request
     * uses the same code, with lm_rc_camera as the rationale text.
     */
    @AfterPermissionGranted(2)
    private void methodRequiresCameraPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            startToScan();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.lm_rc_camera),
                    2, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the results on to EasyPermissions is what lets it call the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        Log.e("qob", "onRequestPermissionsResult " + requestCode);
    }
}
