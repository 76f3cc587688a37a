package app.iap.internal.widget.loading;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one loading dialog of the cashier: show replaces any dialog still open, dismiss closes it.
 */
public final class ProgressUi {
    public static final ProgressUi instance = new ProgressUi();

    private ProgressDialog dialog;

    private ProgressUi() {
    }

    @SuppressWarnings("deprecation")
    public void show(Activity activity, boolean cancelable) {
        dismiss();
        if (activity == null || activity.isFinishing()) return;
        dialog = new ProgressDialog(activity);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * The same dialog for callers that only show and hide.
     */
    public static final class LoadingDialogHelper {
        private LoadingDialogHelper() {
        }

        public static void show(Activity activity, boolean cancelable) {
            instance.show(activity, cancelable);
        }

        public static void hide() {
            instance.dismiss();
        }
    }
}
