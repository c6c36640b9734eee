// Stand-in for the changed ZXing copy com.google.zxing1, which the registry does not serve: encodes with com.google.zxing, EAN codes through the writers that leave room for their digits.
package com.google.zxing1;

import com.google.zxing1.common.BitMatrix;
import com.google.zxing1.oned.EAN13Writer;
import com.google.zxing1.oned.EAN8Writer;

import java.util.EnumMap;
import java.util.Map;

public final class MultiFormatWriter {

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
            throws WriterException {
        if (format == BarcodeFormat.EAN_13) return new EAN13Writer().encode(contents, format, width, height, hints);
        if (format == BarcodeFormat.EAN_8) return new EAN8Writer().encode(contents, format, width, height, hints);
        // Only the character set, the margin and, for QR codes alone, the error correction level
        // reach ZXing here. ZXing's own writer hands every hint on to the format's encoder. Bad
        // contents or formats come back as WriterException here, where ZXing's writers throw
        // IllegalArgumentException.
        Map<com.google.zxing.EncodeHintType, Object> h = new EnumMap<>(com.google.zxing.EncodeHintType.class);
        if (hints != null) {
            for (Map.Entry<EncodeHintType, ?> e : hints.entrySet()) {
                Object v = e.getValue();
                switch (e.getKey()) {
                    case CHARACTER_SET:
                        h.put(com.google.zxing.EncodeHintType.CHARACTER_SET, v.toString());
                        break;
                    case MARGIN:
                        h.put(com.google.zxing.EncodeHintType.MARGIN, Integer.parseInt(v.toString()));
                        break;
                    case ERROR_CORRECTION:
                        if (format == BarcodeFormat.QR_CODE) {
                            h.put(com.google.zxing.EncodeHintType.ERROR_CORRECTION,
                                    com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.valueOf(v.toString()));
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        try {
            return new BitMatrix(new com.google.zxing.MultiFormatWriter().encode(contents, format.toZxing(), width, height, h));
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            throw new WriterException(e);
        }
    }
}
