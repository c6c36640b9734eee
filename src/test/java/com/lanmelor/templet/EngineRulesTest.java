package com.lanmelor.templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Serial;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.TempletUtil;
import com.zaltalor.core.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringJoiner;
import java.util.stream.Collectors;

/** The rules the label jobs rest on: the local store, undo, tables, serial numbers, codes and the printed picture. */
@RunWith(RobolectricTestRunner.class)
public class EngineRulesTest {
    private static final int DOTS_PER_MM = 8;
    private final Application app = RuntimeEnvironment.getApplication();

    private TempletView canvas(float widthMm, float heightMm) {
        Templet t = new Templet();
        t.labelName = "rules";
        t.labelWidth = widthMm;
        t.labelHeight = heightMm;
        TempletView v = new TempletView(app);
        v.setTemplet(t);
        return v;
    }

    /** Puts the item last added at x, y (mm), sized w x h (mm) where given. */
    private static ItemView place(TempletView v, float x, float y, float w, float h) {
        ItemView item = v.getItems().get(v.getItems().size() - 1);
        item.mItem.left = x * v.unit;
        item.mItem.top = y * v.unit;
        if (w > 0) item.mItem.width = w * v.unit;
        if (h > 0) item.mItem.height = h * v.unit;
        return item;
    }

