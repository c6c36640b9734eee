/*
 * Shows the activity_editset_devicename_pop layout in a plain Activity, with no other setup or
 * logic.
 */
package com.zaltalor.label.main.view.activity;

import android.app.Activity;
import android.os.Bundle;

import com.zaltalor.label.R;

public class PopViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editset_devicename_pop);
    }
}
