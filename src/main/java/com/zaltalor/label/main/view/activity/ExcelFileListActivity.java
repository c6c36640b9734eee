/*
 * Lets the user pick a spreadsheet. initData sets up the list, shows a searching toast and starts
 * a background walk of external storage for .xlsx and .xls files. Each match is posted to the
 * main-thread handler, which appends it to fileNames and notifies the adapter, and a debounced
 * FileRun does a full refresh. When the walk ends with nothing found, a no-files toast appears.
 * Tapping an entry returns its path as "file_path" with RESULT_OK. mDestroyed, set in onDestroy,
 * stops the walk.
 */
package com.zaltalor.label.main.view.activity;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.view.adapter.ExcelFilesAdapter;
import com.lanmelor.templet.util.TLog;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExcelFileListActivity extends SuperActivity
        implements View.OnClickListener, ExcelFilesAdapter.OnItemClickListener {

    /**
     * The scan thread posts each entry to the UI thread, which adds it and notifies the adapter.
     * Copy-on-write lets reads see a snapshot without ConcurrentModificationException.
     */
    private List<String> fileNames = new CopyOnWriteArrayList<>();
    private ExcelFilesAdapter mFileAdapter;
    private LinearLayout mBack;
    private RecyclerView mListView;
    private String rootDir = Environment.getExternalStorageDirectory().getPath() ;
    /**
     * This Handler is created with the activity on the main thread, so every runnable posted to it
     * runs there.
     */
    private  Handler mHandler = new Handler();
    FileRun fileRun = new FileRun();
    /**
     * volatile lets the scan thread see the write made in onDestroy without other locking.
     */
    private volatile boolean mDestroyed;

    @Override
    protected void initView() {
        //设置布局
        setContentView(R.layout.activity_excellist);
    }

    @Override
    protected void initData() {
        //初始化数据

        mBack = (LinearLayout) findViewById(R.id.excellist_back_ll);
        mListView = (RecyclerView)findViewById(R.id.excellist_rv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mFileAdapter = new ExcelFilesAdapter(this, fileNames, R.layout.adapter_my_file);
        mFileAdapter.setOnItemClickListener(this);

        mListView.setLayoutManager(linearLayoutManager);
        mListView.setAdapter(mFileAdapter);

        new Thread(){
            @Override
            public void run() {
                GetFiles(rootDir,true);
                // Checked both before posting and inside the posted runnable, because onDestroy
                // can run between the two.
                if (mDestroyed) return;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                if (mDestroyed) return;
                TLog.e("SuperActivity", "fileNames = " + fileNames.size());

                // One final refresh follows a scan that found files. Otherwise the "no files"
                // toast is shown.
                if(fileNames!=null&&fileNames.size()>0) {
                    // 刷新界面
                    mHandler.removeCallbacks(fileRun);
                    mHandler.postDelayed(fileRun,500);
                }else
                {
                    // This already runs on the main thread, so runOnUiThread shows the toast
                    // immediately.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            WidgetUtil.showToast(R.string.search_excel_nofiles,ExcelFileListActivity.this);
                        }
                    });
                }
                    }
                });
            }
        }.start();
        WidgetUtil.showToast(R.string.search_excel_files,ExcelFileListActivity.this);
    }


    @Override
    protected void initEvent() {

        mBack.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        mDestroyed = true;
        // Drops queued inserts, FileRun and the final check, so none of them touches the adapter
        // after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



    // Collects .xlsx/.xls files under Path, skipping hidden directories
    public void GetFiles(String Path, boolean IsIterative) {
        // listFiles returns null for unreadable or non-directory paths; such a path adds nothing.
        File[] files = new File(Path).listFiles();
        if(files!=null) {
            // The mDestroyed test lets destruction cut the walk short at every recursion level.
            for (int i = 0; i < files.length && !mDestroyed; i++) {
                File f = files[i];
                if (f.isFile()) {
                    if (f.getPath().endsWith(".xlsx")||f.getPath().endsWith(".xls")) // 判断扩展名
                    {
                        final String path = f.getPath();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Both the add and the notify run on the main thread, so the size
                                // minus 1 is the index of the entry just inserted.
                                fileNames.add(path);
                                mFileAdapter.notifyItemInserted(fileNames.size() - 1);
                            }
                        });
                        // 刷新界面
                        mHandler.removeCallbacks(fileRun);
                        mHandler.postDelayed(fileRun,500);
                    }
                    // With IsIterative false, the first regular file in a directory ends that
                    // directory's loop, matched or not; subdirectories listed before it are still
                    // walked.
                    if (!IsIterative)
                        break;
                } else if (f.isDirectory() && f.getPath().indexOf("/.") == -1)
                    GetFiles(f.getPath(), IsIterative);
            }
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.excellist_back_ll:{
                finish();
            }
            break;
        }
    }
    @Override
    public void onItemClick(int position) {

        // Reuses the intent that started this activity as the result, adding the chosen path to
        // it.
        Intent intent = getIntent();
        intent.putExtra("file_path", fileNames.get(position));
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onItemPreviewClick(int position) {

    }
    class FileRun implements Runnable {

        @Override
        public void run() {
            mFileAdapter.notifyDataSetChanged();
        }
    }

}
