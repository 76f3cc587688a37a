/*
 * Request body for getAppSalt, whose saltKey field Gson writes as JSON.
 */
package com.evdatro.android.network.domain.repo.dto;

import java.io.Serializable;

public class AppSaltKeyReq implements Serializable {
    public String saltKey;
}
