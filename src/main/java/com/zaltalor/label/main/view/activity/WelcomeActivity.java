/*
 * Shows a five-page swipe guide on first launch, then routes to the main screen or the label
 * editor. The guide shows only when the stored flag is set and the system language is "english" or
 * "chinese". Otherwise a handler message skips straight to routing. The start button sends the
 * same message and clears the flag. Routing opens the editor with a default template for a device
 * whose isHalfDevice is true, and the main screen for any other. onResume hides the navigation bar
 * on devices that have one.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gardevio.common.utils.Utils;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.common.utils.PreferenceUtil;
import com.zaltalor.label.main.bean.LMDeviceTypeBean;
import com.zaltalor.label.main.view.LMApplication;
import com.lanmelor.templet.core.Templet;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WelcomeActivity extends Activity {

  private ViewPager mViewP;
  private RadioGroup mStartPageRG;
  private Button mStartBt;

  /**
   * The handler's message codes: the login code opens the login screen, the main code runs
   * device-based routing.
   */
  private static final int MSG_FLAG_LOGIN = 0x0000; // 跳转到登录界面
  private static final int MSG_FLAG_MAIN = 0x0001; // 跳转到主界面

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Utils.init(this);
    boolean isOpen = PreferenceUtil.getNeedWelcome(this);
    LMApplication app = (LMApplication) getApplication();
    // The guide images exist only for these two languages, so any other language skips the guide.
    if (isOpen && ("english".equals(LMApplication.getSystemL()) || "chinese".equals(LMApplication.getSystemL()))) {
      initView();
      initData();
      initEvent();
    } else {
      mHandler.sendEmptyMessage(MSG_FLAG_MAIN);
    }
  }
  @Override protected void onResume() {
    super.onResume();


    if (checkDeviceHasNavigationBar(this)) {
      solveNavigationBar(getWindow());
    }
  }
  /**
   * 判断手机是否有虚拟按键
   */
  public static boolean checkDeviceHasNavigationBar(Context context) {
    // Starts from the framework's config_showNavigationBar resource. A qemu.hw.mainkeys value of
    // "1" then forces false and "0" forces true. Any other value, or a failed reflective lookup,
    // keeps the resource value.
    boolean hasNavigationBar = false;
    Resources rs = context.getResources();
    int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
    if (id > 0) {
      hasNavigationBar = rs.getBoolean(id);
    }
    try {
      // SystemProperties is a hidden class, so it is reached by reflection and any exception is
      // ignored.
      Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
      Method m = systemPropertiesClass.getMethod("get", String.class);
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
  /**
   * 设置隐藏底部虚拟功能键
   */
  public void solveNavigationBar(Window window) {
    // From API 19, immersive sticky keeps the bars hidden after a swipe shows them briefly; older
    // versions use low profile instead.
    int flag;
    if (Build.VERSION.SDK_INT >= 19) {
      flag = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN |
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
          View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    } else {
      flag = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
          View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE |
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }
    window.getDecorView().setSystemUiVisibility(flag);
  }
  /**
   * Holds the five guide pages in swipe order.
   */
  private List<ImageView> imageViewList = new CopyOnWriteArrayList<ImageView>();

  protected void initView() {
    setContentView(R.layout.activity_welcome);
    mViewP = (ViewPager) findViewById(R.id.welcome_vg);
    mStartPageRG = (RadioGroup) findViewById(R.id.rg_start_page);
    mStartBt = (Button) findViewById(R.id.bt_start_go);
    // Routing is queued before the flag is saved as false, so later launches skip the guide.
    mStartBt.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mHandler.sendEmptyMessage(MSG_FLAG_MAIN);
        boolean booleanValue = false;
        PreferenceUtil.saveNeedWelcome(WelcomeActivity.this, booleanValue);
      }
    });

    ImageView imageView;

    // Each page fills the pager and shows lm_page_1 to lm_page_5 in order.
    imageView = new ImageView(this);
    imageView.setLayoutParams(
        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    if ("english".equals(LMApplication.getSystemL())) {
      imageView.setBackgroundResource(R.mipmap.lm_page_1);
    } else {
      imageView.setBackgroundResource(R.mipmap.lm_page_1);
    }
    imageViewList.add(imageView);

    imageView = new ImageView(this);
    imageView.setLayoutParams(
        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    if ("english".equals(LMApplication.getSystemL())) {
      imageView.setBackgroundResource(R.mipmap.lm_page_2);
    } else {
      imageView.setBackgroundResource(R.mipmap.lm_page_2);
    }
    imageViewList.add(imageView);

    imageView = new ImageView(this);
    imageView.setLayoutParams(
        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    if ("english".equals(LMApplication.getSystemL())) {
      imageView.setBackgroundResource(R.mipmap.lm_page_3);
    } else {
      imageView.setBackgroundResource(R.mipmap.lm_page_3);
    }
    imageViewList.add(imageView);

    imageView = new ImageView(this);
    imageView.setLayoutParams(
        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    if ("english".equals(LMApplication.getSystemL())) {
      imageView.setBackgroundResource(R.mipmap.lm_page_4);
    } else {
      imageView.setBackgroundResource(R.mipmap.lm_page_4);
    }
    imageViewList.add(imageView);

    imageView = new ImageView(this);
    imageView.setLayoutParams(
        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    if ("english".equals(LMApplication.getSystemL())) {
      imageView.setBackgroundResource(R.mipmap.lm_page_5);
    } else {
      imageView.setBackgroundResource(R.mipmap.lm_page_5);
    }
    imageViewList.add(imageView);

    mViewP.setAdapter(new ViewPagerAdapter(imageViewList));
    mViewP.setOnPageChangeListener(new ViewPagerPageChangeListener());

  }

  protected void startActivity(Class<?> clazz) {
    Intent intent = new Intent(this, clazz);
    startActivity(intent);
  }

  protected void initData() {

  }

  protected void initEvent() {

  }

  /**
   * The handler holds only a weak reference, so a queued message does not keep a finished activity
   * alive and is dropped if the activity is gone.
   */
  private final MyHandler mHandler = new MyHandler(this);

  private static class MyHandler extends Handler {
    private WeakReference<WelcomeActivity> weakReference;

    MyHandler(WelcomeActivity weakReference) {
      this.weakReference = new WeakReference<>(weakReference);
    }

    @Override public void handleMessage(Message msg) {
      WelcomeActivity imp = weakReference.get();
      if (null == imp) {
        return;
      }
      if (msg.what == MSG_FLAG_LOGIN) {
        imp.startActivity(LMLoginActivity.class);
        imp.finish();
      } else if (msg.what == MSG_FLAG_MAIN) {
        // The saved device decides the target screen.
        LMDeviceTypeBean bean = CacheDataHelper.getInstance().getSaveDevice();
        if (!bean.isHalfDevice()) {
          imp.startActivity(LMMainActivity.class);
        } else {
          PreferenceUtil.getConfigInt("label_printer_preference", "key_HalfType");
          // The default template is paper type 2, direction 0 and 50 by 20 in size, with "AP0001"
          // as its device name when the device has none.
          Templet templet =  new Templet();
          templet.deviceName = bean.getName();
          templet.paperType = 2;
          templet.direction = 0;
          templet.labelWidth = 50.0F;
          templet.labelHeight = 20.0F;
          if (null == templet.getDeviceName()) {
            templet.setDeviceName("AP0001");
          }
          Intent intent = new Intent(imp,LMEditNewActivity.class);
          intent.putExtra("templet",templet);
          intent.putExtra("inputType",1);
          imp.startActivity(intent);
        }
        // Finishing stops Back from returning to the welcome screen.
        imp.finish();
      }
    }
  }

  /**
   * Adds a page's view on instantiate and removes it on destroy; the view itself is the key
   * object, so isViewFromObject compares identity.
   */
  class ViewPagerAdapter extends PagerAdapter {
    private List<ImageView> list = null;

    public ViewPagerAdapter(List<ImageView> list) {
      this.list = list;
    }

    @Override public int getCount() {
      return list.size();
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
      container.addView(list.get(position));
      return list.get(position);
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView(list.get(position));
    }

    @Override public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }
  }

  class ViewPagerPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Positions 0 to 3 check the first four indicators, and any other position, such as 4, checks
     * the fifth.
     */
    @Override public void onPageSelected(int position) {
      //选中页数的下标 从0开始
      if (position == 0) {
        mStartPageRG.check(R.id.rb_startpage_1);
      } else if (position == 1) {
        mStartPageRG.check(R.id.rb_startpage_2);
      } else if (position == 2) {
        mStartPageRG.check(R.id.rb_startpage_3);
      } else if (position == 3) {
        mStartPageRG.check(R.id.rb_startpage_4);
      } else {
        mStartPageRG.check(R.id.rb_startpage_5);
      }
    }

    @Override public void onPageScrollStateChanged(int state) {
      //当页面滑动时触发
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      //页面滚动时触发

    }
  }
}
