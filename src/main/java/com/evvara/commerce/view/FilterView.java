package com.evvara.commerce.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvara.commerce.adapters.FilterAdapter;
import com.evvara.commerce.models.FacetModel;

import java.util.List;

/**
 * Filter panel of the product list: the search facets in a list, shown over the products.
 */
public class FilterView extends LinearLayout {

    private final RecyclerView recyclerView;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Lists the facets; the panel takes the display width. */
    public void init(List<FacetModel> facets, Display display) {
        recyclerView.setAdapter(new FilterAdapter(getContext(), facets));
        if (display != null && getLayoutParams() != null) {
            android.graphics.Point size = new android.graphics.Point();
            display.getSize(size);
            getLayoutParams().width = size.x;
            requestLayout();
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    /** Hides the panel; the flag asks for the closing animation, which this panel does not run. */
    public void hide(boolean animate) {
        setVisibility(View.GONE);
    }
}
