/*
 * Static gateway client that keeps one shared network service, built from a gateway root, a header
 * list and a log service, and forwards sync and async requests to it. init must run first: it
 * picks the root from the current server environment and builds the service. After that, every
 * header or log change rebuilds the service from the shared static state so later calls see the
 * new values. The unAuth and auth call methods check that the service exists, reject null
 * arguments and can add a salt header; credentials go to the service as an Option. Each async
 * variant submits its sync counterpart to a fixed thread pool and hands the result to the callback
 * on a pool thread.
 */
package com.evdatro.android.network;

import android.util.Log;

import com.evdatro.android.env.Env;
import com.evdatro.android.network.domain.error.CGSClientError;
import com.evdatro.android.network.domain.error.CGSNetworkError;
import com.evdatro.android.network.domain.repo.dto.AppSaltKeyReq;
import com.evdatro.android.network.domain.service.CGSNetworkService;
import com.evdatro.android.network.domain.service.LogService;
import com.evdatro.android.network.domain.value.CGSAccessKey;
import com.evdatro.android.network.domain.value.CGSAccessToken;
import com.evdatro.android.network.domain.value.CGSRequest;
import com.evdatro.android.network.domain.value.CGSRequestHeader;
import com.evdatro.android.network.domain.value.CGSResponse;
import com.evdatro.android.network.domain.value.CGSRoot;
import com.evdatro.android.network.domain.value.CGSSaltKey;
import com.evdatro.android.network.domain.value.FileID;
import com.evdatro.android.security.CGSSalt;
import com.evdatro.android.unbreakable.AList;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;
import com.evdatro.android.unbreakable.Tuple2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Not instantiable: all state is static and shared by every caller and pool thread, and each
 * mutator is synchronized on the class.
 */
@SuppressWarnings({"unused", "Unchecked"})
public final class CGS {
    
    // Null until init; replaced by a fresh instance on every header or log change rather than
    // mutated, so a call already under way keeps the instance it read.
    private static CGSNetworkService networkService;
    private static LogService logService;
    // Null before init, so the header methods that read it must run after init.
    private static AList<CGSRequestHeader> requestHeaders;
    private static CGSRoot root;
    private static final String LOG_TAG = "LIB_NETWORK";
    
    private CGS() {}
    
    
    public synchronized static void init(AList<CGSRequestHeader> requestHeaders, LogService logService) {
        // root changes only when a current server env is found; otherwise it keeps its previous
        // value, which is null before the first successful init.
        // the system property payby.gateway.url, when set, points every environment at that gateway
        Env.findCurrentServerEnv().rightValue().foreach(serverEnv -> root = CGSRoot.with(System.getProperty("payby.gateway.url", serverEnv.apiRoot)));
        // Kept so that later rebuilds reuse the same headers and log service.
        CGS.requestHeaders = requestHeaders;
        CGS.logService = logService;
        // Built from whatever root is current, which may come from an earlier init if no server
        // env is found now.
        networkService = new CGSNetworkService(root, requestHeaders, logService);
    }
    
    public synchronized static void init(AList<CGSRequestHeader> requestHeaders) {
        // CGSLog is the default sink, writing debug lines under LIB_NETWORK.
        init(requestHeaders, new CGSLog());
    }
    
    public synchronized static void init() {
        // Starts with no shared headers; they can be added later with registerRequestHeaders.
        init(AList.empty(), new CGSLog());
    }
    
    /**
     * rebuild the network service with the given CGSRequestHeaders
     */
    public synchronized static void registerRequestHeaders(AList<CGSRequestHeader> moreHeaders) {
        // moreHeaders are appended to requestHeaders, so currentHeaders() lists them and later
        // rebuilds keep them along with the headers given to init.
        requestHeaders = requestHeaders.append(moreHeaders);
        // The old service was built with the previous list, so it is rebuilt to pick up the
        // appended headers.
        networkService = new CGSNetworkService(root, requestHeaders, logService);
    }
    
    // max threads number in ThreadPool
    // default - 4
    private static ExecutorService pool = Executors.newFixedThreadPool(4);
    
