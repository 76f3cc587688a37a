package com.evvara.commerce.utils.listeners;

/**
 * Raised with the picked row of a search result list.
 */
public interface ItemSelectedListener {

    void onClick(Object object);
}
