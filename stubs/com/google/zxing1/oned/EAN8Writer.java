// Stand-in for the changed ZXing copy com.google.zxing1, which the registry does not serve: EAN-8 (7 digits, or 8 with a right check digit).
package com.google.zxing1.oned;

import com.google.zxing1.BarcodeFormat;

public final class EAN8Writer extends UPCEANWriter {
    @Override
    boolean[] pattern(String contents) {
        return new com.google.zxing.oned.EAN8Writer().encode(contents);
    }

    @Override
    int rightStart() {
        return 36;
    }

    @Override
    BarcodeFormat format() {
        return BarcodeFormat.EAN_8;
    }
}
