/*
 * Sends JSON POST requests and multipart file uploads to a CGS server over HttpURLConnection and
 * reduces every outcome to a Result holding either a CGSNetworkError or a CGSResponse. Both call
 * and upload run one chain of steps: build the URL, open the connection, set the method and
 * timeouts, set headers, write the body, read and classify the reply, then disconnect. All headers
 * must be set before the body stream is requested, because that request connects. Exceptions
 * inside the steps become CGSClientError, and some non-"200" head codes also publish events on the
 * EVBus singleton.
 */
package com.evdatro.android.network.domain.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.LongSerializationPolicy;
import com.evdatro.android.evbus.EVBus;
import com.evdatro.android.network.domain.error.CGSClientError;
import com.evdatro.android.network.domain.error.CGSNetworkError;
import com.evdatro.android.network.domain.error.CGSServerError;
import com.evdatro.android.network.domain.error.NonCGSServiceError;
import com.evdatro.android.network.domain.repo.dto.AppSaltKeyReq;
import com.evdatro.android.network.domain.repo.dto.SaltResp;
import com.evdatro.android.network.domain.value.CGSAccessForbidden;
import com.evdatro.android.network.domain.value.CGSAccessKey;
import com.evdatro.android.network.domain.value.CGSAccessToken;
import com.evdatro.android.network.domain.value.CGSAccessTokenExpired;
import com.evdatro.android.network.domain.value.CGSEndpoint;
import com.evdatro.android.network.domain.value.CGSGuardTokenExpired;
import com.evdatro.android.network.domain.value.CGSNeedNewVersionApp;
import com.evdatro.android.network.domain.value.CGSRequest;
import com.evdatro.android.network.domain.value.CGSRequestHeader;
import com.evdatro.android.network.domain.value.CGSResponse;
import com.evdatro.android.network.domain.value.CGSResponseHeader;
import com.evdatro.android.network.domain.value.CGSRoot;
import com.evdatro.android.network.domain.value.CGSSessionKickedOff;
import com.evdatro.android.network.domain.value.FileID;
import com.evdatro.android.security.PayBySecurity;
import com.evdatro.android.security.SourceString;
import com.evdatro.android.unbreakable.AList;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;
import com.evdatro.android.unbreakable.Tuple2;
import com.evdatro.android.unsafe.Cast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;

public class CGSNetworkService {
    private final CGSRoot cgsRoot;
    /**
     * Shared headers sent on every call and upload, together with a request-id header that
     * setCommonCgsHeaders adds each time.
     */
    private final AList<CGSRequestHeader> headers;
    private final LogService logService;
    /**
     * Both timeouts are in milliseconds, so a connect or a read may wait up to 30 seconds.
     */
    private int connectionTimeout = 30_000;
    private int readTimeout = 30_000;
    /**
     * Long fields are written as JSON strings, so 12345L in a request body goes out as "12345".
     */
    private Gson gson = new GsonBuilder().setLongSerializationPolicy(LongSerializationPolicy.STRING).create();
    /**
     * setUploadHeaders declares this boundary and writeUploadingFile emits it, so the two must use
     * the same value.
     */
    private final String boundary = "^^^^";
    private final String crlf = "\r\n";
    private final String twoHyphens = "--";

    public CGSNetworkService(CGSRoot cgsRoot, AList<CGSRequestHeader> headers, LogService logService) {
        this.cgsRoot = cgsRoot;
        this.headers = headers;
        this.logService = logService;
    }

    /**
     * Posts req's body as JSON to the API endpoint and parses the reply's body into clazz. A
     * present token adds the Token and sign headers. currentReqHeaders are applied last, so a
     * repeated header name replaces the earlier value. A null req, token or clazz throws before
     * any network work.
     */
    public <RequestBody, ResponseBody> Result<CGSNetworkError, CGSResponse<ResponseBody>> call(CGSRequest<RequestBody> req, Option<Tuple2<CGSAccessKey, CGSAccessToken>> token, Option<AList<CGSRequestHeader>> currentReqHeaders, Class<ResponseBody> clazz) {
        checkNonNullParameter(req, "request");
        checkNonNullParameter(token, "sessionCredential");
        checkNonNullParameter(clazz, "responseBodyClass");
        // The body JSON is built right after opening and kept in the tuple, because setApiHeaders
        // signs it and writeApiData writes that same string. The closing mapLeft only logs the URL
        // and passes the error on.
        return buildRequestUrl(this.cgsRoot, req.endpoint).flatMap(url -> logService.logM("start call: " + url, url).flatMap(this::openConnection).flatMap(con -> createBodyJsonString(req.body).map(json -> Tuple2.with(con, json))).flatMap(tuple2 -> basicallySetHttpUrlConnection(tuple2._1).map(con -> tuple2)).flatMap(tuple2 -> setCommonCgsHeaders(tuple2._1, headers).map(con -> tuple2)).flatMap(tuple2 -> setApiHeaders(tuple2._1, tuple2._2, token).map(con -> tuple2)).flatMap(tuple2 -> setCurrentCgsHeaders(tuple2._1, currentReqHeaders).map(con -> tuple2)).flatMap(tuple2 -> writeApiData(tuple2._1, tuple2._2)).flatMap(con -> readResponse(con, clazz)).flatMap(this::closeConnection).flatMap(tuple2 -> this.logService.logM("succeeded call: " + url, tuple2)).mapLeft(e -> {
            log("failed call: " + url);
            return e;
        }));
    }

