/*
 * Runs a checkout payment inside a WebView and reports the outcome to the calling activity through
 * setResult. onCreate restores the saved user and cart from shared preferences. When the launching
 * intent carries HTML content and a cart exists, updateUI clears cookies and loads a session URL
 * built from the access token and the cart's guid and code. SourceGetterClient watches page
 * starts: on the first one it replaces the page with either a form POST or the supplied HTML, and
 * later URLs are matched by substring to finish with an order id, finish with an error message, or
 * start polling. checkStatus polls the order-status API every five seconds, up to four attempts,
 * and then offers a manual refresh.
 */
package com.evvara.commerce;

import android.app.Activity;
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

public class PaymentWebviewActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    /**
     * htmlContent and cyberSourcePost come from the launching intent; cookieFlag makes sure the
     * first content is injected only once, on the first onPageStarted call.
     */
    private String htmlContent, cyberSourcePost, cookieString;
    private boolean cookieFlag = false;
    /**
     * Intent extra keys under which callers put the HTML and the form body.
     */
    public static String HTML_CONTENT = "html_content";
    public static String CYBERSOURCE_POST = "cybersource_post";
    @BindView(R.id.loaderLayout)
    RelativeLayout loaderLayout;

    /**
     * Counts status checks in the current polling round that did not report success; reset to 0
     * whenever a new round starts and compared against 4.
     */
    private int statusAPICount = 0;
    public SharedPreferences mSharedPreferences;

    @BindView(R.id.refreshText)
    TextView refreshText;
    @BindView(R.id.txtLoading)
    TextView txtLoading;

    /**
     * Stops the success result from being delivered twice, since both the confirmation URL and the
     * status poll can report success.
     */
    private boolean isOrderConfirmed = false;

    private UserModel mUser;
    /**
     * Both are restored from JSON stored in preferences; onCreate loads them first and checkStatus
     * reloads them before each poll.
     */
    private CartModel mCart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        String user = mSharedPreferences.getString("user", "");
        // An empty string is the default when nothing is stored, so both null and "" leave mUser
        // unset.
        if (user != null && !user.equalsIgnoreCase("")) {
            UserModel mUserModel = new Gson().fromJson(user, UserModel.class);
            if (mUserModel != null) {
                mUser = mUserModel;
            }
        }

        String cart = mSharedPreferences.getString("user_cart", "");
        if (cart != null && !cart.equalsIgnoreCase("")) {
            CartModel mCartModel = new Gson().fromJson(cart, CartModel.class);
            if (mCartModel != null) {
                mCart = mCartModel;
            }
        }

        htmlContent = getIntent().getStringExtra(HTML_CONTENT);
        cyberSourcePost = getIntent().getStringExtra(CYBERSOURCE_POST);

        // The token URL dereferences mCart, so when either value is missing nothing is loaded and
        // the WebView stays empty.
        if (htmlContent != null && mCart != null) {
            updateUI();
        }
    }

    /**
     * The URL is the base without extension, then the site path segment, then the query parameters
     * token, guid, cartCode and the lowercased country, e.g. selected_country "AE" gives site=ae.
     */
    private void updateUI() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        // Cookies are cleared before loading so the page starts with only the session created by
        // this token request.
        clearCookies(getApplicationContext());
        String access_token = mSharedPreferences.getString("access_token", "");
        String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
        String url = ServiceGenerator.BASE_URL_WITHOUT_EXTENTION(PaymentWebviewActivity.this) + getSiteIdFromCountry() + "/mobileauth/token2session?token=" + access_token + "&guid=" + mCart.getGuid() + "&cartCode=" + mCart.getCode() + "&site=" + selectedCountry.toLowerCase();
        webView.getSettings().setJavaScriptEnabled(true);
        // The client must be set before loadUrl so that the first onPageStarted triggers the
        // content injection.
        webView.setWebViewClient(new SourceGetterClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.loadUrl(url);
    }

    /**
     * On API 22 and up the asynchronous removeAllCookies plus flush is used; older releases need
     * CookieSyncManager started around the synchronous removal calls and synced afterwards.
     */
    public static void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * Maps the stored site id to a locale path segment, e.g. an id ending in -kw gives "en-kw"; an
     * unknown id yields "", so the URL has no site segment.
     */
    private String getSiteIdFromCountry() {
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        switch (siteId) {
            case "lulu-ae":
                return "en-ae";
            case "lulu-bh":
                return "en-bh";
            case "lulu-kw":
                return "en-kw";
            case "lulu-sa":
                return "en-sa";
            case "lulu-qa":
                return "en-qa";
            case "lulu-in":
                return "en-in";
            case "lulu-om":
                return "en-om";
            default:
                return "";
        }
    }


    class MyJavaScriptInterface {

        @JavascriptInterface
        public void processHTML(String html) {

            Log.i("htmlinfo", html);
            if (html.contains("checkout/multi/sop/placeOrder")) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(BenefitFragment.PAYMENT_RESULT, "success");
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            } else if (html.contains("checkout/multi/benefit/error")) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(BenefitFragment.PAYMENT_RESULT, "error");
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }
    }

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

            CookieManager.getInstance().getCookie(url);

            // First page load: either post the CyberSource form or load the supplied HTML
            if (!cookieFlag && cyberSourcePost != null) {
                // The flag is set before loading so that the page start caused by postUrl or
                // loadDataWithBaseURL does not inject again.
                cookieFlag = true;
                // An empty form body sets the flag but loads nothing more, so the session page
                // stays as it is.
                if (cyberSourcePost.length() > 0) {
                    // The POST target comes from a shared static model. If it was never set, the
                    // user sees the generic error and the activity closes without a result, so the
                    // caller gets RESULT_CANCELED with no data.
                    if (Constants.CYBER_SOURCE_MODEL != null) {
                        webView.postUrl(Constants.CYBER_SOURCE_MODEL.getPostUrl(), cyberSourcePost.getBytes());
                    } else {
                        toast(Constants.ERROR_MESSAGE);
                        finish();
                    }
                }
            } else if (!cookieFlag) {
                cookieFlag = true;
                // The HTML is given the server base URL so that its relative links and form
                // actions resolve against the server.
                webView.loadDataWithBaseURL(ServiceGenerator.BASE_URL(PaymentWebviewActivity.this), htmlContent, "text/html", "UTF-8", "");
            }

            // This is an else-if chain of substring checks, so only the first matching fragment
            // acts. Response and success paths for several gateways only log, while their matching
            // error or failure paths cancel with a message for that gateway.
            if (url.contains("checkout/multi/sop/response")) {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/sop/response>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                loaderLayout.setVisibility(View.VISIBLE);
                statusAPICount = 0;
                checkStatus();
            } else if (url.contains("hop/error")) {
                // Error paths return RESULT_CANCELED with a readable message under ERROR_MSG; the
                // caller tells them apart from success by the result code.
                Intent returnIntent = new Intent();
                returnIntent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Cyber source Payment Error.");
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            } else if (url.contains("checkout/multi/sop/placeOrder")) {
                // A place-order page start only logs; polling for it is started from
                // shouldOverrideUrlLoading.
                System.out.println("placeOrder");
            } else if (url.contains("checkout/orderConfirmation")) {
                if (!isOrderConfirmed) {
                    isOrderConfirmed = true;
                    // The order id is everything after the last slash, e.g.
                    // ".../checkout/orderConfirmation/00012345" gives "00012345"; a trailing slash
                    // would give "".
                    String orderId = url.substring(url.lastIndexOf("/") + 1);
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra(PurchaseProcessActivity.ORDER_ID, orderId);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            } else if (url.contains("omannet/error")) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Oman Net Payment Error.");
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            } else if (url.contains("benefit/error")) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Benefit Payment Error.");
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            } else if (url.contains("checkout/multi/migs/response")) {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/migs/response>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

            } else if (url.contains("migs/error")) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Migs Payment Error.");
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            } else if (url.contains("checkout/multi/knet/response")) {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/knet/response>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

            } else if (url.contains("knet/error")) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Knet Payment Error.");
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            } else if (url.contains("checkout/multi/qpay/response")) {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/qpay/response>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            } else if (url.contains("qpay/error")) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(PurchaseProcessActivity.ERROR_MSG, "QPay Payment Error.");
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            } else if (url.contains("checkout/multi/payubiz/success")) {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/payubiz/success>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            } else if (url.contains("payubiz/failure")) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Pay U Biz Payment Error.");
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            } else if (url.contains("checkout/multi/pinelabs/response")) {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/pinelabs/response>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            } else if (url.contains("pinelabs/error")) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Pinelabs Payment Error.");
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }


    @Override
    public int getLayoutResource() {
        return R.layout.activity_payment_webview;
    }

    /**
     * Reloads user and cart from preferences on each call so that retries use the latest stored
     * values; missing values become "" and the request is still sent.
     */
    public void checkStatus() {
        mSharedPreferences = getSharedPreferences("lulu_commerce_app",
                Context.MODE_PRIVATE);

        String user = mSharedPreferences.getString("user", "");
        if (user != null && !user.equalsIgnoreCase("")) {
            UserModel mUserModel = new Gson().fromJson(user, UserModel.class);
            if (mUserModel != null) {
                mUser = mUserModel;
            }
        }

        String cart = mSharedPreferences.getString("user_cart", "");
        if (cart != null && !cart.equalsIgnoreCase("")) {
            CartModel mCartModel = new Gson().fromJson(cart, CartModel.class);
            if (mCartModel != null) {
                mCart = mCartModel;
            }
        }

        String userId = mUser != null ? mUser.getUid() : "";
        String cartCode = mCart != null ? mCart.getCode() : "";

        Call<JsonObject> call = ServiceConnector.getInstance().service().checkOrderStatus(mSharedPreferences.getString("site_id", "lulu-ae"), userId,
                cartCode, "FULL");
        // The anonymous callback needs an effectively final copy. On success this cart code, not a
        // server order number, is returned as ORDER_ID.
        String finalCartCode = cartCode;
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // A null body, e.g. from a non-2xx response, counts as a failed attempt, the same
                // as a network failure. A null parsed model ends the round with neither a retry
                // nor the refresh link.
                if (response.body() != null) {
                    OrderDetailModel orderDetail = GSONManager.getInstance().model(response.body(),
                            OrderDetailModel.class);
                    if (orderDetail != null) {
                        // Only status "created", in any case, counts as success; any other status
                        // counts as one attempt.
                        if (orderDetail.getStatus().equalsIgnoreCase("created")) {
                            if (!isOrderConfirmed) {
                                isOrderConfirmed = true;
                                Intent returnIntent = new Intent();
                                returnIntent.putExtra(PurchaseProcessActivity.ORDER_ID, finalCartCode);
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();
                            }
                        } else {
                            // After the 1st, 2nd and 3rd attempt without success a retry is
                            // scheduled 5000 ms later. The 4th stops polling and shows the refresh
                            // link, so a round is at most four calls with about 15 s of waiting.
                            statusAPICount++;
                            if (statusAPICount >= 4) {
                                refreshText.setVisibility(View.VISIBLE);
                                txtLoading.setText("Try refresh to check order status");
                            } else {
                                // new Handler() uses the current thread's looper; Retrofit
                                // delivers callbacks on the Android main thread, so the retry is
                                // posted there.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkStatus();
                                    }
                                }, 5000);
                            }
                        }
                    }
                } else {
                    statusAPICount++;
                    if (statusAPICount >= 4) {
                        refreshText.setVisibility(View.VISIBLE);
                        txtLoading.setText("Try refresh to check order status");
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkStatus();
                            }
                        }, 5000);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network and conversion failures use the same retry count as unsuccessful
                // responses.
                statusAPICount++;
                if (statusAPICount >= 4) {
                    refreshText.setVisibility(View.VISIBLE);
                    txtLoading.setText("Try refresh to check order status");
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkStatus();
                        }
                    }, 5000);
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
        // Setting the counter to 4 makes this manual check a single attempt: any result without
        // success pushes the counter past 4 and shows the refresh link again instead of retrying.
        // The text and visibility below change right after the call is queued, before its response
        // arrives.
        statusAPICount = 4;
        checkStatus();
        txtLoading.setText("Please wait while we process your order...");
        refreshText.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment cancelled.");
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }

}
