/*
 * Pairs a CGSAccessKey with a CGSAccessToken in a Tuple2 value object, with accessors that read
 * the tuple's first and second elements.
 */
package com.evdatro.android.session.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;
import com.evdatro.android.network.domain.value.CGSAccessKey;
import com.evdatro.android.network.domain.value.CGSAccessToken;
import com.evdatro.android.unbreakable.Tuple2;

/**
 * physical user's credential to enable payby service.
 * */
public class UserCredential extends BaseValue<Tuple2<CGSAccessKey, CGSAccessToken>> {
    protected UserCredential(Tuple2<CGSAccessKey, CGSAccessToken> value) {
        super(value);
    }

    public CGSAccessKey accessKey() {
        return value._1;
    }

    public CGSAccessToken accessToken() {
        return value._2;
    }

    public static UserCredential with(Tuple2<CGSAccessKey, CGSAccessToken> value) {
        return new UserCredential(value);
    }

    /**
     * Builds the tuple in key-then-token order, which accessKey and accessToken depend on when
     * they read _1 and _2.
     */
    public static UserCredential with(CGSAccessKey accessKey, CGSAccessToken accessToken) {
        return new UserCredential(Tuple2.with(accessKey, accessToken));
    }
}
