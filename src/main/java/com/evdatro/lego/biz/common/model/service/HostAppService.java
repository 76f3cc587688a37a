/*
 * Gives access to the host application identity and the system environment, each wrapped in a
 * Result so that a lookup failure surfaces as a BizError.
 */
package com.evdatro.lego.biz.common.model.service;

import com.evdatro.lego.biz.common.error.BizError;
import com.evdatro.lego.biz.common.model.value.SystemEnvironment;
import com.evdatro.lego.network.HostApp;
import com.calrinia.rm.unbreakable.Result;

public interface HostAppService {
    Result<BizError, HostApp> currentHostApp();

    Result<BizError, SystemEnvironment> currentSystemEnvironment();
}
