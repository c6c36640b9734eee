package com.lanmelor.templet.core;

import java.io.Serializable;

/**
 * codeType for 1-D codes: 0 CODABAR, 1 CODE39, 2 CODE93, 3 CODE128, 4 EAN8, 5 EAN13, 6 ITF; for
 * 2-D codes: 0 QR, 1 DATA MATRIX, 2 PDF417, 3 AZTEC. textLocation: 0 above, 1 hidden, 2 below.
 */
public class Barcode implements Serializable {
    public Long id;
    public int codeType = 3;
    public int textLocation = 2;

    public void setId(Long id) { this.id = id; }
}