    /**
     * Upload reply body; upload wraps fileId in a FileID.
     */
    private static class FileUploadResp {
        public String fileId;
    }

    public Result<CGSNetworkError, CGSResponse<FileID>> upload(InputStream in, String uploadingFileName, CGSAccessToken token) {
        checkNonNullParameter(in, "in");
        checkNonNullParameter(uploadingFileName, "fileName");
        checkNonNullParameter(token, "token");
        // A name whose first dot is missing or at index 0 gets an extension: "photo" becomes
        // "photo.lib-network" and ".env" becomes ".env.lib-network", while "a.jpg" is kept.
        String fileName = uploadingFileName.indexOf(".") <= 0 ? uploadingFileName + ".lib-network" : uploadingFileName;
        // Unlike call, an upload sets no JSON content type and no sign header; only Token is sent.
        return buildUploadUrl(this.cgsRoot).flatMap(url -> logService.logM("start call: " + url, url).flatMap(this::openConnection).flatMap(this::basicallySetHttpUrlConnection).flatMap(con -> setCommonCgsHeaders(con, headers)).flatMap(con -> setUploadHeaders(con, token)).flatMap(con -> writeUploadingFile(con, in, fileName)).flatMap(con -> readResponse(con, FileUploadResp.class)).flatMap(this::closeConnection).map(tuple2 -> CGSResponse.with(tuple2.head, tuple2.body.map(e -> FileID.with(e.fileId)))).flatMap(resp -> this.logService.logM("succeeded call: " + url, resp)).mapLeft(e -> {
            log("failed call: " + url);
            return e;
        }));
    }

    /**
     * No credentials are passed, so setApiHeaders adds neither Token nor sign.
     */
    public Result<CGSNetworkError, CGSResponse<SaltResp>> getAppSalt(AppSaltKeyReq req) {
        checkNonNullParameter(req, "getAppSalt.req)");
        return this.call(CGSRequest.with(CGSEndpoint.with("/common/getAppSalt"), req), Option.none(), Option.none(), SaltResp.class);
    }

    /**
     * Passes userCredential, so this request gets Token and a sign header computed as in
     * setApiHeaders.
     */
    public Result<CGSNetworkError, CGSResponse<SaltResp>> getSalt(Tuple2<CGSAccessKey, CGSAccessToken> userCredential) {
        checkNonNullParameter(userCredential, "getSalt.userCredential");
        return this.call(CGSRequest.with(CGSEndpoint.with("/common/getSalt")), Option.some(userCredential), Option.none(), SaltResp.class);
    }

    private void checkNonNullParameter(Object parameter, String methodParameterName) {
        Objects.requireNonNull(parameter, "CGSNetworkService method" + methodParameterName + " should not be null");
    }

    private void log(String msg) {
        logService.log(msg);
    }

    private Result<CGSNetworkError, HttpURLConnection> openConnection(URL url) {
        // Opening only creates the connection object; no network contact happens until the body
        // stream is requested.
        return Result.trying(url::openConnection).map(Cast::<HttpURLConnection>cast).mapLeft(CGSClientError::with);
    }

    private <T> Result<CGSNetworkError, T> closeConnection(Tuple2<HttpURLConnection, T> tuple2) {
        return Result.trying(() -> {
            // The connection is dropped from the tuple here, and only the parsed value goes on to
            // the final log step.
            tuple2._1.disconnect();
            return tuple2._2;
        }).mapLeft(CGSClientError::with);
    }

    private Result<CGSNetworkError, URL> buildUploadUrl(CGSRoot cgsRoot) {
        // Upload URL is the root plus "/upload", without "/api"; a malformed root makes new URL
        // throw, which becomes CGSClientError.
        return Result.trying(() -> new URL(cgsRoot.value + "/upload")).mapLeft(CGSClientError::with);
    }

    private Result<CGSNetworkError, URL> buildRequestUrl(CGSRoot cgsRoot, CGSEndpoint endpoint) {
        // With root R and endpoint "/common/getSalt" this gives R + "/api/common/getSalt"; the
        // endpoint is joined as is, so it needs its leading slash.
        return Result.trying(() -> new URL(cgsRoot.value + "/api" + endpoint.value)).mapLeft(CGSClientError::with);
    }

