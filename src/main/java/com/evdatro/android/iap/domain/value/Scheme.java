/*
 * Two kinds of redirect target, App and H5, each built from a direct URL and a pay order token.
 * The private constructor means only the nested classes can extend Scheme.
 */
package com.evdatro.android.iap.domain.value;

import android.net.Uri;

public abstract class Scheme {
    private Scheme() {
    }

    public static Scheme app(String directUrl, PayOrderToken token) {
        return new App(directUrl, token);
    }

    public static Scheme h5(String directUrl, PayOrderToken token) {
        return new H5(directUrl, token);
    }

    /**
     * @return the direct url with the pay order token appended as the "ft" query parameter
     */
    public abstract String url();

    public final static class App extends Scheme {
        private final Uri directUrl;
        private final PayOrderToken token;

        /**
         * A null token is accepted here but makes url() throw NullPointerException when it reads
         * token.value.
         */
        public App(String url, PayOrderToken token) {
            directUrl = Uri.parse(url);
            this.token = token;
        }

        /**
         * appendQueryParameter keeps existing parameters and encodes the token: a URL whose query
         * is a=1, with token value t, gives query a=1&ft=t.
         */
        @Override public String url() {
            return directUrl.buildUpon().appendQueryParameter("ft", token.value).build().toString();
        }
    }

    public final static class H5 extends Scheme {
        private final Uri directUrl;
        private final PayOrderToken token;

        public H5(String url, PayOrderToken token) {
            directUrl = Uri.parse(url);
            this.token = token;
        }

        /**
         * Builds the same URL as App.url; the two kinds differ only in their class.
         */
        @Override public String url() {
            return directUrl.buildUpon().appendQueryParameter("ft", token.value).build().toString();
        }
    }
}
