package com.evvara.commerce.utils.listeners;

/**
 * Click without the view, for custom inputs and picker rows.
 */
public interface ClickListener {

    void onClick();
}
