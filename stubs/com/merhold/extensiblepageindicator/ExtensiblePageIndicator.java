// Stand-in for the merhold page indicator: a plain view that follows a ViewPager.
package com.merhold.extensiblepageindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ExtensiblePageIndicator extends View {

    private ViewPager pager;

    public ExtensiblePageIndicator(Context context) {
        super(context);
    }

    public ExtensiblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initViewPager(ViewPager viewPager) {
        pager = viewPager;
    }
}
