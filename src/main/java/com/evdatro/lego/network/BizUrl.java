/*
 * Builds a request address from a server root and an endpoint path, each wrapped in its own type
 * so the two can't be swapped at a call site. The two parts and the pair all reject null when
 * constructed. value() joins them each time it is called.
 */
package com.evdatro.lego.network;

import java.util.Objects;

/**
 * A request address: the server root plus an endpoint path, joined by exactly one slash.
 */
public final class BizUrl {
    public static final class Root {
        public final String value;

        private Root(String value) {
            this.value = Objects.requireNonNull(value, "BizUrl root should not be null");
        }

        public static Root with(String value) {
            return new Root(value);
        }
    }

    public static final class Endpoint {
        public final String value;

        private Endpoint(String value) {
            this.value = Objects.requireNonNull(value, "BizUrl endpoint should not be null");
        }

        public static Endpoint with(String value) {
            return new Endpoint(value);
        }
    }

    public final Root root;
    public final Endpoint endpoint;

    private BizUrl(Root root, Endpoint endpoint) {
        this.root = Objects.requireNonNull(root, "root should not be null");
        this.endpoint = Objects.requireNonNull(endpoint, "endpoint should not be null");
    }

    public static BizUrl with(Root root, Endpoint endpoint) {
        return new BizUrl(root, endpoint);
    }

    public String value() {
        String r = root.value.endsWith("/") ? root.value.substring(0, root.value.length() - 1) : root.value;
        // Adds a leading slash only when it is missing, so an empty endpoint gives the root
        // followed by "/".
        String e = endpoint.value.startsWith("/") ? endpoint.value : "/" + endpoint.value;
        return r + e;
    }

    @Override
    public String toString() {
        return value();
    }
}
