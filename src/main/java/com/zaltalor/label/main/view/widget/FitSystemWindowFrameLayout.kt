/*
 * A FrameLayout that hands the same window insets to every child, instead of stopping once one
 * child consumes them. It also asks for insets again whenever a child is added, so children added
 * later receive them too.
 */
package com.zaltalor.label.main.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.children

class FitSystemWindowFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                // A newly added child has not yet seen any insets, so requesting a new pass
                // dispatches them again.
                this@FitSystemWindowFrameLayout.requestApplyInsets()
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
    }

    /**
     * Each child gets the original insets and its return value is ignored, so no child can reduce
     * what its siblings see; the layout itself applies none.
     */
    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (child in children) {
            child.dispatchApplyWindowInsets(insets)
        }
        return insets
    }
}
