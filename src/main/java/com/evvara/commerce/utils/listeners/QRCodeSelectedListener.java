package com.evvara.commerce.utils.listeners;

/**
 * Raised when the gift card QR scan is chosen.
 */
public interface QRCodeSelectedListener {

    void onSelected();
}
