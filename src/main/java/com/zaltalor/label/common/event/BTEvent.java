/*
 * Payload for connection and print-progress events. The `state` field holds one of the static
 * codes declared first (connected, disconnected, print success, failed, start or finish), and the
 * other public fields carry the device name and address and the template or templates involved.
 */
package com.zaltalor.label.common.event;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.Templet;

import java.util.List;

public class BTEvent {
    static public int CONNECTED = 0;
    static public int DISCONNECTED = 1;
    static public int PRINT_SUCCESS = 2;
    static public int PRINT_FAILED = 3;
    static public int PRINT_START = 4;
    static public int PRINT_FINISH = 5;
    /**
     * Starts at -1, which matches none of the codes, so an event whose state was never set can be
     * told apart from a real one.
     */
    public int state = -1;
    public int total;
    public String showName;
    public Templet templet;
    public boolean isMutlPrint;
    public String showMacAddr;
    public List<Templet> templets;
    public List<Item> itemLists;

    @Override
    public String toString() {
        // Debug text covers only state, name, template, the multi-print flag and the template
        // list; total, MAC address and item list are left out.
        return "BTEvent{" +
                "state=" + state +
                ", showName='" + showName + '\'' +
                ", templet=" + templet +
                ", isMutlPrint=" + isMutlPrint +
                ", templets=" + templets +
                '}';
    }
}
