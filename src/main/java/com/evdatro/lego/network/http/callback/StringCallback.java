/*
 * Callback that reads the whole response body as a String. An IOException during the read becomes
 * a NetException with IO_EXCEPTION_ERROR_CODE (1002) and the original exception's message.
 */
package com.evdatro.lego.network.http.callback;

import com.evdatro.lego.network.http.IError;
import com.evdatro.lego.network.http.NetException;
import okhttp3.Response;

import java.io.IOException;

public abstract class StringCallback extends Callback<String>
{
    @Override
    public String parseNetworkResponse(Response response, int id) throws NetException {
        try {
            return  response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            throw new NetException(IError.IO_EXCEPTION_ERROR_CODE,e.getMessage());
        }
    }
}
