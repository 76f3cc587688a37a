/*
 * Turns an OkHttp response into a BizResp by reading its body as JSON and splitting the top-level
 * object into head and body maps. Each failure, whether a missing body, malformed JSON or a
 * missing head, is thrown inside Result.trying and comes back as the left value instead of
 * propagating. The serializer is a shared static field that BizTransporter.init sets and that
 * networkSerializer() fills lazily if it is still unset.
 */
package com.evdatro.lego.network;

import com.evdatro.lego.network.http.NetException;
import okhttp3.Response;
import okhttp3.ResponseBody;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;
import com.calrinia.rm.unbreakable.Tuple2;
import com.calrinia.rm.unsafe.Cast;

import java.util.Map;

final class BizResponseParser {
    static NetworkSerializer networkSerializer;

    static Result<Throwable, BizResp> parseResponse(Response response) {
        return Result.trying(() -> {
            ResponseBody respBody = response.body();
            if (respBody == null) {
                throw new NetException(1005, "Server Response Data Is Null");
            }
            // ResponseBody.string reads and closes the whole body, so it can be consumed only once
            // per response.
            String respJsonString = respBody.string();
            Result<Throwable, Tuple2<Option<Map<String, Object>>, Option<Map<String, Object>>>> result =
                    networkSerializer
                            .stringToMap(respJsonString)
                            .map(map -> {
                                Option<Map<String, Object>> headMap = Option.lift(Cast.cast(map.get("head")));
                                Option<Map<String, Object>> bodyMap = Option.lift(Cast.cast(map.get("body")));
                                return Tuple2.with(headMap, bodyMap);
                            });
            if (result.isLeft()) {
                // Rethrows the serializer's failure so that the surrounding Result.trying returns
                // it as the left value.
                throw result.leftValue().unsafeGet();
            }
            Tuple2<Option<Map<String, Object>>, Option<Map<String, Object>>> tuple2 = result
                    .rightValue()
                    .unsafeGet();
            Option<Map<String, Object>> headMapOpt=tuple2._1;
            Option<Map<String, Object>> bodyMapOpt=tuple2._2;
            // The body may be absent, but a reply without a head segment is rejected with code
            // 1007.
            if(headMapOpt.isNone()){
                throw new NetException(1007,"Server Response Data Has No Head Segment");
            }

            return BizResp.normalResp(headMapOpt.unsafeGet(),bodyMapOpt);
        });
    }

    /**
     * Lazily creates a Gson serializer when init has not installed one; BizResp.bodyAsObject goes
     * through this accessor.
     */
    static NetworkSerializer networkSerializer() {
        if (networkSerializer == null) {
            networkSerializer = new GSONNetworkSerializer();
        }
        return networkSerializer;
    }
}
