package com.lanmelor.templet.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Logo;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.core.Text;
import com.lanmelor.templet.ios.IOSItem;

import java.util.ArrayList;
import java.util.List;

public class TempletUtil {
    public static final Gson GSON = new GsonBuilder().serializeSpecialFloatingPointValues().create();

    public static int sp2px(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** Width in pixels of the label frame on a screen this many pixels wide. */
    public static float frameWidth(int screenWidth) {
        return Math.max(200, screenWidth - 70);
    }

    public static Item toItem(ItemDB itemDB) {
        return GSON.fromJson(GSON.toJson(itemDB, Item.class), Item.class);
    }

    public static ItemDB toItemDB(Item item) {
        return GSON.fromJson(GSON.toJson(item, Item.class), ItemDB.class);
    }

    /** Multiplies the item's pixel sizes (place, size, line widths, table cells) by k. */
    public static void scaleItem(Item item, float k) {
        if (k == 1) return;
        item.left *= k;
        item.top *= k;
        item.width *= k;
        item.height *= k;
        if (item.shape != null) item.shape.lineWidth = Math.max(1, Math.round(item.shape.lineWidth * k));
        if (item.table != null) {
            item.table.strokeWidth *= k;
            for (TableItem cell : item.table.getTableItems()) {
                cell.width *= k;
                cell.height *= k;
            }
        }
    }

    /**
     * Adds a text item with this content to the template, one line under the text items it
     * already has (wrapping back to the top when the label is full). Empty content adds nothing.
     */
    public static void createTextItem(String content, Templet templet) {
        if (content == null || content.isEmpty()) return;
        if (templet.frameWidth <= 0) {
            templet.frameWidth = frameWidth(IOSUtil.GScreenW);
            templet.frameHeight = templet.frameWidth * templet.labelHeight / templet.labelWidth;
        }
        float unit = templet.frameWidth / templet.labelWidth;
        float size = ItemView.ziTiSizeReal[4], line = size + 1;
        int texts = 0;
        for (ItemDB d : templet.getItemList()) if (d.type == 0) texts++;
        int lines = Math.max(1, (int) ((templet.labelHeight - 4) / line));
        ItemDB item = new ItemDB();
        item.type = 0;
        item.content = content;
        item.text = new Text();
        item.text.size = size;
        item.left = 2 * unit;
        item.top = (2 + (texts % lines) * line) * unit;
        item.width = (templet.labelWidth - 4) * unit;
        item.height = size * unit;
        templet.getItemList().add(item);
    }

    /** The server form (IOSItem list as JSON) of a template and its items; platform marks the sender. */
    public static String templetToJsonString(Templet templet, long platform, List<ItemDB> items) {
        float frame = templet.frameWidth > 0 ? templet.frameWidth : frameWidth(IOSUtil.GScreenW);
        float mmPerPx = templet.labelWidth / frame;
        List<IOSItem> list = new ArrayList<>();
        IOSItem label = new IOSItem();
        label.viewType = 0;
        label.width = templet.labelWidth;
        label.height = templet.labelHeight;
        label.lbText = templet.labelName;
        label.angle = templet.direction;
        label.platform = platform;
        if (templet.backgroundPath != null && templet.backgroundPath.startsWith("http")) {
            label.logo = new Logo();
            label.logo.networkPath = templet.backgroundPath;
        }
        list.add(label);
        for (ItemDB d : items) list.add(IOSUtil.toIOSItem(d, mmPerPx, platform));
        return GSON.toJson(list);
    }
}
