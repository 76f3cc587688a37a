/*
 * Wraps two Android platform calls in static helpers: one makes a new WebView tracing config
 * builder, the other sets a bitmap decode's preferred color space.
 */
package androidx.tracing;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.webkit.TracingConfig;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static TracingConfig.Builder m() {
        return new TracingConfig.Builder();
    }

    /**
     * Changes the caller's options object in place and returns nothing, so the caller must keep
     * and reuse that same object.
     */
    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
