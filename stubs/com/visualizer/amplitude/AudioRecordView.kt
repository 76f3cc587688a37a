// Stand-in for the AudioRecordView widget (not served by any registry): a small view drawing one bar per update(amplitude), newest on the right.
package com.visualizer.amplitude

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class AudioRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Bar width, spacing, minimum height and color are fixed here; the library reads them from XML
     * attributes.
     */
    private val chunkWidth = dp(2f)
    private val chunkSpace = dp(1f)
    private val chunkMinHeight = dp(3f)
    private val amplitudes = ArrayDeque<Int>()

    /** Bars are scaled against the loudest amplitude since the last recreate(). */
    private var maxAmplitude = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = chunkWidth
        color = accentColor(context)
    }

    /** Adds a bar for this amplitude; negative amplitudes count as silence. */
    fun update(amplitude: Int) {
        val value = amplitude.coerceAtLeast(0)
        amplitudes.addLast(value)
        maxAmplitude = maxOf(maxAmplitude, value)
        val fitting = if (width > 0) (width / (chunkWidth + chunkSpace)).toInt().coerceAtLeast(1) else Int.MAX_VALUE
        while (amplitudes.size > fitting) amplitudes.removeFirst()
        invalidate()
    }

    /** Clears every bar. */
    fun recreate() {
        amplitudes.clear()
        maxAmplitude = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val drawable = height - paddingTop - paddingBottom - chunkWidth
        if (amplitudes.isEmpty() || drawable <= 0) return
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        var x = width - paddingRight - chunkWidth / 2
        for (index in amplitudes.indices.reversed()) {
            if (x < paddingLeft) break
            val share = if (maxAmplitude == 0) 0f else amplitudes[index].toFloat() / maxAmplitude
            val half = maxOf(chunkMinHeight, share * drawable) / 2
            canvas.drawLine(x, centerY - half, x, centerY + half, paint)
            x -= chunkWidth + chunkSpace
        }
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun accentColor(context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true) &&
            value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) value.data else Color.DKGRAY
    }
}
