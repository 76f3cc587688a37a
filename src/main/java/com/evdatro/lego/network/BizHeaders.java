/*
 * Collects request headers as name/value pairs in insertion order and replays them through a
 * callback; addHeader returns the same instance for chaining, and foreach passes each stored pair,
 * duplicates included, in the order added.
 */
package com.evdatro.lego.network;

import com.calrinia.rm.unbreakable.Function2;
import com.calrinia.rm.unbreakable.Nothing;

import java.util.ArrayList;
import java.util.List;

public class BizHeaders {
    private static class Header {
        //不可能为null
        private final String name;
        //不可能为null
        private final String value;

        private Header(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    private List<Header> headers;

    public BizHeaders() {
        this.headers = new ArrayList<Header>();
    }

    public BizHeaders addHeader(String name, String value) {
        // Dropping a pair with a null part, without any error, is what keeps both Header fields
        // non-null.
        if (name != null && value != null) {
            headers.add(new Header(name, value));
        }
        return this;
    }

    public void foreach(Function2<String, String, Nothing> f) {
        for (Header header : headers) {
            f.apply(header.name, header.value);
        }
    }
}
