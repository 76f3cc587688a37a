/*
 * Models a business response as one of two private subclasses built by package-private factories.
 * fromThrowable wraps a transport failure: isNormal is false, throwable exposes it, and header,
 * body and object lookups all yield none. normalResp keeps a parsed head map and an optional body
 * map; headValue and bodyValue look up a key and cast the value unchecked to the caller's T.
 * bodyAsObject serializes the body map back to JSON and deserializes that into the requested
 * class. The base class defaults headValue, bodyValue and throwable to none and isNormal to true.
 */
package com.evdatro.lego.network;

import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;
import com.calrinia.rm.unsafe.Cast;

import java.util.Map;

import static java.util.Objects.requireNonNull;

/**
 * 一个{@link BizResp}的实例，并不意味着是否为有效或者正常的响应
 * 每一个请求，需要由业务方, 确定响应的含义。
 */
public abstract class BizResp {
    /**
     * @return 返回头部中对应 <code>name</code> 的值。若不存在，返回Option.none()
     */
    public <T> Option<T> headValue(String name) {
        return Option.none();
    }

    /**
     * @return 将body视为一个{@link Map<String,Object>}结构，返回其中名为<code>name</code>的值。如果存在与之对应的值，则将此值强制转换成<code>T</code>，类型不符时导致未检查的异常。
     */
    public <T> Option<T> bodyValue(String name) {
        return Option.none();
    }

    /**
     * @return http协议级别的异常
     */
    public Option<Throwable> throwable() {
        return Option.none();
    }

    /**
     * 将body部分视为一个对象并做反序列化
     */
    abstract public <T extends NetworkSerializable> Option<Result<Throwable, T>> bodyAsObject(Class<T> clazz);

    static BizResp fromThrowable(Throwable e) {
        return new AbnormalBizResp(e);
    }

    /**
     * An absent body must be passed as Option.none, not null; only the head is required.
     */
    static BizResp normalResp(Map<String, Object> headMap, Option<Map<String, Object>> bodyMap) {
        requireNonNull(headMap, "normalResp: headMap should not be null");
        requireNonNull(bodyMap, "normalResp: bodyMap should not be null");
        return new NormalBizResp(headMap, bodyMap);
    }

    /**
     * 是否为正确的http响应
     */
    public boolean isNormal() {
        return true;
    }

    private static class AbnormalBizResp extends BizResp {
        @Override
        public <T extends NetworkSerializable> Option<Result<Throwable, T>> bodyAsObject(Class<T> clazz) {
            return Option.none();
        }

        public final Throwable throwable;

        private AbnormalBizResp(Throwable throwable) {
            this.throwable = throwable;
        }

        @Override
        public Option<Throwable> throwable() {
            return Option.lift(throwable);
        }

        @Override
        public boolean isNormal() {
            return false;
        }
    }

    private static class NormalBizResp extends BizResp {
        final Map<String, Object> headMap;
        final Option<Map<String, Object>> bodyMap;

        private NormalBizResp(Map<String, Object> headMap, Option<Map<String, Object>> bodyMap) {
            this.headMap = headMap;
            this.bodyMap = bodyMap;
        }

        @Override
        public <T> Option<T> headValue(String name) {
            // The cast to T is unchecked, so a mismatched type does not fail here but later, where
            // the caller uses the value.
            return Option.lift(headMap).flatMap(map -> Option.lift(Cast.cast(map.get(name))));
        }

        @Override
        public <T> Option<T> bodyValue(String name) {
            // When the response had no body segment, this yields none without any lookup.
            return bodyMap.flatMap(_map -> Option.lift(Cast.cast(_map.get(name))));
        }

        @Override
        public <T extends NetworkSerializable> Option<Result<Throwable, T>> bodyAsObject(Class<T> clazz) {
            // The outer Option is none when there is no body; otherwise the inner Result carries
            // either the map-to-JSON step's failure or the JSON-to-class step's failure, or the
            // object.
            return bodyMap
                    .map(BizResponseParser.networkSerializer()::mapToString)
                    .map(stringSS -> stringSS
                            .flatMap(jsonStr -> BizResponseParser
                                    .networkSerializer()
                                    .stringToClass(jsonStr, clazz)));
        }
    }
}