    /**
     * reset the thread pool size, accepted only between 1 and 7
     */
    public synchronized static void resetThreadPoolSize(int size) {
        // Sizes outside 1 to 7 are ignored without error: for example 0 or 8 leaves the current
        // pool in place.
        if (size > 0 && size < 8) {
            // shutdown lets tasks already queued or running on the old pool finish, while new
            // submissions go to the replacement pool.
            pool.shutdown();
            pool = Executors.newFixedThreadPool(size);
        }
    }
    
    /**
     * get current headers
     */
    public static final AList<CGSRequestHeader> currentHeaders() {
        // Not synchronized: returns whichever list reference is current, which is null before
        // init.
        return requestHeaders;
    }
    
    /**
     * update or replace requestHeader
     */
    public synchronized static void updateRequestHeader(CGSRequestHeader requestHeader) {
        // A null header is rejected before any state changes, so the header list and service stay
        // as they were.
        Objects.requireNonNull(requestHeader, "CGS updated request header should not be null");
        // Any header with the same name (case-sensitive match) is dropped, and the new one is
        // added at the end. Example: [A, B] updated with B' gives [A, B'], and [A] updated with C
        // gives [A, C].
        requestHeaders = requestHeaders.filter(cgsRequestHeader -> !(cgsRequestHeader.name.equals(requestHeader.name))).append(requestHeader);
        networkService = new CGSNetworkService(root, requestHeaders, logService);
    }
    
    /**
     * remove requestHeader
     */
    public synchronized static void removeRequestHeader(String headerName) {
        // A null name is a no-op and triggers no rebuild.
        if (headerName != null) {
            // Names match ignoring case here, unlike updateRequestHeader: removing "token" also
            // drops a header named "Token".
            requestHeaders = requestHeaders.filter(cgsRequestHeader -> !(cgsRequestHeader.name.equalsIgnoreCase(headerName)));
            networkService = new CGSNetworkService(root, requestHeaders, logService);
        }
    }
    
