package com.lanmelor.templet.core;

import java.io.Serializable;

/** shape: 0 rectangle, 1 rounded rectangle, 2 circle, 3 oval; lineType 0 solid, 1 dashed; lineWidth in px. */
public class Shape implements Serializable {
    public Long id;
    public int shape;
    public int lineType;
    public int lineWidth = 2;

    public void setId(Long id) { this.id = id; }
}
