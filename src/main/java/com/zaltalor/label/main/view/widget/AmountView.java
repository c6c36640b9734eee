/*
 * A numeric stepper: a text field showing the amount plus an optional unit suffix, between
 * decrease and increase buttons. The buttons move the value by gap within min and max and rewrite
 * the text. Every text change, typed or set in code, goes through afterTextChanged, which strips
 * the unit, parses, clamps and notifies the OnAmountChangeListener. Until a setValue overload is
 * called, value, gap, min and max are all 1, so the buttons change nothing.
 */
package com.zaltalor.label.main.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltalor.label.R;

import java.text.DecimalFormat;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private TextView etAmount;
    private Button btnDecrease;
    private Button btnIncrease;
    /**
     * Current amount; changed by the buttons, by parsed text and by clamping.
     */
    private float dafaultValue = 1;
    private float gap = 1;
    private float max = 1;
    private float min = 1;
    private static final String TAG = "AmountView";
    private OnAmountChangeListener mListener;
    /**
     * Suffix shown after the number and stripped before parsing; null means none.
     */
    private String unit = null;
    /**
     * When true, amounts are shown as whole numbers truncated toward zero.
     */
    private boolean intFormat = false;


    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);

        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);

        //read the sizes of the buttons and the amount text from the styled attributes
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // Styleable indices as used here: 0 sizes the button text, 1 the button width, 2 the
        // amount text and 3 the amount width. A text size of 0 keeps the layout's size, and the
        // amount width defaults to 80 px.
        int textFont = typedArray.getDimensionPixelSize(0, 0);
        int textAmountFont = typedArray.getDimensionPixelSize(2, 0);
        int amountWidth = typedArray.getDimensionPixelSize(3, 80);
        int buttonWidth = typedArray.getDimensionPixelSize(1, ViewGroup.LayoutParams.WRAP_CONTENT);

        //Recycle
        typedArray.recycle();

        //buttonParams
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(buttonWidth,
                ViewGroup.LayoutParams.MATCH_PARENT);

        //button layout
        btnDecrease.setLayoutParams(buttonParams);
        // Both buttons share one LayoutParams object.
        btnIncrease.setLayoutParams(buttonParams);

        if (textFont != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, textFont);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, textFont);
        }

        //et layout
        LinearLayout.LayoutParams etParams = new LinearLayout.LayoutParams(amountWidth,
                ViewGroup.LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(etParams);

        if (textAmountFont != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textAmountFont);
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    /**
     * Keeps any unit and intFormat set earlier; setText runs afterTextChanged, which may notify
     * the listener.
     */
    public void setValue(float dafaultValue, float gap, float max, float min) {
        this.dafaultValue = dafaultValue;
        this.gap = gap;
        this.max = max;
        this.min = min;
        etAmount.setText(floatToString(dafaultValue) + "" + (unit != null ? unit : ""));
    }

    public void setValue(float dafaultValue, float gap, float max, float min, String unit) {
        this.dafaultValue = dafaultValue;
        this.gap = gap;
        this.max = max;
        this.min = min;
        this.unit = unit;
        etAmount.setText(floatToString(dafaultValue) + "" + (unit == null ? "" : unit));
    }

    public void setValue(float dafaultValue, float gap, float max, float min, String unit, boolean intFormat) {
        this.dafaultValue = dafaultValue;
        this.gap = gap;
        this.max = max;
        this.min = min;
        this.unit = unit;
        this.intFormat = intFormat;
        etAmount.setText(floatToString(dafaultValue) + "" + (unit == null ? "" : unit));
    }

    @Override
    public void onClick(View v) {
        // The bound is checked before stepping, so a value off the gap grid can pass it; the text
        // watcher then clamps it. With min 1, gap 0.5 and value 1.2, decrease gives 1.0.
        if (v.getId() == R.id.btnDecrease && dafaultValue > min) {
            dafaultValue -= gap;
            // setText first runs afterTextChanged, which clamps and may notify the listener; the
            // call below then notifies it again with dafaultValue.
            etAmount.setText(floatToString(dafaultValue) + "" + (unit != null ? unit : ""));
        } else if (v.getId() == R.id.btnIncrease && dafaultValue < max) {
            dafaultValue += gap;
            etAmount.setText(floatToString(dafaultValue) + "" + (unit != null ? unit : ""));
        }

        etAmount.clearFocus();

        if (mListener != null) {
            mListener.onAmountChange(this, dafaultValue);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Empty text, e.g. while the user clears the field, leaves the value and the listener
        // untouched.
        if (s == null || s.toString().isEmpty()) {
            return;
        }

        String value = s.toString();

        if (value == null || "".equals(unit != null ? value.replace(unit, "") : value)) {
            return;
        }

        // replace removes every occurrence of the unit, not only the suffix.
        value = unit != null ? value.replace(unit, "") : value;

        try {
            // floatToString follows the default locale, so its own text may not parse (e.g. "2,0").
            dafaultValue = Float.valueOf(value);
        } catch (NumberFormatException e) {
            return;
        }

        if (dafaultValue > max) {
            // setText re-enters this method with max's text, and that nested call does any
            // listener notification. The assignment below then sets the value even if the nested
            // parse failed. Example: with max 10, a typed 12 becomes 10.0.
            etAmount.setText(floatToString(max) + (unit != null ? unit : ""));
            dafaultValue = max;
            return;
        }

        if (dafaultValue < min) {
            // Mirrors the max case: with min 1, a typed 0.5 becomes 1.0.
            etAmount.setText(floatToString(min) + (unit != null ? unit : ""));
            dafaultValue = min;
            return;
        }

        // Reached only for text that parses within range.
        if (mListener != null) {
            mListener.onAmountChange(this, dafaultValue);
        }

    }


    public String floatToString(float f) {

        if (intFormat) {
            // The cast truncates, so 2.9 shows as 2 and -0.5 as 0.
            return (int) f + "";
        }
        // One decimal place with rounding, so 2.96 shows as 3.0, using the default locale's
        // separator.
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return decimalFormat.format(f);
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, float value);
    }
}
