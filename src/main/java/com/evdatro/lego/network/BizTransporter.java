/*
 * Sends JSON and multipart file POSTs over a shared OkHttp client and hands outcomes back as
 * Result values. init must run first: it builds the client with a logging interceptor and
 * 30-second connect, read and write timeouts, lets an optional Initializer extend the builder,
 * gives the client to OkHttpUtils and installs the Gson serializer. Public JSON calls unpack a
 * BizReq into rawPostJson, which null-checks inputs, adds caller headers, a token with its sign
 * header, and an optional ID and tag. It then runs the call synchronously or with a callback, and
 * synchronous replies are parsed into a BizResp by BizResponseParser.
 */
package com.evdatro.lego.network;

import com.evdatro.android.base.security.nondk.HexString;
import com.evdatro.android.base.security.nondk.PayBySecurity;
import com.evdatro.android.base.security.nondk.SourceString;
import com.evdatro.lego.network.http.OkHttpUtils;
import com.evdatro.lego.network.http.builder.PostFormBuilder;
import com.evdatro.lego.network.http.builder.PostStringBuilder;
import com.evdatro.lego.network.http.callback.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import com.evdatro.lego.network.http.request.RequestCall;
import com.calrinia.rm.unbreakable.Function2;
import com.calrinia.rm.unbreakable.Nothing;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static java.util.Objects.requireNonNull;

public class BizTransporter {

    /**
     * Hook that adds interceptors or settings to the client builder before build; the builder it
     * returns is the one that gets built.
     */
    @FunctionalInterface
    public interface Initializer {
        OkHttpClient.Builder enrich(OkHttpClient.Builder builder);
    }

    /**
     * Set once by init; every request path checks it through checkInitialized and throws
     * IllegalStateException while it is false.
     */
    private static boolean initialized;

    /**
     * BizTransporter has no instance fields and sends through the static OkHttpUtils client, so
     * this shared instance and any new one behave the same.
     */
    public static final BizTransporter Global = new BizTransporter();

    public BizTransporter() {
    }

    public static void init() {
        init(null);
    }

    /**
     * Once initialized is true, later calls do nothing, so an Initializer passed after the first
     * call is never applied.
     */
    public static void init(Initializer initializer) {
        if (!initialized) {
            OkHttpClient.Builder b = new OkHttpClient.Builder();
            // Added before the Initializer runs, so OkHttp runs it ahead of any interceptors the
            // Initializer adds.
            b.addInterceptor(new LoggerInterceptor("BizTransporter",true));
            b.connectTimeout(30, TimeUnit.SECONDS);
            b.readTimeout(30, TimeUnit.SECONDS);
            b.writeTimeout(30, TimeUnit.SECONDS);
            // A null initializer means the base builder is built as is.
            OkHttpUtils.initClient((null != initializer ? initializer.enrich(b) : b).build());
            // Installs the serializer that BizResponseParser.parseResponse reads directly from its
            // static field.
            BizResponseParser.networkSerializer = new GSONNetworkSerializer();
            initialized = true;
        }
    }

    /**
     * Blocks until the reply arrives. A null bizReq, a transport error or an unparsable reply
     * comes back as the left Throwable; only a parsed reply with a head segment yields the right
     * BizResp.
     */
    public Result<Throwable, BizResp> syncPostBizReq(final BizReq bizReq) {
        return Result
                .trying(() -> {
                    requireNonNull(bizReq, "syncPostBizReq: bizReq should not be null");
                    return Nothing.instance;
                })
                .flatMap(_nothing -> postJsonSync(bizReq.url(), bizReq.body(), bizReq.headers(),
                        bizReq.requestID(), bizReq.tag(), bizReq.accessKey(), bizReq.accessToken()))
                .flatMap(BizResponseParser::parseResponse);
    }

    /**
     * The right Nothing only means the request was handed off; the reply is delivered through a
     * SimpleHttpCallback built from bizReq and onResult.
     */
    public Result<Throwable, Nothing> asyncPostBizReq(final BizReq bizReq,
                                                      final Function2<BizReq, BizResp, Nothing> onResult) {
        return Result
                .trying(() -> {
                    requireNonNull(bizReq, "syncPostBizReq: bizReq should not be null");
                    return Nothing.instance;
                })
                .flatMap(_nothing -> postJsonAsync(bizReq.url(), bizReq.body(), bizReq.headers(),
                        bizReq.requestID(), bizReq.tag(), bizReq.accessKey(), bizReq.accessToken(),
                        new SimpleHttpCallback(bizReq, onResult)));
    }

