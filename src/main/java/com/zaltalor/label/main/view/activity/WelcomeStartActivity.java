/*
 * Splash screen that waits for the user's agreement, then sends them to login or the main screen
 * depending on whether a token is stored. Each onResume hides the navigation bar when the device
 * has one and posts a 100 ms delayed message, and onPause withdraws it. The handler acts only
 * once, guarded by mEntered: it shows the agreement dialog if the "agreement" preference lacks
 * consent, otherwise it calls jumpToNext straight away. jumpToNext reads the user data store
 * asynchronously and starts the next screen from the main thread, and onDestroy disposes that read
 * if it is still pending.
 */
package com.zaltalor.label.main.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gardevio.common.utils.SPUtils;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.DBHelper;
import com.zaltalor.label.common.utils.DataStoreKtHelper;
import com.zaltalor.label.common.utils.DataStoreUtilKt;
import com.zaltalor.label.common.utils.PreferenceUtil;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.common.widget.SelectDialog;
import com.zaltalor.label.main.bean.LMAdBean;
import com.zaltalor.label.main.bean.LMAdItemBean;
import com.zaltalor.label.main.bean.LMDeviceRetBean;
import com.zaltalor.label.main.bean.LMDeviceTypeBean;
import com.zaltalor.label.main.view.LMApplication;
import com.lanmelor.templet.util.IOSUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;

/**
 * @Description: 开机启动页
 */

public class WelcomeStartActivity extends Activity {

    /**
     * The only message code used here: posted from onResume and removed in onPause, so at most one
     * delayed message is queued at a time.
     */
    private static final int MSG_FLAG_WELCOME = 0; //欢迎页跳转首页

    /**
     * Created with the no-argument constructor while the activity is built, so its messages are
     * handled on that thread's looper, which is the main thread.
     */
    private final MyHandler mHandler = new MyHandler(this);
    private ImageView mStartAdsIv;
    /**
     * Held so onDestroy can dispose the token read if the activity dies before the data store
     * emits.
     */
    private Disposable disposableUser;
    /**
     * Set by the first handled message and never cleared, so a later onResume cannot show the
     * dialog again or start a second navigation.
     */
    private boolean mEntered;


