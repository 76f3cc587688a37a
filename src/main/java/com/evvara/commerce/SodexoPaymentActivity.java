/*
 * Runs a card payment inside a web view and reports the outcome to the caller through setResult.
 * onCreate restores the saved user and cart from shared preferences. updateUI then clears cookies
 * and loads a session URL built from the access token and the cart. After that, SourceGetterClient
 * switches once to the payment URL from the intent and watches each navigation. A confirmation
 * page, a payment-method page or a "created" reply from checkStatus's polling can each finish the
 * activity, and the shared isOrderConfirmed flag lets only the first of them set the result.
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
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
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
import com.evvara.commerce.models.OrderDetailModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.service.ServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SodexoPaymentActivity extends BaseActivity {

	@BindView(R.id.loaderLayout) RelativeLayout loaderLayout;
	@BindView(R.id.webView) WebView webView;
	@BindView(R.id.txtLoading) TextView txtLoading;
	@BindView(R.id.refreshText) TextView refreshText;

	public SharedPreferences mSharedPreferences;

	private UserModel mUser;
	private CartModel mCart;
	public static String HTML_CONTENT = "html_content";

	private String sodexoUrl;
	private String cookieString;
	/**
	 * Set on the first onPageStarted, so the payment URL replaces the session page only once.
	 */
	private boolean cookieFlag = false;
	/**
	 * Counts status checks that did not report "created"; automatic polling stops once it reaches
	 * 4.
	 */
	private int statusAPICount = 0;
	/**
	 * Shared by the page-watching client and the status callbacks, so whichever sees completion
	 * first sets the result and finishes, and the other path then does nothing.
	 */
	private boolean isOrderConfirmed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
		String userString = mSharedPreferences.getString("user", "");
		// Missing or empty JSON leaves mUser null, and checkStatus then sends an empty uid.
		if (userString != null && !userString.equalsIgnoreCase("")) {
			Gson g = new Gson();
			UserModel user = g.fromJson(userString, UserModel.class);
			if (user != null) {
				mUser = user;
			}
		}

		String cartString = mSharedPreferences.getString("user_cart", "");
		if (cartString != null && !cartString.equalsIgnoreCase("")) {
			Gson g = new Gson();
			CartModel cart = g.fromJson(cartString, CartModel.class);
			if (cart != null) {
				mCart = cart;
			}
		}

		// The extra stored under HTML_CONTENT is used as a URL for loadUrl. updateUI reads the
		// cart's guid and code, so it runs only when both that extra and a saved cart exist.
		sodexoUrl = getIntent().getStringExtra(HTML_CONTENT);
		if(sodexoUrl!=null && mCart!=null)
		updateUI();
	}

	private void updateUI() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptThirdPartyCookies(webView, true);
		}

		// Cookies are wiped before the session URL loads, so the web view starts with only what
		// that URL sets.
		clearCookies(getApplicationContext());
		String accessToken = mSharedPreferences.getString("access_token", "");
		String siteID = mSharedPreferences.getString("selected_country", "AE");
		// For site "lulu-kw" and country "KW" this gives BASE +
		// "en-kw/mobileauth/token2session?token=...&guid=...&cartCode=...&site=kw".
		String url = ServiceGenerator.BASE_URL_WITHOUT_EXTENTION(this)
				+ getSiteIdFromCountry() + "/mobileauth/token2session?token="
				+ accessToken + "&guid=" + mCart.getGuid() + "&cartCode="
				+ mCart.getCode() + "&site=" + siteID.toLowerCase();

		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new SourceGetterClient());
		// Remote debugging of the web view is turned on only for debuggable builds on KitKat or
		// later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
				&& (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			WebView.setWebContentsDebuggingEnabled(true);
		}
		webView.loadUrl(url);
	}

	/**
	 * Maps the stored site id, which defaults to "lulu-ae" and so gives "en-ae", to a locale path
	 * segment. An unrecognised site yields "", which leaves that segment of the session URL empty.
	 */
	private String getSiteIdFromCountry(){
		String site = mSharedPreferences.getString("site_id", "lulu-ae");
		String siteId = "";
		switch (site){
			case "lulu-ae":
				siteId = "en-ae";
				break;
			case "lulu-bh":
				siteId = "en-bh";
				break;
			case "lulu-in":
				siteId = "en-in";
				break;
			case "lulu-kw":
				siteId = "en-kw";
				break;
			case "lulu-om":
				siteId = "en-om";
				break;
			case "lulu-qa":
				siteId = "en-qa";
				break;
			case "lulu-sa":
				siteId = "en-sa";
				break;
		}
		return siteId;
	}

	private class SourceGetterClient extends WebViewClient {
		/**
		 * This request-based overload is invoked only on API 24 and later. Returning the
		 * superclass result lets the web view load the URL itself, while a placeOrder navigation
		 * also shows the loader and starts status polling from a zero count.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			if (request != null && request.getUrl() != null){
				if (request.getUrl().toString().contains("checkout/multi/sop/placeOrder")) {
					System.out.println("placeOrder");
					loaderLayout.setVisibility(View.VISIBLE);
					statusAPICount = 0;
					checkStatus();
				}
			}
			return super.shouldOverrideUrlLoading(view, request);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			if (!cookieFlag) {
				cookieFlag = true;
				// The payment page starts loading as soon as the session URL starts. Because
				// cookieFlag is already set, the payment page's own onPageStarted does not trigger
				// this load again.
				webView.loadUrl(sodexoUrl);
			}

			// Query string is left out since it may carry the access token
			System.out.println(">>>>>>>>>>>>>>>>>>>>>>>url>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + url.split("\\?")[0]);

			// Reaching this page finishes with RESULT_OK and a RefreshCart flag instead of an
			// order id.
			if (url.contains("checkout/multi/payment-method-india/add")) {
				System.out.println("Refresh Cart");
				if(!isOrderConfirmed) {
					isOrderConfirmed = true;
					Intent intent = new Intent();
					intent.putExtra("RefreshCart", true);
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			} else if (url.contains("checkout/orderConfirmation")) {
				if(!isOrderConfirmed) {
					isOrderConfirmed = true;
					// The order id is everything after the last slash of the full URL:
					// ".../checkout/orderConfirmation/00012345" gives "00012345", and a trailing
					// slash would give "".
					int found = url.lastIndexOf("/");
					String orderId = url.substring(found + 1);
					Intent intent = new Intent();
					intent.putExtra(PurchaseProcessActivity.ORDER_ID, orderId);
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
	}

	/**
	 * Clears every cookie in the shared CookieManager. On API 22 and later this uses
	 * removeAllCookies and flush; earlier versions wrap the older removal calls in a
	 * CookieSyncManager sync.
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
	 * Re-reads the user and cart from preferences on each call, so every retry uses the latest
	 * saved values. A missing user or cart falls back to an empty uid or cart code.
	 */
	public void checkStatus(){
		mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
		String userString = mSharedPreferences.getString("user", "");
		if (userString != null && !userString.equalsIgnoreCase("")) {
			Gson g = new Gson();
			UserModel user = g.fromJson(userString, UserModel.class);
			if (user != null) {
				mUser = user;
			}
		}

		String cartString = mSharedPreferences.getString("user_cart", "");
		if (cartString != null && !cartString.equalsIgnoreCase("")) {
			Gson g = new Gson();
			CartModel cart = g.fromJson(cartString, CartModel.class);
			if (cart != null) {
				mCart = cart;
			}
		}
		String uid = "";
		if (mUser != null) {
			uid = mUser.getUid();
		}

		String cartCode = "";
		if (mCart != null) {
			cartCode = mCart.getCode();
		}
		String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
		final String finalCartCode = cartCode;
		// The cart code is captured for the callback because on success it is returned as the
		// ORDER_ID.
		ServiceConnector.getInstance().service().checkOrderStatus(site_id, uid, cartCode, "FULL").enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
				if (response.body() != null) {
					OrderDetailModel orderDetailModel = GSONManager.getInstance().model(response.body(), OrderDetailModel.class);
					if (orderDetailModel != null) {
						// Only the status "created" (in any letter case) counts as placed. Any
						// other status, an empty body or a network failure counts as one more
						// attempt, while a body that parses to a null model neither finishes nor
						// retries.
						if (orderDetailModel.getStatus().equalsIgnoreCase("created")) {
							if(!isOrderConfirmed) {
								isOrderConfirmed=true;
								Intent intent = new Intent();
								intent.putExtra(PurchaseProcessActivity.ORDER_ID, finalCartCode);
								setResult(RESULT_OK, intent);
								finish();
							}
						} else {
							statusAPICount++;
							// Starting from 0 after placeOrder, up to four checks run, each retry
							// 5 seconds after the previous reply. The fourth miss raises the count
							// to 4, which stops polling and shows the refresh prompt.
							if (statusAPICount >= 4) {
								refreshText.setVisibility(View.VISIBLE);
								txtLoading.setText("Try refresh to check order status");
							} else {
								// A Handler created without a looper binds to the calling thread,
								// and Retrofit delivers callbacks on the Android main thread, so
								// retries run there too.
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
		// Presetting the count to 4 turns a manual refresh into a single check. A miss raises the
		// count to 5 and shows the prompt again instead of resuming automatic retries.
		statusAPICount = 4;
		checkStatus();
		// checkStatus only enqueues the request, and its reply is delivered on this same thread
		// afterwards, so this text is in place before any reply can overwrite it.
		txtLoading.setText("Please wait while we process your order...");
		refreshText.setVisibility(View.GONE);
	}

	/**
	 * Also reached from btnBack through onBack; it always finishes with RESULT_CANCELED and an
	 * ERROR_MSG.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.putExtra(PurchaseProcessActivity.ERROR_MSG,"Payment cancelled.");
		setResult(Activity.RESULT_CANCELED, intent);
		finish();
	}

	@Override
	public int getLayoutResource() {
		return R.layout.activity_sodexo_payment;
	}
}
