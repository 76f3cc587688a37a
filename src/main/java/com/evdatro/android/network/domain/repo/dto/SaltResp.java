/*
 * Response body for both salt calls, whose salt field Gson fills.
 */
package com.evdatro.android.network.domain.repo.dto;

import java.io.Serializable;

public class SaltResp implements Serializable {
    public String salt;
}