    /** A 100 x 60 mm label with an item of every kind, each in a place of its own, in the order of Item's types. */
    private TempletView everyKind() throws Exception {
        TempletView v = canvas(100, 60);
        v.addTextItem("HELLO 123");
        place(v, 3, 3, 28, 0);
        v.addOneCodeItem("ABC-123");
        place(v, 56, 3, 40, 15);
        v.addTwoCodeItem("https://example.com/q");
        place(v, 36, 3, 15, 15);
        v.addItem(4);
        place(v, 3, 23, 0, 0);
        v.addItem(5);
        place(v, 45, 23, 12, 8);
        v.addItem(6);
        place(v, 62, 27, 30, 0);
        v.addFrameItem("biankuang_1", false);
        v.addItem(8);
        place(v, 48, 43, 0, 0);
        v.addItem(9);
        place(v, 3, 43, 0, 0);
        Bitmap black = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        File png = new File(app.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            black.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        v.addPicItem(png.getPath(), false);
        place(v, 30, 43, 10, 10);
        return v;
    }

    /** The label as the printer gets it. */
    private static Bitmap print(TempletView v) {
        v.setPrint(true);
        CacheUtil.LubanStatus.Success png = (CacheUtil.LubanStatus.Success) v.saveForYP1(0, false, DOTS_PER_MM).blockingFirst();
        return BitmapFactory.decodeFile(png.getFile().getPath());
    }

    /** Where an item lies on the printed picture, grown by pad dots on each side. */
    private static Rect box(TempletView v, ItemView item, int pad) {
        float k = v.mTemplet.labelWidth * DOTS_PER_MM / v.mFrameWidth;
        Item it = item.mItem;
        return new Rect((int) (it.left * k) - pad, (int) (it.top * k) - pad, (int) ((it.left + it.width) * k) + pad,
                (int) ((it.top + it.height) * k) + pad);
    }

    private static int ink(Bitmap b, Rect r) {
        int n = 0;
        for (int y = Math.max(0, r.top); y < Math.min(b.getHeight(), r.bottom); y++) {
            for (int x = Math.max(0, r.left); x < Math.min(b.getWidth(), r.right); x++) {
                if (Color.red(b.getPixel(x, y)) < 128) n++;
            }
        }
        return n;
    }

    /** The text of the code in that part of the picture, read with zxing's own reader. */
    private static String read(Bitmap b, Rect r) throws Exception {
        r.intersect(0, 0, b.getWidth(), b.getHeight());
        int[] px = new int[r.width() * r.height()];
        b.getPixels(px, 0, r.width(), r.left, r.top, r.width(), r.height());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(r.width(), r.height(), px)));
        return new MultiFormatReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }

    @Test
    public void aLabelOfEveryKindPrintsItsTextAndReadableCodes() throws Exception {
        TempletView v = everyKind();
        Bitmap b = print(v);
        assertEquals("800x480", b.getWidth() + "x" + b.getHeight());
        List<ItemView> items = v.getItems();
        assertEquals("ABC-123", read(b, box(v, items.get(1), 16)));
        assertEquals("https://example.com/q", read(b, box(v, items.get(2), 16)));
        for (ItemView item : items) {
            Rect r = item.mItem.type == 7 ? new Rect(300, 0, 500, 4) : box(v, item, 0);
            assertTrue(item.getClass().getSimpleName() + " printed nothing", ink(b, r) > 0);
        }
    }

    /** The stored form of items without the record ids the store gives them. */
    private static String stored(List<? extends Item> items) {
        return items.stream().map(i -> TempletUtil.GSON.toJson(i, Item.class)).collect(Collectors.joining("\n"))
                .replaceAll("\"(id|templetId|tableItemId)\":\\d+,", "");
    }

    @Test
    public void aLabelWithEveryPartComesBackFromTheStore() throws Exception {
        TempletView v = everyKind();
        ItemView table = v.getItems().get(3);
        table.mItem.table.tableItems[1][2].content = "cell";
        table.mItem.rotate = 90;
        Serial serial = v.getItems().get(8).mItem.serial;
        serial.prefix = "No.";
        serial.start = "5";
        v.save(0, false);
        v.save(0, false);
        TempletDB db = new TempletDB(app);
        List<Templet> mine = db.queryTempletByType(0);
        assertEquals(1, mine.size());
        Templet back = db.queryTempletById(v.getTemplet().id);
        assertEquals("rules 100.0x60.0", back.labelName + " " + back.labelWidth + "x" + back.labelHeight);
        assertEquals(stored(v.getItemList()), stored(back.getItemList()));
        db.close();
    }

    @Test
    public void undoAndRedoRetraceAddChangeAndDelete() {
        TempletView v = canvas(50, 30);
        List<String> states = new ArrayList<>();
        Runnable state = () -> states.add(v.getItems().isEmpty() ? "none" : "turned " + v.getItems().get(0).mItem.rotate);
        v.addItem(0);
        v.rotate();
        v.deleteItem();
        state.run();
        for (int i = 0; i < 3; i++) {
            v.newRevoke();
            state.run();
        }
        for (int i = 0; i < 3; i++) {
            v.newRecove();
            state.run();
        }
        assertEquals("[none, turned 90, turned 0, none, turned 0, turned 90, none]", states.toString());
    }

    private static String spans(TableItemView table) {
        StringJoiner rows = new StringJoiner(" / ");
        for (TableItem[] row : table.mItem.table.tableItems) {
            StringJoiner cells = new StringJoiner(" ");
            for (TableItem cell : row) cells.add(cell.rSpan + "x" + cell.cSpan);
            rows.add(cells.toString());
        }
        return rows.toString();
    }

    /** A tap on a table cell, as the editor hands it to the canvas. */
    private static void tapCell(TempletView v, TableItemView table, int row, int col) {
        TableItem cell = table.mItem.table.tableItems[row][col];
        float off = (v.getResources().getDisplayMetrics().widthPixels - v.mFrameWidth) / 2;
        float x = table.mItem.left + (col + 0.5f) * cell.width, y = table.mItem.top + (row + 0.5f) * cell.height;
        assertTrue(v.click(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, off + x, off + y, 0)));
    }

    @Test
    public void tableCellsMergeIntoOneAndSplitBack() {
        TempletView v = canvas(50, 30);
        v.addItem(4);
        TableItemView table = (TableItemView) v.getSelectedView();
        table.mItem.table.single = false;
        tapCell(v, table, 0, 1);
        tapCell(v, table, 1, 2);
        table.merge();
        assertEquals("1x1 2x2 0x0 / 1x1 0x0 0x0 / 1x1 1x1 1x1", spans(table));
        table.split();
        assertEquals("1x1 1x1 1x1 / 1x1 1x1 1x1 / 1x1 1x1 1x1", spans(table));
    }

    /** A 40 x 20 mm label holding one serial number, counting up by 2 from start. */
    private Templet serialLabel(String start) {
        TempletView v = canvas(40, 20);
        v.addItem(9);
        Serial serial = v.getItems().get(0).mItem.serial;
        serial.prefix = "No.";
        serial.start = start;
        serial.increase = 2;
        Templet t = v.getTemplet();
        t.itemList = v.getItemDBList();
        t.frameWidth = v.mFrameWidth;
        return t;
    }

    /** Copy i of a label, as the print screen makes it: a view showing the first view's items on that copy. */
    private TempletView copy(TempletView first, int i) {
        TempletView copy = new TempletView(app);
        copy.setTemppletForPreview(first.getTemplet());
        copy.setItemList(first.getItems());
        copy.setCurrentIndex(i);
        return copy;
    }

    @Test
    public void serialNumbersCountOnOverCopies() {
        Templet templet = serialLabel("5");
        assertTrue(templet.getIsSerial());
        TempletView first = new TempletView(app);
        first.setTemplet(templet);
        for (int i = 1; i <= 3; i++) {
            TempletView alone = new TempletView(app);
            alone.setTemplet(serialLabel(String.valueOf(5 + 2 * (i - 1))));
            assertTrue("copy " + i, print(i == 1 ? first : copy(first, i)).sameAs(print(alone)));
        }
        assertFalse(print(first).sameAs(print(copy(first, 2))));
    }

    @Test
    public void aOneDCodeWithContentBadForItsTypeIsNotPrinted() throws Exception {
        TempletView v = canvas(100, 40);
        v.addOneCodeItem("5901234123457");
        ItemView good = place(v, 3, 3, 45, 30);
        good.setCodeType(5);
        v.addOneCodeItem("5901234123458");
        ItemView wrongCheckDigit = place(v, 52, 3, 45, 30);
        wrongCheckDigit.setCodeType(5);
        Bitmap b = print(v);
        assertEquals("5901234123457", read(b, box(v, good, 16)));
        assertEquals(0, ink(b, box(v, wrongCheckDigit, 0)));
    }
}
