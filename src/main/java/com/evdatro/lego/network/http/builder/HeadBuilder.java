/*
 * GET builder that sends HEAD instead: build() reuses the url, tag, params, headers and id
 * collected by GetBuilder.
 */
package com.evdatro.lego.network.http.builder;

import com.evdatro.lego.network.http.request.OtherRequest;
import com.evdatro.lego.network.http.request.RequestCall;

public class HeadBuilder extends GetBuilder
{

    @Override
    public RequestCall build()
    {
        return new OtherRequest(null, null, "HEAD", url, tag, params, headers,id).build();
    }
}
