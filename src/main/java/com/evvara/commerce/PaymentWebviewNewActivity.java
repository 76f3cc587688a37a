/*
 * Runs a checkout payment page inside a WebView and turns what that page does into an activity
 * result for the caller. onCreate restores the saved user and cart from shared preferences, and
 * when both a payment URL extra and a cart exist, updateUI clears cookies and loads a
 * token-to-session URL. The first onPageStarted then either loads the payment URL or posts the
 * `cyberSourcePost` body. SourceGetterClient checks each page URL. Error paths finish with
 * RESULT_CANCELED and a message, and order confirmation finishes with RESULT_OK and an order id.
 * Place-order and login-checkout requests start checkStatus, which polls the order status API
 * every five seconds.
 */
package com.evvara.commerce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.evvara.commerce.fragments.BenefitFragment;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.OrderDetailModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentWebviewNewActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate. CYBERSOURCE_POST carries a form body to post, and URL
     * carries the page loaded after the session URL.
     */
    public static String CYBERSOURCE_POST = "cybersource_post";
    public static String URL = "url";

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.loaderLayout)
    RelativeLayout loaderLayout;

    @BindView(R.id.txtLoading)
    TextView txtLoading;

    @BindView(R.id.refreshText)
    TextView refreshText;

    /**
     * Opened in onCreate and reopened in checkStatus. It holds the user JSON, cart JSON, access
     * token, selected country and site id.
     */
    public SharedPreferences mSharedPreferences;
    private UserModel mUser;
    private CartModel mCart;
    private String payment_url;
    private String cyberSourcePost;

    /**
     * Set on the first onPageStarted so the follow-up load or post runs only once; without it,
     * every later page start would reload the payment page.
     */
    private boolean cookieFlag = false;

    private String cookieString;
    /**
     * Counts status checks that did not return a created order. At 4, polling stops and the
     * refresh prompt shows. It is reset to 0 each time a place-order or login-checkout request is
     * seen.
     */
    private int statusAPICount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        // A missing key yields "", which the check below skips, so mUser stays null rather than
        // being parsed from nothing.
        String userJson = mSharedPreferences.getString("user", "");

        if (!(userJson == null || userJson.equalsIgnoreCase(""))) {
            UserModel user = new Gson().fromJson(userJson, UserModel.class);
            if (user != null)
                mUser = user;
        }

        String cartJson = mSharedPreferences.getString("user_cart", "");

        if (!(cartJson == null || cartJson.equalsIgnoreCase(""))) {
            CartModel cart = new Gson().fromJson(cartJson, CartModel.class);
            if (cart != null)
                mCart = cart;
        }

        payment_url = getIntent().getStringExtra(URL);
        cyberSourcePost = getIntent().getStringExtra(CYBERSOURCE_POST);

        // updateUI dereferences mCart, so without a payment URL or a cart nothing is loaded and
        // the WebView stays blank.
        if (payment_url != null && mCart != null)
            updateUI();

    }

    private void updateUI() {

        // setAcceptThirdPartyCookies exists only from Lollipop. It lets pages from other domains
        // set cookies inside this WebView during the payment flow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        // Cookies are wiped before the session URL loads, so the web session is built only from
        // the token sent below.
        clearCookies(getApplicationContext());

        String access_token = mSharedPreferences.getString("access_token", "");
        String language = mSharedPreferences.getString("selected_country", "AE");
        // Example: with a site id that maps to "en-kw" and selected_country "KW", the URL is the
        // base URL + "en-kw/mobileauth/token2session?token=<access token>&guid=<cart
        // guid>&cartCode=<cart code>&site=kw".
        String baseURL = ServiceGenerator.BASE_URL_WITHOUT_EXTENTION(this) + getSiteIdFromCountry() + "/mobileauth/token2session?token=" + access_token + "&guid=" + mCart.getGuid() + "&cartCode=" + mCart.getCode() + "&site=" + language.toLowerCase();

        webView.getSettings().setJavaScriptEnabled(true);
        // The client must be set before loadUrl so that the very first onPageStarted, which
        // triggers the payment load, is seen.
        webView.setWebViewClient(new SourceGetterClient());

        // Remote inspection of page contents is enabled only for debuggable builds on KitKat and
        // later.
        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webView.loadUrl(baseURL);

    }

    /**
     * On Lollipop MR1 and later, cookies are removed asynchronously without a callback and then
     * flushed to storage. Older versions must wrap the removal in a CookieSyncManager and call
     * sync for the change to be written.
     */
    public static void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().
                    removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr =
                    CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager =
                    CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    private String getSiteIdFromCountry() {

        // An unset site id defaults to the first case, giving "en-ae". Any site id not listed
        // returns "", so the session URL then has no folder segment.
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        String folder = "";

        switch (siteId) {
            case "lulu-ae":
                folder = "en-ae";
                break;

            case "lulu-in":
                folder = "en-in";
                break;

            case "lulu-bh":
                folder = "en-bh";
                break;
            case "lulu-kw":
                folder = "en-kw";
                break;
            case "lulu-qa":
                folder = "en-qa";
                break;
            case "lulu-om":
                folder = "en-om";
                break;
            case "lulu-sa":
                folder = "en-sa";
                break;
        }

        return folder;

    }

    /**
     * Re-reads user and cart from preferences on every call, because it also runs from delayed
     * handler posts. It sends the user uid and the cart code; if the user or cart is missing, an
     * empty string is sent instead and the request still goes out.
     */
    public void checkStatus() {
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        String userJson = mSharedPreferences.getString("user", "");


        if (!(userJson == null || userJson.equalsIgnoreCase(""))) {
            UserModel user = new Gson().fromJson(userJson, UserModel.class);
            if (user != null) {
                mUser = user;
            }
        }

        String cartJson = mSharedPreferences.getString("user_cart", "");

        if (!(cartJson == null || cartJson.equalsIgnoreCase(""))) {
            CartModel cart = new Gson().fromJson(cartJson, CartModel.class);
            if (cart != null) {
                mCart = cart;
            }
        }

        String userId = "";
        if(mUser != null)
            userId = mUser.getUid();
        String cartGuid = "";
        // cartGuid holds the cart code, not the guid. The same value is returned as the order id
        // when the status is created.
        if (mCart != null)
            cartGuid = mCart.getCode();
        String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
        // Copied to an effectively final local so the callback below can capture it.
        String finalCartGuid = cartGuid;
        ServiceConnector.getInstance().service().checkOrderStatus(site_id, userId, cartGuid, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.body() != null) {
                    OrderDetailModel orderDetailModel = GSONManager.getInstance().model(response.body(), OrderDetailModel.class);
                    if (orderDetailModel != null) {

                        // Only the status "created" (in any letter case) ends polling with
                        // success. A body that parses to null changes neither the count nor the
                        // screen and schedules no further check.
                        if (orderDetailModel.getStatus().equalsIgnoreCase("created")) {
                            // isOrderConfirmed is shared with the confirmation-URL branch in
                            // onPageStarted, so whichever path succeeds first sets the result and
                            // finishes; the other does nothing.
                            if(!isOrderConfirmed) {
                                isOrderConfirmed = true;
                                Intent intent = new Intent();
                                intent.putExtra(PurchaseProcessActivity.ORDER_ID, finalCartGuid);
                                setResult(RESULT_OK, intent);
                                finish();
                            }

                        } else {
                            // Worked example: four non-created results in a row raise the count to
                            // 1, 2, 3 and 4. The first three each schedule another check 5 s
                            // later, and the fourth shows the refresh prompt instead.
                            statusAPICount = statusAPICount + 1;
                            if(statusAPICount >= 4) {
                                refreshText.setVisibility(View.VISIBLE);
                                txtLoading.setText("Try refresh to check order status");
                            }else{
                                // Retrofit on Android delivers callbacks on the main thread, so
                                // this Handler posts the retry to the main looper.
                                new Handler().postDelayed(() -> checkStatus(), 5000);
                            }

                        }

                    }
                } else {
                    // An empty body, as with a non-success HTTP status, counts as an attempt in
                    // the same way as a non-created status.
                    statusAPICount = statusAPICount + 1;
                    if(statusAPICount >= 4) {
                        refreshText.setVisibility(View.VISIBLE);
                        txtLoading.setText("Try refresh to check order status");
                    }else{
                        new Handler().postDelayed(() -> checkStatus(), 5000);
                    }

                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                // Network or parsing failures count toward the same limit of four attempts.
                statusAPICount = statusAPICount + 1;
                if(statusAPICount >= 4) {
                    refreshText.setVisibility(View.VISIBLE);
                    txtLoading.setText("Try refresh to check order status");
                }else{
                    new Handler().postDelayed(() -> checkStatus(), 5000);
                }

            }
        });

    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.refreshText)
    public void onRefreshText() {
        // Setting the count to 4 makes this a single manual check. If the order is still not
        // created, the count becomes 5 and the prompt reappears without automatic retries.
        statusAPICount = 4;
        checkStatus();
        txtLoading.setText("Please wait while we process your order...");
        refreshText.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back, whether from the system key or btnBack, always cancels with "Payment cancelled.",
        // even while a status check is pending.
        Intent intent = new Intent();
        intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment cancelled.");
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_payment_webview_new;
    }

    private class SourceGetterClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // This WebResourceRequest overload is called only on API 24 and later. Returning the
            // super result lets the WebView still load the intercepted URL while polling starts
            // alongside it.
            if (request != null && request.getUrl() != null && request.getUrl().toString().contains("checkout/multi/sop/placeOrder")) {
                System.out.println("placeOrder");
                loaderLayout.setVisibility(View.VISIBLE);
                statusAPICount = 0;
                checkStatus();
            }

            if (request != null && request.getUrl() != null && request.getUrl().toString().contains("login/checkout")) {
                System.out.println("placeOrder");
                loaderLayout.setVisibility(View.VISIBLE);
                statusAPICount = 0;
                checkStatus();
            }

            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            CookieManager cookieManager = CookieManager.getInstance();
            String cookies = cookieManager.getCookie(url);
            // The first page start chooses the second load. A non-null post body is posted to the
            // URL in Constants.CYBER_SOURCE_MODEL, an empty body only sets the flag, and a null
            // body loads payment_url. If the model is null, the activity finishes without setting
            // a result, so the caller gets RESULT_CANCELED with no data.
            if (!cookieFlag && cyberSourcePost != null) {
                cookieFlag = true;

                if (cyberSourcePost.length() > 0) {
                    if (Constants.CYBER_SOURCE_MODEL != null) {
                        webView.postUrl(Constants.CYBER_SOURCE_MODEL.getPostUrl(), cyberSourcePost.getBytes());
                    } else {
                        toast(Constants.ERROR_MESSAGE);
                        finish();
                    }
                }
            } else if (!cookieFlag) {
                cookieFlag = true;
                webView.loadUrl(payment_url);
            }
            // Matches are substring tests checked in order, and the first match wins. The sop
            // response path is treated as an error here. The other gateways' response and success
            // paths only log and let the page continue, while their error or failure paths cancel
            // with a message.
            if (url.contains("checkout/multi/sop/response")) {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/sop/response>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment Error.");
                setResult(RESULT_CANCELED, intent);
                finish();
            }else if (url.contains("hop/error")) {
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Cyber source Payment Error.");
                setResult(RESULT_CANCELED, intent);
                finish();
            } else if (url.contains("checkout/multi/sop/placeOrder")) {
                System.out.println("placeOrder");
            } else if (url.contains("checkout/orderConfirmation")) {
                if(!isOrderConfirmed) {
                    isOrderConfirmed = true;
                    // The order id is the last path segment:
                    // ".../checkout/orderConfirmation/12345" gives "12345". Any query string stays
                    // attached to the id.
                    int lastindex = url.lastIndexOf("/");
                    String orderId = url.substring(lastindex + 1);
                    Intent intent = new Intent();
                    intent.putExtra(PurchaseProcessActivity.ORDER_ID, orderId);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }  else if (url.contains("omannet/error")) {
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Oman Net Payment Error.");
                setResult(RESULT_CANCELED, intent);
                finish();
            }else if (url.contains("benefit/error")) {
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Benefit Payment Error.");
                setResult(RESULT_CANCELED, intent);
                finish();
            } else if (url.contains("checkout/multi/migs/response")) {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/migs/response>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            }else if (url.contains("migs/error")) {
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Migs Payment Error.");
                setResult(RESULT_CANCELED, intent);
                finish();
            } else if (url.contains("checkout/multi/knet/response")) {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/knet/response>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            } else if (url.contains("knet/error")) {
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Knet Payment Error.");
                setResult(RESULT_CANCELED, intent);
                finish();
            } else if (url.contains("checkout/multi/qpay/response")) {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/qpay/response>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            } else if (url.contains("qpay/error")) {
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "QPay Payment Error.");
                setResult(RESULT_CANCELED, intent);
                finish();
            } else if (url.contains("checkout/multi/payubiz/success")) {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/payubiz/success>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            } else if (url.contains("payubiz/failure")) {
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Pay U Biz Payment Error.");
                setResult(RESULT_CANCELED, intent);
                finish();
            }else if (url.contains("checkout/multi/pinelabs/response")) {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/pinelabs/response>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            } else if (url.contains("pinelabs/error")) {
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Pinelabs Payment Error.");
                setResult(RESULT_CANCELED, intent);
                finish();
            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);


        }
    }

    /**
     * Set once by whichever success path runs first, which stops a second setResult and finish.
     */
    private boolean isOrderConfirmed = false;

    class MyJavaScriptInterface {

        @JavascriptInterface
        public void processHTML(String html) {
            Log.i("htmlinfo", html);
            if (html.contains("checkout/multi/sop/placeOrder")) {
                Intent intent = new Intent();
                intent.putExtra(BenefitFragment.PAYMENT_RESULT, "success");
                setResult(RESULT_OK, intent);
                finish();
            } else if (html.contains("checkout/multi/benefit/error")) {
                Intent intent = new Intent();
                intent.putExtra(BenefitFragment.PAYMENT_RESULT, "error");
                setResult(RESULT_OK, intent);
                finish();
            }


        }
    }
}
