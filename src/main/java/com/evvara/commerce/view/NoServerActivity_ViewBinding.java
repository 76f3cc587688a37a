/*
 * Binds and unbinds the retry TextView of a NoServerActivity. The constructor finds the view in
 * the given view tree, and unbind clears it once.
 */
package com.evvara.commerce.view;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evvara.commerce.R;

public class NoServerActivity_ViewBinding implements Unbinder {
    private NoServerActivity target;

    public NoServerActivity_ViewBinding(NoServerActivity target) {
        // When no view is given, the activity's decor view is the root searched.
        this(target, target.getWindow().getDecorView());
    }

    public NoServerActivity_ViewBinding(final NoServerActivity target, View source) {
        this.target = target;

        target.textRetryServer = Utils.findRequiredViewAsType(source, R.id.textRetryServer, "field 'textRetryServer'", TextView.class);
    }

    @Override
    public void unbind() {
        NoServerActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textRetryServer = null;
    }
}
