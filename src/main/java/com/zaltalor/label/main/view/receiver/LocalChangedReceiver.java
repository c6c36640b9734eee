/*
 * Broadcast receiver that takes no action: onReceive returns without reading its context or
 * intent.
 */
package com.zaltalor.label.main.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocalChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
