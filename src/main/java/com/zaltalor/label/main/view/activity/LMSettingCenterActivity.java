/*
 * Settings screen that shows the installed version and the current cache size, with rows for
 * fonts, clearing the cache, language, personal data, third-party data and update checks.
 * initEvent builds the clear-cache confirmation, binds the rows to onClick and subscribes to the
 * view model's app-update flow. A tap on the version row sends a request, and its status returns
 * through that subscription as a progress dialog, an update dialog or a toast. onItemClick serves
 * a position-based row list, and installApk hands a package file to the system installer.
 */
package com.zaltalor.label.main.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.zaltalor.core.CacheUtil;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.DataCleanManager;
import com.zaltalor.label.common.utils.ViewUtilKt;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.common.widget.SelectDialog;
import com.zaltalor.label.main.bean.AppVersionBean;
import com.zaltalor.label.main.view.adapter.SettingsAdapter;
import com.zaltalor.label.main.view.bean.SettingBean;
import com.zaltalor.label.main.view.widget.ConfirmDialog;
import com.zaltalor.label.main.viewmodel.ConfigureViewMode;
import com.zaltalor.label.main.viewmodel.UIStatus;
import com.zaltalor.label.main.base.TopBarActivity;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.rx3.RxConvertKt;

/**
 * Hilt generates Hilt_LMSettingCenterActivity as a subclass of TopBarActivity, so this class gets
 * injection and inherits topBarTitle through it.
 */
@AndroidEntryPoint(TopBarActivity.class)
public class LMSettingCenterActivity extends Hilt_LMSettingCenterActivity implements View.OnClickListener,SettingsAdapter.OnItemClickListener {

    /**
     * Built once in initEvent and reused for every tap on the clear-cache row.
     */
    private ConfirmDialog confirmDialog;
    private ConfigureViewMode configureViewMode;

