/*
 * Abstract activity base for subclasses; its onCreate only forwards to AppCompatActivity and adds
 * no behaviour.
 */
package com.gardevio.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 业务基类
 * 
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
