/*
 * Drives the label editor through taps on its controls and synthetic MotionEvents on the canvas.
 * Each test checks both the resulting Item model and the pixels the TempletView draws. The tap
 * helper converts label frame coordinates to view pixels via vx and vy and dispatches to
 * editScrollView. drawn renders the view onto a white bitmap; ink counts dark pixels inside a box
 * given in frame coordinates, and row turns a horizontal strip into a '#'/'.' string for comparing
 * bar patterns. The static clock is shared by every gesture, so event times only ever increase
 * across a test.
 */
package com.zaltalor.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ITime;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Text;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.main.view.activity.LMEditNewActivity;
import com.zaltalor.label.main.view.activity.newedit.LMEasyPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.stream.IntStream;

/** The editor's panels: multi-select, picture, frame, and the properties of text, codes, tables, times and serial numbers. */
@RunWith(RobolectricTestRunner.class)
public class EditorPropertiesTest extends WithServer {
    /**
     * Starts at the uptime when the class loads; each gesture advances it by 1000 ms, while the
     * events within one gesture stay 10 to 100 ms apart.
     */
    private static long clock = SystemClock.uptimeMillis();

    /** Adds an element from the main panel; it comes selected, with its panels. */
    private static ItemView add(Activity editor, int button) {
        // The tapped button adds the element, which the editor leaves selected, so the selected
        // view is the new element.
        Screens.tap(editor.findViewById(button));
        return EditorTest.label(editor).getSelectedView();
    }

