// Stand-in for the gotev speech recognizer (not served by any registry): thrown when the device's voice typing is turned off.
package net.gotev.speech;

public class GoogleVoiceTypingDisabledException extends Exception {

    public GoogleVoiceTypingDisabledException() {
        super("Google voice typing must be enabled");
    }
}