    @Override
    protected void reloadText() {
        super.reloadText();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_setting_center;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        // A ViewModelProvider scoped to this activity returns the same ConfigureViewMode across
        // configuration changes, so the update flow outlives a rotation.
        configureViewMode = new ViewModelProvider(this).get( ConfigureViewMode.class);
        confirmDialog = new ConfirmDialog(
                getString(R.string.system_tip),
                getString(R.string.clear_cache_tip),
                getString(R.string.clear_it),
                getString(R.string.lm_print_density_cancel),
                new ConfirmDialog.ConfirmDialogConfigure(),
                () -> {
                    // The size label is recomputed right after clearing, so it shows the new total
                    // without reopening the screen.
                    CacheUtil.INSTANCE.clearCache(this);
                    updateCacheSizeTip();
                    return null;
                },
                () -> null
        );
        topBarTitle.setText(getString(R.string.lm_my_setting));
        TextView versionText = findViewById(R.id.tv_version_num);
        // If the package lookup fails the name is empty and the label reads only "v".
        versionText.setText("v" + getLocalVersionName(this));

        findViewById(R.id.tv_font_manager).setOnClickListener(this);
        findViewById(R.id.tv_clear_cache).setOnClickListener(this);
        findViewById(R.id.tv_language).setOnClickListener(this);
        findViewById(R.id.tv_version).setOnClickListener(this);
        findViewById(R.id.tv_personal_info).setOnClickListener(this);
        findViewById(R.id.tv_third_party_info).setOnClickListener(this);

        // The size is filled in here only; coming back from other screens does not refresh it,
        // because onResume only calls super.
        updateCacheSizeTip();
        //监听apk更新
        subscribe(
                RxConvertKt.asObservable(configureViewMode.getAppUpdateFlow(), EmptyCoroutineContext.INSTANCE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(status -> {
                            // The progress dialog is dismissed for every status first, and the
                            // Loading branch shows it again, so only the latest status decides
                            // whether it is visible.
                            dismissMPdDialog();
                            if (status instanceof UIStatus.Loaded) {
                                Object body = ((UIStatus.Loaded<?>) status).getData();
                                if (body instanceof AppVersionBean) {
                                    AppVersionBean resp = (AppVersionBean) body;
                                    // Dots are stripped and the digits read as one number. For
                                    // example, "1.0.4" gives 104, which passes the check below and
                                    // opens the update dialog, while "1.0.3" gives 103 and a
                                    // no-update toast. Any other non-digit character makes
                                    // parseInt throw.
                                    int reV = Integer.parseInt(resp.getVersion().replace(".",""));
                                    if (reV>103) {
                                        // apk更新
                                        DialogFragment dialog = ViewUtilKt.createUpdateDialog(this, resp);

                                        dialog.show(getSupportFragmentManager(), "appUpdateDialog");
                                    }else {
                                        Toast.makeText(this,getString(R.string.no_app_update),Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else if (status instanceof UIStatus.Error) {
                                // The error message is shown as it comes in a toast.
                                String code = ((UIStatus.Error) status).getMsg();
                                WidgetUtil.showToast(code, this);
                            }else if (status instanceof UIStatus.NoNetWork) {
                                WidgetUtil.showToast(getString(R.string.error_no_internet), this);
                            }else if (status instanceof UIStatus.Loading) {
                                showMPdDialog();
                            }else if (status instanceof UIStatus.Empty) {
                                dismissMPdDialog();
                                WidgetUtil.showToast(getString(R.string.version_update_hint), this);
                            }
                        }, Throwable::printStackTrace)
        );

    }

    /**
     * Sizes use decimal units. Below 1,000,000 bytes the value is rounded to whole kilobytes, so
     * 2,500 bytes shows as 3KB. From there on the long division truncates before rounding, so
     * 2,700,000 bytes shows as 2M.
     */
    private void updateCacheSizeTip() {
        TextView cacheText = findViewById(R.id.tv_cache_size);
        long size = CacheUtil.INSTANCE.cacheSize(this);

        if (size < 1000000L) {
            int kb = Math.round(size / 1000.0f);
            cacheText.setText(kb + "KB");
        } else {
            cacheText.setText(Math.round(size / 1000000L) + "M");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // initEvent does not register iv_navbar_back, so this case only runs if another part
            // of the activity sets this class as that view's listener.
            case R.id.iv_navbar_back: //返回
                finish();
                break;
            case R.id.tv_clear_cache: //缓存大小
                confirmDialog.show(getSupportFragmentManager(), "CacheDialog");
                break;
            case R.id.tv_font_manager: //字體管理
                startActivity(FontManagerActivity.class);
                break;
            case R.id.tv_language: //语言切换
                startActivity(LanguageActivity.class);
                break;
            case R.id.tv_personal_info: //个人信息列表
                startActivity(PersonalInformationActivity.class);
                break;
            case R.id.tv_third_party_info: //三方机构信息
                // Built fresh on each tap with a fixed Chinese message and an empty cancel label;
                // neither callback does anything.
                ConfirmDialog.ConfirmDialogConfigure configure = new ConfirmDialog.ConfirmDialogConfigure();
                ConfirmDialog dialog = new ConfirmDialog(
                        "提示",
                        "暂无使用收集个人信息的第三方库",
                        "确定",
                        "",
                        configure,
                        () -> null,
                        () -> null
                );
                dialog.show(getSupportFragmentManager(), "tipDialog");
                break;
            case R.id.tv_version: // apk更新
                // This only sends the request; the result arrives through the subscription set up
                // in initEvent.
                configureViewMode.sendAppUpdateRequest("ANDROID");
            default:
                break;
        }
    }

    /**
     * Reads versionName through the PackageManager. A NameNotFoundException is printed and an
     * empty string is returned.
     */
    private String getLocalVersionName(final Context ctx) {
        String localVersion = "";
        try {
            final PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    @Override
    protected void initView() {

    }

    /**
     * Position 3 asks for confirmation and then clears the cache through DataCleanManager.
     * Position 4 does nothing, and any other row starts its own Intent.
     */
    @Override
    public void onItemClick(SettingBean bean, int pos) {
        switch (pos) {
            case 3:
                WidgetUtil.showDialog(LMSettingCenterActivity.this, new SelectDialog.OnSelectClickListener() {
                    @Override
                    public void sureClickListener() {
                        DataCleanManager.clearAllCache(getSelf());
                    }

                    @Override
                    public void cancelClickListener() {

                    }
                }, getString(R.string.setting_clear_cache));
                break;
            case 4:

                break;
            default:
                try {
                    Intent intent = bean.getIntent();
                    startActivity(intent);
                } catch (Exception e) {
                    // A failing startActivity, such as an ActivityNotFoundException, is printed
                    // here instead of crashing the screen.
                    e.printStackTrace();
                }
        }
    }

    /**
     * 安装apk
     * @param file
     */
    protected void installApk(File file) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // in a path that provider exposes; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.zaltalor.label.fileprovider",file);
        //执行的数据类型
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
