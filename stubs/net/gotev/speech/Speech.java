// Stand-in for the gotev speech recognizer (not served by any registry): a device service; no recognizer is on this machine, so listening reports it unavailable unless a test gives it what it hears.
package net.gotev.speech;

import android.content.Context;
import android.view.View;

public final class Speech {

    private static Speech instance;

    private long stopListeningDelayInMs;

    private Speech() {
    }

    public static synchronized Speech init(Context context, String callingPackage) {
        if (instance == null) {
            instance = new Speech();
        }
        return instance;
    }

    /** Throws IllegalStateException before init and after shutdown. */
    public static synchronized Speech getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Speech recognition has not been initialized! call init method first!");
        }
        return instance;
    }

    public Speech setStopListeningAfterInactivity(long milliseconds) {
        stopListeningDelayInMs = milliseconds;
        return this;
    }

    /** Never listening, since it never starts. */
    public boolean isListening() {
        return false;
    }

    /** What a test lets the recognizer hear; null (no recognizer, as on this machine) by default. */
    public static String heard;

    /** Without [heard], reports the recognizer unavailable; with it, hears it and reports it once the caller's turn ends, as a recognizer does. */
    public void startListening(View progressView, SpeechDelegate delegate)
            throws SpeechRecognitionNotAvailable, GoogleVoiceTypingDisabledException {
        if (heard == null) throw new SpeechRecognitionNotAvailable();
        String said = heard;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            delegate.onStartOfSpeech();
            delegate.onSpeechResult(said);
        });
    }

    public void stopListening() {
    }

    public void shutdown() {
        synchronized (Speech.class) {
            instance = null;
        }
    }
}
