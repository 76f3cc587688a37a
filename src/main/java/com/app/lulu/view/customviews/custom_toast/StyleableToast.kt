/*
 * show() turns the Builder's settings into a padded TextView with a rounded GradientDrawable
 * background and shows it as a Toast's view. build() keeps a reference to the Builder itself, so
 * setters called later still change what show() displays.
 */
package com.app.lulu.view.customviews.custom_toast

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import android.widget.Toast

/** A toast whose text colour, typeface, background colour and stroke are set by its Builder. */
class StyleableToast private constructor(private val builder: Builder) {

    fun show() {
        val context = builder.context
        val density = context.resources.displayMetrics.density
        // Padding is 16 dp at the sides and 8 dp at top and bottom, e.g. 32 and 16 px at density
        // 2.
        val padding = (16 * density).toInt()
        val textView = TextView(context).apply {
            text = builder.text
            setTextColor(builder.textColor)
            builder.typeface?.let { typeface = it }
            setPadding(padding, padding / 2, padding, padding / 2)
            background = GradientDrawable().apply {
                cornerRadius = 24 * density
                setColor(builder.backgroundColor)
                // The stroke is drawn only for a positive width, which is given in dp, and it
                // reuses the text colour.
                if (builder.strokeWidth > 0) setStroke((builder.strokeWidth * density).toInt(), builder.textColor)
            }
        }
        // The suppression covers the deprecated view setter, which this toast needs for its styled
        // TextView.
        @Suppress("DEPRECATION")
        Toast(context).apply {
            duration = builder.duration
            view = textView
        }.show()
    }

    class Builder(val context: Context) {
        internal var duration: Int = Toast.LENGTH_SHORT
        internal var text: String = ""
        /**
         * Defaults are white text on a black background, a short duration, no stroke and empty
         * text.
         */
        internal var textColor: Int = 0xFFFFFFFF.toInt()
        internal var backgroundColor: Int = 0xFF000000.toInt()
        internal var strokeWidth: Int = 0
        internal var typeface: Typeface? = null

        /**
         * Each setter returns the same Builder, so calls chain.
         */
        fun duration(duration: Int) = apply { this.duration = duration }
        fun text(text: String) = apply { this.text = text }
        fun textColor(color: Int) = apply { this.textColor = color }
        fun backgroundColor(color: Int) = apply { this.backgroundColor = color }
        fun strokeWidth(width: Int) = apply { this.strokeWidth = width }
        fun typeface(typeface: Typeface?) = apply { this.typeface = typeface }
        fun build() = StyleableToast(this)
    }
}
