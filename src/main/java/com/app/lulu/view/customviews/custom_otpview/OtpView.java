/*
 * The field hides its own background and caret and draws four underlines with one digit centred
 * above each. The constructor limits input to four digits, onMeasure asks for a fixed width when
 * the parent leaves it open, onSelectionChanged keeps the caret at the end, and onDraw splits
 * whatever width it gets among the four places.
 */
package com.app.lulu.view.customviews.custom_otpview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.app.lulu.R;

/**
 * Entry field for the 4-digit codes sent by SMS: digits only, each digit drawn in its own place
 * over a line; the screens turn the lines to the error colour when a code is refused.
 */
public class OtpView extends AppCompatEditText {

    private static final int ITEM_COUNT = 4;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineWidth;
    private final float itemWidth;
    private final float itemSpacing;

    public OtpView(@NonNull Context context) {
        this(context, null);
    }

    public OtpView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public OtpView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are dp scaled by density, e.g. at density 2 a line is 4 px thick, a place is 96 px
        // wide and a gap is 32 px.
        float density = getResources().getDisplayMetrics().density;
        lineWidth = 2 * density;
        itemWidth = 48 * density;
        itemSpacing = 16 * density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(ContextCompat.getColor(context, R.color.defaultOTPOutline));
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at ITEM_COUNT characters to match the places onDraw
        // paints, and input beyond that is cut off.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
        setCursorVisible(false);
        // With no background, the underlines from onDraw are the only outline shown.
        setBackground(null);
    }

    /**
     * Recolours all four underlines and redraws them.
     */
    public void setLineColor(@ColorInt int color) {
        linePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is replaced only when the parent did not fix it, e.g. at density 1 with no
        // padding 4*48 + 3*16 = 240 px, which resolveSize still caps to an AT_MOST limit.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int wanted = (int) (ITEM_COUNT * itemWidth + (ITEM_COUNT - 1) * itemSpacing)
                    + getPaddingLeft() + getPaddingRight();
            setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), getMeasuredHeight());
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last digit.
        CharSequence text = getText();
        // Any selection other than a caret at the end of the text, including a range, is moved to
        // the end, and the early return keeps super from seeing the rejected selection.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The places share the actual width, not the fixed 48 dp, e.g. a width of 280 with a gap
        // of 16 gives (280 - 48) / 4 = 58 per place.
        float item = (width - itemSpacing * (ITEM_COUNT - 1)) / ITEM_COUNT;
        // Half the stroke width is subtracted so the line's full thickness stays above the bottom
        // padding edge.
        float lineY = getHeight() - getPaddingBottom() - lineWidth / 2;
        TextPaint paint = getPaint();
        // super.onDraw is never called, so this loop is the only place the text appears, and the
        // paint takes the current text colour on every draw.
        paint.setColor(getCurrentTextColor());
        // Centres the glyphs vertically: ascent is negative, so subtracting the average of descent
        // and ascent moves the baseline below the middle by half the text height.
        float textY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        CharSequence text = getText();
        for (int i = 0; i < ITEM_COUNT; i++) {
            float left = getPaddingLeft() + i * (item + itemSpacing);
            canvas.drawLine(left, lineY, left + item, lineY, linePaint);
            if (text != null && i < text.length()) {
                float digit = paint.measureText(text, i, i + 1);
                canvas.drawText(text, i, i + 1, left + (item - digit) / 2, textY, paint);
            }
        }
    }
}