    /**
     * 选择跳转去登陆页还是主页面
     */
    private void jumpToNext() {
        IOSUtil.initFScreew(WelcomeStartActivity.this);
        PreferenceUtil.getNeedWelcome(this);
        LMApplication lmApplication = (LMApplication) getApplication();
        // A missing token is mapped to "", so the subscriber always gets a string: for example, a
        // store without the token key yields "" and LoginActivity is started.
        disposableUser = DataStoreKtHelper.INSTANCE.getUserDataStore(this)
                .map(user -> (user.get(DataStoreUtilKt.getTokenKey()) == null) ? "" : user.get(DataStoreUtilKt.getTokenKey()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                if (result == null || result.isEmpty()) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(LMMainActivity.class);
                }
                // Finished once the next screen is started: finishing earlier would dispose the
                // read before it emits.
                finish();
            }, throwable -> {
                // On a read error the stack trace is printed and the login screen is started.
                throwable.printStackTrace();
                startActivity(LoginActivity.class);
                finish();
            });
    }

    /**
     * 关闭
     *
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposableUser != null) {
            disposableUser.dispose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_start);
        mStartAdsIv = (ImageView) findViewById(R.id.iv_start_ads);
    }

    @Override
    protected void onResume() {
        super.onResume();

        boolean ret = checkDeviceHasNavigationBar(this);
        if (ret) {
            solveNavigationBar(getWindow());
        }

        // Re-posted on every resume; a pause within the 100 ms removes it, so the dialog or
        // navigation only starts while the activity is in the foreground.
        mHandler.sendEmptyMessageDelayed(MSG_FLAG_WELCOME, 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeMessages(MSG_FLAG_WELCOME);
    }

    /**
     * 处理获取广告返回
     *
     * @param adBean
     */
    private void handleAdvertisementResult(LMAdBean adBean) {
        // Only the first entry of the ad list is shown; a null bean, a null list or an empty list
        // leaves the image view unchanged.
        if (null == adBean) {
            return;
        }
        List<LMAdItemBean> adImageAdList = adBean.getAdResponseList();
        if (adImageAdList != null && adImageAdList.size() > 0) {
            LMAdItemBean lmAdItemBean = adImageAdList.get(0);
            Glide.with(this).load(lmAdItemBean.getPicturePath()).into(mStartAdsIv);
        }
    }
    /**
     * 处理获取产品列表返回
     *
     * @param deviceRetBean
     */
    private void handleDeviceListResult(LMDeviceRetBean deviceRetBean) {
        // Any code other than 200 leaves the stored device types untouched.
        if (deviceRetBean.getCode() != 200) {
            return;
        }
        if (deviceRetBean.getData().getDeviceResponseList().size() > 0) {
            // The old rows are deleted only when the new list is non-empty, so afterwards the
            // table holds exactly the new list.
            DBHelper.getInstance().delete(LMDeviceTypeBean.class);
            List<LMDeviceTypeBean> deviceTypeBeans = deviceRetBean.getData().getDeviceResponseList();
            if (deviceTypeBeans != null && !deviceTypeBeans.isEmpty()) {
                DBHelper.getInstance().addAll(deviceTypeBeans);
            }
        }
    }


    protected void initView() {
        setContentView(R.layout.activity_welcome_start);

        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics measures the whole display, including the area used by system bars, so
        // the stored width is the full physical width.
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        IOSUtil.GScreenW = dm.widthPixels;
    }


    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // getIdentifier returns 0 when the framework has no such boolean, and in that case the
        // result starts as false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The system property read by reflection overrides the resource: "1" means no bar and
            // "0" means a bar; any other value, or any reflection failure swallowed below, keeps
            // the resource result.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;

    }

    public void solveNavigationBar(Window w) {
        int flags;
        int curApiVersion = android.os.Build.VERSION.SDK_INT;
        if (curApiVersion >= Build.VERSION_CODES.KITKAT) {
            // Both branches share five flag bits; API 19 and later adds 0x00001000, while older
            // levels add 0x00000001 instead.
            flags = 0x00000400 | 0x00000200 | 0x00000100 | 0x00001000 | 0x00000004 | 0x00000002;
        } else {
            flags = 0x00000400 | 0x00000200 | 0x00000100 | 0x00000004 | 0x00000002 | 0x00000001;
        }
        w.getDecorView().setSystemUiVisibility(flags);
    }



    /**
     * startActivity
     *
     * @param target
     */
    protected void startActivity(Class<?> target) {
        // Builds an explicit intent from this activity to the given class, so the jumpToNext
        // callbacks only pass a class.
        startActivity(new Intent(WelcomeStartActivity.this, target));
    }

    protected void initData() {
    }

    protected void initEvent() {
    }

    /**
     * 跳转到首页
     */
    private class MyHandler extends Handler {
        /**
         * Only the constructor stores this reference; handleMessage uses the enclosing activity's
         * members directly.
         */
        private WeakReference<WelcomeStartActivity> weakReference;

        MyHandler(WelcomeStartActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            // Until the user accepts, the first delayed message shows the enter dialog. Accepting
            // stores true and moves on, while cancelling stores false and closes without
            // navigating.
            if (mEntered) {
                return;
            }
            mEntered = true;
            // Consent is kept under the key "isAgree" in the "agreement" preferences, and both
            // dialog buttons write it before acting.
            SPUtils spUtils = new SPUtils("agreement");
            boolean isAgree = spUtils.getBoolean("isAgree");
            if (!isAgree) {
                WidgetUtil.showEnterDialog(WelcomeStartActivity.this, new SelectDialog.OnSelectClickListener() {
                    @Override
                    public void sureClickListener() {
                        spUtils.putBoolean("isAgree", true);
                        jumpToNext();
                    }

                    @Override
                    public void cancelClickListener() {
                        spUtils.putBoolean("isAgree", false);
                        WelcomeStartActivity.this.finish();
                    }
                });
            } else {
                jumpToNext();
            }

        }
    }
}
