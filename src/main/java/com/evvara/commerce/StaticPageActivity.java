/*
 * Shows a CMS page whose title and uid arrive as intent extras. The uid and the stored site id
 * drive an async getPage request, and the JSON array reply is parsed into PageModel objects. The
 * first component content of each page, English or Arabic by the stored language, is joined into
 * one HTML string for the web view. Failed calls and empty bodies go to error(). The installed web
 * view client stops every link from navigating and hands only tel: links to the dialer.
 */
package com.evvara.commerce;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.evvara.commerce.models.CmsComponentContentModel;
import com.evvara.commerce.models.PageModel;
import com.evvara.commerce.service.ServiceConnector;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaticPageActivity extends BaseActivity {
	@BindView(R.id.txtTitle) TextView txtTitle;
	@BindView(R.id.vebView) WebView vebView;

	public SharedPreferences mSharedPreferences;


	public static String TITLE="title";
	public static String UID="uid";

	private String mTitle;
	private String mUid;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
		mTitle = getIntent().getStringExtra(TITLE);
		mUid = getIntent().getStringExtra(UID);

		// Without both extras no request is made and the title is left unset.
		if(mTitle!=null && mUid!=null) {
			txtTitle.setText(mTitle);
			getPage();
		}
		vebView.setWebViewClient(new myWebClient());
	}

	private void getPage(){
		showProgress();
		String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
		ServiceConnector.getInstance().service().getPage(site_id,mUid).enqueue(new Callback<JsonArray>() {
			@Override
			public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
				hideProgress();
				if(response.body()!=null){
					List<PageModel> pageModels=PageModel.pagesFromJSON(response.body());
					setPages(pageModels);
				}else{
					error();
				}
			}

			@Override
			public void onFailure(Call<JsonArray> call, Throwable t) {
				hideProgress();
				error();
			}
		});
	}

	/**
	 * Each non-null page adds its first CMS component's content; two pages with English bodies
	 * "<p>A</p>" and "<p>B</p>" give "<p>A</p><p>B</p>". A null or empty list leaves the web view
	 * untouched and calls no error.
	 */
	private void setPages(List<PageModel> pageModels){
		if(pageModels!=null && pageModels.size()>0){
			String html = "";
			for (PageModel page:pageModels){
				if(page!=null) {
					if (page.getCmsComponents() != null && page.getCmsComponents().size() > 0 &&
							page.getCmsComponents().get(0) != null && page.getCmsComponents().get(0).getContent()!=null) {
						CmsComponentContentModel content = page.getCmsComponents().get(0).getContent();
						// Any stored language other than "en" selects the Arabic content.
						if (mSharedPreferences.getString("SELECTED_LANGUAGE", "en").equals("en")) {
							html += content.getEn();
						} else {
							html += content.getAr();
						}
					}
				}
			}
			vebView.setVisibility(View.VISIBLE);
			vebView.getSettings().setJavaScriptEnabled(true);
			vebView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
		}
	}

	/**
	 * Single-page variant that, unlike setPages, calls error() when the model or its first
	 * component content is missing.
	 */
	private void setPage(PageModel model){
		if (model!=null){
			if(model.getCmsComponents()!=null && model.getCmsComponents().size()>0 &&
					model.getCmsComponents().get(0)!=null && model.getCmsComponents().get(0).getContent()!=null){
				CmsComponentContentModel content=model.getCmsComponents().get(0).getContent();
				String html="";
				if(mSharedPreferences.getString("SELECTED_LANGUAGE", "en").equals("en")) {
					html=content.getEn();
				}
				else {
					html=content.getAr();
				}

				vebView.setVisibility(View.VISIBLE);
				vebView.getSettings().setJavaScriptEnabled(true);
				vebView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
			}else{
				error();
			}
		}else{
			error();
		}

	}

	@OnClick(R.id.btnBack)
	public void onClose() {
		finish();
	}

	public class myWebClient extends WebViewClient
	{
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		/**
		 * Returning true for every URL keeps the web view from following any link. A URL
		 * containing "tel:" additionally opens the dialer with that URL as its data.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			if (url.contains("tel:")) {
				Intent dialIntent =new Intent(Intent.ACTION_DIAL);
				dialIntent.setData(Uri.parse(url));
				startActivity(dialIntent);

			}

			return true;
		}

	}


	@Override
	public int getLayoutResource() {
		return R.layout.activity_static_page;
	}
}
