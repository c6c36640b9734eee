/*
 * Builds the profile screen: a header that shows login state, a printer card that shows connection
 * state, and a list of five modules that each open an activity. initView binds the views and
 * starts two RxJava streams. One maps user DataStore preferences into a UserInfo for the header.
 * The other turns Printer's connection flow into an Observable that switches the connected and
 * unconnected groups. onCreateInit fills the module list through mModuleRv, which initView
 * assigns, so initView must run first. The file module requires READ_EXTERNAL_STORAGE: if it is
 * held, MyFilesActivity opens directly; otherwise a confirm dialog starts the permission request.
 */
package com.zaltalor.label.main.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.core.Permission;
import com.zaltalor.label.R;
import com.zaltalor.label.bluetooth.lymansdk.Printer;
import com.zaltalor.label.bluetooth.lymansdk.PrinterConnection;
import com.zaltalor.label.common.utils.DataStoreKtHelper;
import com.zaltalor.label.common.utils.DataStoreUtilKt;
import com.zaltalor.label.common.utils.KtClassHelper;
import com.zaltalor.label.common.utils.UserInfo;
import com.zaltalor.label.main.view.activity.AboutUsActivity;
import com.zaltalor.label.main.view.activity.AccountCenterActivity;
import com.zaltalor.label.main.view.activity.HelpActivity;
import com.zaltalor.label.main.view.activity.LMDeviceInfoActivity;
import com.zaltalor.label.main.view.activity.LMFeedbackActivity;
import com.zaltalor.label.main.view.activity.LMSettingCenterActivity;
import com.zaltalor.label.main.view.activity.LoginActivity;
import com.zaltalor.label.main.view.activity.LoginType;
import com.zaltalor.label.main.view.activity.MyFilesActivity;
import com.zaltalor.label.main.view.activity.MyTemplateActivity;
import com.zaltalor.label.main.view.adapter.MyModuleAdapter;
import com.zaltalor.label.main.view.bean.ModuleWithTextBean;
import com.zaltalor.label.main.view.widget.ConfirmDialog;
import com.zaltalor.label.main.view.widget.DeviceSearchDialog;
import com.zaltalor.label.main.viewmodel.ConfigureViewMode;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.rx3.RxConvertKt;

import pub.devrel.easypermissions.EasyPermissions;

@AndroidEntryPoint(SuperFragment.class)
public class LMMyFragment extends Hilt_LMMyFragment implements MyModuleAdapter.OnItemClickListener, View.OnClickListener {
    private static final String TAG = "MyFragment";
    private TextView mAccountTv;
    private ImageView mHeadIv;
    private RecyclerView mModuleRv;
    /**
     * Created once with the fragment and reused each time the connect text is tapped.
     */
    private DeviceSearchDialog searchDialog = new DeviceSearchDialog();
    private ConfigureViewMode vm;

    private TextView tvPrinterName;
    private TextView tvDetail;
    private TextView tvToConnect;
    private RelativeLayout rlMyTag;
    private Group clConnected;
    private Group clUnConnected;

