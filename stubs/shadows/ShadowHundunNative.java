// Stand-in for the payment SDK's native client library (hundun_android, which no registry serves), as Robolectric
// shadows registered for every run (src/test/resources/robolectric.properties): its calls go to the gateway stand-in over HTTP.
package shadows;

import com.evdatro.android.hundun.HundunCallback;
import com.evdatro.android.hundun.HundunError;
import com.evdatro.android.hundun.HundunOption;
import com.evdatro.android.hundun.HundunResult;
import com.evdatro.android.hundun.HundunVoid;
import com.evdatro.android.hundun.api.InitApi;
import com.evdatro.android.hundun.api.UniversalApi;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public final class ShadowHundunNative {
    private ShadowHundunNative() {
    }

    @Implements(InitApi.class)
    public static class ShadowInitApi {
        @Implementation
        protected static HundunResult<HundunError, HundunVoid> naiveInitialize(String runtimeInfoJson, HundunCallback callback) {
            return HundunResult.right(HundunVoid.instance());
        }
    }

    @Implements(UniversalApi.class)
    public static class ShadowUniversalApi {
        /** Posts the request's data to the gateway (system property payby.gateway.url) at its endpoint. */
        @Implementation
        protected static HundunResult<HundunError, String> post(String r) {
            JsonObject args = JsonParser.parseString(r).getAsJsonObject().getAsJsonObject("args");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(
                        System.getProperty("payby.gateway.url") + args.get("endpoint").getAsString()).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(String.valueOf(args.get("data")).getBytes(StandardCharsets.UTF_8));
                }
                String reply;
                try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                    reply = scanner.useDelimiter("\\A").next();
                }
                JsonObject envelope = JsonParser.parseString(reply).getAsJsonObject();
                JsonObject head = envelope.getAsJsonObject("head");
                String code = head.get("code").getAsString();
                if ("0".equals(code)) {
                    JsonObject response = new JsonObject();
                    response.add("result", envelope.get("body"));
                    return HundunResult.right(response.toString());
                }
                return HundunResult.left(HundunError.create(HundunOption.lift(head.get("traceCode").getAsString()),
                        HundunOption.some(code), HundunOption.lift(head.get("msg").getAsString()), HundunOption.none()));
            } catch (Exception e) {
                return HundunResult.left(HundunError.fromLocalException(e));
            }
        }
    }
}
