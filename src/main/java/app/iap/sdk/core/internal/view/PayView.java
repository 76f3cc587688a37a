package app.iap.sdk.core.internal.view;

/**
 * The pay activity, as the result receiver holds it; the receiver casts it back to the activity.
 */
public interface PayView {
}
