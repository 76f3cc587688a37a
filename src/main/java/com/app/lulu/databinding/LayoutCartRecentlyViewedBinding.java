/*
 * Exposes a RecyclerView and a TextView from layout_cart_recently_viewed as final fields. Static
 * factories either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component fall back to the default binding component, while the deprecated overloads
 * take the component explicitly and hand the layout id to ViewDataBinding. A concrete subclass
 * supplies the actual views through the protected constructor.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;

public abstract class LayoutCartRecentlyViewedBinding extends ViewDataBinding {

    public final RecyclerView rvCartRecentlyViewed;
    public final TextView tvRecentlyViewedTitle;

    /**
     * The views arrive already located by the subclass; _localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    protected LayoutCartRecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RecyclerView rvCartRecentlyViewed,
                                              TextView tvRecentlyViewedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCartRecentlyViewed = rvCartRecentlyViewed;
        this.tvRecentlyViewedTitle = tvRecentlyViewedTitle;
    }

    public static LayoutCartRecentlyViewedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCartRecentlyViewedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                          Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_cart_recently_viewed, root, attachToRoot, component);
    }

    public static LayoutCartRecentlyViewedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCartRecentlyViewedBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cart_recently_viewed, null, false,
                component);
    }

    public static LayoutCartRecentlyViewedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCartRecentlyViewedBinding bind(View view, Object component) {
        // Returns the binding for a view already inflated from this layout; the cast relies on the
        // view coming from that layout.
        return (LayoutCartRecentlyViewedBinding) bind(component, view, R.layout.layout_cart_recently_viewed);
    }
}
