// Stand-in for the changed ZXing copy com.google.zxing1, which the registry does not serve: encoding hints, TEXT_HEIGHT being the height left under EAN bars for their digits.
package com.google.zxing1;

public enum EncodeHintType {
    CHARACTER_SET, ERROR_CORRECTION, MARGIN, TEXT_HEIGHT
}
