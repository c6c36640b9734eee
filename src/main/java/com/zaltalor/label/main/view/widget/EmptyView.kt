/*
 * A placeholder view built entirely in code, with no XML: a vertical layout holding an empty-state
 * image above a grey message line.
 */
package com.zaltalor.label.main.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.gardevio.common.utils.SizeUtils
import com.zaltalor.label.R

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null

) : LinearLayoutCompat(context, attrs) {

    init {
        orientation = VERTICAL
        val imageView = ImageView(context)
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.mipmap.view_holder_empty
            )
        )
        val text = TextView(context)
        text.setTextColor(Color.parseColor("#D8D8D8"))
        text.text = context.getString(R.string.view_holder_empty)
        text.textSize = 14.0f
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both the image and the text size to their
        // content.
        addView(imageView, -2, -2)
        addView(text, LayoutParams(-2, -2).apply {
            // The 14dp top margin separates the text from the image, and CENTER gravity centres
            // the text horizontally within the vertical layout.
            setMargins(0, SizeUtils.dp2px(14.0f), 0, 0)
            gravity = Gravity.CENTER
        })
    }
}
