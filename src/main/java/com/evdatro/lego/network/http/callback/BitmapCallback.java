/*
 * Callback that decodes the response body stream into a Bitmap. BitmapFactory.decodeStream returns
 * null when the bytes cannot be decoded, so implementers may receive null.
 */
package com.evdatro.lego.network.http.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evdatro.lego.network.http.NetException;
import okhttp3.Response;

public abstract class BitmapCallback extends Callback<Bitmap>
{
    @Override
    public Bitmap parseNetworkResponse(Response response, int id) throws NetException
    {
        return BitmapFactory.decodeStream(response.body().byteStream());
    }
}
