/*
 * Base activity for screens with a shared top bar: a subclass gives the layout id, and onCreate
 * inflates it, binds the bar's four views and makes back finish the screen.
 */
package com.zaltalor.label.main.base

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.zaltalor.label.R

abstract class TopBarActivity: SuperActivity() {
    lateinit var topBarBack: ImageView
        protected set
    protected lateinit var topBarTitle: TextView
    protected lateinit var topBarRightIcon: ImageView
    protected lateinit var topBarSubTitle: TextView

    abstract fun initLayout(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(initLayout())
        topBarBack = findViewById(R.id.iv_back)
        topBarTitle = findViewById(R.id.tv_title)
        topBarRightIcon = findViewById(R.id.iv_right)
        topBarBack.setOnClickListener { finish() }
        topBarSubTitle = findViewById(R.id.tv_subtitle)
        // Runs only after the bar views are bound, so the parent's onCreate can already use them.
        super.onCreate(savedInstanceState)
    }
}