    /**
     * reset the logService
     */
    public synchronized static void resetLogService(LogService logService) {
        // Checked before assignment, so a null argument leaves the current log service and network
        // service in place.
        Objects.requireNonNull(logService, "CGS reset logService should not be null");
        CGS.logService = logService;
        networkService = new CGSNetworkService(root, requestHeaders, logService);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, CGSResponse<ResponseBody>> unAuthCall(CGSRequest<RequestBody> request, Class<ResponseBody> responseBodyClass) {
        // Option.none() means no per-call headers; only the shared headers apply.
        return unAuthCall(request, Option.none(), responseBodyClass);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, CGSResponse<ResponseBody>> unAuthCall(CGSRequest<RequestBody> request, Option<AList<CGSRequestHeader>> headers, Class<ResponseBody> responseBodyClass) {
        // Throws IllegalStateException before init instead of returning a Left result.
        checkService();
        Objects.requireNonNull(request, "CGS unAuthCall request should not be null");
        Objects.requireNonNull(responseBodyClass, "CGS unAuthCall responseBodyClass should not be null");
        // Option.none() for the credential makes this an unauthenticated call; per-call headers
        // pass through as given.
        return networkService.call(request, Option.none(), headers, responseBodyClass);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, CGSResponse<ResponseBody>> unAuthCallWithSalt(CGSRequest<RequestBody> request, CGSSalt cgsSalt, Class<ResponseBody> responseBodyClass) {
        return unAuthCallWithSalt(request, Option.none(), cgsSalt, responseBodyClass);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, CGSResponse<ResponseBody>> unAuthCallWithSalt(CGSRequest<RequestBody> request, Option<AList<CGSRequestHeader>> headers, CGSSalt cgsSalt, Class<ResponseBody> responseBodyClass) {
        checkService();
        Objects.requireNonNull(request, "CGS unAuthCall request should not be null");
        Objects.requireNonNull(cgsSalt, "CGS unAuthCall cgsSalt should not be null");
        Objects.requireNonNull(responseBodyClass, "CGS unAuthCall responseBodyClass should not be null");
        
        // The salt header is appended to the per-call headers, or becomes the only per-call header
        // when none are given. Example: some([X]) gives [X, salt], and none gives [salt].
        AList<CGSRequestHeader> newHeaders = headers.map(headersExcept -> headersExcept.append(CGSRequestHeader.saltKey(cgsSalt.value))).getOrElse(() -> AList.lift(CGSRequestHeader.saltKey(cgsSalt.value)));
        
        // The headers are always sent as Option.some here, since the salt header is always
        // present.
        return networkService.call(request, Option.none(), Option.some(newHeaders), responseBodyClass);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, Nothing> asyncUnAuthCall(CGSRequest<RequestBody> request, Class<ResponseBody> responseBodyClass, CGSCallback<ResponseBody> callback) {
        return asyncUnAuthCall(request, Option.none(), responseBodyClass, callback);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, Nothing> asyncUnAuthCall(CGSRequest<RequestBody> request, Option<AList<CGSRequestHeader>> headers, Class<ResponseBody> responseBodyClass, CGSCallback<ResponseBody> callback) {
        // Result.trying only covers submission: an exception from submit becomes a Left
        // CGSClientError, and otherwise Right(Nothing) is returned at once, before the call runs.
        return Result.trying(() -> {
            // An exception thrown inside the task, such as the IllegalStateException before init,
            // stays in the discarded Future, so the callback is not reached.
            pool.submit(() -> {
                Result<CGSNetworkError, CGSResponse<ResponseBody>> callResult = unAuthCall(request, headers, responseBodyClass);
                // A null callback makes the call fire-and-forget; its result is dropped.
                if (callback != null) {
                    callback.onCallback(callResult);
                }
            });
            return Nothing.instance;
        }).mapLeft(CGSClientError::with);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, Nothing> asyncUnAuthCallWithSalt(CGSRequest<RequestBody> request, Class<ResponseBody> responseBodyClass, CGSSalt cgsSalt, CGSCallback<ResponseBody> callback) {
        return asyncUnAuthCallWithSalt(request, Option.none(), responseBodyClass, cgsSalt, callback);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, Nothing> asyncUnAuthCallWithSalt(CGSRequest<RequestBody> request, Option<AList<CGSRequestHeader>> headers, Class<ResponseBody> responseBodyClass, CGSSalt cgsSalt, CGSCallback<ResponseBody> callback) {
        return Result.trying(() -> {
            pool.submit(() -> {
                // The same salt-header merge as the sync variant runs on the pool thread, inside
                // unAuthCallWithSalt.
                Result<CGSNetworkError, CGSResponse<ResponseBody>> callResult = unAuthCallWithSalt(request, headers, cgsSalt, responseBodyClass);
                if (callback != null) {
                    callback.onCallback(callResult);
                }
            });
            return Nothing.instance;
        }).mapLeft(CGSClientError::with);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, CGSResponse<ResponseBody>> authCall(CGSRequest<RequestBody> request, Tuple2<CGSAccessKey, CGSAccessToken> userCredential, Class<ResponseBody> responseBodyClass) {
        return authCall(request, Option.none(), userCredential, responseBodyClass);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, CGSResponse<ResponseBody>> authCall(CGSRequest<RequestBody> request, Option<AList<CGSRequestHeader>> headers, Tuple2<CGSAccessKey, CGSAccessToken> userCredential, Class<ResponseBody> responseBodyClass) {
        checkService();
        Objects.requireNonNull(request, "CGS authCall request should not be null");
        Objects.requireNonNull(userCredential, "CGS authCall userCredential should not be null");
        Objects.requireNonNull(responseBodyClass, "CGS authCall responseBodyClass should not be null");
        // Wrapping the credential in Option.some is what makes the service send an authenticated
        // request.
        return networkService.call(request, Option.some(userCredential), headers, responseBodyClass);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, CGSResponse<ResponseBody>> authCallWithSalt(CGSRequest<RequestBody> request, Tuple2<CGSAccessKey, CGSAccessToken> userCredential, CGSSalt cgsSalt, Class<ResponseBody> responseBodyClass) {
        return authCallWithSalt(request, Option.none(), userCredential, cgsSalt, responseBodyClass);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, CGSResponse<ResponseBody>> authCallWithSalt(CGSRequest<RequestBody> request, Option<AList<CGSRequestHeader>> headers, Tuple2<CGSAccessKey, CGSAccessToken> userCredential, CGSSalt cgsSalt, Class<ResponseBody> responseBodyClass) {
        checkService();
        Objects.requireNonNull(request, "CGS authCall request should not be null");
        Objects.requireNonNull(userCredential, "CGS authCall userCredential should not be null");
        Objects.requireNonNull(cgsSalt, "CGS authCall salt should not be null");
        Objects.requireNonNull(responseBodyClass, "CGS authCall responseBodyClass should not be null");
        
        // Same merge as the unauthenticated salt call: the salt header goes after any per-call
        // headers.
        AList<CGSRequestHeader> newHeaders = headers.map(headersExcept -> headersExcept.append(CGSRequestHeader.saltKey(cgsSalt.value))).getOrElse(() -> AList.lift(CGSRequestHeader.saltKey(cgsSalt.value)));
        
        // Both the credential and the merged headers go to the service as Option.some.
        return networkService.call(request, Option.some(userCredential), Option.some(newHeaders), responseBodyClass);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, Nothing> asyncAuthCall(CGSRequest<RequestBody> request, Tuple2<CGSAccessKey, CGSAccessToken> userCredential, Class<ResponseBody> responseBodyClass, CGSCallback<ResponseBody> callback) {
        return asyncAuthCall(request, Option.none(), userCredential, responseBodyClass, callback);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, Nothing> asyncAuthCall(CGSRequest<RequestBody> request, Option<AList<CGSRequestHeader>> headers, Tuple2<CGSAccessKey, CGSAccessToken> userCredential, Class<ResponseBody> responseBodyClass, CGSCallback<ResponseBody> callback) {
        return Result.trying(() -> {
            pool.submit(() -> {
                // Credentials and headers are captured by the task and used when it runs on a pool
                // thread, not at submission.
                Result<CGSNetworkError, CGSResponse<ResponseBody>> callResult = authCall(request, headers, userCredential, responseBodyClass);
                if (callback != null) {
                    callback.onCallback(callResult);
                }
            });
            return Nothing.instance;
        }).mapLeft(CGSClientError::with);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, Nothing> asyncAuthCallWithSalt(CGSRequest<RequestBody> request, Tuple2<CGSAccessKey, CGSAccessToken> userCredential, CGSSalt cgsSalt, Class<ResponseBody> responseBodyClass, CGSCallback<ResponseBody> callback) {
        return asyncAuthCallWithSalt(request, Option.none(), userCredential, cgsSalt, responseBodyClass, callback);
    }
    
    public static <RequestBody, ResponseBody> Result<CGSNetworkError, Nothing> asyncAuthCallWithSalt(CGSRequest<RequestBody> request, Option<AList<CGSRequestHeader>> headers, Tuple2<CGSAccessKey, CGSAccessToken> userCredential, CGSSalt cgsSalt, Class<ResponseBody> responseBodyClass, CGSCallback<ResponseBody> callback) {
        return Result.trying(() -> {
            pool.submit(() -> {
                Result<CGSNetworkError, CGSResponse<ResponseBody>> callResult = authCallWithSalt(request, headers, userCredential, cgsSalt, responseBodyClass);
                if (callback != null) {
                    callback.onCallback(callResult);
                }
            });
            return Nothing.instance;
        }).mapLeft(CGSClientError::with);
    }
    
    public static Result<CGSNetworkError, CGSResponse<FileID>> upload(InputStream fileStream, String sourceFileName, CGSAccessToken accessToken) {
        // Unlike the call methods there is no checkService and no null check here; the stream,
        // name and token go straight to the service.
        return networkService.upload(fileStream, sourceFileName, accessToken);
    }
    
    public static Result<CGSNetworkError, Nothing> asyncUpload(InputStream fileStream, String sourceFileName, CGSAccessToken accessToken, CGSCallback<FileID> callback) {
        return Result.trying(() -> {
            pool.submit(() -> {
                // The stream is read on a pool thread after this method returns, so the caller
                // must keep it open until the callback fires.
                Result<CGSNetworkError, CGSResponse<FileID>> callResult = upload(fileStream, sourceFileName, accessToken);
                if (callback != null) {
                    callback.onCallback(callResult);
                }
            });
            return Nothing.instance;
        }).mapLeft(CGSClientError::with);
    }
    
    public static Result<CGSNetworkError, CGSResponse<FileID>> upload(File file, CGSAccessToken accessToken) {
        // Opening the file can throw, for example when it is missing; trying turns that into a
        // Left CGSClientError, and flatten merges it with the Result from the upload.
        return Result.flatten(Result.trying(() -> networkService.upload(new FileInputStream(file), file.getName(), accessToken))
                .mapLeft(CGSClientError::with));
    }
    
    public static Result<CGSNetworkError, Nothing> asyncUpload(File file, CGSAccessToken accessToken, CGSCallback<FileID> callback) {
        return Result.trying(() -> {
            pool.submit(() -> {
                // The file is opened on the pool thread, so an unreadable file reaches the
                // callback as a Left result rather than failing submission.
                Result<CGSNetworkError, CGSResponse<FileID>> callResult = upload(file, accessToken);
                if (callback != null) {
                    callback.onCallback(callResult);
                }
            });
            return Nothing.instance;
        }).mapLeft(CGSClientError::with);
    }
    
    public static Result<CGSNetworkError, CGSResponse<CGSSalt>> unAuthGetSalt(CGSSaltKey saltKey) {
        // The salt key is checked here, before the request body is built, but the service presence
        // is not checked.
        Objects.requireNonNull(saltKey, "CGS#unAuthGetSalt.saltKey should not be null");
        
        AppSaltKeyReq requestBody = new AppSaltKeyReq();
        // Only the raw key value is sent; the request body carries nothing else.
        requestBody.saltKey = saltKey.value;
        // mapBody swaps only the response body for a CGSSalt made from its salt field; errors stay
        // as Left.
        return networkService.getAppSalt(requestBody).map(cgsResponse -> cgsResponse.mapBody(resp -> CGSSalt.with(resp.salt)));
    }
    
    public static Result<CGSNetworkError, Nothing> asyncUnAuthGetSalt(CGSSaltKey saltKey, CGSCallback<CGSSalt> callback) {
        return Result.trying(() -> {
            pool.submit(() -> {
                // Runs the same unauthenticated salt request on a pool thread and passes its
                // Result to the callback.
                Result<CGSNetworkError, CGSResponse<CGSSalt>> callResult = unAuthGetSalt(saltKey);
                if (callback != null) {
                    callback.onCallback(callResult);
                }
            });
            return Nothing.instance;
        }).mapLeft(CGSClientError::with);
    }
    
    public static Result<CGSNetworkError, CGSResponse<CGSSalt>> authGetSalt(Tuple2<CGSAccessKey, CGSAccessToken> userCredential) {
        // No null check on the credential: it goes straight to the service, and the salt field of
        // the body is wrapped in a CGSSalt as in unAuthGetSalt.
        return networkService.getSalt(userCredential).map(cgsResponse -> cgsResponse.mapBody(resp -> CGSSalt.with(resp.salt)));
    }
    
    public static Result<CGSNetworkError, Nothing> asyncAuthGetSalt(Tuple2<CGSAccessKey, CGSAccessToken> userCredential, CGSCallback<CGSSalt> callback) {
        return Result.trying(() -> {
            pool.submit(() -> {
                // Runs the authenticated salt request on a pool thread; submission failures come
                // back as a Left CGSClientError instead.
                Result<CGSNetworkError, CGSResponse<CGSSalt>> callResult = authGetSalt(userCredential);
                if (callback != null) {
                    callback.onCallback(callResult);
                }
            });
            return Nothing.instance;
        }).mapLeft(CGSClientError::with);
    }
    
    // Guards the call methods; the upload and salt methods call networkService directly.
    private static void checkService() {
        if (networkService == null) {
            // Thrown rather than returned, so sync callers get an exception instead of a Left
            // value.
            throw new IllegalStateException("CGS.networkService is null. please init");
        }
    }
    
    // Default log service used by the init overloads that take no LogService.
    private static class CGSLog implements LogService {

        @Override
        public void log(String message) {
            // Each message is written at debug level under LOG_TAG.
            Log.d(LOG_TAG, message);
        }
    }
}