    /** A finger on the canvas at a point of the label (frame pixels): one tap, or two in quick succession. */
    static void tap(Activity editor, float fx, float fy, int taps) {
        TempletView label = EditorTest.label(editor);
        clock += 1000;
        // i runs from 0 to 2 × taps − 1. Even i is ACTION_DOWN (0) and odd i is ACTION_UP (1), 10
        // ms after its down; each pair starts 100 ms after the previous one. For taps = 2 the
        // events fall at clock, +10, +100 and +110.
        for (int i = 0; i < taps * 2; i++) {
            long down = clock + i / 2 * 100;
            MotionEvent e = MotionEvent.obtain(down, down + i % 2 * 10, i % 2, vx(label, fx), vy(label, fy), 0);
            editor.findViewById(R.id.editScrollView).dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** The view pixel of a frame coordinate: the label sits with the same margin on each side, shifted right as far as the editor shrank it to fit above its panels. */
    private static int vx(TempletView label, float f) {
        // The vertical mapping plus the horizontal shift mMoveX, read by reflection. For example,
        // a view 1000 wide, a frame 400 wide, scale 2, f = 10 and mMoveX 15 give 300 + 20 + 15 =
        // 335.
        return vy(label, f) + Math.round((float) ReflectionHelpers.getField(label, "mMoveX"));
    }

    private static int vy(TempletView label, float f) {
        // The margin is half of the view width minus the frame width, added to the coordinate
        // scaled by getScaleBi.
        return Math.round((label.getWidth() - label.mFrameWidth) / 2 + f * label.getScaleBi());
    }

    /** The tab at a position of the panel's tab row (swiped to), checked by its name. */
    private static void tab(Activity editor, int position, int name) {
        RecyclerView tabs = editor.findViewById(R.id.rv_tab_qu);
        // Scrolling makes the tab get laid out; waitFor polls until its holder exists, and the
        // one-slot array lets the lambda hand the holder back.
        tabs.scrollToPosition(position);
        RecyclerView.ViewHolder[] h = new RecyclerView.ViewHolder[1];
        assertTrue(Screens.waitFor(() -> (h[0] = tabs.findViewHolderForAdapterPosition(position)) != null));
        TextView t = h[0].itemView.findViewById(R.id.text);
        // Checking the label text makes a changed tab order fail here rather than tapping the
        // wrong tab.
        assertEquals(editor.getString(name), t.getText().toString());
        Screens.tap(t);
    }

    /** The "+" of each slider. */
    private static void plus(Activity editor, int... sliders) {
        // Child 4 of each slider's group is taken as its "+" button.
        for (int id : sliders) Screens.tap(((ViewGroup) editor.findViewById(id)).getChildAt(4));
    }

    /** A row that opens a wheel picker, the wheel turned to an entry, then OK. */
    private static void pick(Activity editor, int row, int wheel, int index) {
        Screens.tap(editor.findViewById(row));
        ((LMEasyPickerView) editor.findViewById(wheel)).setCurIndex(index);
        Screens.tap(editor.findViewById(R.id.tv_ok));
    }

    private static void type(Activity editor, String text) {
        ((EditText) editor.findViewById(R.id.et_text_inpet)).setText(text);
        Screens.tap(editor.findViewById(R.id.bt_done));
    }

    static Bitmap drawn(TempletView label) {
        // Height reaches the view pixel of the frame's bottom edge plus one, so the last frame row
        // lies inside the bitmap.
        Bitmap b = Bitmap.createBitmap(label.getWidth(), vy(label, label.mFrameHeight) + 1, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        label.draw(new Canvas(b));
        return b;
    }

    /** Black pixels in a box of the label (frame pixels). */
    private static int ink(Bitmap b, TempletView label, float x0, float y0, float x1, float y1) {
        int n = 0;
        // The max(start + 1, end) bound keeps at least one row and one column, so a box that maps
        // to zero pixels still samples one; a pixel is dark when all three channels are below 128.
        for (int y = vy(label, y0); y < Math.max(vy(label, y0) + 1, vy(label, y1)); y++) {
            for (int x = vx(label, x0); x < Math.max(vx(label, x0) + 1, vx(label, x1)); x++) {
                int c = b.getPixel(x, y);
                if (Color.red(c) < 128 && Color.green(c) < 128 && Color.blue(c) < 128) n++;
            }
        }
        return n;
    }

    /** Black and white across the left of an element (clear of its handle) at a height. */
    private static String row(Bitmap b, TempletView label, Item it, float fy) {
        StringBuilder s = new StringBuilder();
        // Steps one frame pixel at a time across the left 45% of the element's width, writing '#'
        // where that 1×1 cell holds any dark pixel.
        for (float x = it.left; x < it.left + it.width * 0.45f; x++) s.append(ink(b, label, x, fy, x + 1, fy + 1) > 0 ? '#' : '.');
        return s.toString();
    }

    @Test
    public void multiSelectMovesAlignsAndDeletesTogether() {
        LMEditNewActivity editor = EditorTest.newLabel("Pair");
        TempletView label = EditorTest.label(editor);
        ItemView text = add(editor, R.id.ll_main_edit_text);
        // A tap near the frame's bottom-right corner, away from the text, deselects it so that the
        // next button adds a second element.
        tap(editor, label.mFrameWidth - 2, label.mFrameHeight - 2, 1); // beside the elements: the main panel again
        ItemView code = add(editor, R.id.ll_main_edit_qr_one);
        // With multi-select on, tapping the text adds it to the selection after the code that is
        // already selected, hence the order code, text.
        Screens.tap(editor.findViewById(R.id.cb_multi));
        tap(editor, text.mItem.left + label.unit / 2, text.mItem.top + label.unit / 2, 1);
        assertEquals(Arrays.asList(code, text), label.getmSelectItems());

        float textLeft = text.mItem.left, codeLeft = code.mItem.left;
        Screens.tap(editor.findViewById(R.id.bt_move_you));
        // One press of the move button shifts every selected element a quarter unit to the right.
        assertEquals(Arrays.asList(textLeft + label.unit / 4, codeLeft + label.unit / 4), Arrays.asList(text.mItem.left, code.mItem.left));
        Screens.tap(editor.findViewById(R.id.iv_shang_dui_qi));
        // The align button brings both selected elements to the same top.
        assertEquals(text.mItem.top, code.mItem.top, 0.01f);
        Screens.tap(editor.findViewById(R.id.tv_delete));
        assertTrue(label.getItems().isEmpty());
        // The item menu has gone with the items; the main panel's undo brings both back.
        Screens.tap(editor.findViewById(R.id.edit_revoke));
        assertEquals(2, label.getItems().size());
    }

    @Test
    public void zoomButtonsAHandleAndTwoFingersResize() {
        LMEditNewActivity editor = EditorTest.newLabel("Sizes");
        TempletView label = EditorTest.label(editor);
        ItemView text = add(editor, R.id.ll_main_edit_text);
        float size = text.mItem.text.size;
        // The older panel's zoom button: a step up adds 2 to the text size.
        Screens.tap(editor.findViewById(R.id.edit_zoomin));
        assertEquals(size + 2, text.mItem.text.size, 0.01f);

        // A finger on the handle in the middle of its right edge, drawn right, stretches it; undo takes it back.
        View canvas = editor.findViewById(R.id.editScrollView);
        // x is the element's right edge and y its middle height, in view pixels: where the stretch
        // handle sits.
        float w = text.mItem.width, x = vx(label, text.mItem.left + w), y = vy(label, text.mItem.top + text.mItem.height / 2);
        clock += 1000;
        // Down at i = 0, moves at i = 1 to 3, up at i = 4, each 40 px further right and 20 ms
        // later: a 160 px drag in all.
        for (int i = 0; i <= 4; i++) {
            MotionEvent e = MotionEvent.obtain(clock, clock + i * 20, i == 0 ? 0 : i == 4 ? 1 : 2, x + i * 40, y, 0);
            canvas.dispatchTouchEvent(e);
            e.recycle();
        }
        assertTrue(text.mItem.width > w);
        Screens.tap(editor.findViewById(R.id.tv_revoke));
        assertEquals(w, label.getItems().get(0).mItem.width, 0.01f);

        // Two fingers spread on the canvas zoom the label; a tap on the scale shown above brings it back.
        float scale = label.getScaleBi();
        clock += 1000;
        // i = 0 puts the second pointer down, with index 1 shifted into the pointer-index bits;
        // later steps are moves. The fingers spread from 400 and 800 to 100 and 1100, so their gap
        // grows from 400 to 1000 px.
        for (int i = 0; i <= 3; i++) {
            MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
            a.x = 400 - i * 100; b.x = 800 + i * 100; a.y = b.y = 1200;
            MotionEvent.PointerProperties p = new MotionEvent.PointerProperties(), q = new MotionEvent.PointerProperties();
            q.id = 1;
            MotionEvent e = MotionEvent.obtain(clock, clock + i * 20, i == 0 ? MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT : MotionEvent.ACTION_MOVE,
                    2, new MotionEvent.PointerProperties[]{p, q}, new MotionEvent.PointerCoords[]{a, b}, 0, 0, 1, 1, 0, 0, 0, 0);
            canvas.dispatchTouchEvent(e);
            e.recycle();
        }
        assertTrue(label.getScaleBi() > scale);
        TextView shown = editor.findViewById(R.id.edit_bi_tv);
        // The scale shown above the canvas is formatted to one decimal place.
        assertEquals(String.format("%.1f", label.getScaleBi()), shown.getText().toString());
        Screens.tap(shown);
        // The tap on it restores the starting scale and shows "1.0".
        assertEquals(Arrays.asList(scale, "1.0"), Arrays.asList(label.getScaleBi(), shown.getText().toString()));
    }

    @Test
    public void pictureFromTheGalleryIsDrawn() throws Exception {
        LMEditNewActivity editor = EditorTest.newLabel("Photo");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The picker ignores taps within 0.6 s of the device clock's start.
        assertTrue(Screens.waitFor(() -> SystemClock.elapsedRealtime() > 1000));
        Screens.tap(editor.findViewById(R.id.ll_main_edit_picture));
        // The photo option of the popup opened by the picture button starts the picker;
        // awaitStarted returns the intent that was started.
        Screens.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.pic_photo));
        assertNotNull(Screens.awaitStarted());

        // As the picker: a black picture, 4 by 3, handed back after its compression.
        File picture = new File(app.getCacheDir(), "black.png");
        Bitmap black = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            black.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The test plays the picker's part. It passes a FileProvider URI of the picture to the
        // configured compress engine, records the compressed path, then hands the media to the
        // result listener.
        SelectorConfig picker = SelectorProviders.getInstance().getSelectorConfig();
        LocalMedia media = LocalMedia.generateLocalMedia(app, picture.getPath());
        picker.compressFileEngine.onStartCompress(app, new ArrayList<>(Arrays.asList(FileProvider.getUriForFile(app, "com.zaltalor.label.fileprovider", picture))),
                (source, compressed) -> media.setCompressPath(compressed));
        assertTrue(Screens.waitFor(() -> media.getCompressPath() != null));
        picker.onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));

