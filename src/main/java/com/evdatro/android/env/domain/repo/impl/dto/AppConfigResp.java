/*
 * Response body shape; its config map becomes the AppConfig's values.
 */
package com.evdatro.android.env.domain.repo.impl.dto;

import java.util.Map;

public class AppConfigResp {
    public Map<String, Object> config;
}
