/*
 * Shows the file records kept in a Realm database and lets the user add, delete, preview or pick
 * one. Files arrive either as a path returned by ExcelFileListActivity or as the Uri in the
 * launching intent. That Uri is turned into a filesystem path, and when the provider gives no path
 * column the content is copied into the external cache directory. A saved preference decides in
 * onResume whether that Uri is added to the list or passed on to LMMyLibraryActivity. When a
 * screen started for a result returns OK, this activity forwards the file path, name and type
 * extras as its own result and finishes.
 */
package com.zaltalor.label.main.view.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.common.db.FileBeanRealm;
import com.zaltalor.label.common.utils.FileUtil;
import com.zaltalor.label.common.utils.PackageUtil;
import com.zaltalor.label.common.utils.PreferenceUtil;
import com.zaltalor.label.main.base.TopBarActivity;
import com.zaltalor.label.main.view.activity.newedit.LmShowFileBean;
import com.zaltalor.label.main.view.adapter.LMFilesAdapter;
import com.zaltalor.label.main.view.bean.FileBean;
import com.zaltalor.label.main.view.widget.ConfirmDialog;
import com.lanmelor.templet.util.TLog;
import com.lanmelor.templet.util.TimeUtils;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/*
    该界面主要用于自己的文件
 */
public class MyFilesActivity extends TopBarActivity implements View.OnClickListener, LMFilesAdapter.OnItemClickListener {
    /**
     * Opened in onCreate and closed in onDestroy; every FileBeanRealm call in this activity goes
     * through this one instance.
     */
    private Realm mRealm;
    private TextView mWXTv, mQQTv, mLocalTv;
    /**
     * Records last read from Realm. It can still be null before the first query, and
     * fileBeansToLmShowB turns null into an empty list.
     */
    List<FileBean> fileBeans;
    private LMFilesAdapter adapter;
    private RecyclerView mFilesRv;
    private ConfirmDialog filesDeleteConfirmDialog;
    private ConfirmDialog currentDeleteConfirmDialog;
    /**
     * Holds the one file chosen for a per-row delete. onDelete clears and refills it each time, so
     * the reused dialog's confirm action always deletes the row tapped most recently.
     */
    private final ArrayList<LmShowFileBean> currentDeleteFiles = new ArrayList<>();
    /**
     * The row clicked last. Its path and name are sent back in the result when a screen started
     * from that click returns OK.
     */
    private LmShowFileBean currShowFileBean;
    public static int REQUEST_DONE = 100;
    private boolean isFromEdit;
    /**
     * Taken from the "to_type" extra, or -1 when it is absent. Values 1 and 2 start another app on
     * creation, and 3 skips the list and goes straight to LmExcelSeleteLieActivity. With 0, a row
     * click opens LmExcelSeleteLieActivity; any other value previews or opens the file.
     */
    private int mType;
    private boolean isMulti;
    /**
     * Taken from the "zh_type" extra, or -1 when it is absent. The value 100, like isMulti, sends
     * row clicks to ExcelOpenActivity when isFromEdit is true. It is returned to the caller as
     * "itemview_type".
     */
    private int itemViewType;

    private String filePath;
    // 保存用户选择的列
    private String selectLiePath, selectLieName;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int FROM_LOCAL = 0,FROM_EDIT = 1, FROM_EDIT_ALL = 2;



