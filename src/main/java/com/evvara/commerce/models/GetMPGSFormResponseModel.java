package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Answer of the MPGS form call: the form address.
 */
public class GetMPGSFormResponseModel implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
