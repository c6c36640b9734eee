/*
 * Robolectric tests write real .xls and .xlsx files with Apache POI, then drive the sheet screens:
 * listing local files, importing them into My files, previewing sheets and tabs, deleting entries,
 * receiving a sheet from another app, picking columns for the editor's pages and loading goods
 * into the library. Each test writes its files with sheet, opens screens from the intents Screens
 * awaits, and passes results back by hand with receiveResult. rowWith, dialog, column and items
 * read back what the screens or ExcelUtil produced, and assertBeside checks the two-list preview
 * layout. ExcelUtil's parsers are also called directly to check cell positions, blank rows,
 * numbers and dates.
 */
package com.zaltalor.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.common.utils.ExcelUtil;
import com.zaltalor.label.main.bean.ExcelBean;
import com.zaltalor.label.main.bean.ExcelSheetBean;
import com.zaltalor.label.main.bean.LMProductLibBean;
import com.zaltalor.label.main.view.activity.*;
import com.zaltalor.label.main.view.activity.newedit.LMEasyPickerView;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.*;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Sheets: my files (browse, import, preview, delete, open with), columns into the editor's pages, the goods library. */
@RunWith(RobolectricTestRunner.class)
public class ExcelTest extends WithServer {
    /**
     * Every test uses this application for file folders, permissions and the components of
     * intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** Goods as a person keeps them: a header, then a code and a name a row. */
    private static final Object[][] GOODS = {{"Code", "Name"}, {"6901234567892", "Apple"}, {"6901234567908", "Pear"}, {"6901234567915", "Plum"}};

    /** Writes rows as .xls or .xlsx (a null row or cell is left out; numbers and dates stay such). */
    private static File sheet(File dir, String name, Object[][] rows) throws Exception {
        // mkdirs creates any missing folders on the path, e.g. Download under the external storage
        // root.
        dir.mkdirs();
        File f = new File(dir, name);
        // The format depends on the last letter: "goods.xlsx" ends in x and gets an XSSFWorkbook,
        // "goods.xls" an HSSFWorkbook. Try-with-resources closes both the workbook and the stream
        // after the write.
        try (Workbook wb = name.endsWith("x") ? new XSSFWorkbook() : new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(f)) {
            Sheet s = wb.createSheet("goods");
            CellStyle date = wb.createCellStyle();
            // The date format applies only to calendar cells; POI stores dates as numbers, and
            // this style is what marks them as dates.
            date.setDataFormat(wb.getCreationHelper().createDataFormat().getFormat("yyyy-mm-dd"));
            for (int i = 0; i < rows.length; i++) {
                // A null row is skipped and its index gets no row, which leaves a blank row in the
                // file.
                for (int j = 0; rows[i] != null && j < rows[i].length; j++) {
                    Object v = rows[i][j];
                    // A row is created at its first non-null cell. A null value leaves c null, and
                    // no instanceof check matches null, so nothing is called on it. E.g. {"Code",
                    // null, "Name", "Made"} makes cells 0, 2 and 3 only.
                    Cell c = v == null ? null : (s.getRow(i) == null ? s.createRow(i) : s.getRow(i)).createCell(j);
                    if (v instanceof String) c.setCellValue((String) v);
                    // A Double is written as a numeric cell, e.g. 12.5, not as text.
                    if (v instanceof Double) c.setCellValue((Double) v);
                    if (v instanceof GregorianCalendar) {
                        c.setCellValue((GregorianCalendar) v);
                        c.setCellStyle(date);
                    }
                }
            }
            wb.write(out);
        }
        return f;
    }

