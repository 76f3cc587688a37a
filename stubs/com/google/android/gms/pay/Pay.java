// Stand-in for Google Pay's wallet API (play-services-pay, not served by any registry): entry point to the wallet client.
package com.google.android.gms.pay;

import android.content.Context;

public final class Pay {

    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient();
    }
}
