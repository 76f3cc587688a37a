package app.iap.cashier.core.internal.listener;

/**
 * The cashier home view, as the method and pay preview holds it; the preview casts it back to that
 * view.
 */
public interface PreviewListener {
}