    private static View rowWith(RecyclerView rv, String text) {
        // The first child whose texts contain the given text is returned; when none match, the
        // failure lists every text in the list.
        for (int i = 0; i < rv.getChildCount(); i++) if (Screens.texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError(text + " not in " + Screens.texts(rv));
    }

    private static DialogFragment dialog(FragmentActivity a, String tag) {
        // The dialog fragment is added after the tap, so the test waits for its tag to appear
        // before casting.
        assertTrue(Screens.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null));
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static List<String> column(ExcelSheetBean sheet, int i) {
        List<String> out = new ArrayList<>();
        // ExcelUtil.getColumn gives the beans of column i, and their contents are kept in the
        // order it returns them.
        for (ExcelBean b : ExcelUtil.getColumn(sheet, i)) out.add(b.getContent());
        return out;
    }

    private static List<String> items(TempletView label) {
        List<String> out = new ArrayList<>();
        // Items are written as "type:content", e.g. "0:Apple" for a text item and
        // "1:6901234567892" for the barcode.
        for (ItemView v : label.getItems()) out.add(v.mItem.type + ":" + v.mItem.content);
        return out;
    }

    /** Each row's number sits level with, and left of, its cells; a row's cells sit side by side. */
    private static void assertBeside(ListView numbers, ListView cells) {
        // getLocationInWindow writes x and then y into each array. Equal y means level; the
        // number's right edge at or before the cell's x means it is to the left.
        int[] n = new int[2], c = new int[2];
        for (int i = 0; i < cells.getChildCount(); i++) {
            numbers.getChildAt(i).getLocationInWindow(n);
            cells.getChildAt(i).getLocationInWindow(c);
            assertEquals("row " + i, n[1], c[1]);
            assertTrue("row " + i, n[0] + numbers.getChildAt(i).getWidth() <= c[0]);
        }
        ViewGroup row = (ViewGroup) cells.getChildAt(0);
        // The first two cells of the first row must not overlap.
        assertTrue(row.getChildAt(0).getRight() <= row.getChildAt(1).getLeft());
    }

    /** Another app hands the sheet to the app ("open with"); the main screen passes it on. */
    private Intent openWith(Uri sheet) {
        // An ACTION_VIEW intent with the sheet as data reaches the main screen as it would from
        // another app, and the main screen must start MyFilesActivity next.
        Screens.open(new Intent(Intent.ACTION_VIEW).setClass(app, LMMainActivity.class).setData(sheet));
        Intent next = Screens.awaitStarted();
        assertEquals(MyFilesActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void localSheetsAreFoundImportedPreviewedAndOneDeleted() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File xls = sheet(new File(root, "Download"), "goods.xls", GOODS);
        // The .xls is read back and rewritten with a second sheet, "more", holding "Fig" in its
        // first cell, for the tab check in the preview.
        try (Workbook wb = new HSSFWorkbook(new FileInputStream(xls))) { // and a second sheet
            wb.createSheet("more").createRow(0).createCell(0).setCellValue("Fig");
            try (FileOutputStream out = new FileOutputStream(xls)) {
                wb.write(out);
            }
        }
        File xlsx = sheet(new File(root, "Documents"), "goods.xlsx", GOODS);
        // A file in a hidden folder and a text file are also written; the list has to leave both
        // out.
        sheet(new File(root, ".trash"), "old.xlsx", GOODS);
        Files.write(new File(root, "notes.txt").toPath(), new byte[10]);
        Session.setToken("");
        // Read permission is granted before the file list looks for sheets.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        LMMainActivity main = Screens.open(LMMainActivity.class);
        Screens.tap(main.findViewById(R.id.main_module_setting));
        RecyclerView modules = main.findViewById(R.id.my_modules_rv);
        assertTrue(Screens.waitFor(() -> modules.getChildCount() > 0));
        // The first module on the main screen opens My files.
        Screens.tap(modules.getChildAt(0));
        MyFilesActivity files = Screens.open(Screens.awaitStarted());
        // Each sheet is imported in its own pass: a fresh browse list is opened, the row is
        // tapped, and the list's result is passed back to My files.
        for (File f : new File[]{xls, xlsx}) {
            Screens.tap(files.findViewById(R.id.file_from_local_tv));
            Intent browse = Screens.awaitStarted();
            ExcelFileListActivity list = Screens.open(browse);
            RecyclerView found = list.findViewById(R.id.excellist_rv);
            // Hidden folders and other files are left out; each sheet shows its size.
            assertTrue(Screens.waitFor(() -> found.getChildCount() == 2));
            View row = rowWith(found, f.getName());
            // The size is the length divided by 1000 with the remainder dropped, plus "kb", e.g.
            // 3500 bytes shows "3kb".
            assertEquals(Arrays.asList(f.getName(), f.length() / 1000 + "kb"), Screens.texts(row));
            Screens.tap(row);
            shadowOf(files).receiveResult(browse, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        }
        RecyclerView rv = files.findViewById(R.id.file_datas_rv);
        assertTrue(Screens.waitFor(() -> rv.getChildCount() == 2));
        View row = rowWith(rv, "goods.xls");
        // The second text is a time written as three two-digit fields, then three more after a
        // space.
        assertTrue(Screens.texts(row).get(1).matches("\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        Screens.tap(row);
        LMExcelPreviewActivity preview = Screens.open(Screens.awaitStarted());
        ListView numbers = preview.findViewById(R.id.excel_preview_left_index), cells = preview.findViewById(R.id.excel_preview_right_content);
        // Four rows are listed: the header plus three goods.
        assertTrue(Screens.waitFor(() -> cells.getChildCount() == 4));
        // Row numbers count from 1, so the third child shows "3".
        assertEquals(Arrays.asList("3"), Screens.texts(numbers.getChildAt(2)));
        assertEquals(Arrays.asList("6901234567908", "Pear"), Screens.texts(cells.getChildAt(2)));
        assertBeside(numbers, cells);
        TabLayout tabs = preview.findViewById(R.id.excel_open_sheet_tab);
        assertEquals(2, tabs.getTabCount());
        // The second tab shows the second sheet, whose only row is "Fig".
        Screens.tap(tabs.getTabAt(1).view); // the second sheet
        assertTrue(Screens.waitFor(() -> cells.getChildCount() == 1));
        assertEquals(Arrays.asList("Fig"), Screens.texts(cells.getChildAt(0)));

        // A long press offers delete; confirming takes the file off the list, not off the phone.
        assertTrue(row.isShown());
        row.performLongClick();
        // The delete action is hidden until the long press, so the test waits for it to become
        // visible.
        assertTrue(Screens.waitFor(() -> row.findViewById(R.id.tv_delete).getVisibility() == View.VISIBLE));
        Screens.tap(row.findViewById(R.id.tv_delete));
        // The confirmation is a dialog fragment tagged "currentDeleteDialog", and its text names
        // the file.
        DialogFragment confirm = dialog(files, "currentDeleteDialog");
        assertTrue(Screens.texts(confirm.getView()).toString().contains("goods.xls"));
        Screens.tap(confirm.getView().findViewById(R.id.tv_confirm));
        assertTrue(Screens.waitFor(() -> rv.getChildCount() == 1));
        assertEquals("goods.xlsx", Screens.texts(rv.getChildAt(0)).get(0));
        // Deleting takes the entry off the list only; the file stays on disk.
        assertTrue(xls.exists());
        // The row left shows no actions until it is long-pressed; then its own delete names it and takes it off too.
        View left = rv.getChildAt(0);
        assertFalse(left.findViewById(R.id.tv_delete).isShown());
        left.performLongClick();
        assertTrue(Screens.waitFor(() -> left.findViewById(R.id.tv_delete).isShown()));
        Screens.tap(left.findViewById(R.id.tv_delete));
        View ask = dialog(files, "currentDeleteDialog").getView();
        assertTrue(Screens.texts(ask).toString().contains("goods.xlsx"));
        Screens.tap(ask.findViewById(R.id.tv_confirm));
        assertTrue(Screens.waitFor(() -> rv.getChildCount() == 0));
    }

    @Test
    public void aSheetOpenedWithTheAppLandsInMyFiles() throws Exception {
        // The sheet is written under the cache folder and shared as a content URI through the
        // FileProvider authority named here.
        File f = sheet(new File(app.getCacheDir(), "chat"), "prices.xlsx", GOODS);
        Session.setToken("");
        Intent next = openWith(FileProvider.getUriForFile(app, "com.zaltalor.label.fileprovider", f));
        RecyclerView rv = Screens.<MyFilesActivity>open(next).findViewById(R.id.file_datas_rv);
        assertTrue(Screens.waitFor(() -> rv.getChildCount() == 1));
        assertEquals("prices.xlsx", Screens.texts(rv.getChildAt(0)).get(0));
        // The provider gives no path, so the app keeps a copy of its own.
        assertEquals(f.length(), new File(app.getExternalCacheDir(), "prices.xlsx").length());
    }

    /** Drags the picker up one entry as a finger would, then runs its frames until it settles. */
    private static void scrollOne(View picker, BooleanSupplier settled) {
        // The step is 16 sp in pixels times 2.4, truncated: where one sp is one pixel, 16 × 2.4 =
        // 38.4 gives 38 px.
        float step = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, picker.getResources().getDisplayMetrics()) * 2.4f);
        long t = SystemClock.uptimeMillis();
        // Down at y 300, a move up by one step 500 ms later, then up at the same point 1000 ms
        // after the start, as a slow drag.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, 300 - step, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 300 - step, 0));
        // computeScroll advances the picker's scrolling on each poll, and the wait ends once
        // settled returns true.
        assertTrue(Screens.waitFor(() -> {
            picker.computeScroll();
            return settled.getAsBoolean();
        }));
    }

    @Test
    public void columnsPickedFromTheEditorFillATextAndABarcodeOverThreePages() throws Exception {
        File f = sheet(app.getFilesDir(), "goods.xlsx", GOODS);
        Session.setToken("");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LMEditNewActivity editor = EditorTest.newLabel("Goods");
        Screens.tap(editor.findViewById(R.id.ll_main_edit_excel_input));
        Intent toFiles = Screens.awaitStarted();
        MyFilesActivity files = Screens.open(toFiles);
        // Local files, answered with the sheet as the file list answers
        Screens.tap(files.findViewById(R.id.file_from_local_tv));
        Intent browse = Screens.awaitStarted();
        // The browse result is built from the browse intent plus a file_path extra, without
        // opening the list screen.
        shadowOf(files).receiveResult(browse, Activity.RESULT_OK, new Intent(browse).putExtra("file_path", f.getPath()));
        RecyclerView list = files.findViewById(R.id.file_datas_rv);
        assertTrue(Screens.waitFor(() -> list.getChildCount() == 1));
        Screens.tap(list.getChildAt(0));
        Intent toColumns = Screens.awaitStarted();
        ExcelOpenActivity columns = Screens.open(toColumns);
        RecyclerView rv = columns.findViewById(R.id.excelopen_rv);
        // The sheet has two columns, Code and Name, so two rows are listed.
        assertTrue(Screens.waitFor(() -> rv.getChildCount() == 2));

        // The code column becomes a barcode: Barcode, next, then one row down from CODE39 to CODE128 on the
        // picker, which is given half a second to come to rest.
        Screens.tap(rv.getChildAt(0).findViewById(R.id.iv_edit));
        View sheet = dialog(columns, "columnDataDialog").getView();
        TextView ok = sheet.findViewById(R.id.tv_ok);
        LMEasyPickerView picker = sheet.findViewById(R.id.epv_view);
        // The first scroll is on the type step; it settles once the button reads next_step.
        scrollOne(picker, () -> ok.getText().toString().equals(columns.getString(R.string.next_step)));
        Screens.tap(ok);
        assertEquals(columns.getString(R.string.confirm), ok.getText().toString());
        int[] frames = {0};
        // frames is a one-element array so the lambda can change it. Because of &&, it only counts
        // polls once the index is 2, and the wait needs more than ten of those, so the picker runs
        // extra frames at rest.
        scrollOne(picker, () -> picker.getCurIndex() == 2 && ++frames[0] > 10);
        Screens.tap(ok);
        // Once confirmed, the first column's row shows the zh_onecode string.
        assertTrue(Screens.waitFor(() -> Screens.texts(rv.getChildAt(0)).contains(columns.getString(R.string.zh_onecode))));
        Screens.tap(columns.findViewById(R.id.tv_confirm));
        // The results are passed back in turn: the columns screen's to My files, then My files' to
        // the editor.
        shadowOf(files).receiveResult(toColumns, Activity.RESULT_OK, shadowOf(columns).getResultIntent());
        shadowOf(editor).receiveResult(toFiles, Activity.RESULT_OK, shadowOf(files).getResultIntent());

        TempletView label = editor.findViewById(R.id.templetView);
        // Three data rows give three pages, and the editor opens on the first.
        assertEquals("1/3", ((TextView) editor.findViewById(R.id.tv_page_index)).getText().toString());
        assertEquals(Arrays.asList("0:Apple", "1:6901234567892"), items(label));
        // The picker's choice reaches the barcode item as codeType 3.
        assertEquals(3, label.getItems().get(1).mItem.barcode.codeType);
        // The page bar shows, and its Next and Previous turn the pages and its counter.
        TextView current = editor.findViewById(R.id.edit_multi_current);
        // Next shows the second row's text and code and sets the counter to "2"; Previous returns
        // both to the first row.
        Screens.tap(editor.findViewById(R.id.edit_multi_next));
        assertEquals(Arrays.asList("0:Pear", "1:6901234567908"), items(label));
        assertEquals("2", current.getText().toString());
        Screens.tap(editor.findViewById(R.id.edit_multi_prev));
        assertEquals(Arrays.asList("0:Apple", "1:6901234567892"), items(label));
        assertEquals("1", current.getText().toString());
    }

    @Test
    public void goodsFromASharedSheetFillTheLibraryAndAreFoundBySearch() throws Exception {
        // A file URI to an .xls under the cache folder stands for a sheet shared from another app.
        File f = sheet(new File(app.getCacheDir(), "chat"), "goods.xls", GOODS);
        Session.setToken("");
        Screens.open(LMMainActivity.class);
        // Nothing in the app opens the library; there, WeChat marks the next shared sheet as goods.
        Screens.tap(Screens.<LMMyLibraryActivity>open(LMMyLibraryActivity.class).findViewById(R.id.ll_mylib_wechat));
        // The share button starts an activity of another app's package, and only the package is
        // checked.
        assertEquals("com.tencent.mm", Screens.nextStarted().getComponent().getPackageName());
        // The sheet goes through the main screen to My files, which hands it on to the library
        // because of the earlier mark.
        Screens.open(openWith(Uri.fromFile(f)));
        Intent toLibrary = Screens.awaitStarted();
        assertEquals(LMMyLibraryActivity.class.getName(), toLibrary.getComponent().getClassName());
        LMMyLibraryActivity library = Screens.open(toLibrary);
        assertTrue(Screens.waitFor(() -> Screens.dialog() != null));
        // The library asks first, and the positive button loads the goods.
        Screens.tap(Screens.dialog().findViewById(R.id.select_dialog_positive_btn));
        // The count shown is 3: the three goods, without the header row.
        assertEquals(library.getString(R.string.lm_my_product_information) + 3, ((TextView) library.findViewById(R.id.tv_library_product_num)).getText().toString());
        // The tip shows 3 followed by the loaded subtitle, trimmed.
        assertTrue(Screens.texts(library.findViewById(R.id.rl_error_tip)).contains((3 + library.getString(R.string.lm_mylib_loadok_subtitle)).trim()));

        Screens.tap(library.findViewById(R.id.tv_navbar_edit));
        LMLibraryPreviewActivity preview = Screens.open(Screens.awaitStarted());
        ListView codes = preview.findViewById(R.id.excel_preview_left_index), goods = preview.findViewById(R.id.excel_preview_right_content);
        assertTrue(Screens.waitFor(() -> goods.getChildCount() == 4)); // a header row, then the goods
        assertBeside(codes, goods);
        ((EditText) preview.findViewById(R.id.et_search_input)).setText("Pe");
        Screens.tap(preview.findViewById(R.id.iv_search_icon));
        // Searching "Pe" leaves two rows: the header and Pear.
        assertTrue(Screens.waitFor(() -> goods.getChildCount() == 2));
        // Pear's row shows its place among the goods, 2, with its code beside it.
        assertEquals(Arrays.asList("2", "6901234567908"), Screens.texts(codes.getChildAt(1)));
        assertEquals("Pear", Screens.texts(goods.getChildAt(1)).get(0));
    }

    @Test
    public void bothFormatsKeepCellsInTheirColumnsSkipBlankRowsAndTheGoodsHeaderAndReadNumbersAndDates() throws Exception {
        // The header has a gap at column 1, the first row holds a date, the third row is null (a
        // blank row), and the last row holds the number 12.5.
        Object[][] rows = {{"Code", null, "Name", "Made"}, {"6901234567892", "x", "Apple", new GregorianCalendar(2024, 0, 31)}, null,
                {"6901234567908", null, "Pear", 12.5}};
        for (String name : new String[]{"made.xls", "made.xlsx"}) {
            ExcelSheetBean s = ExcelUtil.parseExcelFile(sheet(app.getFilesDir(), name, rows).getPath()).sheetBeans.get(0);
            // Four rows are written and one is blank, so three rows and three beans are read.
            assertEquals(name, Arrays.asList(3, 3), Arrays.asList(s.row, s.excelBeans.size()));
            // Column 1 reads "" for the empty header cell and for Pear's empty cell, and "x" where
            // a value was written.
            assertEquals(name, Arrays.asList("", "x", ""), column(s, 1));
            // The date reads as "31/01/24" and the number 12.5 as "12.5", in both formats.
            assertEquals(name, Arrays.asList("Made", "31/01/24", "12.5"), column(s, 3));
            // The goods file gets a "g" prefix so that it does not overwrite the first file. The
            // header row is not a product, so three goods are read.
            List<LMProductLibBean> goods = ExcelUtil.parseExcelFileToProductLib(sheet(app.getFilesDir(), "g" + name, GOODS).getPath());
            assertEquals(name, 3, goods.size());
            assertEquals(name, "6901234567892", goods.get(0).getProductEn13());
        }
    }

    @Test
    public void columnsUnderAnEmptyHeaderCellReadTheirOwnCellsAndUncheckedOnesAreLeftOut() throws Exception {
        // The first header cell is empty, while its column still holds "x" and "y".
        String path = sheet(app.getFilesDir(), "gaps.xlsx", new Object[][]{{null, "Name", "Code"}, {"x", "Apple", "1"}, {"y", "Pear", "2"}}).getPath();
        // The cache is expected to hold one string: a JSON array of the Name header followed by
        // its cells.
        List<String> name = Collections.singletonList("[\"Name\",\"Apple\",\"Pear\"]");
        Screens.open(LMMainActivity.class);
        // One column for the item chosen in the editor, tapped by its name
        LmExcelSeleteLieActivity one = Screens.open(new Intent(app, LmExcelSeleteLieActivity.class)
                .putExtra("file_path", path).putExtra("from_edit", true).putExtra("itemView_type", 0));
        RecyclerView rv = one.findViewById(R.id.excelopen_rv);
        // Two rows are listed for this three-column sheet.
        assertTrue(Screens.waitFor(() -> rv.getChildCount() == 2));
        Screens.tap(rowWith(rv, "Name"));
        // Tapping a column finishes the screen at once.
        assertTrue(one.isFinishing());
        // The chosen column is stored in the data cache under "excel_text".
        assertEquals(name, CacheDataHelper.getInstance().getExcelDatas("excel_text"));
        // Several columns at once, with Code unchecked
        ExcelOpenActivity all = Screens.open(new Intent(app, ExcelOpenActivity.class)
                .putExtra("file_path", path).putExtra("from_edit", true).putExtra("itemView_type", 100));
        RecyclerView cols = all.findViewById(R.id.excelopen_rv);
        assertTrue(Screens.waitFor(() -> cols.getChildCount() == 2));
        // The second row's checkbox is tapped to uncheck Code, so only Name is sent on confirm.
        Screens.tap(cols.getChildAt(1).findViewById(R.id.cb_select));
        Screens.tap(all.findViewById(R.id.tv_confirm));
        // The cache holds only the Name column, the same as for the single pick.
        assertEquals(name, CacheDataHelper.getInstance().getExcelDatas("excel_text"));
    }
}
