/*
 * Hosts the app's two main pages and starts its background work. onCreate sets up Realm before the
 * superclass runs, initView fires the device, ad and font requests through ConfigureViewMode, and
 * each result flow is turned into an Rx Observable handed to subscribe. A DataStore listener waits
 * for a login token, fetches the user info once and writes it back into the preferences. initData
 * swaps the home and my fragments in one container by show/hide, onResume forwards intents that
 * carry data to MyFilesActivity, and back must be pressed twice in a row to finish.
 */
package com.zaltalor.label.main.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltalor.label.R;
import com.zaltalor.label.bluetooth.lymansdk.Printer;
import com.zaltalor.label.common.db.MyFont;
import com.zaltalor.label.common.utils.DataStoreUtilKt;
import com.zaltalor.label.common.utils.PreferenceUtil;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.bean.AdRequest;
import com.zaltalor.label.main.bean.AdType;
import com.zaltalor.label.main.bean.DeviceRequest;
import com.zaltalor.label.main.bean.FontBean;
import com.zaltalor.label.main.bean.FontResultBean;
import com.zaltalor.label.main.bean.FontsListRequest;
import com.zaltalor.label.main.bean.LMAdBean;
import com.zaltalor.label.main.bean.LMAdItemBean;
import com.zaltalor.label.main.bean.UserInfoResponse;
import com.zaltalor.label.main.view.ViewUtilKt;
import com.zaltalor.label.main.view.fragment.LMHomeFragmentNew;
import com.zaltalor.label.main.view.fragment.LMMyFragment;
import com.zaltalor.label.main.view.widget.AdCardDialog;
import com.zaltalor.label.main.viewmodel.ConfigureViewMode;
import com.zaltalor.label.main.viewmodel.UIStatus;
import com.zaltalor.label.main.viewmodel.UIStatusKt;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.ios.IOSItem;
import com.lanmelor.templet.util.IOSUtil;
import com.lanmelor.templet.util.TLog;

import com.zaltalor.label.main.base.SuperActivity;
import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.rx3.RxConvertKt;

/**
 * Hilt_LMMainActivity is the Hilt parent class, which extends the SuperActivity named in the
 * annotation and injects this activity.
 */
@AndroidEntryPoint(SuperActivity.class)
public class LMMainActivity extends Hilt_LMMainActivity implements View.OnClickListener, ClipboardManager.OnPrimaryClipChangedListener {
  private final static int MSG_SHOW_DIALOG = 0;
  private LinearLayout mHomeLl, mSettingLl;
  private ImageView ivAddButton;
  private TextView mHomeText, mSettingText;
  private Button mHomeBtn, mSettingBtn;
  private LMHomeFragmentNew mHomeFragment;
  private LMMyFragment mMyFragment;

  private ClipboardManager mClipboard;
  private int mPressBackNum;
  /**
   * Registered as a field, so it exists before the activity starts, as the Activity Result API
   * requires. Its callback runs when MyFilesActivity returns and clears the intent data that
   * onResume checks.
   */
  ActivityResultLauncher<Intent> launcher = registerForActivityResult(
    new ActivityResultContracts.StartActivityForResult(),
    result -> {
      //每次重置一下data，否则会一直重复调到
      getIntent().setData(null);
    });

  private ConfigureViewMode configureViewMode;
  private TempletDB mTempletDB;
  private Templet templet = null;
  boolean success = false;
  /**
   * Set once the user-info subscription exists, so that later DataStore emissions do not add more
   * subscriptions.
   */
  private boolean mUserInfoSubscribed = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Realm gets its default configuration before super.onCreate. deleteRealmIfMigrationNeeded
    // drops the stored realm instead of migrating it when the schema changes.
    Realm.init(this);
    RealmConfiguration config = new RealmConfiguration.Builder()
        .name("label_printer.realm")
        .deleteRealmIfMigrationNeeded()
        .build();
    Realm.setDefaultConfiguration(config);
    super.onCreate(savedInstanceState);

