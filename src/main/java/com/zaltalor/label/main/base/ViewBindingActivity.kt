/*
 * Base activity that shows the root of a binding built by the subclass, set as content before the
 * parent's onCreate runs.
 */
package com.zaltalor.label.main.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding activity abstract class
 */
abstract class ViewBindingActivity<VB : ViewBinding> : SuperActivity() {

    private lateinit var viewBinding: VB

    abstract fun getViewBind(): VB

    /**
     * Throws if read before onCreate assigns the lateinit field.
     */
    val binding: VB
        get() = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = getViewBind()
        setContentView(viewBinding.root)
        super.onCreate(savedInstanceState)
    }
}
