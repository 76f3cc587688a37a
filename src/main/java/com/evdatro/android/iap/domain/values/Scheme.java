/*
 * Builds the URL that opens the cash desk by appending the token's value to a direct URL as the ft
 * query parameter. Only the nested App and H5 classes can extend it, and both compute the same
 * string, so the factory chosen sets only the runtime type.
 */
package com.evdatro.android.iap.domain.values;

public abstract class Scheme {
    public abstract String url();

    public static Scheme app(String directUrl, PayOrderToken token) {
        return new App(directUrl, token);
    }

    public static Scheme h5(String directUrl, PayOrderToken token) {
        return new H5(directUrl, token);
    }

    /**
     * Because the constructor is private, no subclass can exist outside this class.
     */
    private Scheme() {
    }

    private static final class App extends Scheme {
        private final String directUrl;
        private final PayOrderToken token;

        public App(String directUrl, PayOrderToken token) {
            this.directUrl = directUrl;
            this.token = token;
        }

        @Override
        public String url() {
            return this.directUrl + "?ft=" + this.token.value;
        }
    }

    private static final class H5 extends Scheme {
        private final String directUrl;
        private final PayOrderToken token;

        public H5(String directUrl, PayOrderToken token) {
            this.directUrl = directUrl;
            this.token = token;
        }

        @Override
        public String url() {
            return this.directUrl + "?ft=" + this.token.value;
        }
    }
}
