/*
 * Small stateless Android helpers for converting dp to pixels, writing to the clipboard, detecting
 * large screens and showing short toasts.
 */
package app.iap.internal;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.widget.Toast;

public class AppUtils {
    public static int dpToPx(Context context, float dp) {
        // With no context there are no display metrics, so -1 signals that no size could be
        // computed.
        if (context == null) {
            return -1;
        }
        // The int cast truncates, so 1.5 dp at density 3.0 gives 4.5, which becomes 4 px.
        return (int) TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getApplicationContext().getResources().getDisplayMetrics());
    }

    public static void copyToClipboard(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("copy", content);
        assert clipboard != null;
        clipboard.setPrimaryClip(clipData);
    }

    public static boolean isLargeScreen(Context context) {
        // Masking keeps only the size bits, and since the size constants are ordered, both large
        // and xlarge layouts pass the >= test.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
