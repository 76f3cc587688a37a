/*
 * Static entry points that expose the shared InitApi and MiscApi instances.
 */
package com.evdatro.android.hundun;

import com.evdatro.android.hundun.api.InitApi;
import com.evdatro.android.hundun.api.MiscApi;

public class HundunSDK {

    public static final InitApi initApi = InitApi.inst;

    public static final MiscApi miscApi = MiscApi.inst;

}
