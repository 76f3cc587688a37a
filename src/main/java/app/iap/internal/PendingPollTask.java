/*
 * A TimerTask that, on each tick, asks the pending screen's presenter for the deep-link result,
 * skipping ticks while that screen is paused.
 */
package app.iap.internal;

import com.evdatro.android.iap.view.IAPPendingActivity;

import java.util.TimerTask;

public class PendingPollTask extends TimerTask {
    public final IAPPendingActivity activity;

    public PendingPollTask(IAPPendingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.paused) {
            activity.presenter.queryDeepLinkResult(false, activity);
        }
    }
}
