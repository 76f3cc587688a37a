// Stand-in for the IndefinitePagerIndicator widget (not served by any registry): a small view drawing a dot per ViewPager2 page, at most five at a time, the current one highlighted.
package com.rbrooks.indefinitepagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class IndefinitePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Dot sizes, spacing and colors are fixed here and layout attributes are ignored; the library
     * reads them from its XML attributes.
     */
    private val dotRadius = dp(3f)
    private val selectedDotRadius = dp(4f)
    private val dotSpacing = dp(8f)

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val selectedDotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = accentColor(context) }

    private var viewPager: ViewPager2? = null
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    private var selectedPage = 0

    /**
     * Only page selection redraws here, so the dots jump from page to page; the library also
     * follows the scroll offset to slide them smoothly.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectedPage = position
            invalidate()
        }
    }

    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = invalidate()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = invalidate()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = invalidate()
    }

    /** Follows [pager] from now on; a pager attached before is let go. */
    fun attachToViewPager2(pager: ViewPager2) {
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        observedAdapter?.unregisterAdapterDataObserver(adapterObserver)
        viewPager = pager
        observedAdapter = pager.adapter
        observedAdapter?.registerAdapterDataObserver(adapterObserver)
        pager.registerOnPageChangeCallback(pageCallback)
        selectedPage = pager.currentItem
        invalidate()
    }

    private val pageCount: Int
        get() = viewPager?.adapter?.itemCount ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (MAX_VISIBLE_DOTS - 1) * dotSpacing + 2 * selectedDotRadius + paddingLeft + paddingRight
        val height = 2 * selectedDotRadius + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize(height.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count <= 0) return
        val selected = selectedPage.coerceIn(0, count - 1)
        val visible = minOf(count, MAX_VISIBLE_DOTS)
        // The window of shown pages keeps the current page in the middle where it can.
        val first = (selected - visible / 2).coerceIn(0, count - visible)
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val span = (visible - 1) * dotSpacing
        var x = paddingLeft + (width - paddingLeft - paddingRight - span) / 2f
        for (page in first until first + visible) {
            // Edge dots shrink when more pages lie beyond them.
            val moreBeyond = (page == first && first > 0) || (page == first + visible - 1 && page < count - 1)
            if (page == selected) {
                canvas.drawCircle(x, centerY, selectedDotRadius, selectedDotPaint)
            } else {
                canvas.drawCircle(x, centerY, if (moreBeyond) dotRadius / 2 else dotRadius, dotPaint)
            }
            x += dotSpacing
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

    private companion object {
        const val MAX_VISIBLE_DOTS = 5
    }
}
