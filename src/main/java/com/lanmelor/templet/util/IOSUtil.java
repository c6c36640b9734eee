package com.lanmelor.templet.util;

import android.content.Context;

import com.lanmelor.templet.core.Barcode;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.core.Text;
import com.lanmelor.templet.ios.IOSBarcodeOne;
import com.lanmelor.templet.ios.IOSItem;

import java.util.List;

/** Turns the server form of templates (IOSItem, millimetres) into templates laid out in pixels and back. */
public class IOSUtil {
    private static final float MM_PER_PT = 25.4f / 72;
    /** Screen width in pixels, which sets the frame the converted items are laid out in. */
    public static int GScreenW;

    public static void initFScreew(Context context) {
        GScreenW = context.getResources().getDisplayMetrics().widthPixels;
    }

    public static Templet covertToAndroidTemplet(List<IOSItem> list) {
        return covertToAndroidTemplet(new Templet(), list);
    }

    /** Adds the items to the template; the label element sets the size and name it lacks. */
    public static Templet covertToAndroidTemplet(Templet templet, List<IOSItem> list) {
        if (list == null) return templet;
        for (IOSItem s : list) {
            if (s.viewType != 0) continue;
            if (templet.labelWidth <= 0 || templet.labelHeight <= 0) {
                templet.labelWidth = s.width;
                templet.labelHeight = s.height;
                templet.direction = s.angle;
            }
            if (templet.labelName == null) templet.labelName = s.lbText;
            if (templet.backgroundPath == null && s.logo != null) templet.backgroundPath = s.logo.networkPath;
        }
        templet.frameWidth = TempletUtil.frameWidth(GScreenW);
        templet.frameHeight = templet.frameWidth * templet.labelHeight / templet.labelWidth;
        for (IOSItem s : list) {
            if (s.viewType == 0) continue;
            ItemDB d = new ItemDB();
            toItemDB(d, s, templet.frameWidth / templet.labelWidth, templet.labelHeight);
            templet.getItemList().add(d);
        }
        return templet;
    }

    public static void converToOneCode(ItemDB itemDB, IOSBarcodeOne code, float labelWidth, float labelHeight) {
        toItemDB(itemDB, code, TempletUtil.frameWidth(GScreenW) / labelWidth, labelHeight);
    }

    /**
     * Fills the item from its server form; pxPerMm scales it, and it is kept inside labelHeight. A
     * picture is named by its address until it is fetched.
     */
    private static void toItemDB(ItemDB d, IOSItem s, float pxPerMm, float labelHeight) {
        d.type = s.viewType <= 3 ? s.viewType - 1 : s.viewType;
        d.left = s.x;
        d.top = Math.max(0, Math.min(s.y, labelHeight - s.height));
        d.width = s.width;
        d.height = s.height;
        d.rotate = s.angle;
        d.content = s.lbText == null ? "" : s.lbText;
        d.datas = s.datas;
        d.excelTitle = s.excelTitle;
        d.lock = s.lock;
        d.text = s.text != null ? s.text : new Text();
        if (s.lbFontSize > 0) d.text.size = s.lbFontSize * MM_PER_PT;
        else if (s.text == null) d.text.size = 3.7f;
        d.barcode = new Barcode();
        d.barcode.codeType = s.encodingType;
        d.barcode.textLocation = s.style;
        d.time = s.time;
        d.serial = s.serial;
        d.shape = s.shape;
        d.table = s.table;
        d.logo = s.logo;
        if (d.logo != null && d.logo.networkPath != null) d.logo.name = d.logo.networkPath;
        TempletUtil.scaleItem(d, pxPerMm);
        if (d.shape != null) d.shape.lineWidth = Math.max(1, Math.round(s.lineWidth * pxPerMm));
        if (d.table != null && s.lineWidth > 0) d.table.strokeWidth = s.lineWidth * pxPerMm;
    }

    /** The server form of an item laid out in pixels, mmPerPx millimetres to the pixel. */
    static IOSItem toIOSItem(ItemDB item, float mmPerPx, long platform) {
        ItemDB d = TempletUtil.toItemDB(item);
        IOSItem s = new IOSItem();
        s.viewType = d.type <= 2 ? d.type + 1 : d.type;
        s.platform = platform;
        s.lineWidth = d.shape != null ? d.shape.lineWidth * mmPerPx : d.table != null ? d.table.strokeWidth * mmPerPx : 0;
        TempletUtil.scaleItem(d, mmPerPx);
        s.x = d.left;
        s.y = d.top;
        s.width = d.width;
        s.height = d.height;
        s.angle = d.rotate;
        s.lbText = d.content;
        s.datas = d.datas;
        s.excelTitle = d.excelTitle;
        s.lock = d.lock;
        if (d.text != null) s.lbFontSize = d.text.size / MM_PER_PT;
        s.text = d.text;
        if (d.barcode != null) {
            s.encodingType = d.barcode.codeType;
            s.style = d.barcode.textLocation;
        }
        s.time = d.time;
        s.serial = d.serial;
        s.shape = d.shape;
        s.table = d.table;
        s.logo = d.logo;
        return s;
    }
}
