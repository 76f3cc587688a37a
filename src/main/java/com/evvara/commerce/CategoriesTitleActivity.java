/*
 * Shows a two-section category landing screen of banner images and turns banner taps into
 * navigation. onCreate opens the preferences store and calls updateUI, which either reuses the
 * page list cached as JSON for the current country or calls getCategoryPage to fetch it. Both
 * paths end in setCategories, which fills the six ImageViews from mCategoryPage. A successful
 * fetch also rewrites the cache and its timestamp, so later launches can skip the network. Each
 * banner's click goes through onStartCategories, which throttles taps for two seconds and picks
 * the target screen from markers in the link.
 */
package com.evvara.commerce;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.models.PageModel;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesTitleActivity extends BaseActivity {

    /**
     * Pages for this screen, set from the cache or the network response and read only by
     * setCategories.
     */
    private List<PageModel> mCategoryPage;
    /**
     * Assigned in onCreate before updateUI, which needs it. Keys read from it include
     * selected_country, SELECTED_LANGUAGE and site_id, plus the cache entries.
     */
    public SharedPreferences mSharedPreferences;

    @BindView(R.id.section0MediumImg)
    ImageView section0MediumImg;
    @BindView(R.id.section0SmallImg)
    ImageView section0SmallImg;
    @BindView(R.id.section0SmallImg2)
    ImageView section0SmallImg2;

    @BindView(R.id.section1MediumImg)
    ImageView section1MediumImg;
    @BindView(R.id.section1SmallImg)
    ImageView section1SmallImg;
    @BindView(R.id.section1SmallImg2)
    ImageView section1SmallImg2;

    /**
     * True while a banner tap is being handled. onStartCategories sets it and a delayed task
     * clears it after 2000 ms, so taps in between are dropped.
     */
    private boolean isSaveButtonClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        updateUI();
    }

    private void updateUI() {
        // Cache keys end with the country, so with the default AE the list lives under
        // SAVED_CATEGORIES_LIST + "_AE" and each country keeps its own copy and timestamp.
        String selected_country = mSharedPreferences.getString("selected_country", "AE");
        String savedTime = mSharedPreferences.getString(Constants.SAVED_CATEGORIES_LIST_TIME + "_" + selected_country, "");
        // An empty timestamp means nothing was cached for this country yet, so the page is
        // fetched.
        if (!savedTime.equalsIgnoreCase("")) {
            // Cached categories are refreshed after 3 hours
            if (CommonUtills.checkHourDiffernce(savedTime, 3)) {
                getCategoryPage();
            } else {
                // The list is stored as Gson JSON of List<PageModel>. The TypeToken below keeps
                // the generic element type, so Gson rebuilds PageModel objects rather than maps.
                String savedList = mSharedPreferences.getString(Constants.SAVED_CATEGORIES_LIST + "_" + selected_country, "");
                Type type = new TypeToken<List<PageModel>>() {
                }.getType();
                List<PageModel> categoriesList = new Gson().fromJson(savedList, type);
                // A null or empty parse, for example from an empty stored string, falls back to a
                // fetch rather than leaving the banners blank.
                if (categoriesList != null && categoriesList.size() > 0) {
                    mCategoryPage = categoriesList;
                    setCategories();
                } else {
                    getCategoryPage();
                }
            }
        } else {
            getCategoryPage();
        }
    }


    /**
     * Only pages whose uid is Section0-MobileCategorypage or Section1-MobileCategorypage are used,
     * and only their first CMS component; other pages are skipped. If two pages share a uid, the
     * later one in the list wins, since it reloads the same views and replaces their listeners.
     */
    private void setCategories() {
        if (mCategoryPage != null && mCategoryPage.size() > 0) {
            for (PageModel item : mCategoryPage) {
                if (item != null && item.getCmsComponents()!=null && item.getCmsComponents().size() > 0 &&  item.getCmsComponents().get(0) != null) {
                    // Each URL stays null when its banner or language variant is missing, and a
                    // null URL later selects the placeholder image.
                    String mediumBnnerURL = null;
                    String smallBnnerURL = null;
                    String smallBnnerURL2 = null;

                    if (item.getUid().equals("Section0-MobileCategorypage")) {
                        // Only the exact stored value en picks the English banners. Any other
                        // value, such as ar, falls to the Arabic ones.
                        if (mSharedPreferences.getString("SELECTED_LANGUAGE", "en").equals("en")) {
                            if (item.getCmsComponents().get(0).getMediumBanner1() != null && item.getCmsComponents().get(0).getMediumBanner1().getEn() != null)
                                mediumBnnerURL = item.getCmsComponents().get(0).getMediumBanner1().getEn().getURL();
                            if (item.getCmsComponents().get(0).getSmallBanner1() != null && item.getCmsComponents().get(0).getSmallBanner1().getEn() != null)
                                smallBnnerURL = item.getCmsComponents().get(0).getSmallBanner1().getEn().getURL();
                            if (item.getCmsComponents().get(0).getSmallBanner2() != null && item.getCmsComponents().get(0).getSmallBanner2().getEn() != null)
                                smallBnnerURL2 = item.getCmsComponents().get(0).getSmallBanner2().getEn().getURL();
                        } else {
                            if (item.getCmsComponents().get(0).getMediumBanner1() != null && item.getCmsComponents().get(0).getMediumBanner1().getAr() != null)
                                mediumBnnerURL = item.getCmsComponents().get(0).getMediumBanner1().getAr().getURL();
                            if (item.getCmsComponents().get(0).getSmallBanner1() != null && item.getCmsComponents().get(0).getSmallBanner1().getAr() != null)
                                smallBnnerURL = item.getCmsComponents().get(0).getSmallBanner1().getAr().getURL();
                            if (item.getCmsComponents().get(0).getSmallBanner2() != null && item.getCmsComponents().get(0).getSmallBanner2().getAr() != null)
                                smallBnnerURL2 = item.getCmsComponents().get(0).getSmallBanner2().getAr().getURL();
                        }
                        try {
                            String imgPlaceHolder = "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg";
                            // A non-null URL is appended to the image base URL, so a banner URL of
                            // /img/a.jpg loads BASE_URL_IMAGE + /img/a.jpg.
                            Glide.with(this).load(mediumBnnerURL != null ? ServiceGenerator.BASE_URL_IMAGE(this) + mediumBnnerURL : imgPlaceHolder).into(section0MediumImg);
                            Glide.with(this).load(smallBnnerURL != null ? ServiceGenerator.BASE_URL_IMAGE(this) + smallBnnerURL : imgPlaceHolder).into(section0SmallImg);
                            Glide.with(this).load(smallBnnerURL2 != null ? ServiceGenerator.BASE_URL_IMAGE(this) + smallBnnerURL2 : imgPlaceHolder).into(section0SmallImg2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The lambdas read the banner link from item when tapped, not now, and
                        // pass it to onStartCategories.
                        section0MediumImg.setOnClickListener(view -> onStartCategories(item.getCmsComponents().get(0).getMediumBanner1Url()));
                        section0SmallImg.setOnClickListener(view -> onStartCategories(item.getCmsComponents().get(0).getSmallBanner1Url()));
                        section0SmallImg2.setOnClickListener(view -> onStartCategories(item.getCmsComponents().get(0).getSmallBanner2Url()));
                    } else if (item.getUid().equals("Section1-MobileCategorypage")) {
                        if (mSharedPreferences.getString("SELECTED_LANGUAGE", "en").equals("en")) {
                            if (item.getCmsComponents().get(0).getMediumBanner1() != null && item.getCmsComponents().get(0).getMediumBanner1().getEn() != null)
                                mediumBnnerURL = item.getCmsComponents().get(0).getMediumBanner1().getEn().getURL();
                            if (item.getCmsComponents().get(0).getSmallBanner1() != null && item.getCmsComponents().get(0).getSmallBanner1().getEn() != null)
                                smallBnnerURL = item.getCmsComponents().get(0).getSmallBanner1().getEn().getURL();
                            if (item.getCmsComponents().get(0).getSmallBanner2() != null && item.getCmsComponents().get(0).getSmallBanner2().getEn() != null)
                                smallBnnerURL2 = item.getCmsComponents().get(0).getSmallBanner2().getEn().getURL();
                        } else {
                            if (item.getCmsComponents().get(0).getMediumBanner1() != null && item.getCmsComponents().get(0).getMediumBanner1().getAr() != null)
                                mediumBnnerURL = item.getCmsComponents().get(0).getMediumBanner1().getAr().getURL();
                            if (item.getCmsComponents().get(0).getSmallBanner1() != null && item.getCmsComponents().get(0).getSmallBanner1().getAr() != null)
                                smallBnnerURL = item.getCmsComponents().get(0).getSmallBanner1().getAr().getURL();
                            if (item.getCmsComponents().get(0).getSmallBanner2() != null && item.getCmsComponents().get(0).getSmallBanner2().getAr() != null)
                                smallBnnerURL2 = item.getCmsComponents().get(0).getSmallBanner2().getAr().getURL();
                        }

                        // Section 1's image loads are wrapped as well. If one throws, the trace is
                        // printed and the click listeners below are still set.
                        try {
                            String imgPlaceHolder = "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg";
                            Glide.with(this).load(mediumBnnerURL != null ? ServiceGenerator.BASE_URL_IMAGE(this) + mediumBnnerURL : imgPlaceHolder).into(section1MediumImg);
                            Glide.with(this).load(smallBnnerURL != null ? ServiceGenerator.BASE_URL_IMAGE(this) + smallBnnerURL : imgPlaceHolder).into(section1SmallImg);
                            Glide.with(this).load(smallBnnerURL2 != null ? ServiceGenerator.BASE_URL_IMAGE(this) + smallBnnerURL2 : imgPlaceHolder).into(section1SmallImg2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        section1MediumImg.setOnClickListener(view -> onStartCategories(item.getCmsComponents().get(0).getMediumBanner1Url()));
                        section1SmallImg.setOnClickListener(view -> onStartCategories(item.getCmsComponents().get(0).getSmallBanner1Url()));
                        section1SmallImg2.setOnClickListener(view -> onStartCategories(item.getCmsComponents().get(0).getSmallBanner2Url()));
                    }
                }
            }

        }
    }

    // "e://" opens an external web page, "s1://" a category page, anything else a product list
    private void onStartCategories(String link) {
        // Taps that arrive while the flag is set are ignored. The first tap sets it, and a Handler
        // on the current thread clears it two seconds later, so at most one navigation starts per
        // 2000 ms window.
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            if (link.contains("e://")) {
                String value = link.replace("e://", "");
                Intent intent = new Intent(this, ExternalWebViewActivity.class);
                intent.putExtra(ExternalWebViewActivity.URL, value);
                startActivity(intent);
            } else if (link.contains("s1://")) {
                String value = link.replace("s1://", "");
                value = "/c/" + value;
                Intent intent = new Intent(this, CategoriesActivity.class);
                intent.putExtra(CategoriesActivity.SELECTED_CATEGORY, value);
                startActivity(intent);
            } else {
                // Any other link opens a product list with an empty query, sorted by
                // discount-desc.
                Intent intent = new Intent(this, ProductListActivity.class);
                intent.putExtra(ProductListActivity.QUERY, "");
                intent.putExtra(ProductListActivity.SORT, "discount-desc");
                String category = "";
                // A link such as /c/fruits sends fruits as the category. A link with no /c/, or
                // one that is only /c/ and so leaves an empty string, is passed unchanged.
                if (link.contains("/c/"))
                    category = link.replace("/c/", "");
                if (category.equals(""))
                    intent.putExtra(ProductListActivity.CATEGORY, link);
                else
                    intent.putExtra(ProductListActivity.CATEGORY, category);
                startActivity(intent);
            }
        }
    }

    /**
     * Requests the mobilecategorypage page for the stored site id and hides the progress indicator
     * in both callbacks, whatever the outcome.
     */
    private void getCategoryPage() {
        showProgress();
        String site_url = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getPage(site_url, "mobilecategorypage").enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // The country is read when the response arrives, and that value names the cache
                // keys written below.
                String selected_country = mSharedPreferences.getString("selected_country", "AE");
                hideProgress();
                // A missing body goes to error and leaves both the cache and the current banners
                // untouched. Retrofit also gives a missing body for unsuccessful HTTP responses.
                if (response.body() != null) {
                    mCategoryPage = PageModel.pagesFromJSON(response.body());
                    // Banners are shown before the cache is written. The stored timestamp is epoch
                    // milliseconds as a decimal string, which is the value updateUI later hands to
                    // checkHourDiffernce.
                    setCategories();
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(mCategoryPage);
                    editor.putString(Constants.SAVED_CATEGORIES_LIST + "_" + selected_country, json);
                    editor.putString(Constants.SAVED_CATEGORIES_LIST_TIME + "_" + selected_country, String.valueOf(System.currentTimeMillis()));
                    // apply writes in the background, so the UI thread does not wait on disk.
                    editor.apply();
                } else error();
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                hideProgress();
                // Network failures only report through error; no cached list is used as a fallback
                // here.
                error();
            }
        });
    }

    /**
     * Names the layout for this screen. It must contain btnBack and the six section image ids,
     * since the binding requires each of them.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.activity_title_categories;
    }

    /**
     * Back-button handler; the generated binding calls it through a debouncing click listener.
     */
    @OnClick(R.id.btnBack)
    public void onClose() {
        finish();
    }
}
