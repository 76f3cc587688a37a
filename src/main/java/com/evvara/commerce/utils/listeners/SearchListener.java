package com.evvara.commerce.utils.listeners;

/**
 * Raised with the text typed into a picker's search box.
 */
public interface SearchListener {

    void onSearch(String text);
}
