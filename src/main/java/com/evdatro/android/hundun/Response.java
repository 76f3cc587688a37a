/*
 * Gson target for the envelope whose result field holds the payload.
 */
package com.evdatro.android.hundun;

import java.io.Serializable;

final class Response<T> implements Serializable {
    public T result;
}
