package app.iap.sdk.core.internal.callback;

/**
 * The cashier activity, as the method list view holds it; the view casts it back to the activity.
 */
public interface CashierHost {
}
