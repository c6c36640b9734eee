// Stand-in for the changed ZXing copy com.google.zxing1, which the registry does not serve: draws EAN bar patterns from com.google.zxing with the digit bars cut short by TEXT_HEIGHT and the digit boxes recorded.
package com.google.zxing1.oned;

import com.google.zxing1.BarcodeFormat;
import com.google.zxing1.EncodeHintType;
import com.google.zxing1.WriterException;
import com.google.zxing1.common.BitMatrix;

import java.util.Map;

abstract class UPCEANWriter {
    /** The bar modules of the contents. */
    abstract boolean[] pattern(String contents) throws com.google.zxing.WriterException;

    /** Module where the right-hand digit group starts (after the centre guard). */
    abstract int rightStart();

    abstract BarcodeFormat format();

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
            throws WriterException {
        if (format != format()) throw new WriterException("Can only encode " + format() + ", but got " + format);
        boolean[] code;
        try {
            code = pattern(contents);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            throw new WriterException(e);
        }
        int margin = hint(hints, EncodeHintType.MARGIN, 9);
        int outH = Math.max(1, height);
        int textH = Math.max(0, Math.min(outH - 1, hint(hints, EncodeHintType.TEXT_HEIGHT, 0)));
        int full = code.length + margin;
        int outW = Math.max(width, full);
        int multiple = outW / full;
        int pad = (outW - code.length * multiple) / 2;
        int leftEnd = rightStart() - 5;
        BitMatrix m = new BitMatrix(outW, outH);
        for (int i = 0; i < code.length; i++) {
            if (!code[i]) continue;
            boolean guard = i < 3 || (i >= leftEnd && i < rightStart()) || i >= code.length - 3;
            m.setRegion(pad + i * multiple, 0, multiple, guard ? outH : outH - textH);
        }
        int top = outH - textH;
        m.startL = 0;
        m.startR = pad;
        m.moddleL = pad + 3 * multiple;
        m.moddleR = pad + leftEnd * multiple;
        m.endL = pad + rightStart() * multiple;
        m.endR = pad + (code.length - 3) * multiple;
        m.startT = m.moddleT = m.endT = top;
        m.startB = m.moddleB = m.endB = outH;
        return m;
    }

    private static int hint(Map<EncodeHintType, ?> hints, EncodeHintType type, int def) {
        Object v = hints == null ? null : hints.get(type);
        return v == null ? def : Integer.parseInt(v.toString().trim());
    }
}
