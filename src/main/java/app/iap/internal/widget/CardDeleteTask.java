package app.iap.internal.widget;

import app.iap.cashier2.CashierPresenter;
import app.iap.internal.widget.loading.ProgressUi;

import com.evdatro.android.hundun.dto.cashier.CashierPayMethod;
import com.evdatro.android.iap.view.widget.IAPCashierMethodListView;

/**
 * Deletion of the saved method at one row of the method list; the presenter reports back to it.
 */
public class CardDeleteTask implements CashierPresenter.DeleteCardCallback {
    public final IAPCashierMethodListView listView;
    public final CashierPayMethod payMethod;

    public CardDeleteTask(IAPCashierMethodListView listView, int position) {
        this.listView = listView;
        this.payMethod = listView.payMethods.get(position);
    }

    @Override
    public void showLoading() {
        ProgressUi.instance.show(listView.activity, false);
    }

    @Override
    public void hideLoading() {
        ProgressUi.instance.dismiss();
    }
}