    private Result<CGSNetworkError, HttpURLConnection> basicallySetHttpUrlConnection(HttpURLConnection con) {
        return Result.trying(() -> {
            con.setUseCaches(false);
            con.setDoInput(true);
            // Output must be enabled before getOutputStream is called, and every request is a
            // POST, even one with an empty body.
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            con.setConnectTimeout(connectionTimeout);
            con.setReadTimeout(readTimeout);
            return con;
        }).mapLeft(CGSClientError::with);
    }

    private Result<CGSNetworkError, HttpURLConnection> setCommonCgsHeaders(HttpURLConnection con, AList<CGSRequestHeader> headers) {
        return Result.trying(() -> {
            log("set unified headers");
            // The request-id header is added to the shared pairs for this call, and header values
            // are masked in the log.
            headers.append(CGSRequestHeader.requestIdHeader()).foreach(pair -> {
                con.setRequestProperty(pair.name, pair.value);
                log("set header: " + pair.name + " -> ***");
            });
            // These fixed headers are set after the shared list, so they override any Connection
            // or Cache-Control entry in it.
            con.setRequestProperty("Connection", "Keep-Alive");
            con.setRequestProperty("Cache-Control", "no-cache");
            return con;
        }).mapLeft(CGSClientError::with);
    }

    private Result<CGSNetworkError, HttpURLConnection> setCurrentCgsHeaders(HttpURLConnection con, Option<AList<CGSRequestHeader>> currentReqHeaders) {
        return Result.trying(() -> {
            if (currentReqHeaders.isSome()) {
                log("set request-specific headers");
                currentReqHeaders.unsafeGet().foreach(pair -> {
                    con.setRequestProperty(pair.name, pair.value);
                    log("set header: " + pair.name + " -> ***");
                });
            }
            return con;
        }).mapLeft(CGSClientError::with);
    }

    private Result<CGSNetworkError, HttpURLConnection> setUploadHeaders(HttpURLConnection con, CGSAccessToken token) {
        return Result.trying(() -> {
            // The boundary declared here must match the delimiters that writeUploadingFile writes.
            con.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            con.setRequestProperty("Token", token.value);
            return con;
        }).mapLeft(CGSClientError::with);
    }

    private Result<CGSNetworkError, HttpURLConnection> setApiHeaders(HttpURLConnection con, String bodyJson, Option<Tuple2<CGSAccessKey, CGSAccessToken>> credentialPair) {
        return Result.trying(() -> {
            log("set api headers");
            con.setRequestProperty("Content-Type", "application/json");
            // An empty credential option leaves only Content-Type set.
            credentialPair.foreach(pair -> {
                log("set header: Token -> ***");
                con.setRequestProperty("Token", pair._2.value);
                // Signs the exact body JSON followed by the access key value: body {"a":1} with
                // key K hashes {"a":1}K. If sha256 yields nothing, no sign header is set.
                Option<String> sign = PayBySecurity.sha256(SourceString.with(bodyJson + pair._1.value)).map(it -> it.value);
                log("set header: sign -> " + sign);
                sign.foreach(s -> con.setRequestProperty("sign", s));
            });
            return con;
        }).mapLeft(CGSClientError::with);
    }

    private <RequestBody> Result<CGSNetworkError, String> createBodyJsonString(Option<RequestBody> body) {
        // A missing body becomes "", which is still signed but not written.
        return Result.trying(() -> body.map(gson::toJson).getOrElse(() -> "")).mapLeft(CGSClientError::with);
    }

    private Result<CGSNetworkError, HttpURLConnection> writeApiData(HttpURLConnection con, String bodyJson) {
        return Result.trying(() -> {
            // Asking for the output stream connects, which is why every header step runs before
            // this one.
            OutputStream os = con.getOutputStream();
            BufferedOutputStream bos = new BufferedOutputStream(os);
            try {
                // A null or empty body writes no bytes, yet the stream is opened and closed, so
                // the POST is sent with an empty body.
                if (bodyJson != null) {
                    if (bodyJson.length() > 0) {
                        log("write request body: " + bodyJson.length() + " chars");
                        bos.write(bodyJson.getBytes(StandardCharsets.UTF_8));
                    }
                }
            } finally {
                bos.flush();
                bos.close();
                os.close();
            }
            return con;
        }).mapLeft(CGSClientError::with);
    }

