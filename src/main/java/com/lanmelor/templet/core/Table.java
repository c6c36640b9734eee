package com.lanmelor.templet.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A table of row x cloum cells; single is one-cell selection; strokeWidth is the line width in px. */
public class Table implements Serializable {
    public Long id;
    public int row, cloum;
    public boolean single = true;
    public float strokeWidth = 2;
    public TableItem[][] tableItems = new TableItem[0][0];

    public void setId(Long id) { this.id = id; }

    /** All cells, row by row. */
    public List<TableItem> getTableItems() {
        List<TableItem> list = new ArrayList<>();
        if (tableItems != null) {
            for (TableItem[] r : tableItems) {
                for (TableItem t : r) {
                    if (t != null) list.add(t);
                }
            }
        }
        return list;
    }
}
