/*
 * Implements NetworkSerializer with one shared Gson instance, converting between JSON strings,
 * generic maps and NetworkSerializable objects. Every method runs inside Result.trying, so Gson
 * errors come back as a left Throwable instead of being thrown.
 */
package com.evdatro.lego.network;

import com.google.gson.Gson;
import com.calrinia.rm.unbreakable.Result;
import com.calrinia.rm.unsafe.Cast;

import java.util.Map;

public final class GSONNetworkSerializer implements NetworkSerializer {
  private static final Gson gson = new Gson();

  @Override
  public Result<Throwable, Map<String, Object>> stringToMap(String jsonString) {
    // Deserializing to a raw Map uses Gson's default object mapping, in which JSON numbers become
    // Double values.
    return Result.trying(() -> Cast.cast(gson.fromJson(jsonString, Map.class)));
  }

  @Override
  public <T extends NetworkSerializable> Result<Throwable, T> stringToClass(String jsonString, Class<T> clazz) {
    return Result.trying(() -> Cast.cast(gson.fromJson(jsonString, clazz)));
  }

  @Override
  public Result<Throwable, String> mapToString(Map<String, Object> value) {
    return Result.trying(() -> gson.toJson(value));
  }

  @Override
  public <T extends NetworkSerializable> Result<Throwable, String> classToString(T value) {
    return Result.trying(() -> gson.toJson(value));
  }
}
