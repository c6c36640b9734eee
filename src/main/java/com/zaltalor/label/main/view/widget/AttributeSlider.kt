/*
 * Builds, in code, a horizontal row of title label, minus icon, Material slider, plus icon and
 * value label, with the title and slider range read from XML attributes. Each icon moves the
 * slider one step toward its bound. A ConstraintSet built after all children are added lays out
 * the row. The slider stays private, so callers change its range, step and value, and listen for
 * changes, only through the public methods.
 */
package com.zaltalor.label.main.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.google.android.material.slider.Slider
import com.gardevio.common.utils.SizeUtils
import com.zaltalor.label.R
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ViewConstructor")
class AttributeSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    private val slider: Slider

    val tvTitle: TextView
    val tvValue: TextView

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AttributeSlider)
        val title = attributes.getString(R.styleable.AttributeSlider_textTitle) ?: ""
        // Styleable indices: 0 = value from, 1 = step size, 2 = value to
        val stepSize = attributes.getFloat(1, 1f)
        // With the attributes absent, the defaults give a range of 1 to 10 with step 1.
        val valueFrom = attributes.getFloat(0, 1f)
        val valueTo = attributes.getFloat(2, 10f)
        // Recycling returns the TypedArray, so every read has to happen before this line.
        attributes.recycle()

        tvTitle = TextView(ContextThemeWrapper(context, R.style.EditAttributeTitle)).apply {
            id = generateViewId()
            text = title
        }

        tvValue = TextView(ContextThemeWrapper(context, R.style.EditAttributeValue)).apply {
            id = generateViewId()
            minWidth = SizeUtils.dp2px(30f)
            // Starts as the text of valueFrom, for example 1.0 with the defaults.
            text = valueFrom.toString()
        }

        slider = Slider(context).apply {
            id = generateViewId()
            this.stepSize = stepSize
            this.valueFrom = valueFrom
            this.valueTo = valueTo
            value = valueFrom
            addOnChangeListener { _, _, _ ->
            }
        }


        val sub = ImageView(context).apply {
            id = generateViewId()
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.text_size_sub
                )
            )
            setOnClickListener {
                slider.run {
                    // Works in tenths and clamps at valueFrom: value 2.5 with step 0.5 gives
                    // max(25 - 5, 10) / 10 = 2.0, while value 1.0 gives max(5, 10) / 10 = 1.0.
                    max(this.value * 10 - this.stepSize * 10, this.valueFrom * 10) / 10f
                }.also {
                    slider.value = it
                }
            }
        }

        val add = ImageView(context).apply {
            id = generateViewId()
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.text_size_add
                )
            )
            setOnClickListener {
                slider.run {
                    // Mirror of the minus step, clamped at valueTo: value 9.5 with step 1 and
                    // valueTo 10 gives min(105, 100) / 10 = 10.0.
                    min(this.value * 10 + this.stepSize * 10, this.valueTo * 10) / 10f
                }.also {
                    slider.value = it
                }
            }
        }


        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        addView(tvTitle)
        // A width of 0 hands the width to the constraints, so the slider stretches across the
        // space between the two icons.
        addView(slider, 0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        addView(tvValue)
        addView(sub)
        addView(add)

        ConstraintSet().apply {
            // Cloning only after every addView captures all children with their generated ids, so
            // the constraints below can refer to them.
            clone(this@AttributeSlider)

            centerVertically(tvTitle.id, ConstraintSet.PARENT_ID)
            connect(tvTitle.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

            centerVertically(sub.id, ConstraintSet.PARENT_ID)
            connect(sub.id, ConstraintSet.START, tvTitle.id, ConstraintSet.END, SizeUtils.dp2px(8f))

            centerVertically(slider.id, ConstraintSet.PARENT_ID)
            connect(slider.id, ConstraintSet.START, sub.id, ConstraintSet.END)

            centerVertically(add.id, ConstraintSet.PARENT_ID)
            connect(add.id, ConstraintSet.END, tvValue.id, ConstraintSet.START, SizeUtils.dp2px(8f))
            connect(slider.id, ConstraintSet.END, add.id, ConstraintSet.START)

            centerVertically(tvValue.id, ConstraintSet.PARENT_ID)
            connect(tvValue.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)


            // Chains the minus icon, slider and plus icon between the title and value labels with
            // spread inside, so the icons sit against the labels and the slider takes the middle.
            createHorizontalChain(
                tvTitle.id,
                ConstraintSet.RIGHT,
                tvValue.id,
                ConstraintSet.LEFT,
                intArrayOf(sub.id, slider.id, add.id),
                null,
                ConstraintSet.CHAIN_SPREAD_INSIDE
            )

            applyTo(this@AttributeSlider)
        }

    }

    fun addSliderChangeListener(listener: Slider.OnChangeListener) {
        slider.addOnChangeListener(listener)
    }

    fun setSliderValue(value: Float) {
        // Only the lower bound is clamped here: with valueFrom 1, a value of 0.5 becomes 1, while
        // 12 is passed on as is.
        slider.value = if (value < slider.valueFrom) slider.valueFrom else value
    }

    fun setSliderStepSize(value: Float) {
        slider.stepSize = value
    }

    fun setSliderValueTo(value: Float) {
        slider.valueTo = value
    }

    fun setSliderValueFrom(value: Float) {
        slider.valueFrom = value
    }
}
