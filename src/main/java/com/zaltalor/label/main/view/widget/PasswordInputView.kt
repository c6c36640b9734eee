/*
 * Builds a password field from a borderless EditText that fills the frame and a CheckBox laid over
 * its right end, which switches the text between masked and plain. The XML hint is read once in
 * init, and the content and hint properties write through to the EditText.
 */
package com.zaltalor.label.main.view.widget

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.gardevio.common.utils.SizeUtils
import com.zaltalor.label.R

class PasswordInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Created lazily, but first touched in init, so it exists before any outside access.
     */
    private val editText by lazy {
        EditText(context).apply {
            background = null
            inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
            maxLines = 1
            textSize = 16f
            setPadding(
                SizeUtils.dp2px(8f),
                SizeUtils.dp2px(17f),
                SizeUtils.dp2px(8f),
                SizeUtils.dp2px(17f),
            )
        }
    }

    /**
     * Reads always come from the EditText, so typed text is returned; the backing field only keeps
     * the last value assigned.
     */
    var content:String = ""
        set(value) {
            field = value
            editText.setText(value)
        }
        get() = editText.text.toString()

    var hint:String =""
        set(value) {
            field = value
            editText.hint = value
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PasswordInputView)
        // The XML hint goes straight to the EditText, so the hint property keeps its empty default
        // until it is assigned.
        editText.hint = array.getString(R.styleable.PasswordInputView_hint) ?: ""
        array.recycle()
        addView(editText, FrameLayout.LayoutParams(-1,-1))

        val checkBox = CheckBox(context).apply {
            setButtonDrawable(null)
            background = ContextCompat.getDrawable(context, R.drawable.selector_psw_display)
            setOnCheckedChangeListener { _, isChecked ->
                if(isChecked){
                    editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }else{
                    editText.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Puts the cursor after the last character whenever masking is toggled.
                editText.setSelection(editText.text.length)
            }
        }

        // Added after the EditText so it is drawn on top of it, wrapped to its own size and
        // vertically centered at the end edge.
        addView(checkBox, FrameLayout.LayoutParams(-2,-2, Gravity.CENTER_VERTICAL or Gravity.END))
    }

}
