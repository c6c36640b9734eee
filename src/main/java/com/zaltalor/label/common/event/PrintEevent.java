/*
 * Mutable request object describing one print job: a single template or lists of templates and
 * their views, flags for multi-print, direct picture printing, restart, pause and the AABB mode,
 * and the start, end, copies and total counts.
 */
package com.zaltalor.label.common.event;

import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.Templet;

import java.util.List;

public class PrintEevent {
    public Templet templet;
    public List<Templet> templets;
    public List<TempletView> templetViews;
    public boolean isMutlPrint = false;
    public boolean templet_pic_direct_print = false;
    public boolean isRestart;
    public boolean isPause;
    public boolean isAABB;
    public int start;
    public int end;
    public int copies;
    public int total;
}
