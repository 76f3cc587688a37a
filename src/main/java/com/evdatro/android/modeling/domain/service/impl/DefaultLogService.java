/*
 * Implements the logging contract by writing each message to Android's log at info level under the
 * tag given at construction.
 */
package com.evdatro.android.modeling.domain.service.impl;

import android.util.Log;

import com.evdatro.android.modeling.domain.service.LogService;

public class DefaultLogService<E> implements LogService<E> {
    private final String tag;

    public DefaultLogService(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String msg) {
        Log.i(tag, msg);
    }
}
