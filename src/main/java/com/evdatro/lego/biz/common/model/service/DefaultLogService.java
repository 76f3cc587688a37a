/*
 * Implements LogService by writing to Android Log under a fixed tag at info, debug, error and warn
 * levels. Every method returns a right Result holding either the passed value or Nothing, so
 * logging can be inserted into a Result chain without changing its value. The error type E is
 * never produced.
 */
package com.evdatro.lego.biz.common.model.service;

import android.util.Log;

import com.calrinia.rm.unbreakable.Nothing;
import com.calrinia.rm.unbreakable.Result;

public final class DefaultLogService<E> implements LogService<E> {
    private final String tag;

    public DefaultLogService(String tag) {
        this.tag = tag;
    }

    @Override
    public <T> Result<E, T> log(String message, T value) {
        // Plain log calls are written at info level.
        Log.i(tag, message);
        return Result.liftRight(value);
    }

    @Override
    public Result<E, Nothing> log(String message) {
        Log.i(tag, message);
        return Result.liftRight(Nothing.instance);
    }

    @Override
    public <T> Result<E, T> debug(String message, T value) {
        Log.d(tag, message);
        return Result.liftRight(value);
    }

    @Override
    public Result<E, Nothing> debug(String message) {
        Log.d(tag, message);
        return Result.liftRight(Nothing.instance);
    }

    @Override
    public <T> Result<E, T> error(String message, T value) {
        // Even at error level the result is a right value; the message is recorded but the chain
        // is not failed.
        Log.e(tag, message);
        return Result.liftRight(value);
    }

    @Override
    public Result<E, Nothing> error(String message) {
        Log.e(tag, message);
        return Result.liftRight(Nothing.instance);
    }

    @Override
    public <T> Result<E, T> warn(String message, T value) {
        Log.w(tag, message);
        return Result.liftRight(value);
    }

    @Override
    public Result<E, Nothing> warn(String message) {
        Log.w(tag, message);
        return Result.liftRight(Nothing.instance);
    }
}
