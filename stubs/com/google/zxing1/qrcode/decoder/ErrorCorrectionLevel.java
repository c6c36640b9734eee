// Stand-in for the changed ZXing copy com.google.zxing1, which the registry does not serve: QR error correction levels, by name the same as com.google.zxing's.
package com.google.zxing1.qrcode.decoder;

public enum ErrorCorrectionLevel {
    L, M, Q, H
}
