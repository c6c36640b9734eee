package com.zaltalor.label.main.bean;

import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;

import java.util.List;

/**
 * The label and its item views handed from the editor to the preview screen.
 */
public class PreviewBean {
    public Templet templet;
    public List<ItemView> items;

    public PreviewBean(Templet templet, List<ItemView> items) {
        this.templet = templet;
        this.items = items;
    }
}