    private Result<CGSNetworkError, HttpURLConnection> writeUploadingFile(HttpURLConnection con, InputStream in, String uploadingFileName) {
        return Result.trying(() -> {
            DataOutputStream dos = new DataOutputStream(con.getOutputStream());
            dos.writeBytes(twoHyphens + boundary + crlf);
            // This line is encoded as UTF-8 bytes because writeBytes keeps only the low byte of
            // each char and would mangle a non-ASCII file name.
            dos.write(("Content-Disposition: form-data; name=\"file\";filename=\"" + uploadingFileName + "\"" + crlf).getBytes(StandardCharsets.UTF_8));
            dos.writeBytes(crlf);
            BufferedInputStream bis = new BufferedInputStream(in);
            try {
                // The file is copied in 512 KiB chunks until read returns -1, so it never has to
                // fit in memory.
                byte[] buffer = new byte[1024 * 512];
                for (int length; (length = bis.read(buffer)) != -1; ) {
                    dos.write(buffer, 0, length);
                }
                dos.writeBytes(crlf);
                // A CRLF ends the file data, and the boundary with hyphens on both sides closes
                // the multipart body.
                dos.writeBytes(twoHyphens + boundary + twoHyphens + crlf);
                return con;
            } finally {
                dos.flush();
                dos.close();
            }
        }).mapLeft(CGSClientError::with);
    }

    private <ResponseBody> Result<CGSNetworkError, Tuple2<HttpURLConnection, CGSResponse<ResponseBody>>> readResponse(HttpURLConnection con, Class<ResponseBody> clazz) {
        // trying puts thrown exceptions in an outer failure and classified replies in an inner
        // Result; mapLeft turns the outer failure into CGSClientError and flatten merges the two.
        return Result.flatten(Result.<Throwable, Result<CGSNetworkError, Tuple2<HttpURLConnection, CGSResponse<ResponseBody>>>>trying(() -> {
            // getInputStream throws for HTTP error statuses, so those replies never reach head
            // parsing and end as CGSClientError.
            InputStream is = con.getInputStream();
            InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8);
            BufferedReader br = new BufferedReader(isr);
            try {
                StringBuilder sb = new StringBuilder();
                // readLine drops line breaks, so multi-line JSON is joined into one string before
                // parsing.
                for (String line; (line = br.readLine()) != null; ) {
                    sb.append(line);
                }
                log("read response body: " + sb.length() + " chars");
                Map<String, Object> respBody = Cast.cast(gson.fromJson(sb.toString(), Map.class));
                // Valid JSON without "head" is not a CGS reply and gives NonCGSServiceError.
                if (!respBody.containsKey("head")) {
                    return Result.liftLeft(NonCGSServiceError.with(con.getURL()));
                }
                Map<String, Object> headerStruct = Cast.cast(respBody.get("head"));
                // code and msg are cast to String, so a numeric code, which this untyped parse
                // returns as a Double, throws ClassCastException and ends as CGSClientError.
                CGSResponseHeader responseHeader = CGSResponseHeader.with(((String) headerStruct.get("code")), Option.lift((String) headerStruct.get("msg")).getOrElse(() -> ""), Option.lift((String) headerStruct.get("traceCode")));
                // Any code but "200" fails: 401, 403, 605, 609 and 409 first publish their event,
                // and all of them return CGSServerError.
                if (!"200".equals(responseHeader.code)) {
                    if ("401".equals(responseHeader.code)) {
                        EVBus.getInstance().publish(new CGSAccessTokenExpired());
                    }
                    if ("403".equals(responseHeader.code)) {
                        EVBus.getInstance().publish(new CGSAccessForbidden());
                    }
                    if ("605".equals(responseHeader.code)) {
                        EVBus.getInstance().publish(new CGSNeedNewVersionApp(responseHeader));
                    }
                    if ("609".equals(responseHeader.code)) {
                        // Publish event: the guard token has to be fetched again
                        EVBus.getInstance().publish(new CGSGuardTokenExpired());

                    }
                    if ("409".equals(responseHeader.code)) {
                        // Publish session kicked-off event
                        EVBus.getInstance().publish(new CGSSessionKickedOff());

                    }
                    return Result.liftLeft(CGSServerError.with(con.getURL(), responseHeader));
                }
                // A successful head without "body" gives a response holding only the header.
                if (!respBody.containsKey("body")) {
                    return Result.lift(Tuple2.with(con, CGSResponse.with(responseHeader)));
                }
                // The body is taken from a JSON tree parse of the raw text, because the first parse
                // produced an untyped Map rather than clazz and turned numbers into Double.
                JsonElement bodyElement = gson.fromJson(sb.toString(), JsonObject.class).get("body");
                // The connection stays in the tuple so that closeConnection can disconnect it
                // next.
                return Result.lift(Tuple2.with(con, CGSResponse.with(responseHeader, Option.lift(gson.fromJson(bodyElement, clazz)))));
            } finally {
                // The readers close in reverse order of creation, even when parsing throws.
                br.close();
                isr.close();
                is.close();
            }
        }).mapLeft(CGSClientError::with));
    }
}
