// Stand-in for the changed ZXing copy com.google.zxing1, which the registry does not serve: EAN-13 (12 digits, or 13 with a right check digit).
package com.google.zxing1.oned;

import com.google.zxing1.BarcodeFormat;

public final class EAN13Writer extends UPCEANWriter {
    @Override
    boolean[] pattern(String contents) {
        return new com.google.zxing.oned.EAN13Writer().encode(contents);
    }

    @Override
    int rightStart() {
        return 50;
    }

    @Override
    BarcodeFormat format() {
        return BarcodeFormat.EAN_13;
    }
}
