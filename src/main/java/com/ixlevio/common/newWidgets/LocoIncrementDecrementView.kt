package com.ixlevio.common.newWidgets

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.ixlevio.R

/**
 * A number input between a - and a + button (a DVR clip's length in seconds). The buttons move the
 * value by [step] within [minValue]..[maxValue]; the input can also be typed in.
 */
class LocoIncrementDecrementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var minValue = 10
    var maxValue = 60
    var step = 10

    private val input = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        gravity = Gravity.CENTER
        setText(minValue.toString())
    }

    /** The typed number; null when the input is empty or not a number. */
    val value: Int? get() = input.text.toString().toIntOrNull()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(button("-") { change(-step) })
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(button("+") { change(step) })
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        textSize = 20f
        setPadding(32, 8, 32, 8)
        setOnClickListener { onClick() }
    }

    private fun change(by: Int) {
        input.setText(((value ?: minValue) + by).coerceIn(minValue, maxValue).toString())
        input.error = null
    }

    /** True (and the input shows why) when the value is missing or out of range. */
    fun hasError(): Boolean {
        val valid = value?.let { it in minValue..maxValue } == true
        input.error = if (valid) null else context.getString(R.string.dvr_duration_range, minValue, maxValue)
        return !valid
    }
}
