/*
 * Callback with a single no-argument method that implementers override.
 */
package com.zaltalor.label.main.view.listener;

public interface OnDoubleClickListener {
    void onDoubleClick();
}
