/*
 * Runs a product search screen with one list that shows either the saved search history or live
 * category suggestions for the typed text, plus a barcode path that looks up a product by EAN.
 * Each edit with non-blank text starts a suggestion request, and the shared call field lets a
 * newer edit or an emptied field cancel the pending one. Submitting a term saves it into the
 * history, stored in SharedPreferences as a JSON string, and opens the product list. Scanning
 * needs camera permission, starts the scanner for a result, and the returned barcode is fetched
 * and opened in product detail. The isSaveButtonClicked flag is shared by the three launch paths,
 * so after one of them opens a screen none of them opens another for two seconds.
 */
package com.evvara.commerce;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.adapters.SearchResultAdapter;
import com.evvara.commerce.adapters.SearchSuggestedAdapter;
import com.evvara.commerce.models.CategoryModel;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.view.BarCodeScannerActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.recyclerSearchCategories)
    RecyclerView recyclerSearchCategories;
    @BindView(R.id.etxtSearch)
    MaterialEditText etxtSearch;
    @BindView(R.id.layoutQrCodeReader)
    RelativeLayout layoutQrCodeReader;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.clearHistory)
    RelativeLayout clearHistory;

    /**
     * Private preferences holding the history under "last_search" and the site id under "site_id";
     * it must be assigned before getLastSearches or any request reads it.
     */
    public SharedPreferences mSharedPreferences;

    /**
     * Categories from the latest successful suggestion reply, replaced as a whole each time and
     * shown by setResultAdapter.
     */
    private List<CategoryModel> mCategories = new ArrayList<>();
    /**
     * Search history ordered by last use, most recent at the end, because addToSuggested appends
     * new terms and moves repeated ones to the end; setLastSearches persists it.
     */
    private List<String> lastSearches = new ArrayList<>();
    /**
     * The suggestion request in flight, or null; kept so a newer keystroke or an emptied field can
     * cancel it before its reply replaces the list.
     */
    private Call<JsonObject> call = null;
    /**
     * Set when a screen is launched and cleared by a Handler 2000 ms later; while it is true,
     * searchProducts, onLayoutBarcode and startProductdetail launch nothing.
     */
    private boolean isSaveButtonClicked = false;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opened before getLastSearches, which reads from it; swapping these steps would
        // dereference a null field.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);

        etxtSearch.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // The keyboard's action key carries IME_ACTION_SEARCH, which is the id the listener in
        // onSearchKeyboardEvent waits for.
        etxtSearch.setImeActionLabel("DONE",EditorInfo.IME_ACTION_SEARCH);
        etxtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // History is loaded before setSuggestedAdapter so that the first list shown is the saved
        // searches.
        getLastSearches();
        setSuggestedAdapter();
        onSearchKeyboardEvent();
        setTextWatcher();
        updateUI();
    }

    /**
     * Only hides the clear-history row when the history is empty and never shows it;
     * setSuggestedAdapter is the step that makes it visible again.
     */
    private void updateUI(){
        if (lastSearches.size() == 0) {
            clearHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    /**
     * Serialises the whole list, for example ["milk","rice"], and stores it under "last_search";
     * apply writes in the background.
     */
    private void setLastSearches()
    {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        String lastSearchString = new Gson().toJson(lastSearches);

        editor.putString("last_search",lastSearchString);
        editor.apply();
    }


    /**
     * An empty stored string, whether never saved or cleared, leaves the initial empty list;
     * otherwise the JSON array is parsed into a new list that replaces the field.
     */
    private void getLastSearches()
    {
        String lastSearchString = mSharedPreferences.getString("last_search","");

        if ((lastSearchString != null) && (!lastSearchString.equals("")))
        {
            // The TypeToken carries the generic List<String> type, which Gson needs because the
            // element type is erased at runtime.
            Type collectionType = new TypeToken<List<String>>(){}.getType();
            lastSearches = new Gson().fromJson(lastSearchString, collectionType);
        }
    }


    @OnClick(R.id.clearHistory)
    public void onClear(){
        clearLastSearches();
    }


    /**
     * Stores an empty string instead of removing the key, which getLastSearches reads as no
     * history; rebuilding the list then hides the clear row.
     */
    private void clearLastSearches(){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("last_search","");
        editor.apply();
        lastSearches = new ArrayList<>();
        setSuggestedAdapter();
    }


    private void setTextWatcher()
    {
        etxtSearch.addTextChangedListener(new TextWatcher() {


            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An emptied field cancels any pending request so that a late reply cannot replace
                // the history list that is restored right after. Text of only spaces has a
                // non-zero length here, but after trimming it sends nothing in afterTextChanged,
                // so the list stays as it was.
                if (etxtSearch.getText().toString().length() == 0) {
                    if (SearchActivity.this.call != null) {
                        SearchActivity.this.call.cancel();
                        SearchActivity.this.call = null;
                    }
                    SearchActivity.this.setSuggestedAdapter();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed before the check, so "  rice " is sent as "rice".
                final String keyword = etxtSearch.getText().toString().trim();
                if (keyword.length() > 0)
                {
                    getCategories(keyword, false);
                }
            }
        });

        // Touching the list hides the keyboard; returning false leaves the touch for the
        // RecyclerView to scroll or click.
        recyclerSearchCategories.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)  {
                hideKeyboard(SearchActivity.this);
                return false;
            }
        });


    }

    /**
     * Logs a searched event through the app-events logger with the content type, the search string
     * and success as 1 or 0.
     */
    public void logSearchedEvent(String contentType, String searchString, boolean isSearched){
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchString);
        params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, isSearched ? 1 : 0);
        logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
    }

    /**
     * Builds the same searched event, with the same parameters, as logSearchedEvent.
     */
    public void logGoogleSearchedEvent(String contentType, String searchString, boolean isSearched){

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchString);
        params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, isSearched ? 1 : 0);
        logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
    }


    public void getCategories(final String query, Boolean updateText) {

        // setText fires the TextWatcher, which starts its own request for the trimmed text; the
        // cancel step below then drops that request, so only this method's request stays live.
        if (updateText)
        {
            etxtSearch.setText(query);
        }

        final SearchActivity instance = this;

        // Only one suggestion request is kept live, so a slow reply for "ri" cannot arrive after,
        // and overwrite, the results for "rice".
        if (this.call != null) {
            this.call.cancel();
            this.call = null;
        }

        String siteId = mSharedPreferences.getString("site_id","lulu-ae");

        // Sends the site and query together with the fixed arguments "6" and "DEFAULT" unchanged.
        this.call = ServiceConnector.getInstance().service().getProductsSuggestions(siteId,query,"6","DEFAULT");

        this.call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A reply without a "categories" array changes nothing, so the previous list stays
                // on screen.
                if ((response.body() != null) && (response.body() != null) && (response.body().getAsJsonArray("categories") != null))
                {
                    JsonArray categoriesData = response.body().getAsJsonArray("categories");
                    if ((categoriesData != null) && (!categoriesData.isJsonNull()))
                    {
                        // The parsed categories replace mCategories before the result adapter is
                        // rebuilt, and the search is logged as successful.
                        List<CategoryModel> categories = CategoryModel.categoriesFromJSON(categoriesData);

                        instance.logSearchedEvent("Search", query, true);

                        mCategories = categories;
                        setResultAdapter();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On failure the progress indicator is hidden and a failed search is logged; the
                // list is left unchanged.
                instance.hideProgress();
                instance.logSearchedEvent("Search", query, false);
            }
        });
    }

    /**
     * Builds a new adapter over lastSearches on every call so that history changes appear; the
     * clear row is shown only when there is at least one entry.
     */
    private void setSuggestedAdapter(){

        recyclerSearchCategories.removeAllViews();
        recyclerSearchCategories.setLayoutManager(new LinearLayoutManager(this));
        SearchSuggestedAdapter adapter = new SearchSuggestedAdapter(this, lastSearches);
        recyclerSearchCategories.setAdapter(adapter);

        if (lastSearches.size() == 0) {
            clearHistory.setVisibility(View.GONE);
        } else {
            clearHistory.setVisibility(View.VISIBLE);
        }
    }

    private void setResultAdapter(){

        recyclerSearchCategories.removeAllViews();
        SearchResultAdapter adapter = new SearchResultAdapter(this, mCategories);
        recyclerSearchCategories.setLayoutManager(new LinearLayoutManager(this));
        recyclerSearchCategories.setAdapter(adapter);
        // The adapter receives the field's trimmed text at the moment the reply is shown, not the
        // query that produced the reply.
        adapter.setProductName(this.etxtSearch.getText().toString().trim());
    }



    private void onSearchKeyboardEvent()
    {
        etxtSearch.setOnEditorActionListener((v, actionId, event) -> {

            // The keyboard search key submits the same way as the search icon; returning true
            // consumes it, and other actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
            {
                searchProducts();
                return true;
            }
            return false;
        });
    }

    @OnClick(R.id.imgSearch)
    public void onSearch(){
        searchProducts();
    }

    /**
     * Keeps each term once. For example, with ["a","b","c"], adding "a" gives ["b","c","a"] and
     * adding "d" gives ["a","b","c","d"]; the list is saved in both cases.
     */
    public void addToSuggested(String searchItem) {
        boolean isAddProduct = true;

        // An existing entry is moved to the end instead of being added again
        if (!lastSearches.contains(searchItem)) {

        } else {
            int index = lastSearches.indexOf(searchItem);
            if (index != -1) {
                lastSearches.remove(index);
                lastSearches.add(searchItem);
                isAddProduct = false;
                setLastSearches();
            }
        }

        if (isAddProduct) {
            lastSearches.add(searchItem);
            setLastSearches();
        }
    }

    /**
     * The history is updated on every non-blank submit, even inside the two-second window in which
     * no screen opens.
     */
    private void searchProducts() {
        String productName = etxtSearch.getText().toString().trim();
        if (productName.length() > 0) {
            addToSuggested(productName);
            if (!isSaveButtonClicked) {
                isSaveButtonClicked = true;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isSaveButtonClicked = false;
                    }
                }, 2000);

                logSearchedEvent("Search", productName, true);
                // Opens the product list with the term as the query, "relevance" as the sort and
                // an empty category.
                Intent openProductIntent = new Intent(SearchActivity.this, ProductListActivity.class);
                openProductIntent.putExtra(ProductListActivity.QUERY, productName);
                openProductIntent.putExtra(ProductListActivity.SORT, "relevance");
                openProductIntent.putExtra(ProductListActivity.CATEGORY, "");
                startActivity(openProductIntent);
            }
        } else {
            // Blank or spaces-only input shows a toast and is not saved.
            this.toast("Please enter valid data");
        }
    }

    /**
     * Returns true only when the camera is already granted; otherwise it asks with request code
     * 1001 and returns false, and the flow resumes in onRequestPermissionsResult.
     */
    private boolean checkCamera() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]
                    {Manifest.permission.CAMERA}, 1001);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1001:
                // If permission is granted, the scan is retried through onLayoutBarcode, which now
                // passes checkCamera; an empty result array counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onLayoutBarcode();
                } else {
                    toast("No access for camera !");
                }
                break;
            default:
                break;
        }
    }

    public void onLayoutBarcode() {
        if (checkCamera()) {
            if (!isSaveButtonClicked) {
                isSaveButtonClicked = true;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isSaveButtonClicked = false;
                    }
                }, 2000);
                Intent intent = new Intent(this, BarCodeScannerActivity.class);

                // Request code 1009; onActivityResult does not check it and reads any returned
                // "barcode_text" extra.
                startActivityForResult(intent, 1009);
                overridePendingTransition(0, 0);
            }
        }
    }

    @OnClick(R.id.btnBarcodeScanner)
    public void onBarcode(){
        onLayoutBarcode();
    }

    @OnClick(R.id.btnBack)
    public void onBack(){
        this.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /**
     * A null model opens nothing, and the product's code is the only value passed to the detail
     * screen.
     */
    private void startProductdetail(ProductModel productModel) {
        if (productModel != null) {
            if(!isSaveButtonClicked) {
                isSaveButtonClicked = true;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isSaveButtonClicked = false;
                    }
                }, 2000);
                Intent productIntent = new Intent(this, ProductDetailActivity.class);
                productIntent.putExtra(ProductDetailActivity.PRODUCT_KEY, productModel.getCode());
                startActivity(productIntent);
            }
        }
    }


    /**
     * Shows progress and asks for the product with the "FULL" argument; both callbacks hide the
     * progress. A response body opens product detail, while an empty body or a network failure
     * shows the same toast.
     */
    private void getProductByEan(String ean) {
        this.showProgress();

        String siteId = mSharedPreferences.getString("site_id","lulu-ae");

        Call<JsonObject> call = ServiceConnector
                .getInstance().service().getProductByEan(siteId,ean, "FULL");

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                SearchActivity.this.hideProgress();

                if (response.body() != null) {
                    ProductModel productModel = GSONManager.getInstance().model(response.body(), ProductModel.class);
                    SearchActivity.this.startProductdetail(productModel);
                } else {
                    SearchActivity.this.toast("Please scan the valid EAN code!");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                SearchActivity.this.hideProgress();
                SearchActivity.this.toast("Please scan the valid EAN code!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each step of the chain (data, extras, key, non-empty text) must hold; if any one fails
        // the method returns silently, and the result code is not checked.
        if (data != null) {

            if (data.getExtras() != null) {
                Bundle bundle = data.getExtras();

                if (bundle.containsKey("barcode_text")) {
                    String barcode = bundle.getString("barcode_text", "");
                    if (!barcode.equals(""))
                    {
                        this.getProductByEan(barcode);
                    }
                }
            }
        }
    }
}
