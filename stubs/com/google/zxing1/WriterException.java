// Stand-in for the changed ZXing copy com.google.zxing1, which the registry does not serve: the failure of an encoding.
package com.google.zxing1;

public final class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }

    public WriterException(Throwable cause) {
        super(cause);
    }
}
