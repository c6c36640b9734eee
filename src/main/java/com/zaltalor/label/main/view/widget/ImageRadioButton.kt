/*
 * Draws only the button drawable, centered at its intrinsic size, with no text, on API 23 and
 * later; older versions keep normal radio button drawing.
 */
package com.zaltalor.label.main.view.widget

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRadioButton

class ImageRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val drawable = buttonDrawable
            if (drawable == null || gravity != Gravity.CENTER) {
                return
            }
            val dw = drawable.intrinsicWidth
            val dh = drawable.intrinsicHeight
            // Without a drawable or with any gravity other than CENTER, nothing is drawn. A
            // 100px-wide view with a 40px drawable gives dx = 30 and bounds 30 to 70.
            val dx = (width / 2) - (dw / 2)
            val dy = (height / 2) - (dh / 2)
            drawable.setBounds(dx, dy, dw + dx, dh + dy)
            drawable.draw(canvas)
        } else {
            super.onDraw(canvas)
        }
    }

}
