/*
 * Logging contract with one abstract method; the default methods log a message and then hand the
 * given data back, either plain or wrapped with Result.lift, so logging can sit inside a chain of
 * calls.
 */
package com.evdatro.android.modeling.domain.service;

import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Result;

public interface LogService<E> {
    void log(String msg);

    default <T> T log(String msg, T data) {
        log(msg);
        return data;
    }

    default <T> Result<E, T> logM(String msg, T data) {
        log(msg);
        return Result.lift(data);
    }

    default Result<E, Nothing> logM_(String msg) {
        return logM(msg, Nothing.instance);
    }
}
