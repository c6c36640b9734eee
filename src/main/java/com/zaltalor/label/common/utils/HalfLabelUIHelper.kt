/*
 * Turns an LmHalfEditBeanKt into an off-screen label view and renders views to bitmaps.
 * createPreView builds a white LinearLayout with two EditTexts whose text, style, alignment,
 * visibility and margins come from the bean's elements, offsets and labelType. createPreviewBitmap
 * measures and lays out that unattached view itself before drawing it. createPrintBitmap draws a
 * view that is already laid out, at its current size.
 */
package com.zaltalor.label.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.zaltalor.label.main.bean.HalfLabelPaperType
import com.zaltalor.label.main.bean.HalfLabelTextAlign
import com.zaltalor.label.main.bean.HalfLabelType
import com.zaltalor.label.main.bean.LmHalfEditBeanKt

object HalfLabelUIHelper {

    /**
     * 生成标签预览图，用于 UI 获取生成的标签样式
     * */
    fun createPreviewBitmap(context: Context, beanKt: LmHalfEditBeanKt): Bitmap {
        // The new view is not attached to a window, so nothing measures or lays it out; measure
        // and layout below must run before draw, or its size stays zero.
        val view = createPreView(context, beanKt)
        // Continuous paper has no width of its own (0): the view is measured to its text, as
        // createPreView lays it out.
        val widthMode = if (beanKt.paperType == HalfLabelPaperType.CONTINUOUS) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
        view.measure(
            View.MeasureSpec.makeMeasureSpec(beanKt.labelWidth, widthMode),
            View.MeasureSpec.makeMeasureSpec(beanKt.labelHeight, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, beanKt.labelHeight)
        // Bitmap size is the measured width x labelHeight in pixels, e.g. 240x96 for 12x30mm;
        // createBitmap needs both above zero.
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            beanKt.labelHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas()
        canvas.setBitmap(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * 生成标签可用于打印的图
     * */
    fun createPrintBitmap(view: View): Bitmap {
        // The view must already be laid out: before layout its width and height are 0, and
        // createBitmap rejects a zero size with an IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas()
        canvas.setBitmap(bitmap)
        view.draw(canvas)
        return bitmap
    }

    fun createPreView(context: Context, beanKt: LmHalfEditBeanKt): View {

        val linearLayout = LinearLayout(context)
        linearLayout.setBackgroundColor(Color.WHITE)
        // Continuous paper wraps its content horizontally; interval paper takes the fixed
        // labelWidth in pixels.
        val layoutW: Int = if (beanKt.paperType == HalfLabelPaperType.CONTINUOUS) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            beanKt.labelWidth
        }
        linearLayout.layoutParams = LinearLayout.LayoutParams(layoutW, beanKt.labelHeight)

        // Both fields start GONE with width 0 and weight 1, so whichever ones labelType makes
        // visible share the row width equally.
        val editText1 = EditText(context).apply {
            visibility = View.GONE
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )
            setTextColor(Color.BLACK)
            background = null
            setPadding(beanKt.paddingStart, 0, beanKt.paddingEnd, 0)
        }
        val editText2 = EditText(context).apply {
            visibility = View.GONE
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )
            setTextColor(Color.BLACK)
            background = null
            setPadding(beanKt.paddingStart, 0, beanKt.paddingEnd, 0)
        }

        // tMargin (middleOffset) is the gap between the two fields and lMargin (rightOffset) is
        // the trailing edge, as the branches below use them.
        val t = beanKt.topOffset
        val l = beanKt.leftOffset
        val b = beanKt.bottomOffset
        val tMargin = beanKt.middleOffset
        val lMargin = beanKt.rightOffset

        val element = beanKt.element
        // Only the first two elements are read: with one element the second field stays empty,
        // with an empty list both do, and any further elements are ignored.
        if (element.isNotEmpty()) {
            val element1 = element[0]
            editText1.apply {
                setText(element1.text)
                // Sizes are raw pixels, matching the pixel label size, so text ignores the
                // device's density and font scale.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, element1.fontSize.toFloat())
                updateTextStyle(
                    this,
                    element1.bold,
                    element1.italic,
                    element1.underline
                )
                updateTextGravity(this, element1.aligment)
            }
            if (element.size == 2) {
                val element2 = element[1]
                editText2.apply {
                    setText(element2.text)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, element2.fontSize.toFloat())
                    updateTextStyle(
                        this,
                        element2.bold,
                        element2.italic,
                        element2.underline
                    )
                    updateTextGravity(this, element2.aligment)
                }
            }
        }

        // HORIZONTAL_TWO with l=5, middle=5 and right=5 gives field one margins of left 5 and
        // right 5, and field two margins of left 0 and right 5, which leaves a 5px gap between
        // them. Any other type leaves both fields GONE, giving an empty white label.
        when (beanKt.labelType) {
            HalfLabelType.HORIZONTAL_ONE -> {
                linearLayout.orientation = LinearLayout.HORIZONTAL
                editText1.visibility = View.VISIBLE
                updateMargin(editText1, l, t, lMargin, b)
            }
            HalfLabelType.HORIZONTAL_TWO -> {
                linearLayout.orientation = LinearLayout.HORIZONTAL
                editText1.visibility = View.VISIBLE
                editText2.visibility = View.VISIBLE
                updateMargin(editText1, l, t, tMargin, b)
                updateMargin(editText2, 0, t, lMargin, b)
            }
            HalfLabelType.VERTICAL_TWO -> {
                linearLayout.orientation = LinearLayout.VERTICAL
                // Vertical mode swaps in params that split the height equally; this must come
                // before updateMargin, which edits whatever params are currently set.
                editText1.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
                editText2.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
                editText1.visibility = View.VISIBLE
                editText2.visibility = View.VISIBLE
                updateMargin(editText1, l, t, lMargin, tMargin)
                updateMargin(editText2, l, tMargin, lMargin, b)
            }
            else -> {

            }
        }
        // Both fields are always added; GONE children take no space in the layout.
        linearLayout.addView(editText1)
        linearLayout.addView(editText2)
        return linearLayout
    }

    fun updateTextStyle(
        editText: EditText,
        isBold: Boolean,
        isItalics: Boolean,
        isUnderLine: Boolean
    ) {
        // Style goes on the Paint rather than the Typeface: fake bold thickens strokes, and a
        // negative skew of -0.25 slants glyphs to the right.
        editText.paint.apply {
            this.isFakeBoldText = isBold
            this.isUnderlineText = isUnderLine
            this.textSkewX = if (isItalics) -0.25f else 0f
        }
    }

    fun updateTextGravity(editText: EditText, align: HalfLabelTextAlign) {
        val gravity: Int = when (align) {
            HalfLabelTextAlign.LEFT -> {
                Gravity.START or Gravity.CENTER_VERTICAL
            }
            HalfLabelTextAlign.CENTER -> {
                Gravity.CENTER
            }
            HalfLabelTextAlign.RIGHT -> {
                Gravity.END or Gravity.CENTER_VERTICAL
            }
        }
        editText.gravity = gravity
    }

    fun updateMargin(editText: EditText, left: Int, top: Int, right: Int, bottom: Int) {
        // The cast holds for params set in createPreView; reassigning the params asks the view to
        // lay out again.
        val layoutParams = editText.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(left, top, right, bottom)
        editText.layoutParams = layoutParams
    }
}
