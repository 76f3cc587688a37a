/*
 * String-valued event type whose PAGE_VIEW constant wraps the value "pageview".
 */
package app.iap.internal;

import com.evdatro.android.modeling.domain.value.BaseValue;

public class PageViewEvent extends BaseValue<String> {
    public static final PageViewEvent PAGE_VIEW = new PageViewEvent("pageview");

    public PageViewEvent(String value) {
        super(value);
    }
}
