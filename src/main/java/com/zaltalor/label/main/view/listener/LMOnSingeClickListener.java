/*
 * Callback interface with two no-argument click notifications for implementers.
 */
package com.zaltalor.label.main.view.listener;

public interface LMOnSingeClickListener {
    void onDanSingeClick();
    void onDanClick();
}