        TempletView label = EditorTest.label(editor);
        assertTrue(Screens.waitFor(() -> label.getItems().size() == 1));
        Item pic = label.getItems().get(0).mItem;
        assertEquals(11, pic.type);
        // The 400×300 source keeps its 4:3 ratio, within 0.05.
        assertEquals(4 / 3f, pic.width / pic.height, 0.05f);
        float x0 = pic.left + pic.width / 4, y0 = pic.top + pic.height / 4, x1 = x0 + pic.width / 2, y1 = y0 + pic.height / 2;
        // The inner box runs from a quarter to three quarters of each side, and every pixel in it
        // must be dark: the expected count is the box's pixel width times its pixel height.
        assertEquals("all black", (vx(label, x1) - vx(label, x0)) * (vy(label, y1) - vy(label, y0)), ink(drawn(label), label, x0, y0, x1, y1));
        // A tap on it opens its properties (keep proportions, black and white threshold), which draw.
        tap(editor, x0, y0, 1);
        View panel = editor.findViewById(R.id.fl_gn_qu);
        assertTrue(Screens.waitFor(() -> panel.getHeight() > 0));
        // The black-and-white threshold panel shows 128.
        assertTrue(Screens.texts(panel).contains("128"));
        // The panel is drawn into a bitmap of its own size, so any exception while drawing fails
        // the test.
        panel.draw(new Canvas(Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void frameBordersTheLabel() {
        LMEditNewActivity editor = EditorTest.newLabel("Border");
        // The frame button is on the second page of the older tool pager.
        ((ViewPager) editor.findViewById(R.id.itemViewPager)).setCurrentItem(1);
        assertTrue(editor.findViewById(R.id.edit_frame).isShown());
        Screens.tap(editor.findViewById(R.id.edit_frame));
        GridView frames = editor.findViewById(R.id.frame_gradview);
        assertTrue(frames.isShown());
        // Position 0 picks the first frame style in the grid.
        frames.performItemClick(null, 0, 0);

        TempletView label = EditorTest.label(editor);
        Item frame = label.getItems().get(0).mItem;
        float w = label.mFrameWidth, h = label.mFrameHeight;
        // The frame item starts at 0,0 and spans the whole frame width and height.
        assertEquals(Arrays.asList(7f, 0f, 0f, w, h), Arrays.asList((float) frame.type, frame.left, frame.top, frame.width, frame.height));
        Bitmap b = drawn(label);
        // Black along the top and left edges, partly under the selection's dashes.
        assertTrue("the border is drawn", ink(b, label, 0, 0, w, 3) > w * label.getScaleBi() / 4 && ink(b, label, 0, 0, 3, h) > h * label.getScaleBi() / 4);
        // Ten frame pixels in from every edge, nothing is drawn.
        assertEquals("inside is empty", 0, ink(b, label, 10, 10, w - 10, h - 10));
    }

    @Test
    public void textContentStyleAndSpacingFromItsPanels() {
        LMEditNewActivity editor = EditorTest.newLabel("Tea");
        TempletView label = EditorTest.label(editor);
        ItemView text = add(editor, R.id.ll_main_edit_text);
        // The number of frame rows that hold ink with the default single-line text.
        long oneLine = inkRows(label);

        // A double tap opens the input; the style panel shows below it.
        tap(editor, text.mItem.left + label.unit, text.mItem.top + text.mItem.height / 2, 2);
        type(editor, "Green tea\nHot");
        // The typed newline is stored in content as "--".
        assertEquals("Green tea--Hot", text.mItem.content);
        for (int id : new int[]{R.id.cb_text_bold, R.id.cb_text_italic, R.id.cb_text_underline, R.id.rb_text_align_center}) {
            Screens.tap(editor.findViewById(id));
        }
        plus(editor, R.id.attribute_slider);
        tab(editor, 3, R.string.edit_lm_jian_ju);
        // Tab position 3 is spacing; one "+" each raises the letter and line spacing.
        plus(editor, R.id.attribute_letter_spacing, R.id.attribute_line_spacing);

        Text t = text.mItem.text;
        assertTrue(t.B && t.I && t.U);
        assertEquals(Arrays.asList(1, 4.23f, 1f, 1f), Arrays.asList(t.sort, t.size, t.spacing, t.hang));
        // Two lines, larger and spaced further apart, must inked more than twice as many rows as
        // one line.
        assertTrue("two larger lines, further apart", inkRows(label) > 2 * oneLine);
    }

    private static long inkRows(TempletView label) {
        Bitmap b = drawn(label);
        // Counts the frame rows from 0 to the frame height that hold a dark pixel anywhere across
        // the width.
        return IntStream.range(0, (int) label.mFrameHeight).filter(y -> ink(b, label, 0, y, label.mFrameWidth, y + 1) > 0).count();
    }

    @Test
    public void barcodeTypeAndTextPosition() {
        LMEditNewActivity editor = EditorTest.newLabel("Codes");
        TempletView label = EditorTest.label(editor);
        Item it = add(editor, R.id.ll_main_edit_qr_one).mItem;
        // Wheel entry 1 sets codeType 1, which the row then shows as CODE 39.
        pick(editor, R.id.ll_nr_bm_type, R.id.epv_view, 1);
        assertEquals(1, it.barcode.codeType);
        assertEquals("CODE 39", ((TextView) editor.findViewById(R.id.tv_nr_bm_type)).getText().toString());

        Bitmap below = drawn(label);
        tab(editor, 2, R.string.edit_lm_text_style);
        // Tab 2 is the text style; this choice puts the number above the bars and sets
        // textLocation to 0.
        Screens.tap(editor.findViewById(R.id.rb_barcode_style_up));
        assertEquals(0, it.barcode.textLocation);
        Bitmap above = drawn(label);
        // The bars run from the top while the number is below, and down to the bottom once it is above.
        float mid = it.top + it.height / 2, top = it.top + 4, bottom = it.top + it.height - 8;
        // With the number below, the top strip shows the same bars as the middle, while the bottom
        // strip, crossing the digits, differs.
        assertEquals(row(below, label, it, mid), row(below, label, it, top));
        assertNotEquals(row(below, label, it, mid), row(below, label, it, bottom));
        // With the number above, the pattern is reversed.
        assertEquals(row(above, label, it, mid), row(above, label, it, bottom));
        assertNotEquals(row(above, label, it, mid), row(above, label, it, top));
    }

    @Test
    public void barcodeOnAPageWithAnEmptyCellStillDraws() {
        LMEditNewActivity editor = EditorTest.newLabel("Blank");
        TempletView label = EditorTest.label(editor);
        Item it = add(editor, R.id.ll_main_edit_qr_one).mItem;
        // The file row of its content tab; the file screens hand back a column whose second row is empty.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tab(editor, 3, R.string.edit_lm_nei_rong_input);
        Screens.tap(editor.findViewById(R.id.ll_nr_bm));
        Intent toFiles = Screens.awaitStarted();
        CacheDataHelper.getInstance().clearExcelData();
        // A column at index 1 headed "Code", with "A1" in row 1 and an empty row 2, as the file
        // screens would leave it.
        CacheDataHelper.getInstance().addExcelData(Arrays.asList("Code", "A1", ""), 1);
        shadowOf(editor).receiveResult(toFiles, Activity.RESULT_OK, new Intent().putExtra("itemview_type", 1).putExtra("to_type", 0)
                .putExtra("file_path", "/sdcard/codes.xls").putExtra("file_name", "codes.xls"));
        // Moving to the next page takes the empty row, so the code's content becomes the empty
        // string.
        Screens.tap(editor.findViewById(R.id.edit_multi_next));
        assertEquals("", it.content);

        // CODE 128 with its number below, then CODE 39 and CODABAR: the page still draws, keeping the last bars.
        assertTrue(ink(drawn(label), label, it.left, it.top, it.left + it.width, it.top + it.height) > 0);
        tab(editor, 1, R.string.edit_lm_one_qr_nei_rang);
        for (int type : new int[]{1, 0}) {
            pick(editor, R.id.ll_nr_bm_type, R.id.epv_view, type);
            assertTrue(ink(drawn(label), label, it.left, it.top, it.left + it.width, it.top + it.height) > 0);
        }
    }

    @Test
    public void tableCellsMergeSplitAndTakeText() {
        LMEditNewActivity editor = EditorTest.newLabel("Grid");
        TempletView label = EditorTest.label(editor);
        Item it = add(editor, R.id.ll_main_edit_table).mItem;
        TableItem[][] cells = it.table.tableItems;
        // w and h are the first cell's size; lineX is the line between columns 0 and 1, and lineY
        // is the middle of row 0.
        float w = cells[0][0].width, h = cells[0][0].height, lineX = it.left + w, lineY = it.top + h / 2;
        // With cell selection on, the two taps select the centres of the first two cells of row 0.
        Screens.tap(editor.findViewById(R.id.cb_cell_select));
        tap(editor, it.left + w / 2, lineY, 1);
        tap(editor, it.left + w * 3 / 2, lineY, 1);
        Screens.tap(editor.findViewById(R.id.iv_table_merge));
        // After merging, the first cell spans two columns and the cell it absorbed spans 0.
        assertEquals(Arrays.asList(2, 0), Arrays.asList(cells[0][0].cSpan, cells[0][1].cSpan));
        // A 2-pixel box across lineX must have no ink once the cells are merged, and ink again
        // after the split.
        assertEquals("no line inside the merged cell", 0, ink(drawn(label), label, lineX - 1, lineY, lineX + 1, lineY + 1));
        Screens.tap(editor.findViewById(R.id.iv_table_split));
        assertEquals(Arrays.asList(1, 1), Arrays.asList(cells[0][0].cSpan, cells[0][1].cSpan));
        assertTrue(ink(drawn(label), label, lineX - 1, lineY, lineX + 1, lineY + 1) > 0);

        // One cell at a time again: a double tap on a cell opens its input.
        Screens.tap(editor.findViewById(R.id.cb_cell_select));
        tap(editor, it.left + w * 3 / 2, it.top + h * 3 / 2, 2);
        type(editor, "Rice");
        assertEquals("Rice", cells[1][1].content);
        // An inset of twice the stroke width keeps the box off the cell borders, so ink inside it
        // comes from the text.
        float pad = it.table.strokeWidth * 2;
        assertTrue(ink(drawn(label), label, it.left + w + pad, it.top + h + pad, it.left + 2 * w - pad, it.top + 2 * h - pad) > 0);
    }

    @Test
    public void dateAndTimeFormatsAndTime() {
        LMEditNewActivity editor = EditorTest.newLabel("Dates");
        TempletView label = EditorTest.label(editor);
        Item it = add(editor, R.id.ll_main_edit_time).mItem;
        // Date format entry 6; then, on the time tab, time format entry 1 and entry 7 of the hour
        // wheel, read back as "yyyy/MM/dd", "HH:mm:ss" and hour 7.
        pick(editor, R.id.tv_date_format, R.id.epv_view, 6);
        tab(editor, 2, R.string.edit_lm_time);
        pick(editor, R.id.ll_edit_time_ge_shi, R.id.epv_view, 1);
        pick(editor, R.id.ll_edit_time, R.id.epv_view_01, 7);

        ITime t = it.time;
        assertEquals(Arrays.asList("yyyy/MM/dd", "HH:mm:ss", 7), Arrays.asList(t.dateFormat, t.timeFormat, t.hour));
        Calendar c = Calendar.getInstance();
        // The expected text is built from the item's own date and time fields; content is checked
        // only after a draw.
        c.set(t.year, t.month, t.day, t.hour, t.minute, t.second);
        drawn(label);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(c.getTime()), it.content);
        // The last date format is none: the time is left alone.
        tab(editor, 1, R.string.edit_lm_date);
        // Entry 8 of the date format wheel leaves only the time, so content holds just "HH:mm:ss".
        pick(editor, R.id.tv_date_format, R.id.epv_view, 8);
        drawn(label);
        assertEquals(new SimpleDateFormat("HH:mm:ss").format(c.getTime()), it.content);
    }

    @Test
    public void serialNumberStepsAcrossThePages() {
        LMEditNewActivity editor = EditorTest.newLabel("Jars");
        TempletView label = EditorTest.label(editor);
        Item it = add(editor, R.id.ll_main_edit_liu_shui_hao).mItem;
        // Each field's row opens the text input: prefix "A-", start value 10, step 5.
        for (Object[] field : new Object[][]{{R.id.tv_qian_zhui, "A-"}, {R.id.tv_qi_shi_zhi, "10"}, {R.id.tv_di_zeng_zhi, "5"}}) {
            Screens.tap(editor.findViewById((Integer) field[0]));
            type(editor, (String) field[1]);
        }
        drawn(label);
        assertEquals("A-10", it.content);

        // A tap beside the elements brings back the main panel; a column of three rows makes three pages.
        tap(editor, label.mFrameWidth - 2, label.mFrameHeight - 2, 1);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.cl_main_edit).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(editor.findViewById(R.id.ll_main_edit_excel_input));
        Intent toFiles = Screens.awaitStarted();
        CacheDataHelper.getInstance().clearExcelData();
        // Column 0 has the header "Goods" and three rows, which the editor turns into three pages.
        CacheDataHelper.getInstance().addExcelData(Arrays.asList("Goods", "Tea", "Rice", "Salt"), 0);
        shadowOf(editor).receiveResult(toFiles, Activity.RESULT_OK, new Intent().putExtra("itemview_type", 100)
                .putExtra("file_path", "/sdcard/goods.xls").putExtra("file_name", "goods.xls"));

        Screens.tap(editor.findViewById(R.id.tv_page_index));
        GridView pages = editor.findViewById(R.id.grid_item);
        // waitFor must see three pages in the grid and the grid must be shown.
        assertTrue(Screens.waitFor(() -> pages.getAdapter().getCount() == 3) && pages.isShown());
        // Position 2 is the third page, hence "3/3" and content A-20, from 10 + 2 × 5.
        pages.performItemClick(null, 2, 2);
        assertEquals("3/3", ((TextView) editor.findViewById(R.id.tv_page_index)).getText().toString());
        assertEquals("A-20", it.content);
    }
}
