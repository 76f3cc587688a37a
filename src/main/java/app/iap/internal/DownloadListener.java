package app.iap.internal;

/**
 * Hears how an APK download ended; each outcome does nothing unless overridden.
 */
public interface DownloadListener {
    default void onSuccess() {
    }

    default void onPause() {
    }

    default void onCancel() {
    }

    default void onFail() {
    }
}
