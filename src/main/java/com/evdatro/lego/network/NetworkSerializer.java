package com.evdatro.lego.network;

import com.calrinia.rm.unbreakable.Result;

import java.util.Map;

/**
 * Serialize object to string or parse string to map or string to class(t)
 */
public interface NetworkSerializer {
    /**
     * Failures come back as the left side of the Result instead of being thrown.
     */
    Result<Throwable, Map<String, Object>> stringToMap(String input);
    Result<Throwable,String> mapToString(Map<String, Object> input);

    <T extends NetworkSerializable> Result<Throwable,T> stringToClass(String input, Class<T> clz);
    <T extends NetworkSerializable> Result<Throwable, String> classToString(T input);
}
