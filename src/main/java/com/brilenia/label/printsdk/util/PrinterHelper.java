package com.brilenia.label.printsdk.util;

import android.graphics.Bitmap;

import com.brilenia.sdk.PrinterManager;
import com.brilenia.sdk.PrinterSettingType;
import com.zaltalor.label.bluetooth.lymansdk.LMPrinter;

import java.nio.charset.StandardCharsets;

/**
 * Picture and setting helpers of the older print SDK. Settings go to the printer through
 * LMPrinter's PrinterManager.
 */
public class PrinterHelper {
    // Gap and black-mark height in mm used for the paper types that carry one
    private static final int MARK_SIZE = 2;
    // Offsets in dots, negative towards the start
    private static int offsetH;
    private static int offsetV;

    /**
     * Grey copy of the picture: each pixel becomes its luminance, alpha is kept.
     */
    public static Bitmap convertGreyImg(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int grey = (((p >> 16) & 0xFF) * 299 + ((p >> 8) & 0xFF) * 587 + (p & 0xFF) * 114) / 1000;
            pixels[i] = (p & 0xFF000000) | (grey << 16) | (grey << 8) | grey;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static void setPrinterChroma(int chroma) {
        LMPrinter.getInstance().setPrinterNongdu((byte) chroma);
    }

    /**
     * 0 continuous, 1 positioning hole, 2 gap, 3 black mark, 4 cable label (a gap label).
     */
    public static void setPrinterPageType(int type) {
        PrinterSettingType.PaperType paperType;
        if (type == 0) {
            paperType = PrinterSettingType.PaperType.Continuous.INSTANCE;
        } else if (type == 1) {
            paperType = PrinterSettingType.PaperType.HoleMark.INSTANCE;
        } else if (type == 3) {
            paperType = new PrinterSettingType.PaperType.BlackMark(MARK_SIZE, 0);
        } else {
            paperType = new PrinterSettingType.PaperType.Label(MARK_SIZE, 0);
        }
        LMPrinter.getInstance().printerManager.setPaperType(paperType);
    }

    /**
     * dir 1 moves the print towards the start, 0 away from it.
     */
    public static void setSetPrinterOffsetH(int dir, int value) {
        offsetH = dir == 1 ? -value : value;
        sendShift();
    }

    public static void setSetPrinterOffsetV(int dir, int value) {
        offsetV = dir == 1 ? -value : value;
        sendShift();
    }

    private static void sendShift() {
        PrinterManager manager = LMPrinter.getInstance().printerManager;
        manager.sendCommand(("SHIFT " + offsetH + "," + offsetV + "\r\n").getBytes(StandardCharsets.US_ASCII), null);
    }
}
