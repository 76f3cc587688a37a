/*
 * Draws a TextView's text rotated 270 degrees so it reads bottom to top.
 */
package com.app.lulu.view.customviews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

private const val VERTICAL_ROTATION = 270f

/** A text view whose text reads bottom to top; width and height are swapped when measured. */
class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Specs are passed in swapped order so the text is laid out as if lying flat, and the
        // measured size is then swapped back to fit the rotated text.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = currentTextColor
        paint.drawableState = drawableState
        canvas.save()
        // Moving to the bottom edge before rotating keeps the text inside the bounds, with its x
        // axis running upward from the bottom-left corner.
        canvas.translate(0f, height.toFloat())
        canvas.rotate(VERTICAL_ROTATION)
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout?.draw(canvas)
        canvas.restore()
    }
}
