/*
 * Builds a title bar from an inflated layout, taking its title and close icon from XML attributes
 * and sending clicks to the close area.
 */
package com.evdatro.android.iap.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdatro.android.iap.view.R;

public class CashierTitleView extends LinearLayout {
    public final CharSequence titleText;
    public final Drawable backIcon;
    public ImageView closeIcon;
    public TextView titleView;
    public LinearLayout closeLayout;

    public CashierTitleView(Context context) {
        this(context, null);
    }

    public CashierTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LinearLayout.inflate(context, R.layout.layout_cashier_title, this);
        // The attributes are read before initViews, which applies them; a missing attribute gives
        // null, which leaves the title empty and the icon cleared.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CashierTitleView);
        titleText = typedArray.getString(R.styleable.CashierTitleView_iap_title_text);
        backIcon = typedArray.getDrawable(R.styleable.CashierTitleView_iap_icon_back);
        // recycle must come after both reads, because the TypedArray can't be used once recycled.
        typedArray.recycle();
        initViews();
    }

    public final void initViews() {
        closeIcon = findViewById(R.id.iv_cashier_close);
        titleView = findViewById(R.id.tv_cashier_title);
        closeLayout = findViewById(R.id.layout_close);

        closeIcon.setImageDrawable(backIcon);
        titleView.setText(titleText);
    }

    /**
     * Replaces the icon that was taken from XML during construction.
     */
    public void setBackIcon(int resId) {
        this.closeIcon.setImageResource(resId);
    }

    // Clicks are delivered to the close area only
    @Override
    public void setOnClickListener(OnClickListener onClickListenerVar) {
        this.closeLayout.setOnClickListener(onClickListenerVar);
    }

    public void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }
}
