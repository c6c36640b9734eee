package com.lanmelor.templet.ios;

/** A 1-D code in the server form (viewType 2). */
public class IOSBarcodeOne extends IOSItem {
}