    @Override
    public int initLayout() {
        return R.layout.activity_my_files;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the instance already exists while the base class's
        // onCreate runs.
        mRealm = Realm.getDefaultInstance();
        super.onCreate(savedInstanceState);
        Intent startIntent = getIntent();
        isFromEdit = startIntent.getBooleanExtra("from_edit", false);
        mType = startIntent.getIntExtra("to_type", -1); // 获取类型
        itemViewType = startIntent.getIntExtra("zh_type", -1);
        isMulti = startIntent.getBooleanExtra("is_mutilview", false);
        // Types 1 and 2 start another app at once through PackageUtil, leaving this screen
        // underneath it. Type 3 keeps the path and name from the start intent in selectLiePath and
        // selectLieName, so onActivityResult can return them even though no row was clicked.
        if (mType == 1) {  //  打开QQ App
            PackageUtil.startQQApp(this);
        }else if (mType == 2) {  //  打开微信 App
            PackageUtil.startWeiXinApp(this);
        } else if (mType == 3) {
            Intent intent = new Intent(this, LmExcelSeleteLieActivity.class);
            selectLiePath = startIntent.getStringExtra("file_path");
            selectLieName = startIntent.getStringExtra("file_name");
            intent.putExtra("file_path", selectLiePath);
            intent.putExtra("file_name", selectLieName);
            intent.putExtra("from_edit", isFromEdit);
            intent.putExtra("itemView_type", itemViewType);
            startActivityForResult(intent, FROM_EDIT_ALL); // 打开下个界面后再结束本界面
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume reads getIntent().getData(), so replacing the intent makes it use the Uri of
        // the newest delivery instead of the first one.
        setIntent(intent);  //更新Intent
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 判断从哪里打开文件
        if(PreferenceUtil.getExcelLoadOrigin(this) == 1) {
            if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    String f = getFileFromUri(getApplicationContext(), uri);
                    if (null != f){
                        insertToDB(f);
                    }
                }
            }
            // The list is reloaded on every resume with the origin set, so new records appear. A
            // null query result becomes an empty list.
            fileBeans = FileBeanRealm.queryAllFileBeans(mRealm);
            if (fileBeans == null) {
                fileBeans = new CopyOnWriteArrayList<>();
            }
            adapter.clear();
            adapter.addAll(fileBeansToLmShowB(fileBeans));
            adapter.notifyDataSetChanged();
        } else if (getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                Log.e("qob", "tUri "+ uri);
                // The resolved path may be null when resolving fails, and it is forwarded as it
                // is.
                String file = getFileFromUri(getApplicationContext(), uri);
                Intent intent = new Intent(MyFilesActivity.this, LMMyLibraryActivity.class);
                intent.putExtra("keyFromMyFile", true);
                intent.putExtra("keyFilePath", file);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * Inserts a record only when none exists with the same path, and returns true only when it
     * inserted one; onActivityResult relies on this to skip the reload. The name is the text after
     * the last '/', so "/sdcard/a/b.xlsx" gives "b.xlsx". The size is file.length() formatted by
     * FileUtil.
     */
    private boolean insertToDB (String filePath) {
        File file = new File(filePath);
        List<FileBean> list = FileBeanRealm.queryByFilePath(mRealm, filePath);
        TLog.e("SuperActivity", "list = "+ list.size());
        if (list != null && list.size() < 1) {
            FileBean fileBean = new FileBean();
            fileBean.setFilePath(filePath);
            fileBean.setFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
            fileBean.setFileSize(FileUtil.getFileSize(file.length()));
            fileBean.setFileTime(TimeUtils.formatTime("yy-MM-dd HH:mm:ss"));
            FileBeanRealm.insertFileBean(mRealm, fileBean);
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed last, so no Realm call may run after this point.
        mRealm.close();
    }

    @Override
    protected void initView() {
        topBarTitle.setText(getString(R.string.my_module_files));
        CheckBox editDelete = findViewById(R.id.cb_edit);
        TextView cancelTv = findViewById(R.id.tv_cancel);
        CardView cardEditSelect = findViewById(R.id.card_multi_select);
        TextView tvLimit = findViewById(R.id.tv_limit);
        // Only unchecks the edit box; the checked-change listener below restores the normal bar.
        cancelTv.setOnClickListener(v -> {
            editDelete.setChecked(false);
        });
        // Edit mode hides the edit box, the back button and the limit text, and shows cancel and
        // the multi-select card. Unchecking, either by cancel or after a confirmed delete,
        // reverses all five changes.
        editDelete.setOnCheckedChangeListener((buttonView, isChecked) -> {
            adapter.setEdit(isChecked);
            if (isChecked) {
                editDelete.setVisibility(View.GONE);
                cancelTv.setVisibility(View.VISIBLE);
                topBarBack.setVisibility(View.GONE);
                cardEditSelect.setVisibility(View.VISIBLE);
                tvLimit.setVisibility(View.GONE);
            } else {
                editDelete.setVisibility(View.VISIBLE);
                cancelTv.setVisibility(View.GONE);
                topBarBack.setVisibility(View.VISIBLE);
                cardEditSelect.setVisibility(View.GONE);
                tvLimit.setVisibility(View.VISIBLE);
            }
        });
        mWXTv = findViewById(R.id.file_from_wx_tv);
        mQQTv = findViewById(R.id.file_from_qq_tv);
        mLocalTv = findViewById(R.id.file_from_local_tv);
        mFilesRv = findViewById(R.id.file_datas_rv);
        findViewById(R.id.file_from_dd_tv).setOnClickListener(this);

        CheckBox cbAllSelect = findViewById(R.id.cb_all_select);
        // Sets the selection flag on every row the adapter holds, then redraws the whole list.
        cbAllSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            List<LmShowFileBean> adatas = adapter.getData();
            for (LmShowFileBean f : adatas){
                f.setSelect(isChecked);
            }
            adapter.notifyDataSetChanged();
        });

        // The count is read when the button is clicked and only fills the message text. The dialog
        // is built once; later clicks just update its content. On confirm, the selected rows are
        // collected again from the adapter, deleted, and edit mode is left.
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            // 删除所选的文件
            int count = getSelectCount();
            if (filesDeleteConfirmDialog == null) {
                filesDeleteConfirmDialog = new ConfirmDialog(
                        getString(R.string.delete_file_confirm_title),
                        getString(R.string.delete_file_confirm_content, count),
                        getString(R.string.edit_delete),
                        getString(R.string.cancel),
                        new ConfirmDialog.ConfirmDialogConfigure(),
                        () -> {
                            ArrayList<LmShowFileBean> deleteFiles = new ArrayList<>();
                            for (LmShowFileBean f : adapter.getData()) {
                                if (f.isSelect()) {
                                    deleteFiles.add(f);
                                }
                            }
                            deleteFiles(deleteFiles);
                            editDelete.setChecked(false);
                            return null;
                        }, () -> {
                            return null;
                        });
            } else {
                filesDeleteConfirmDialog.setContentText(getString(R.string.delete_file_confirm_content, count));
            }
            filesDeleteConfirmDialog.show(getSupportFragmentManager(), "DeleteFileConfirmDialog");

        });
        // 检查用户有没有打开读取SD卡权限
        methodRequiresExternalStoragePermission();
    }


    /**
     * The annotation code 1 matches the request code below. After a grant, EasyPermissions calls
     * this method again; the check then passes and nothing more is done.
     */
    @AfterPermissionGranted(1)
    private void methodRequiresExternalStoragePermission() {
        // 读取外部存储的权限
        String[] perms = { Manifest.permission.READ_EXTERNAL_STORAGE};
        // 没有权限,则即刻申请权限
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.file_permission_need),1, perms);
        }
    }

    // 回调方法用来接收用户授权列表
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 注意上下都需要执行， 下面是回调函数执行用户接下来的操作并判断用户是否已经授权
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void initData() {
        // fileBeans may still be null here, which gives an empty adapter until onResume or a
        // picker result fills it.
        mFilesRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LMFilesAdapter(this, fileBeansToLmShowB(fileBeans), R.layout.lm_adapter_my_file);
        mFilesRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initEvent() {
        mWXTv.setOnClickListener(this);
        mQQTv.setOnClickListener(this);
        mLocalTv.setOnClickListener(this);
    }

    /**
     * Counts the rows with the selection flag set. A null adapter list gives 0.
     */
    private int getSelectCount() {
        List<LmShowFileBean> aData = adapter.getData();
        int count = 0;
        if (aData != null) {
            for (LmShowFileBean b : adapter.getData()) {
                if (b.isSelect()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Each shown row is matched by path against the loaded records, and every record with an equal
     * path is deleted, so two records with one path both go. Rows whose path is not in fileBeans
     * are ignored. The records are reloaded into the adapter even when the argument is null.
     */
    private void deleteFiles(List<LmShowFileBean> deleteFiles) {
        if (deleteFiles != null) {
            ArrayList<FileBean> afileBeans = new ArrayList<>();
            // 按路径找出对应的FileBean再删除
            for (int i = 0; i < deleteFiles.size(); i++ ) {
                LmShowFileBean f = deleteFiles.get(i);
                 for (FileBean b : fileBeans) {
                     if (b.getFilePath().equals(f.getFilePath())) {
                         afileBeans.add(b);
                     }
                 }
            }
            for (FileBean fb: afileBeans) {
                FileBeanRealm.deleteFileBean(mRealm, fb);
            }
        }
        fileBeans = FileBeanRealm.queryAllFileBeans(mRealm);
        adapter.clear();
        adapter.addAll(fileBeansToLmShowB(fileBeans));
    }

    //  点击事件
    @Override
    public void onClick(View v) {
        // Each launch of another app first saves origin 1, so that a file shared back arrives
        // through onResume and is stored. The local picker instead returns a path under
        // FROM_LOCAL.
        switch (v.getId()) {
            case R.id.file_from_wx_tv:
                PreferenceUtil.saveExcelLoadOrigin(this, 1);
                PackageUtil.startWeiXinApp(this);
                break;
            case R.id.file_from_qq_tv:
                PreferenceUtil.saveExcelLoadOrigin(this, 1);
                PackageUtil.startQQApp(this);
                break;
            case R.id.file_from_dd_tv:
                PreferenceUtil.saveExcelLoadOrigin(this, 1);
                PackageUtil.startDDApp(this);
                break;
            case R.id.file_from_local_tv:
                // 手机本地选择文件
                Intent intent = new Intent(this, ExcelFileListActivity.class);
                startActivityForResult(intent, FROM_LOCAL);
                break;
            case R.id.login_back_ll:
                finish();
                break;
            case R.id.tv_edit:
                adapter.setEdit(!adapter.isEdit());
                break;
        }
    }

    @Override
    public void onItemClick(LmShowFileBean fileBean) {
        currShowFileBean = fileBean;
        if (mType == 0) {
            // 跳转到选择列界面(同时传递：文件路径/名字)
            Intent intent = new Intent(this, LmExcelSeleteLieActivity.class);
            intent.putExtra("file_path", fileBean.getFilePath());
            intent.putExtra("file_name", fileBean.getFileName());
            intent.putExtra("from_edit", isFromEdit);
            intent.putExtra("itemView_type", itemViewType);
            startActivityForResult(intent, FROM_EDIT_ALL); // 打开下个界面后再结束本界面
        } else {
            if (itemViewType == 100 || isMulti) {
                if (isFromEdit) {
                    Intent intent = new Intent(this, ExcelOpenActivity.class);
                    intent.putExtra("file_path", fileBean.getFilePath());
                    intent.putExtra("file_name", fileBean.getFileName());
                    intent.putExtra("from_edit", isFromEdit);
                    intent.putExtra("itemView_type", itemViewType);
                    startActivityForResult(intent, FROM_EDIT_ALL); // 打开下个界面后再结束本界面
                } else {
                    Intent intent = new Intent(this, LMExcelPreviewActivity.class);
                    intent.putExtra("file_path", fileBean.getFilePath());
                    intent.putExtra("file_name", fileBean.getFileName());
                    intent.putExtra("keyFromType", 2);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(this, LMExcelPreviewActivity.class);
                intent.putExtra("file_path", fileBean.getFilePath());
                intent.putExtra("file_name", fileBean.getFileName());
                intent.putExtra("keyFromType", 2);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDelete(LmShowFileBean fileBean, int pos) {
        // The dialog is created once and its confirm action deletes whatever this list holds.
        // Refilling the list and updating the text is therefore enough to reuse it for another
        // row.
        currentDeleteFiles.clear();
        currentDeleteFiles.add(fileBean);
        if (currentDeleteConfirmDialog == null) {
            currentDeleteConfirmDialog = new ConfirmDialog(getString(R.string.delete_file_confirm_title),
                    getString(R.string.delete_file_current, fileBean.getFileName()),
                    getString(R.string.edit_delete),
                    getString(R.string.cancel),
                    new ConfirmDialog.ConfirmDialogConfigure(),
                    () -> {
                        deleteFiles(currentDeleteFiles);
                        return null;
                    }, () -> {
                            return null;
            });
        } else {
            currentDeleteConfirmDialog.setContentText(getString(R.string.delete_file_current, fileBean.getFileName()));
        }
        currentDeleteConfirmDialog.show(getSupportFragmentManager(), "currentDeleteDialog");
    }

    @Override
    public void onPreview(LmShowFileBean fileBean) {
        // Starts the preview without the keyFromType extra that the row-click preview sends.
        Intent intent = new Intent(this, LMExcelPreviewActivity.class);
        intent.putExtra("file_path", fileBean.getFilePath());
        intent.putExtra("file_name", fileBean.getFileName());
        startActivity(intent);
    }

    //  回调结束数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored, and the screen stays open.
        if (resultCode == RESULT_OK) {
            // 1.  选取文件
            if (requestCode == FROM_LOCAL){
                // The list is rebuilt only when insertToDB added a new record; a path that is
                // already stored changes nothing.
                String f = data.getStringExtra("file_path");
                if (null != f && insertToDB(f)) {
                    fileBeans = FileBeanRealm.queryAllFileBeans(mRealm);
                    if (fileBeans == null) {
                        fileBeans = new CopyOnWriteArrayList<>();
                    }
                    adapter.clear();
                    adapter.addAll(fileBeansToLmShowB(fileBeans));
                }
            }
            // 2. 处理跳转文本界面返回数据
            else if (requestCode == FROM_EDIT_ALL) {
                Intent outIntent = new Intent();
                outIntent.putExtra("itemview_type", itemViewType);
                // Type 3 never had a row clicked, so it returns the path and name from the start
                // intent. Otherwise it returns the clicked row, or no file extras at all when
                // there is none.
                if (mType == 3) {
                    outIntent.putExtra("file_path", selectLiePath);
                    outIntent.putExtra("file_name", selectLieName);
                } else if (currShowFileBean != null) {
                    outIntent.putExtra("file_path", currShowFileBean.getFilePath());
                    outIntent.putExtra("file_name", currShowFileBean.getFileName());
                }
                outIntent.putExtra("to_type", mType);
                setResult(RESULT_OK, outIntent);
                finish();
            }
            // 3. 处理文本选择界面返回数据
            else if (requestCode == FROM_EDIT) {
                // Missing extras come through as null text or -1 types and are forwarded
                // unchanged, together with the clicked row's file.
                String message = data.getStringExtra("text_content");
                int resultType = data.getIntExtra("type", -1);
                int onecodeType = data.getIntExtra("onecode_type", -1); //获取二维码类型
                Intent outIntent = new Intent();
                if (currShowFileBean != null) {
                    outIntent.putExtra("file_path", currShowFileBean.getFilePath());
                    outIntent.putExtra("file_name", currShowFileBean.getFileName());
                }
                outIntent.putExtra("content", message);
                outIntent.putExtra("itemview_type", itemViewType);
                outIntent.putExtra("result_type", resultType);
                outIntent.putExtra("onecodeType", onecodeType);
                outIntent.putExtra("to_type", mType);
                setResult(RESULT_OK, outIntent);
                finish();
            }
        }
    }


    /**
     * Converts each record with toLmShowFileBean, keeping the order. A null list gives an empty
     * result.
     */
    private ArrayList<LmShowFileBean> fileBeansToLmShowB(List<FileBean> aBeans) {
        ArrayList<LmShowFileBean> res = new ArrayList<>();
        if (aBeans != null) {
            for (FileBean fb : aBeans) {
                res.add(fb.toLmShowFileBean());
            }
        }
        return res;
    }

    /**
     * 从Uri获取文件绝对路径
     */
    public static String getFileFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        switch (uri.getScheme()) {
            case ContentResolver.SCHEME_CONTENT:
                return getFilePathFromContentUri(context, uri);
            default:
                File file = new File(uri.getPath());
                return file.getAbsolutePath();
        }
    }
    /**
     * 从文件Uri获取文件绝对路径
     */
    private static String getFilePathFromContentUri(Context context, Uri uri) {
        String filePath = null;
        if (uri == null) {
            return null;
        }
        String[] filePathColumn = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int pathColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                if (pathColumnIndex > -1) {
                    filePath = cursor.getString(pathColumnIndex);
                } else { // 没有路径列时把内容复制到缓存文件
                    int nameColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                    String name = cursor.getString(nameColumnIndex);
                    filePath = getPathFromInputStreamUri(context, uri, name);
                }
            }
            cursor.close();
        }
        return filePath;
    }

    /**
     * Copies only when the Uri has an authority. Any exception while opening or copying leaves the
     * path null. A null stream makes the helper return null, and the getPath call on it lands in
     * the same catch. The stream is closed in every case.
     */
    private static String getPathFromInputStreamUri(Context context, Uri uri, String fileName) {
        InputStream inputStream = null;
        String filePath = null;
        if (uri.getAuthority() != null) {
            try {
                inputStream = context.getContentResolver().openInputStream(uri);
                File file = createTemporalFileFrom(context, inputStream, fileName);
                filePath = file.getPath();
            } catch (Exception e) {
                // 复制失败时返回null
            } finally {
                if(inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {}
                }
            }
        }
        return filePath;
    }

    /**
     * Writes into the external cache directory. A file already there with the same name is deleted
     * first, so two sources with one display name share a single cache file, and the later copy
     * replaces the earlier one.
     */
    private static File createTemporalFileFrom(Context context, InputStream inputStream, String fileName) throws IOException {
        File targetFile = null;
        if (inputStream != null) {
            int read;
            byte[] buffer = new byte[8 * 1024];
            // 只取文件名，防止写到缓存目录之外
            targetFile = new File(context.getExternalCacheDir(), new File(fileName).getName());
            if (targetFile.exists()) {
                targetFile.delete();
            }
            OutputStream outputStream = new FileOutputStream(targetFile);
            try {
                // Copies in 8 KiB chunks until read returns -1, writing only the bytes actually
                // read in each pass.
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } finally {
                // Closing happens even when the copy throws; that IOException still reaches the
                // caller, while a failure during close is only printed.
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return targetFile;
    }

}
