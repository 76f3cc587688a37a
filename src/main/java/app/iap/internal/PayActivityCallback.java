package app.iap.internal;

/**
 * The pay activity handed to the select dialog; PayActivityHolder carries it.
 */
public interface PayActivityCallback {
}