    /**
     * The inner Result shows which mode ran: left Nothing when a callback was given and the call
     * was handed to it, right Response when the call ran synchronously. Exceptions from null
     * checks, signing or execution end up as the outer left Throwable.
     */
    private Result<Throwable, Result<Nothing, Response>> rawPostJson(final BizUrl url, final BizReqBody body, final Option<BizHeaders> headers,
                                                                     final Option<RequestID> requestID, final Option<Object> tag,
                                                                     final Option<CGSAccessKey> accessKey,
                                                                     final Option<CGSAccessToken> accessToken,
                                                                     final Option<Callback<Response>> callback) {
        // Runs outside Result.trying, so a missing init call throws instead of being returned as a
        // failure.
        checkInitialized();
        return Result
                .trying(() -> {
                    requireNonNull(url, "bizUrl should not be null");
                    requireNonNull(body, "bizBody should not be null");
                    // Absent values must be passed as Option.none, never as null; a null here
                    // becomes a left NullPointerException.
                    requireNonNull(headers, "bizHeaders should not be null");
                    requireNonNull(requestID, "requestID should not be null");
                    requireNonNull(tag, "tag should not be null");
                    requireNonNull(accessKey, "accessKey should not be null");
                    requireNonNull(accessToken, "accessToken should not be null");
                    requireNonNull(callback, "callback should not be null");
                    return Nothing.instance;
                })
                .flatMap(_nothing -> Result.trying(() -> {
                    PostStringBuilder psBuilder = OkHttpUtils.postString();
                    psBuilder
                            .url(url.value())
                            .mediaType(MediaType.parse(BizReqBody.ContentType))
                            .content(body.value);
                    headers.foreach(_headers -> {
                        _headers.foreach((name, value) -> {
                            psBuilder.addHeader(name, value);
                            return Nothing.instance;
                        });
                    });
                    // The sign header is only added inside the token branch, so an access key
                    // without a token adds nothing.
                    accessToken.foreach(token -> {
                        psBuilder.addHeader(CGSAccessToken.HEAD_NAME, token.value);
                        accessKey.foreach(key -> {
                            // request is signed with sha256 of body followed by the access key
                            Option<HexString> sign = PayBySecurity.sha256(SourceString.with(body.value + key.value));
                            // A request that carries both a token and a key must be signed; a
                            // failed hash aborts it through Result.trying instead of sending it
                            // without a sign header.
                            if (sign.isNone()) {
                                throw new IllegalStateException("authorized request has no sign");
                            } else {
                                sign
                                        .map(hs -> hs.value)
                                        .foreach(s -> psBuilder.addHeader("sign", s));
                            }
                        });
                    });
                    requestID.foreach(reqID -> psBuilder.id(reqID.value));
                    tag.foreach(_tag -> psBuilder.tag(_tag));
                    RequestCall rc = psBuilder.build();
                    // With a callback, the method returns left Nothing right after handing off the
                    // call, without waiting for a response.
                    if (callback.isSome()) {
                        rc.execute(callback.unsafeGet());
                        return Result.liftLeft(Nothing.instance);
                    } else {
                        return Result.liftRight(rc.execute());
                    }
                }));
    }

    private Result<Throwable, Response> postJsonSync(final BizUrl url, final BizReqBody body, final Option<BizHeaders> headers,
                                                     final Option<RequestID> requestID, final Option<Object> tag,
                                                     final Option<CGSAccessKey> accessKey,
                                                     final Option<CGSAccessToken> accessToken) {
        // Passing no callback makes rawPostJson return the right Response, so unwrapping
        // rightValue relies on that pairing.
        return rawPostJson(url, body, headers, requestID, tag, accessKey, accessToken, Option.none())
                .map(result -> (Response) result.rightValue().unsafeGet());
    }

    private Result<Throwable, Nothing> postJsonAsync(final BizUrl url, final BizReqBody body,
                                                     final Option<BizHeaders> headers, final Option<RequestID> requestID, final
                                                     Option<Object> tag, final Option<CGSAccessKey> accessKey,
                                                     final Option<CGSAccessToken> accessToken, final Callback<Response> callback) {
        // With a callback, rawPostJson returns left Nothing, which this unwraps; the response
        // itself reaches the callback.
        return rawPostJson(url, body, headers, requestID, tag, accessKey, accessToken, Option.lift(callback))
                .map(result -> (Nothing) result.leftValue().unsafeGet());
    }

    /**
     * Uploads each file in the list as a multipart part and rejects an empty list. Unlike the JSON
     * path, it adds no token, sign, request ID or tag, and its return value follows the same
     * left/right mode rule as rawPostJson.
     */
    public Result<Throwable, Result<Nothing, Response>> rawPostFiles(final BizUrl url, final Option<BizHeaders> headers, final List<File> fileList,
                                                                     final Option<Callback> callback) {
        checkInitialized();
        return Result
                .trying(() -> {
                    requireNonNull(url, "bizUrl should not be null");
                    requireNonNull(headers, "bizHeaders should not be null");
                    requireNonNull(fileList, "fileList should not be null");
                    requireNonNull(callback, "callback should not be null");
                    if (fileList.isEmpty()) {
                        throw new IllegalArgumentException("fileList should not be empty");
                    } else {
                        return Nothing.instance;
                    }
                })
                .flatMap(_n -> Result.trying(() -> {
                    PostFormBuilder pfBuilder = OkHttpUtils.post();
                    pfBuilder.url(url.value());
                    headers.foreach(_headers -> {
                        _headers.foreach((name, value) -> {
                            pfBuilder.addHeader(name, value);
                            return Nothing.instance;
                        });
                    });
                    for (File file : fileList) {
                        // Every part uses the same form field name, file, together with the file's
                        // own name.
                        pfBuilder.addFile("file", file.getName(), file);
                    }
                    RequestCall rc = pfBuilder.build();
                    if (callback.isSome()) {
                        rc.execute(callback.unsafeGet());
                        return Result.liftLeft(Nothing.instance);
                    } else {
                        return Result.liftRight(rc.execute());
                    }
                }));
    }

    /**
     * Wraps one file in a single-element list; a null file comes back as a left failure before
     * rawPostFiles runs.
     */
    public Result<Throwable, Result<Nothing, Response>> postFile(final BizUrl url, final Option<BizHeaders> headers,
                                                                 final File file, final Option<Callback> callback) {
        return Result.trying(() -> {
            requireNonNull(file, "file should not be null");
            return Nothing.instance;
        }).flatMap(_n -> {
            List<File> list = new ArrayList<>();
            list.add(file);
            return rawPostFiles(url, headers, list, callback);
        });
    }

    /**
     * Throws rather than returning a Result, so callers see an uninitialized transporter as an
     * exception.
     */
    private static void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("BizTransport should be initialized first. Plz call: BizTransport.init");
        }
    }

}
