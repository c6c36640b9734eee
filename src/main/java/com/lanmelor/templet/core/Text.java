package com.lanmelor.templet.core;

import java.io.Serializable;

/**
 * Text style of an item. size, spacing and hang are in millimetres of the label; sort is 0 left,
 * 1 centre, 2 right.
 */
public class Text implements Serializable {
    public Long id;
    public boolean B, I, U;
    public float size;
    public int color = 0xFF000000;
    public int sort;
    public int location;
    public float spacing, hang;
    public String fontType, fontURL;

    public void setId(Long id) { this.id = id; }
}
