/*
 * Converts a server-form template, a JSON list of IOSItem in millimetres, into a Templet with
 * IOSUtil.covertToAndroidTemplet and reads the result back through shown, which divides pixel
 * values by the frame-to-label ratio. In KINDS the viewType 0 entry gives the label's name, size,
 * angle and background, and each other entry becomes one item. The test checks the label fields,
 * each kind's type, sizes and pictures, that a Templet with its own size and name keeps them, and
 * that templetToJsonString's output converts back to the same items.
 */
package com.zaltalor.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.ios.IOSItem;
import com.lanmelor.templet.util.IOSUtil;
import com.lanmelor.templet.util.TempletUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rules cloud templates and uploads rest on: a template's server form (IOSItem, millimetres) to items in pixels and back. */
@RunWith(RobolectricTestRunner.class)
public class TemplateFormRulesTest {
    private static final String KINDS = "[{viewType:0,width:40,height:20,lbText:'Kinds',angle:90,logo:{networkPath:'http://h/bg.png'}},"
            + "{viewType:1,x:2,y:18,width:20,height:4,lbText:'Tea',lbFontSize:10},"
            + "{viewType:2,x:1,y:1,width:20,height:6,lbText:'123',encodingType:5,style:1},{viewType:3,x:24,y:1,width:8,height:8,lbText:'q'},"
            + "{viewType:4,x:1,y:8,width:20,height:10,lineWidth:0.5,table:{row:1,cloum:2,tableItems:[[{width:10,height:10},{width:10,height:10}]]}},"
            + "{viewType:5,x:24,y:10,width:6,height:6,lineWidth:0.5,shape:{shape:1}},{viewType:6,x:1,y:19,width:30,height:0.5,lineWidth:0.5,shape:{}},"
            + "{viewType:7,width:40,height:20,logo:{name:'biankuang_1'}},{viewType:8,x:30,y:1,width:9,height:4,time:{dateFormat:'yyyy/MM/dd'}},"
            + "{viewType:9,x:30,y:6,width:9,height:4,serial:{prefix:'No.',start:'5'}},{viewType:11,x:32,y:10,width:6,height:6,logo:{networkPath:'http://h/p.png'}}]";

    static List<IOSItem> serverForm(String json) {
        return TempletUtil.GSON.fromJson(json, new TypeToken<List<IOSItem>>() {}.getType());
    }

    /** Each item in millimetres: kind, place, size, content, text size, code type and text place, picture, line widths. */
    private static List<String> shown(Templet t) {
        // Pixels per millimetre: the frame's width in pixels over the label's width in
        // millimetres.
        float k = t.frameWidth / t.labelWidth;
        List<String> out = new ArrayList<>();
        for (ItemDB d : t.getItemList()) {
            // A missing logo or shape prints as an empty field and a missing table as 0.0, so a
            // plain text item ends in "0/0   0.0" with three spaces.
            out.add(String.format(java.util.Locale.ROOT, "%d %.1f,%.1f %.1fx%.1f %s %.2f %d/%d %s %s %.1f", d.type, d.left / k, d.top / k,
                    d.width / k, d.height / k, d.content, d.text.size, d.barcode.codeType, d.barcode.textLocation,
                    d.logo == null ? "" : d.logo.name, d.shape == null ? "" : d.shape.lineWidth / k, d.table == null ? 0 : d.table.strokeWidth / k));
        }
        return out;
    }

    @Test
    public void theServerFormOfEachKindBecomesItemsInPixelsAndGoesBackAlike() {
        Templet t = IOSUtil.covertToAndroidTemplet(serverForm(KINDS));
        assertEquals("Kinds 40.0x20.0 90 http://h/bg.png", t.labelName + " " + t.labelWidth + "x" + t.labelHeight + " " + t.direction + " " + t.backgroundPath);
        List<String> items = shown(t);
        // The Tea text at y 18 with height 4 would end at 22 on a 20 mm label, so it is moved up
        // to 16; 10 point text is 10 × 25.4 / 72 ≈ 3.53 mm.
        assertEquals("0 2.0,16.0 20.0x4.0 Tea 3.53 0/0   0.0", items.get(0));
        assertEquals("1 1.0,1.0 20.0x6.0 123 3.70 5/1   0.0", items.get(1));
        List<ItemDB> d = t.getItemList();
        float k = t.frameWidth / t.labelWidth;
        // viewType 1 becomes type 0, 2 becomes 1 and 3 becomes 2, while 4 to 9 and 11 keep their
        // numbers.
        assertEquals("2 4 5 6 7 8 9 11", d.get(2).type + " " + d.get(3).type + " " + d.get(4).type + " " + d.get(5).type + " " + d.get(6).type
                + " " + d.get(7).type + " " + d.get(8).type + " " + d.get(9).type);
        // The table's stroke and cell width are the millimetre values times k, while the shape's
        // line width is rounded to whole pixels.
        assertEquals(0.5f * k + " " + 10 * k + " " + Math.round(0.5f * k), d.get(3).table.strokeWidth + " " + d.get(3).table.tableItems[0][1].width
                + " " + d.get(4).shape.lineWidth);
        assertEquals("biankuang_1 http://h/p.png yyyy/MM/dd No.5", d.get(6).logo.name + " " + d.get(9).logo.name + " "
                + d.get(7).time.dateFormat + " " + d.get(8).serial.prefix + d.get(8).serial.start);

        // A template with a size and name of its own (a cloud template's) keeps them, and its items are laid out on that size.
        Templet own = new Templet();
        own.labelName = "Own";
        own.labelWidth = 50;
        own.labelHeight = 30;
        IOSUtil.covertToAndroidTemplet(own, serverForm(KINDS));
        assertEquals("Own 50.0", own.labelName + " " + own.labelWidth);
        // On this 30 mm high label the Tea item fits at y 18 and stays there, unlike the 16 it got
        // on the 20 mm label.
        assertTrue(shown(own).get(0).startsWith("0 2.0,18.0 20.0x4.0 "));

        // What the upload sends comes back as the same items.
        assertEquals(items, shown(IOSUtil.covertToAndroidTemplet(serverForm(TempletUtil.templetToJsonString(t, 2L, t.getItemList())))));
    }
}
