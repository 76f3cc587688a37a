/*
 * Callback contract that receives an int page number from the notifier.
 */
package com.evvara.commerce.utils;

public interface FullPageListener {
    void onOpenPage(int pageNumber);
}
