/*
 * Draws the scan overlay from the view's current size on every onDraw and animates itself by
 * scheduling the next redraw at the end of each one. laserOffset is the only state kept between
 * draws.
 */
package com.zaltalor.label.common.scan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Darkens the camera preview outside a square framing area in the middle, marks the frame's
 * corners and sweeps a scan line through it.
 */
class ViewfinderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var laserOffset = 0f

    override fun onDraw(canvas: Canvas) {
        // The frame is a centred square 70% of the shorter side: on a 1080x1920 view, side is 756
        // and the frame runs from (162, 582) to (918, 1338).
        val side = minOf(width, height) * 0.7f
        val frame = RectF((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
        // The four rectangles cover the areas above, left of, right of and below the frame with
        // translucent black, leaving the frame itself clear.
        paint.color = 0x60000000
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top, paint)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, paint)
        canvas.drawRect(frame.right, frame.top, width.toFloat(), frame.bottom, paint)
        canvas.drawRect(0f, frame.bottom, width.toFloat(), height.toFloat(), paint)
        paint.color = Color.WHITE
        val len = side / 10
        val w = resources.displayMetrics.density * 3
        // dx and dy point inward from each corner, so every corner gets a horizontal and a
        // vertical bar of length side/10 and thickness 3dp inside the frame.
        for ((x, dx) in listOf(frame.left to 1, frame.right to -1)) {
            for ((y, dy) in listOf(frame.top to 1, frame.bottom to -1)) {
                canvas.drawRect(minOf(x, x + dx * len), minOf(y, y + dy * w), maxOf(x, x + dx * len), maxOf(y, y + dy * w), paint)
                canvas.drawRect(minOf(x, x + dx * w), minOf(y, y + dy * len), maxOf(x, x + dx * w), maxOf(y, y + dy * len), paint)
            }
        }
        paint.color = Color.GREEN
        // The line moves side/60 per draw and wraps at side, so a sweep takes 60 draws, about 1.8
        // s at the 30 ms delay below.
        laserOffset = (laserOffset + side / 60) % side
        canvas.drawRect(frame.left + len, frame.top + laserOffset, frame.right - len, frame.top + laserOffset + w / 2, paint)
        // Only the frame area is redrawn, since the dim areas and corners do not change between
        // draws.
        postInvalidateDelayed(30, frame.left.toInt(), frame.top.toInt(), frame.right.toInt(), frame.bottom.toInt())
    }
}
