/*
 * Logging contract parameterized by an error type E. Each level has a form that passes a value
 * through and a form that returns Nothing, so calls can be placed inside Result chains.
 */
package com.evdatro.lego.biz.common.model.service;

import com.calrinia.rm.unbreakable.Nothing;
import com.calrinia.rm.unbreakable.Result;

public interface LogService<E> {
    <T> Result<E, T> log(String serviceName, T t);

    Result<E, Nothing> log(String str);

    <T> Result<E, T> debug(String serviceName, T t);

    Result<E, Nothing> debug(String str);

    <T> Result<E, T> error(String serviceName, T t);

    Result<E, Nothing> error(String str);

    <T> Result<E, T> warn(String serviceName, T t);

    Result<E, Nothing> warn(String str);
}
