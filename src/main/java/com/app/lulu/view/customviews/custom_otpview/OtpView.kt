package com.app.lulu.view.customviews.custom_otpview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputType
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText

/**
 * The OTP entry field of the verification screens: a numeric edit text with one underline per
 * code digit (4), drawn in the line colour; the screens set it to the error colour on a wrong
 * code and back to the default one when the code is edited.
 */
class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val itemCount = 4

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        linePaint.color = currentTextColor
    }

    fun setLineColor(@ColorInt color: Int) {
        linePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemWidth = width.toFloat() / itemCount
        val gap = itemWidth / 8
        val y = height - linePaint.strokeWidth
        for (i in 0 until itemCount) {
            canvas.drawLine(i * itemWidth + gap, y, (i + 1) * itemWidth - gap, y, linePaint)
        }
    }
}
