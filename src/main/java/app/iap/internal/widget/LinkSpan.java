package app.iap.internal.widget;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.evdatro.android.iap.view.IAPWebActivity;
import com.evdatro.android.iap.view.widget.FillCardInfoView;

/**
 * A link in the bind-card agreement text; a click opens its page in the SDK's web screen.
 */
public class LinkSpan extends ClickableSpan {
    public final FillCardInfoView cardInfoView;
    public final URLSpan span;

    public LinkSpan(FillCardInfoView cardInfoView, URLSpan span) {
        this.cardInfoView = cardInfoView;
        this.span = span;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(cardInfoView.getContext(), IAPWebActivity.class);
        intent.putExtra("url", span.getURL());
        cardInfoView.getContext().startActivity(intent);
    }
}