    mTempletDB = new TempletDB(this);
    mCurrentLanguageInedex = PreferenceUtil.getLanguage(this);
    mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

  }

  @Override
  protected void initView() {
    setContentView(R.layout.activity_main);

    IOSUtil.initFScreew(this);
    // The ViewModel is scoped to this activity, so all the request and flow calls below share one
    // instance.
    configureViewMode = new ViewModelProvider(this).get(ConfigureViewMode.class);
    mHomeLl = findViewById(R.id.main_module_home);
    mSettingLl = findViewById(R.id.main_module_setting);
    ivAddButton=findViewById(R.id.iv_button);
    mHomeBtn = findViewById(R.id.main_module_home_btn);
    mSettingBtn = findViewById(R.id.main_module_setting_btn);
    mHomeText = findViewById(R.id.main_module_home_text);
    mSettingText = findViewById(R.id.main_module_setting_text);

    //每次启动检测固件更新
    configureViewMode.sendDeviceRequest(new DeviceRequest(1, 100, null));
    //default as my label page
    setTabButtonBackGroug(true);
    //check and send ad request
    if (isShowAdDialog()) {
      // The pop-up ad is requested only when isShowAdDialog allows it, which is at most once per
      // day after a dialog has been closed.
      configureViewMode.sendAdRequest(new AdRequest(0, 100, AdType.POP_UP));
    }
    //请求字库列表
    configureViewMode.sendFontRequest(new FontsListRequest(null, null,1,1000));
    //保存本地默认字库
    configureViewMode.saveLocalFontToCache(this, "HarmonyOS_Sans_SC_Regular.ttf", "\u9e3f\u8499");
    //监听固件升级信息
    subscribe(RxConvertKt.asObservable(configureViewMode.getDeviceUpdateRequest(), EmptyCoroutineContext.INSTANCE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((uiStatus) -> {
              // Every status first dismisses the progress dialog, and Loading shows it again, so
              // the dialog stays up only while the request is running. Loaded needs nothing more
              // here.
              dismissMPdDialog();
              if (uiStatus instanceof UIStatus.Loaded) {

              } else if (uiStatus instanceof UIStatus.Error) {
                String msg = ((UIStatus.Error) uiStatus).getMsg();
                WidgetUtil.showToast(msg, this);
              } else if (uiStatus instanceof UIStatus.NoNetWork) {
                WidgetUtil.showToast(getString(R.string.error_no_internet), this);
              } else if (uiStatus instanceof UIStatus.Loading) {
                showMPdDialog();
              }
            }
        ));
    //登陆成功后，拿userinfo并保存至数据源
    subscribe(RxConvertKt.asObservable(DataStoreUtilKt.getDataStore(this).getData(), EmptyCoroutineContext.INSTANCE)
        .subscribe((preferences)-> {
          // Subscribes to user info once, on the first DataStore emission that carries a token.
          if (!mUserInfoSubscribed && !TextUtils.isEmpty(preferences.get(DataStoreUtilKt.getTokenKey()))){
            // Set before subscribing because the write-back below changes the preferences and
            // makes DataStore emit again. Without the flag, each emission that carries a token
            // would start another user-info subscription.
            mUserInfoSubscribed = true;
            Log.d("lgq-test","login-check-true");
            // The fetch is subscribed on the io scheduler, and results are handled on the main
            // thread.
            subscribe(RxConvertKt.asObservable(UIStatusKt.asDefaultHandle(configureViewMode.getUserInfoFlow(), this), EmptyCoroutineContext.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((uiStatus) -> {
                  if (uiStatus instanceof UIStatus.Loaded) {
                    Object data = ((UIStatus.Loaded) uiStatus).getData();
                    if(data instanceof UserInfoResponse) {
                      UserInfoResponse UserInfo = (UserInfoResponse)data;
                      String mail = UserInfo.getEmail();
                      String phone = UserInfo.getTelephone();
                      String countryCode = UserInfo.getRegionCode();
                      // Phone wins over email. For example, phone "" and mail "a@b" give EMAIL,
                      // and both empty give EMPTY. Both values are read with isEmpty, so they are
                      // expected to be non-null.
                      String loginType = !phone.isEmpty() ? LoginType.PHONE.name() : (!mail.isEmpty() ? LoginType.EMAIL.name() : LoginType.EMPTY.name());
                      //更新用户信息并保存
                      subscribe(DataStoreUtilKt.getRxDataStore(this).updateDataAsync(preferencesSingle -> {
                        // Copies the current preferences, overwrites the four user keys and
                        // returns the copy as the new stored value. The outer subscribe() with no
                        // arguments only triggers the write.
                        MutablePreferences prefs = preferencesSingle.toMutablePreferences();
                        prefs.set(DataStoreUtilKt.getMailKey(),mail);
                        prefs.set(DataStoreUtilKt.getPhoneKey(),phone);
                        prefs.set(DataStoreUtilKt.getCountryCodeKey(),countryCode);
                        prefs.set(DataStoreUtilKt.getLoginTypeKey(),loginType);
                        return Single.just(prefs);
                      }).subscribe());

                    }
                  }
                }));
          }
        })
        );
    //监听字库列表，保存字库信息
    subscribe(RxConvertKt.asObservable(configureViewMode.getFontFlow(), EmptyCoroutineContext.INSTANCE)
        .subscribe((uiStatus) -> {
              // This subscription has no observeOn, so it runs on whatever thread the font flow
              // emits on. Only Loaded with font data is handled, and other statuses are ignored.
              if (uiStatus instanceof UIStatus.Loaded) {
                Object data = ((UIStatus.Loaded) uiStatus).getData();
                if (data instanceof FontResultBean.DataBean) {
                  FontResultBean.DataBean _data = (FontResultBean.DataBean) data;
                  List<FontBean> __fonts = _data.getFonts();
                  List<MyFont> fonts = new ArrayList<MyFont>();
                  for (FontBean _fbean : __fonts) {
                    // Each server FontBean becomes one MyFont in the same order, and the whole
                    // list is inserted in a single insertFont call.
                    MyFont font = new MyFont(_fbean.getId(),"",_fbean.getPath(),_fbean.getLanguage(),_fbean.getName(),_fbean.getThumbnailUrl(),_fbean.getCreateTime(),_fbean.getUpdateTime());
                    fonts.add(font);
                  }
                  configureViewMode.insertFont(fonts);
                }
              }
            },
            Throwable::printStackTrace));

    subscribe(RxConvertKt.asObservable(configureViewMode.getAdFlow(), EmptyCoroutineContext.INSTANCE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((uiStatus) -> {
              // The same dismiss-then-show pattern as the device flow is used here. Each ad item
              // in the response is passed to initAd, which drops disabled ones.
              dismissMPdDialog();
              if (uiStatus instanceof UIStatus.Loaded) {
                Object data = ((UIStatus.Loaded) uiStatus).getData();
                if (data instanceof LMAdBean) {
                  LMAdBean bean = (LMAdBean) data;
                  List<LMAdItemBean> items = bean.getAdResponseList();
                  for (LMAdItemBean item : items) {
                    initAd(item);
                  }
                }
              } else if (uiStatus instanceof UIStatus.Error) {
                String msg = ((UIStatus.Error) uiStatus).getMsg();
                WidgetUtil.showToast(msg, this);
              } else if (uiStatus instanceof UIStatus.NoNetWork) {
                WidgetUtil.showToast(getString(R.string.error_no_internet), this);
              } else if (uiStatus instanceof UIStatus.Loading) {
                showMPdDialog();
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Throwable {
                throwable.printStackTrace();
              }
            }));
  }
  /**
   * Only enabled POP_UP ads produce a dialog, and other types fall through the switch without
   * effect.
   */
  private void initAd(LMAdItemBean item){
    if (!item.isEnabled()){
      return;
    }
    // valueOf throws IllegalArgumentException when the type string is not the exact name of an
    // AdType constant.
    AdType type =  AdType.valueOf(item.getType());
    switch (type) {
      case POP_UP:
        //弹窗广告
        AdCardDialog dialog = new AdCardDialog(item.getPicturePath(),
          () -> {
            ViewUtilKt.adClickHelp(this, item);
            return null;
          },
          () -> {
            // Closing the dialog stores the current time under ad_time, which isShowAdDialog
            // compares against on the next start.
            PreferenceUtil.setConfigInfo("ad_time", System.currentTimeMillis());
            return null;
          }
        );
        // isEnabled was already checked at the top, so needShow alone decides whether the dialog
        // is shown.
        if (item.isEnabled() && item.isNeedShow()){
          dialog.show(getSupportFragmentManager(),"adDialog");
        }
        break;
    }
  }
  /**
   * Returns true when no time is stored (0) or when at least 86400000 ms (24 h) have passed. For
   * example, a close 10 hours ago gives 36000000 < 86400000, so toRefresh is true and the method
   * returns false.
   */
  private boolean isShowAdDialog(){
    long lastTime = PreferenceUtil.getConfigLong("label_printer_preference","ad_time");
    if (lastTime == 0){
      //未显示过，显示
      return true;
    }
    long now = System.currentTimeMillis();
    boolean toRefresh = now - lastTime < 86400000L;
    //now-lastTime<ONE_DAY--false
    return !toRefresh;
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
  }

  @Override
  protected void initEvent() {

  }

  @Override
  protected void initData() {
    mHomeLl.setOnClickListener(this);
    mSettingLl.setOnClickListener(this);
    ivAddButton.setOnClickListener(this);

    // The fragment manager can hold fragments from an earlier instance under these tags. Those are
    // removed so that only the fresh pair created below stays in the container.
    mHomeFragment = (LMHomeFragmentNew) getSupportFragmentManager().findFragmentByTag("MainHomeFragmentKey");
    mMyFragment = (LMMyFragment) getSupportFragmentManager().findFragmentByTag("MainMyFragmentKey");
    if (mHomeFragment != null) {
      getSupportFragmentManager().beginTransaction().remove(mHomeFragment).commit();//避免出现多个实例
    }

    if (mMyFragment != null) {
      getSupportFragmentManager().beginTransaction().remove(mMyFragment).commit();//避免出现多个实例
    }
    mHomeFragment = new LMHomeFragmentNew();
    mMyFragment = new LMMyFragment();

    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    // Both fragments share one container and are switched with show/hide rather than replace, so
    // each keeps its view state while hidden.
    fragmentTransaction
        .add(R.id.main_container, mHomeFragment, "MainHomeFragmentKey")
        .add(R.id.main_container, mMyFragment, "MainMyFragmentKey")
        .commit();

    // Committed after the add transaction, so the fragments are attached in order before home is
    // shown and my is hidden.
    fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.show(mHomeFragment).hide(mMyFragment).commit();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // An intent with data is re-targeted to MyFilesActivity by changing its class on the same
    // intent object. The launcher callback clears the data, so the next onResume does not launch
    // it again.
    if (getIntent() != null && getIntent().getData() != null) {
      Intent intent = getIntent();
      intent.setClass(this, MyFilesActivity.class);
      launcher.launch(intent);
    }

    getWindow().getDecorView().post(new Runnable() {
      @Override
      public void run() {
      }
    });
  }

  @Override
  protected void onDestroy() {
    // The shared Printer instance is released before the superclass tears down the activity.
    Printer.INSTANCE.release();
    super.onDestroy();
  }

  private String getKey(String content) {
    try {
      if (content != null && content.contains("\u2299")) {
        int firstindex = content.indexOf("\u2299") + 1;
        int lastIndex = content.lastIndexOf("\u2299");
        if (lastIndex > firstindex) {
          String key = content.substring(firstindex, lastIndex);
          TLog.e("SuperActivity", "key = " + key);
          if (key != null) {
            return key;
          }
        }
      }
    } catch (Exception e) {

    }
    return null;
  }

  /**
   * Does the same as tapping the setting tab but leaves the back-press counter unchanged.
   */
  public void switchToMyFragment() {
    setTabButtonBackGroug(false);
    getSupportFragmentManager().beginTransaction().show(mMyFragment).hide(mHomeFragment).commit();
  }

  private Templet iosConvertToTemplet(String string) {
    if (null != string) {
      Log.e("qob", "convertToIOSTemplet " + string);
      List<IOSItem> list = new Gson().fromJson(string, new TypeToken<List<IOSItem>>() {
      }.getType());
      Templet templet = IOSUtil.covertToAndroidTemplet(list);
      return templet;
    }
    return null;
  }

  private Templet clearTemplet(Templet templet) {
    if (templet != null) {
      templet.setId(null);
      templet.setSaveType(4);

      if (templet.getItemList() != null && templet.getItemList().size() > 0) {
        for (ItemDB item : templet.getItemList()) {
          item.setId(null);
          item.setTempletId(null);
          item.setLogoId(null);
          if (item.logo != null) {
            item.logo.setId(null);
          }
          item.setTextId(null);
          if (item.text != null) {
            item.text.setId(null);
          }
          item.setTimeId(null);
          if (item.time != null) {
            item.time.setId(null);
          }
          item.setBarcodeId(null);
          if (item.barcode != null) {
            item.barcode.setId(null);
          }
          item.setSerialId(null);
          if (item.serial != null) {
            item.serial.setId(null);
          }
          item.setShapeId(null);
          if (item.shape != null) {
            item.shape.setId(null);
          }
          item.setTableId(null);
          if (item.table != null) {
            item.table.setId(null);
            if (item.table.getTableItems() != null) {
              for (TableItem tableItem : item.table.getTableItems()) {
                tableItem.setTableItemId(null);
                tableItem.setId(null);
              }
            }
          }
        }
      }
    }
    return templet;
  }

	@Override
	public void onClick(View v) {
		// Each tab tap updates the tab look and then swaps which fragment is visible, while
		// iv_button opens LMEditSetActivity.
		int id = v.getId();
		if (id == R.id.main_module_home) {
        setTabButtonBackGroug(true);
        getSupportFragmentManager().beginTransaction().show(mHomeFragment).hide(mMyFragment).commit();
		} else if (id == R.id.main_module_setting) {
        setTabButtonBackGroug(false);
        getSupportFragmentManager().beginTransaction().show(mMyFragment).hide(mHomeFragment).commit();
		} else if (id == R.id.iv_button) {
        startActivity(LMEditSetActivity.class);
		}
		// Any click resets the back counter, so an earlier back press no longer counts toward
		// exiting.
		mPressBackNum = 0;
	}

	/**
	 * The active tab gets the primary color and its selected icon, and the other tab gets the grey
	 * color and normal icon.
	 */
	private void setTabButtonBackGroug(boolean home) {

		if (home) {
			mHomeText.setTextColor(getResources().getColor(R.color.colorPrimary));
			mHomeBtn.setBackground(getResources().getDrawable(R.mipmap.lm_tab_home_select));

			mSettingText.setTextColor(getResources().getColor(R.color.lm_C5C5C5));
			mSettingBtn.setBackground(getResources().getDrawable(R.mipmap.lm_tab_my_normal));
		} else {
			mSettingText.setTextColor(getResources().getColor(R.color.colorPrimary));
			mSettingBtn.setBackground(getResources().getDrawable(R.mipmap.lm_tab_my_select));

			mHomeText.setTextColor(getResources().getColor(R.color.lm_C5C5C5));
			mHomeBtn.setBackground(getResources().getDrawable(R.mipmap.lm_tab_home_normal));
		}
	}

	@Override
	public void onPrimaryClipChanged() {

	}

	@Override
	public void onBackPressed() {
		// The first press shows a hint and sets the counter to 1, and the next press finishes the
		// activity. The counter has no time limit and is reset only here or by a click.
		switch (mPressBackNum) {
			case 0:
				mPressBackNum = 1;
				WidgetUtil.showToast(getString(R.string.repress_exit), this);
				break;
			default:
				mPressBackNum = 0;
				finish();
				break;
		}
	}
}
