/*
 * Application class that sets up app-wide state when the process starts. A static block registers
 * the default header and footer for every SmartRefreshLayout before any layout instance exists.
 * onCreate then stores the singleton, records the main-thread Handler and thread id, and
 * initializes the HTTP helper, OkHttpFinal, the shared utils and the file operator, in that order.
 * getSystemL maps the device's first locale to one of the app's language keys.
 */
package com.zaltalor.label.main.view;

import ando.file.core.FileOperator;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;

import cn.finalteam.okhttpfinal.OkHttpFinal;
import cn.finalteam.okhttpfinal.OkHttpFinalConfiguration;

import com.gardevio.common.utils.Utils;
import com.zaltalor.label.R;
import com.zaltalor.label.common.http.LMHttpHelper;
import com.zaltalor.label.common.utils.LogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import dagger.hilt.android.HiltAndroidApp;

import java.util.Locale;

@HiltAndroidApp(Application.class)
public class LMApplication extends Hilt_LMApplication {
    static {
        //全局地去指定统一的Header

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Sets the primary colour on each layout that receives a default header, with
                // white as the second colour.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }


    /**
     * These are the language keys returned by getSystemL. CHINESE is the fallback for any language
     * not matched there.
     */
    public static final String ENGLISH = "english";
    public static final String HANYU = "korea";
    public static final String FANTI = "traditional";
    private static final String TAG = "MyApplication";
    public static final String DEYU = "german";
    public static final String YIDALI = "italian";
    public static final String FAYU = "french";
    public static final String XIBANYA = "spanish";
    public static final String ALABO = "arabic";
    public static final String ELUOSI = "russian";
    public static final String RIYU = "japanese";
    public static final String XILA = "greek";
    public static final String CHINESE = "chinese";
    private static LMApplication mInstance;

    /**
     * Returns null until onCreate has run, because mInstance is assigned only there.
     */
    public static LMApplication getInstance() {
        return mInstance;
    }



    private static Handler mainHandler;
    private static int mMainThreadId;

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Returns the int thread id widened to long. It is 0 until onCreate records it.
     */
    public static long getMainThreadId() {
        return mMainThreadId;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;
        LogUtil.v(TAG, "onCreate() -- mInstance: " + mInstance);


        // 用于初始化UI线程的Handler
        mainHandler = new Handler();
        // This id is taken on the thread running onCreate, which is the main thread. It therefore
        // belongs to the same thread as the Handler created just above.
        mMainThreadId = android.os.Process.myTid();

        //        引入http帮助类
        LMHttpHelper.init(mInstance);

        //初始化OkHttpFinal
        OkHttpFinalConfiguration.Builder builder = new OkHttpFinalConfiguration.Builder();//这里是用OkHTTP来请求
        // No options are set on the builder, so OkHttpFinal runs with the builder's defaults.
        OkHttpFinal.getInstance().init(builder.build());

        // 初始化工具类
        Utils.init(mInstance);

        // init for ando-file 初始化文件操作工具类
        FileOperator.INSTANCE.init(this,false);
    }

    /**
     * This override only calls the superclass; no cleanup is done here.
     */
    @Override
    public void onTerminate() {
        // 程序终止的时候执行
        super.onTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 当前配置改变的时候执行
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 获得系统语言
     * @return
     */
    public static String getSystemL() {
        Locale locale;
        // From Android N onward the first entry of the user's locale list is used. Older versions
        // fall back to Locale.getDefault.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // These branches check only the language code, so en-GB and en-US both give ENGLISH. The
        // country is checked only in the final branch.
        if ("en".equals(language)) {
            //  英语
            return ENGLISH;
        } else if ("ar".equals(language)) {
            // 阿拉伯语
            return ALABO;
        } else if ("de".equals(language)) {
            // 德语
            return DEYU;
        } else if("el".equals(language)){
            return  XILA;
        }else if ("es".equals(language)) {
            // 西班牙语
            return XIBANYA;
        } else if ("fr".equals(language)) {
            // 法语
            return FAYU;
        } else if ("it".equals(language)) {
            // 意大利语
            return YIDALI;
        } else if ("ja".equals(language)) {
            // 日语
            return RIYU;
        } else if ("ko".equals(language)) {
            //朝鲜语
            return HANYU;
        } else if("ru".equals(language)){
            //俄语
            return ELUOSI;
        } else {
            // 中文
            if (country.equals("HK") || country.equals("TW")) {
                // Every language not matched above lands here. Country HK or TW gives FANTI
                // whatever the language, and anything else, such as zh-CN or pt-BR, gives CHINESE.
                return FANTI;
            } else {
                return CHINESE;
            }
        }
    }


}
