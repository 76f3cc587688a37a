// Stand-in for the Tap goSell payment SDK (not served by any registry): the pay button's container view.
package company.tap.gosellapi.open.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PayButtonView extends FrameLayout {

    public PayButtonView(Context context) {
        super(context);
    }

    public PayButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
