// Stand-in for the gotev speech recognizer (not served by any registry): thrown when the device has no speech recognizer.
package net.gotev.speech;

public class SpeechRecognitionNotAvailable extends Exception {

    public SpeechRecognitionNotAvailable() {
        super("Speech recognition not available");
    }
}
