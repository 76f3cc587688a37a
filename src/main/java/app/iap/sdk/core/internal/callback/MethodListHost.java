package app.iap.sdk.core.internal.callback;

/**
 * The method list view, as its adapter holds it; the adapter casts it back to the view.
 */
public interface MethodListHost {
}
