/*
 * Runs a card-payment checkout inside a WebView and turns the pages it reaches into an activity
 * result. onCreate reads an HTML template from assets, puts the URL from the form-details service
 * into it and shows it. The page's script then hands its result to JSInterface.success, which asks
 * the enrollment service for an HTML page. updateUI and SourceGetterClient.onPageStarted share
 * cookieFlag, so that page is shown right after the session URL starts loading. Later URLs either
 * finish with RESULT_OK and an order id, finish with RESULT_CANCELED and ERROR_MSG, or start
 * checkStatus, which polls the order status every five seconds.
 */
package com.evvara.commerce;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.GetMPGSFormResponseModel;
import com.evvara.commerce.models.OrderDetailModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.service.ServiceGenerator;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MPGSActivity extends BaseActivity {

    /**
     * Assigned in onCreate and again on every checkStatus call; every stored value this activity
     * reads (user_cart, user, site_id, access_token, selected_country) comes from this store.
     */
    public SharedPreferences mSharedPreferences;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.loaderLayout)
    RelativeLayout loaderLayout;
    @BindView(R.id.txtLoading)
    TextView txtLoading;
    @BindView(R.id.refreshText)
    TextView refreshText;

    /**
     * Holds the cleaned enrollment page from check3DsEnrollmentMPGS; onPageStarted loads it when
     * cookieFlag is false.
     */
    private String htmlResponse = "";
    /**
     * True means no swap is pending. updateUI sets it false before loading the session URL, and
     * onPageStarted sets it back to true before loading htmlResponse, so the swap happens once per
     * updateUI call rather than on every later page start.
     */
    private boolean cookieFlag = true;
    private UserModel mUser;
    private CartModel mCart;
    /**
     * Asset HTML in which every occurrence of the literal text jsResponse is replaced by the URL
     * from the form-details response.
     */
    private String htmlTemplate = "";
    /**
     * Counts polls in the current round that did not report a created order; it is reset to 0 when
     * a new round starts and compared with 4 in checkStatus.
     */
    private int statusAPICount = 0;
    /**
     * Set on the first created status, so setResult and finish run once even if more than one poll
     * is in flight.
     */
    private boolean isOrderConfirmed = false;
    /**
     * Passed to both payment services. An intent extra of the same name overrides it, and a
     * missing or null value still falls back to MPGS.
     */
    private String paymentProvider = "MPGS";

    @Override
    public int getLayoutResource() {
        return R.layout.activity_m_p_g_s;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        // An empty string means no stored cart, so mCart keeps its null default.
        String user_cart = mSharedPreferences.getString("user_cart", "");
        if (!user_cart.equalsIgnoreCase("")) {
            CartModel model = new Gson().fromJson(user_cart, CartModel.class);
            if (model != null) {
                mCart = model;
            }
        }
        if (getIntent()!=null && getIntent().getExtras()!=null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("paymentProvider")) {
                paymentProvider = bundle.getString("paymentProvider","MPGS");
            }
        }
        // JavaScript is needed for page scripts to reach the JSInterface bridge registered below.
        webView.getSettings().setJavaScriptEnabled(true);
        // SourceGetterClient watches page starts and navigations to decide when the flow ends.
        webView.setWebViewClient(new SourceGetterClient());
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        JavaScriptInterface javascriptInterface = new JavaScriptInterface(this);
        // Exposed to page scripts under the name JSInterface; its two annotated methods, success
        // and Error, are the way back from the page.
        webView.addJavascriptInterface(javascriptInterface, "JSInterface");

        try {
            AssetManager mngr = getAssets();
            // The asset is read with a single read into a buffer sized by available(), and the
            // bytes are decoded with the platform default charset.
            InputStream is = mngr.open("index_new.html");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            htmlTemplate = new String(buffer);
            // The spinner covers the form-details request and is hidden in both callbacks.
            showProgress();
            String siteType = mSharedPreferences.getString("site_id", "lulu-ae");
            // Retrofit on Android delivers these callbacks on the main thread, which is why the
            // WebView calls inside them are allowed.
            ServiceConnector.getInstance().service().fetchMpgsFormDetails(siteType,paymentProvider).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    if (response.body() != null) {
                        try {
                            GetMPGSFormResponseModel model = GSONManager.getInstance().model(response.body(), GetMPGSFormResponseModel.class);
                            String jsResponse = model.getUrl();
                            // Every occurrence of the literal text jsResponse becomes the returned
                            // URL; if the URL is null, replace throws and the catch below handles
                            // it.
                            htmlTemplate = htmlTemplate.replace("jsResponse", jsResponse);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                // Third-party cookie acceptance exists only from API 21, so older
                                // versions skip this call.
                                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
                            }
                            String accessToken = mSharedPreferences.getString("access_token", "");
                            String country = mSharedPreferences.getString("selected_country", "AE");
                            // Session URL: the base without extension, then the locale segment
                            // from getSiteIdFromCountry, then token, cart guid, cart code and the
                            // lower-cased country; for example, selected_country AE gives site=ae.
                            String token2sessionapi = ServiceGenerator.BASE_URL_WITHOUT_EXTENTION(MPGSActivity.this) + getSiteIdFromCountry() + "/mobileauth/token2session?token=" + accessToken + "&guid=" + mCart.getGuid() + "&cartCode=" + mCart.getCode() + "&site=" + country.toLowerCase();
                            webView.loadUrl(token2sessionapi);

                            // BASE_URL is given as the origin, so relative references in the
                            // template resolve against it.
                            webView.loadDataWithBaseURL(ServiceGenerator.BASE_URL(MPGSActivity.this),
                                    htmlTemplate, "text/html", "UTF-8", "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A failed request only hides the spinner and leaves the activity open.
                    hideProgress();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Bridge object whose annotated methods are called by page scripts; WebView runs those calls
     * on its own background thread, not the main thread.
     */
    public class JavaScriptInterface {
        Context mContext;

        JavaScriptInterface(Context c) {
            mContext = c;
        }

        /**
         * Takes the string the page produces and passes it unchanged, with the cart code and
         * provider, to the enrollment request.
         */
        @JavascriptInterface
        public void success(String response) {
            System.out.println("changeActivity >>>>" + response);
            showProgress();
            String siteType = mSharedPreferences.getString("site_id", "lulu-ae");
            // mCart must be set at this point, because its code is read before the request is
            // sent.
            ServiceConnector.getInstance().service().check3DsEnrollmentMPGS(siteType, mCart.getCode(), response,paymentProvider).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    hideProgress();
                    if (response.body() != null) {
                        try {
                            // string() consumes the body, so the text is kept in htmlResponse for
                            // the later load.
                            htmlResponse = response.body().string();
                            // An empty body, or a body of just two double quotes, means no
                            // enrollment page came back and leads to the per-site error branch.
                            if (!htmlResponse.equalsIgnoreCase("") && !htmlResponse.equalsIgnoreCase("\"\"")) {
                                if (mCart != null) {
                                    // The order of these steps matters. The two-character sequence
                                    // backslash-n is removed first and then every remaining
                                    // backslash, so escaped newlines vanish instead of leaving a
                                    // stray n. For example, a\"b\nc becomes a"bc.
                                    htmlResponse = htmlResponse.replace("\\n", "");
                                    htmlResponse = htmlResponse.replace("\\", "");
                                    // Inserts the locale segment from getSiteIdFromCountry before
                                    // checkout/multi/mpgs/response in the page's return URL, for
                                    // example en-ae for the default site id.
                                    htmlResponse = htmlResponse.replace("https://staging.shop.example/checkout/multi/mpgs/response",
                                            "https://staging.shop.example/" + getSiteIdFromCountry()+"/checkout/multi/mpgs/response");
                                    // updateUI only starts the session URL; the cleaned page
                                    // itself is loaded from onPageStarted.
                                    updateUI();
                                } else {
                                    // Without a cart the session URL cannot be built, so the flow
                                    // ends as cancelled.
                                    Intent intent = new Intent();
                                    intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "MPGS Payment Error.");
                                    setResult(RESULT_CANCELED, intent);
                                    finish();
                                }
                            } else {
                                // For an empty reply, three site ids get the card-type message and
                                // one gets the generic error. Any other site id sets no result and
                                // leaves the activity open with the spinner hidden.
                                String siteType = mSharedPreferences.getString("site_id", "lulu-ae");
                                if (siteType.equalsIgnoreCase("lulu-sa")) {
                                    Intent intent = new Intent();
                                    intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "MPGS Payment Error.");
                                    setResult(RESULT_CANCELED, intent);
                                    finish();
                                } else if (siteType.equalsIgnoreCase("lulu-bh")) {
                                    Intent intent = new Intent();
                                    intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Please use AMEX card only");
                                    setResult(RESULT_CANCELED, intent);
                                    finish();
                                } else if (siteType.equalsIgnoreCase("lulu-kw")) {
                                    Intent intent = new Intent();
                                    intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Please use AMEX card only");
                                    setResult(RESULT_CANCELED, intent);
                                    finish();
                                } else if (siteType.equalsIgnoreCase("lulu-ae")) {
                                    Intent intent = new Intent();
                                    intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Please use AMEX card only");
                                    setResult(RESULT_CANCELED, intent);
                                    finish();
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure always cancels with the generic payment error.
                    hideProgress();
                    Intent intent = new Intent();
                    intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "MPGS Payment Error.");
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            });
        }

        /**
         * Shows the page's error text as a toast and leaves the flow where it is.
         */
        @JavascriptInterface
        public void Error(String response) {
            toast(response);
        }
    }

    /**
     * Called from the enrollment callback once htmlResponse is cleaned; it builds the same session
     * URL as onCreate.
     */
    private void updateUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        String accessToken = mSharedPreferences.getString("access_token", "");
        String country = mSharedPreferences.getString("selected_country", "AE");
        String token2sessionapi = ServiceGenerator.BASE_URL_WITHOUT_EXTENTION(this) + getSiteIdFromCountry() + "/mobileauth/token2session?token=" + accessToken + "&guid=" + mCart.getGuid() + "&cartCode=" + mCart.getCode() + "&site=" + country.toLowerCase();
        // onPageStarted loads htmlResponse once this session page starts
        cookieFlag = false;
        // Starting this load triggers onPageStarted, which sees cookieFlag false and loads
        // htmlResponse.
        webView.loadUrl(token2sessionapi);
    }

    /**
     * Maps URLs to outcomes: link navigations pass through shouldOverrideUrlLoading, and every
     * page start, including loads started from code, passes through onPageStarted.
     */
    private class SourceGetterClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request != null && request.getUrl() != null && request.getUrl().toString().contains("checkout/multi/sop/placeOrder")) {
                System.out.println("placeOrder");
                loaderLayout.setVisibility(View.VISIBLE);
                statusAPICount = 0;
                checkStatus();
            }
            if (request != null && request.getUrl() != null && request.getUrl().toString().contains("login/checkout")) {
                System.out.println("login/checkout");
                loaderLayout.setVisibility(View.VISIBLE);
                statusAPICount = 0;
                checkStatus();
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // One-shot swap armed by updateUI. Resetting the flag first keeps the page start
            // caused by loadDataWithBaseURL from loading htmlResponse again.
            if (!cookieFlag) {
                cookieFlag = true;
                webView.loadDataWithBaseURL(ServiceGenerator.BASE_URL(MPGSActivity.this),
                        htmlResponse, "text/html", "UTF-8", "");
            }

            // Only the first matching test in this chain acts, so a URL that contains several of
            // these substrings is judged by the earliest one.
            if (url.contains("checkout/multi/sop/response")) {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/sop/response>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                loaderLayout.setVisibility(View.VISIBLE);
                statusAPICount = 0;
                checkStatus();
            } else if (url.contains("hop/error")) {
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment Failed.");
                setResult(RESULT_CANCELED, intent);
                finish();
            } else if (url.contains("checkout/multi/payment-method")) {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/payment-method>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment Failed.");
                setResult(RESULT_CANCELED, intent);
                finish();
            } else if (url.contains("checkout/multi/sop/placeOrder")) {
                System.out.println("placeOrder");
            } else if (url.contains("checkout/orderConfirmation")) {
                // The order id is the text after the last slash, so
                // .../checkout/orderConfirmation/12345 gives 12345, and a trailing slash gives an
                // empty id.
                String orderId = url.substring(url.lastIndexOf("/") + 1);
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ORDER_ID, orderId);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Reads the site_id preference, not the country. Each of the seven known ids maps to en- plus
     * its two-letter suffix, so an id ending in -om gives en-om. An unknown id gives an empty
     * string, which drops that segment from the URLs built with it.
     */
    private String getSiteIdFromCountry() {
        String siteType = mSharedPreferences.getString("site_id", "lulu-ae");
        switch (siteType) {
            case "lulu-ae":
                return "en-ae";
            case "lulu-bh":
                return "en-bh";
            case "lulu-in":
                return "en-in";
            case "lulu-kw":
                return "en-kw";
            case "lulu-om":
                return "en-om";
            case "lulu-qa":
                return "en-qa";
            case "lulu-sa":
                return "en-sa";
            default:
                return "";

        }
    }

    /**
     * Removes every WebView cookie. Before API 22 it goes through CookieSyncManager with an
     * explicit sync; from API 22 it calls removeAllCookies and then flush so the deletion is
     * written to storage.
     */
    public static void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        } else {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        }
    }

    /**
     * Runs one status poll: it reloads the stored user and cart, then asks for the order by user
     * uid and cart code with the FULL level. A created status finishes with RESULT_OK and the cart
     * code as ORDER_ID. Any other status, an empty body or a failure adds one to statusAPICount.
     * Starting from 0, counts 1, 2 and 3 each schedule checkStatus again after 5000 ms, and count
     * 4 shows the refresh prompt instead, so a round makes at most four requests.
     */
    public void checkStatus() {
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        String userStr = mSharedPreferences.getString("user", "");
        if (!userStr.equalsIgnoreCase("")) {
            UserModel model = new Gson().fromJson(userStr, UserModel.class);
            if (model != null) {
                mUser = model;
            }
        }
        String user_cart = mSharedPreferences.getString("user_cart", "");
        if (!user_cart.equalsIgnoreCase("")) {
            CartModel model = new Gson().fromJson(user_cart, CartModel.class);
            if (model != null) {
                mCart = model;
            }
        }
        // A missing user or cart sends an empty id instead of skipping the request.
        String userId = "";
        String cartId = "";
        if (mUser != null) {
            userId = mUser.getUid();
        }
        if (mCart != null) {
            cartId = mCart.getCode();
        }
        String siteType = mSharedPreferences.getString("site_id", "lulu-ae");
        // Effectively final copy, so the callback can return the cart code as the order id.
        String finalCartId = cartId;
        ServiceConnector.getInstance().service().checkOrderStatus(siteType, userId, cartId, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    OrderDetailModel model = GSONManager.getInstance().model(response.body(), OrderDetailModel.class);
                    if (model != null) {
                        // The comparison ignores case, so CREATED also counts as done.
                        if (model.getStatus().equalsIgnoreCase("created")) {
                            if (!isOrderConfirmed) {
                                isOrderConfirmed = true;
                                Intent intent = new Intent();
                                intent.putExtra(PurchaseProcessActivity.ORDER_ID, finalCartId);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        } else {
                            statusAPICount++;
                            if (statusAPICount >= 4) {
                                refreshText.setVisibility(View.VISIBLE);
                                txtLoading.setText("Try refresh to check order status");
                            } else {
                                // new Handler() uses the Looper of the current thread, which is
                                // the main thread in this callback, so the retry runs there.
                                new Handler().postDelayed(() -> checkStatus(), 5 * 1000);
                            }
                        }
                    }
                } else {
                    statusAPICount++;
                    if (statusAPICount >= 4) {
                        refreshText.setVisibility(View.VISIBLE);
                        txtLoading.setText("Try refresh to check order status");
                    } else {
                        new Handler().postDelayed(() -> checkStatus(), 5 * 1000);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                statusAPICount++;
                if (statusAPICount >= 4) {
                    refreshText.setVisibility(View.VISIBLE);
                    txtLoading.setText("Try refresh to check order status");
                } else {
                    new Handler().postDelayed(() -> checkStatus(), 5 * 1000);
                }
            }
        });
    }

    /**
     * Sets the count to 4, so the next reply that is not created shows the prompt again at once
     * instead of restarting the 5-second retries. The text and visibility changes below take
     * effect before that reply, because checkStatus only enqueues the request.
     */
    @OnClick(R.id.refreshText)
    public void onRefreshText() {
        statusAPICount = 4;
        checkStatus();
        txtLoading.setText("Please wait while we process your order...");
        refreshText.setVisibility(View.GONE);
    }
    @OnClick(R.id.btnBack)
    public void onBack() {
        onBackPressed();
    }

    /**
     * Both the system back key and btnBack cancel with a payment-cancelled message rather than
     * navigating back inside the WebView.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment cancelled.");
        setResult(RESULT_CANCELED, intent);
        finish();
    }
}
