/*
 * Opens every activity the manifest declares, listed through PackageManager with GET_ACTIVITIES,
 * one at a time. A screen counts as failed when it throws or when its content view has no
 * children. Failures are gathered into a list rather than asserted one by one, so a single run
 * reports every broken screen. The setup first caches a preview label in CacheDataHelper and
 * writes a one-cell xlsx file. It then maps the class names of screens that need extras to intents
 * built the way their callers build them; every other screen gets a bare explicit intent.
 */
package com.zaltalor.label;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;

import com.lanmelor.templet.core.Templet;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.main.bean.PreviewBean;
import com.zaltalor.label.main.view.activity.ExcelOpenOldActivity;
import com.zaltalor.label.main.view.activity.LMEditNewActivity;
import com.zaltalor.label.main.view.activity.LMMainActivity;
import com.zaltalor.label.main.view.activity.LmExcelSeleteLieActivity;
import com.zaltalor.label.main.view.activity.TemplateInfoActivity;
import com.zaltalor.label.main.view.activity.TempletUploadMainActivity;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every activity the manifest declares, the older copies and help shells among them, opens with its layout; those that
 * need a label or a sheet get them as their callers hand them over.
 */
@RunWith(RobolectricTestRunner.class)
public class DeclaredScreensTest extends WithServer {
    @Test
    public void eachDeclaredActivityOpensWithItsLayout() throws Exception {
        Session.setToken("");
        Screens.open(LMMainActivity.class);
        Context app = RuntimeEnvironment.getApplication();
        Templet label = new Templet();
        label.labelName = "Any";
        label.labelWidth = 40;
        label.labelHeight = 30;
        // Screens that read the preview label from CacheDataHelper find this 40 by 30 label with
        // an empty second argument.
        CacheDataHelper.getInstance().setPreviewBean(new PreviewBean(label, new ArrayList<>()));
        File sheet = new File(app.getFilesDir(), "any.xlsx");
        // try-with-resources closes the workbook and the stream, so the file is complete before
        // any screen reads it: one sheet "s" whose cell A1 holds "Name".
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(sheet)) {
            book.createSheet("s").createRow(0).createCell(0).setCellValue("Name");
            book.write(out);
        }
        Map<String, Intent> given = new HashMap<>();
        // Keys are full class names, matching ActivityInfo.name in the loop.
        given.put(LMEditNewActivity.class.getName(), LMEditNewActivity.getIntent(app, label));
        given.put(TemplateInfoActivity.class.getName(), TemplateInfoActivity.Companion.createIntent(app, "LOCAL", label));
        given.put(ExcelOpenOldActivity.class.getName(), new Intent(app, ExcelOpenOldActivity.class).setData(Uri.fromFile(sheet)));
        given.put(LmExcelSeleteLieActivity.class.getName(), new Intent(app, LmExcelSeleteLieActivity.class).putExtra("file_path", sheet.getPath()));
        given.put(TempletUploadMainActivity.class.getName(), new Intent(app, TempletUploadMainActivity.class).putExtra("templet_id", 1L));
        ActivityInfo[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : declared) {
            try {
                // Screens missing from the map get an intent naming only their class.
                Activity a = Screens.open(given.getOrDefault(info.name, new Intent().setClassName(app, info.name)));
                // No child under android.R.id.content means nothing was set as the content view.
                if (((ViewGroup) a.findViewById(android.R.id.content)).getChildCount() == 0) failed.add(info.name + ": no layout");
            } catch (Throwable t) {
                failed.add(info.name + ": " + t);
            }
            // Every screen is closed before the next opens, so each starts without the previous
            // one's activities.
            Screens.closeAll();
        }
        // Comparing against an empty list prints every failure in the assertion message.
        assertEquals(new ArrayList<String>(), failed);
    }
}
