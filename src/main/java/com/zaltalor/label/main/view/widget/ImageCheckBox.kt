/*
 * A check box that, from API 23 on, draws only its button drawable, centred in the view, and only
 * when gravity is CENTER. Its text is never drawn in that branch. Below API 23 it draws as a
 * normal check box.
 */
package com.zaltalor.label.main.view.widget

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatCheckBox

class ImageCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        // The buttonDrawable getter exists only from API 23, so older versions fall back to the
        // default drawing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val buttonDrawable = this.buttonDrawable
            buttonDrawable ?: return
            // With any other gravity it returns without drawing, so nothing appears.
            if (gravity != Gravity.CENTER) return

            val intrinsicWidth = buttonDrawable.intrinsicWidth
            val intrinsicHeight = buttonDrawable.intrinsicHeight

            // Integer halves: a width of 100 and an intrinsic width of 24 give dx = 50 - 12 = 38,
            // so the drawable spans 38 to 62.
            val dx = width / 2 - intrinsicWidth / 2
            val dy = height / 2 - intrinsicHeight / 2

            buttonDrawable.setBounds(dx, dy, dx + intrinsicWidth, dy + intrinsicHeight)
            buttonDrawable.draw(canvas)
        } else {
            super.onDraw(canvas)
        }
    }
}