    /**
     * Holds the user-info DataStore subscription so onDestroy can end it.
     */
    private Disposable disposableToken;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes initView has assigned disposableToken; disposing stops the stream so its
        // callback no longer writes to this fragment's views.
        disposableToken.dispose();
    }

    @Override
    protected void initView() {
        // The confirm action starts the runtime request for mediaPermissionList; the other action
        // returns null and does nothing else.
        filePermissionDialog = new ConfirmDialog(this.getString(R.string.file_request_title),
                this.getString(R.string.file_request_tip),
                this.getString(R.string.confirm),
                "",
                new ConfirmDialog.ConfirmDialogConfigure(),
                () -> {
                    // filePermissionLauncher is registered in a field initializer, so registration
                    // happens at construction, before the fragment is started, as
                    // registerForActivityResult requires.
                    filePermissionLauncher.launch(mediaPermissionList);
                    return null;
                },
                () -> null);
        ConstraintLayout clHeadLayout = (ConstraintLayout) findViewById(R.id.cl_head);
        // ViewModelProvider(this) scopes the view model to this fragment, not to its activity.
        vm = new ViewModelProvider(this).get(ConfigureViewMode.class);
        tvPrinterName = (TextView) findViewById(R.id.tv_printer_name);
        tvDetail = (TextView) findViewById(R.id.tv_detail);
        tvToConnect = (TextView) findViewById(R.id.tv_connect);
        // The dialog is shown through the child fragment manager, so it belongs to this fragment.
        tvToConnect.setOnClickListener((v) -> searchDialog.show(getChildFragmentManager(), "DEVICE_SEARCH_DIALOG"));
        rlMyTag = (RelativeLayout) findViewById(R.id.rl_module);
        rlMyTag.setOnClickListener((v) -> {
            startActivity(MyTemplateActivity.class);
        });
        clConnected = (Group) findViewById(R.id.group_connected);
        clUnConnected = (Group) findViewById(R.id.group_unconnected);

        mHeadIv = (ImageView) findViewById(R.id.iv_head_icon);
        mAccountTv = (TextView) findViewById(R.id.tv_my_account);
        TextView title = (TextView) findViewById(R.id.tv_my_welcome);
        mModuleRv = (RecyclerView) findViewById(R.id.my_modules_rv);

        DataStoreKtHelper dataStore = DataStoreKtHelper.INSTANCE;
        // Every preferences emission becomes a new UserInfo, so the header follows later logins
        // and logouts.
        disposableToken = dataStore.getUserDataStore(requireContext()).map((preferences) -> {
            // Each missing key falls back to an empty string, so later isEmpty checks never see
            // null.
            String token = ((preferences.get(DataStoreUtilKt.getTokenKey()) == null) ? ""
                    : preferences.get(DataStoreUtilKt.getTokenKey()));
            String mail = ((preferences.get(DataStoreUtilKt.getMailKey()) == null) ? ""
                    : preferences.get(DataStoreUtilKt.getMailKey()));
            String number = ((preferences.get(DataStoreUtilKt.getPhoneKey()) == null) ? ""
                    : preferences.get(DataStoreUtilKt.getPhoneKey()));
            // A missing login type falls back to LoginType.EMPTY's name, so valueOf never gets
            // null. A stored string that is not a constant name makes valueOf throw, and the error
            // callback then ends the stream.
            String loginType = (preferences.get(DataStoreUtilKt.getLoginTypeKey()) == null) ? LoginType.EMPTY.name()
                    : preferences.get(DataStoreUtilKt.getLoginTypeKey());
            String countryCode = ((preferences.get(DataStoreUtilKt.getCountryCodeKey()) == null) ? ""
                    : preferences.get(DataStoreUtilKt.getCountryCodeKey()));
            UserInfo userInfo = new UserInfo(token, mail, number, LoginType.valueOf(loginType), countryCode);
            return userInfo;
        }).observeOn(KtClassHelper.INSTANCE.getRx3MainScheduler()).subscribe((userInfo) -> {
            // An empty token means logged out: the header asks the user to log in and opens
            // LoginActivity with the login-enter extra set to 1.
            if (userInfo.getToken().isEmpty()) {
                title.setText(this.getString(R.string.login_to_unlock_function));
                mAccountTv.setText( this.getString(R.string.lm_my_login));

                // Each emission replaces the header click listener, so a tap always follows the
                // latest login state.
                clHeadLayout.setOnClickListener((v) -> {
                    Intent intent = new Intent(this.getActivity(), LoginActivity.class);
                    intent.putExtra("intent_extra_login_enter", 1);
                    startActivity(intent);
                });
            } else {
                title.setText(this.getString(R.string.app_name));
                // Phone takes precedence over mail. With both set, the phone label shows; with
                // neither set, mAccountTv keeps the text it had before.
                if (!userInfo.getPhone().isEmpty()) {
                    mAccountTv.setText(this.getString(R.string.phone_user));
                } else if (!userInfo.getMail().isEmpty()) {
                    mAccountTv.setText(this.getString(R.string.mail_user));
                }
                clHeadLayout.setOnClickListener((v) -> {
                    startActivity(AccountCenterActivity.class);
                });
            }
        }, (error) -> {
            error.printStackTrace();
        });
        mAccountTv.setOnClickListener(this);
        tvDetail.setOnClickListener(this);

        // The flow is collected on the io scheduler and delivered on the main thread. Connected
        // shows the connected group with the printer name; every other state shows the unconnected
        // group.
        subscribe(RxConvertKt.asObservable(Printer.INSTANCE.getConnectionFlow(), EmptyCoroutineContext.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((printerConnection -> {
                    if (printerConnection instanceof PrinterConnection.Connected) {
                        clConnected.setVisibility(View.VISIBLE);
                        clUnConnected.setVisibility(View.GONE);
                        String printerName = Printer.INSTANCE.getPrinterName();
                        // A null printer name clears the text, so the name from an earlier
                        // connection does not stay on screen.
                        if(printerName != null){
                            tvPrinterName.setText(printerName);
                        } else {
                            tvPrinterName.setText("");
                        }
                    } else {
                        clConnected.setVisibility(View.GONE);
                        clUnConnected.setVisibility(View.VISIBLE);
                    }
                }), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_self;
    }

    @Override
    protected void onCreateInit() {
        // Insertion order sets the adapter positions the click lambda reads back: position 0 is
        // FILE and position 4 is ABOUT.
        List<ModuleWithTextBean> mModuleList = new ArrayList<>();
        mModuleList.add(new ModuleWithTextBean(R.mipmap.lm_my_file,
                R.string.my_module_files,
                ModuleWithTextBean.ModuleType.FILE));
        mModuleList.add(new ModuleWithTextBean(R.mipmap.lm_my_help,
                R.string.useage_help,
                ModuleWithTextBean.ModuleType.COURSE));
        mModuleList.add(new ModuleWithTextBean(R.mipmap.lm_my_feedback,
                R.string.lm_my_feedback,
                ModuleWithTextBean.ModuleType.FEEDBACK));
        mModuleList.add(new ModuleWithTextBean(R.mipmap.lm_my_setting,
                R.string.my_module_setting_center,
                ModuleWithTextBean.ModuleType.SETTING));
        mModuleList.add(new ModuleWithTextBean(R.mipmap.lm_my_about,
                R.string.about_us,
                ModuleWithTextBean.ModuleType.ABOUT));
        mModuleRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        MyModuleAdapter adapter = new MyModuleAdapter(this.getActivity(), mModuleList);
        mModuleRv.setAdapter(adapter);
        // Clicks reach this lambda, which maps the position to its bean and switches on its type.
        adapter.setOnItemClickListener(i -> {
            ModuleWithTextBean bean = mModuleList.get(i);
            switch (bean.getType()) {
                case FILE: {
                    // With the permission granted, the files screen opens at once; otherwise the
                    // dialog explains the need before the system request.
                    Boolean flag = Permission.INSTANCE.checkPermission(requireContext(), mediaPermissionList);
                    if (flag) {
                        jumpToFileActivity();
                    } else {
                        filePermissionDialog.show(getParentFragmentManager(), "firePermissioDialog");
                    }
                    break;
                }
                case COURSE:
                    startActivity(HelpActivity.class);
                    break;
                case FEEDBACK:
                    startActivity(LMFeedbackActivity.class);
                    break;
                case SETTING:
                    startActivity(LMSettingCenterActivity.class);
                    break;
                case ABOUT:
                    startActivity(AboutUsActivity.class);
                    break;
            }
        });
    }

    /**
     * Called from two places: the FILE item when the permission is already held, and the
     * permission callback once every requested permission is granted.
     */
    private void jumpToFileActivity() {
        Intent toFile = new Intent(getActivity(), MyFilesActivity.class);
        toFile.putExtra("from_edit", false);//是否从编辑器进入文件
        toFile.putExtra("to_type", -1); // -1代表不是编辑器过来
        toFile.putExtra("zh_type", 100);
        toFile.putExtra("is_mutilview", false);
        startActivity(toFile);
    }

    private ConfirmDialog filePermissionDialog;
    /**
     * Used both to check the permission and to request it, so the two always cover the same
     * permission.
     */
    private String[] mediaPermissionList = {Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Returns at the first denied entry, so the files screen opens only when every requested
     * permission is granted. An empty result map skips the loop and also opens it.
     */
    private ActivityResultLauncher<String[]> filePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!entry.getValue()) {
                return;
            }
        }
        jumpToFileActivity();
    });

    /**
     * The adapter is given the lambda from onCreateInit, not this fragment, so this method
     * receives no clicks and does nothing.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void reloadText() {
        super.reloadText();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_detail) {
            Intent intent = new Intent(getContext(), LMDeviceInfoActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Also passes the result to EasyPermissions, with this fragment as the receiver of its
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
