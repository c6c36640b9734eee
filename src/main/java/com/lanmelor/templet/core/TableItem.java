package com.lanmelor.templet.core;

import java.io.Serializable;

/**
 * One cell of a table. width and height are the pixel size of its column and row; rSpan and cSpan
 * are the rows and columns a merged cell covers (0 for a cell hidden under a merge). datas, when
 * set, is a JSON string list whose current entry is the content.
 */
public class TableItem implements Serializable {
    public Long id;
    public Long tableItemId;
    public int row, cloum;
    public int rSpan = 1, cSpan = 1;
    public String content = "";
    public String datas;
    public boolean B, I, U;
    public float size = 3.17f;
    public float spacing, hang;
    public int sort = 1;
    public float width, height;

    public void setId(Long id) { this.id = id; }

    public void setTableItemId(Long tableItemId) { this.tableItemId = tableItemId; }
}
