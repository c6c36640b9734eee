package com.lanmelor.templet.core;

import java.io.Serializable;

/** Serial number: prefix + (start + (index - 1) * increase) + profix. */
public class Serial implements Serializable {
    public Long id;
    public String prefix = "", profix = "", start = "1";
    public int increase = 1;

    public void setId(Long id) { this.id = id; }
}
