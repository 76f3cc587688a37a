/*
 * Shows categories as a horizontal strip of titles, with the chosen category's subcategories
 * listed below. On create it reads the category passed in the intent. It then loads the category
 * list either from a per-country JSON cache in shared preferences or from the server, and a server
 * reply rewrites that cache with a fresh time stamp. Both paths drop hidden categories, pick the
 * start category by matching the first entry's URL against the intent value, and pass the list to
 * the title adapter. selectCategory is public; it marks one category selected and rebuilds the
 * subcategory list for it.
 */
package com.evvara.commerce;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.adapters.CategoriesAdapter;
import com.evvara.commerce.adapters.CategoryTitleAdapter;
import com.evvara.commerce.models.LuluNavigationNodeModel;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.evvara.commerce.utils.LanguageProcess;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesActivity extends BaseActivity {

    /**
     * Intent extra key; its value is compared with the URL of each category's first entry item,
     * and when nothing matches, or no value was passed, the first category is shown.
     */
    public static String SELECTED_CATEGORY = "selected_category";

    @BindView(R.id.rView) RecyclerView rView;
    @BindView(R.id.recyclerTitleCategory) RecyclerView recyclerTitleCategory;
    @BindView(R.id.txtCategoryTitleName) TextView txtCategoryTitleName;
    @BindView(R.id.layoutOffers) RelativeLayout layoutOffers;
    @BindView(R.id.layoutOffersSeperator) View layoutOffersSeperator;

    private List<LuluNavigationNodeModel> mCategories;
    private List<LuluNavigationNodeModel> mSubCategories;

    private CategoryTitleAdapter mTitleAdapter;
    /**
     * Built with the activity as context when the object is created; setTitleAdapter attaches this
     * same instance, and selectSelectedCategory later scrolls it.
     */
    private LinearLayoutManager mTitleLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

    private String mSelectedCategory;
    /**
     * Position in mCategories of the shown category; setListAdapter reads mCategories at this
     * index, and selectCategory sets it just before calling setListAdapter.
     */
    private int selectedIndex = 0;

    public SharedPreferences mSharedPreferences;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_categories;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        mSelectedCategory = getIntent().getStringExtra(SELECTED_CATEGORY);
        updateUI();
    }

    private void updateUI() {
        // The country code picks the cache entries: each key is a constant, an underscore and the
        // code, with "AE" used when none was saved, so each country keeps its own list and time.
        String savedCountryCode = mSharedPreferences.getString("selected_country", "AE");
        setTitleAdapter();

        String savedCategoryTime = mSharedPreferences.getString(Constants.SAVED_NAVIGATION_CATEGORIES_LIST_TIME + "_" + savedCountryCode, "");
        if (!savedCategoryTime.equalsIgnoreCase("")) {
            // Cached categories older than 3 hours are reloaded from the server
            if (CommonUtills.checkHourDiffernce(savedCategoryTime, 3)) {
                getLuluNavigationNodes();
            } else {
                String savedCartItems = mSharedPreferences.getString(Constants.SAVED_NAVIGATION_CATEGORIES_LIST + "_" + savedCountryCode, "");
                Gson gson = new Gson();
                Type type = new TypeToken<List<LuluNavigationNodeModel>>() {}.getType();
                List<LuluNavigationNodeModel> navigationModel = gson.fromJson(savedCartItems, type);
                // The cache holds a list that was already filtered, but the filter runs again
                // here; a cached empty list, or JSON that parses to null, falls through to a
                // server fetch.
                mCategories = new ArrayList<>();
                if (navigationModel!= null && navigationModel.size() > 0) {
                    for (LuluNavigationNodeModel category : navigationModel) {
                        // && binds tighter than ||, so a category is hidden when its URL contains
                        // "raffle" or when showCategoryName returns false; a null URL can hide it
                        // only through the second test.
                        boolean hideCategory = LanguageProcess.getCategoryURL(category) != null && LanguageProcess.getCategoryURL(category).contains("raffle") || !LanguageProcess.showCategoryName(category);
                        if(!hideCategory)
                        mCategories.add(category);
                    }
                    selectSelectedCategory();
                    setTitleCategories();
                } else {
                    getLuluNavigationNodes();
                }
            }
        } else {
            getLuluNavigationNodes();
        }

    }

    private void setTitleAdapter() {
        mTitleAdapter = new CategoryTitleAdapter(this);
        recyclerTitleCategory.setLayoutManager(mTitleLayoutManager);
        recyclerTitleCategory.setAdapter(mTitleAdapter);
    }

    public void selectCategory(LuluNavigationNodeModel category) {

        if (category == null || mCategories == null || mCategories.isEmpty())
            return;

        int index = 0;
        for (LuluNavigationNodeModel cat : mCategories) {
            if (cat != null) {
                // A category's match key is its title, else the link name of its first entry's
                // item, else an empty string; two categories that have neither therefore compare
                // equal.
                String cur_title = cat.getTitle() != null ? cat.getTitle() :
                        (cat.getEntries() != null && !cat.getEntries().isEmpty() &&
                                (cat.getEntries().get(0).getItem() != null &&
                                cat.getEntries().get(0).getItem().getLinkName() != null) ?
                                cat.getEntries().get(0).getItem().getLinkName() : "");

                String sel_title = category.getTitle() != null ? category.getTitle() :
                        (category.getEntries() != null && !category.getEntries().isEmpty() &&
                                (category.getEntries().get(0).getItem() != null &&
                                        category.getEntries().get(0).getItem().getLinkName() != null) ?
                                category.getEntries().get(0).getItem().getLinkName() : "");

                // Every category is visited, not just those up to the first hit: matches are
                // marked selected and the rest unselected. If several share the key, each match
                // rebuilds the list, and the last one's index stays in selectedIndex.
                if (sel_title != null && cur_title != null) {
                    if (sel_title.equals(cur_title)) {
                        selectedIndex = index;
                        cat.setSelect(true);
                        txtCategoryTitleName.setText(LanguageProcess.getCategoryTitleFromLanguage(cat));
                        if (cat.getChildren() != null) {
                            mSubCategories = cat.getChildren();
                        } else {
                            mSubCategories = new ArrayList<>();
                        }
                        setListAdapter();
                    } else {
                        cat.setSelect(false);
                    }
                }
            }
            index++;
        }

        // Passes the list, with its updated selection flags, to the title adapter.
        setTitleCategories();
    }

    private void selectSelectedCategory() {

        if (mCategories == null || mCategories.isEmpty())
            return;

        boolean selected = false;
        int index = 0;
        for (LuluNavigationNodeModel cat : mCategories) {
            // A category with no entries, item or URL throws here and is skipped, so the search
            // goes on with the next category.
            try {

                // index counts every category examined, including skipped ones, and the break
                // comes before the increment, so on a hit it is the match's position; a hit on the
                // third category leaves index at 2. A null mSelectedCategory never matches, since
                // equals on a non-null URL returns false.
                if (cat.getEntries().get(0).getItem().getUrl().equals(mSelectedCategory)) {
                    selected = true;
                    break;
                }
                index++;

            } catch (Exception e) {
                index++;
            }
        }

        // With no match the first category is chosen; the check at the top ensures mCategories is
        // not empty here.
        if (!selected) {
            selectCategory(mCategories.get(0));
            mTitleLayoutManager.scrollToPosition(0);
        } else {
            selectCategory(mCategories.get(index));
            mTitleLayoutManager.scrollToPosition(index);
        }

    }

    private void setTitleCategories() {
        if (mTitleAdapter != null && mCategories != null) {
            mTitleAdapter.setItems(mCategories);
        }
    }

    private void getLuluNavigationNodes() {
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getLuluNavigationNodes(siteId, "LuluCategoryNavComponent", "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The country code is read when the reply arrives, so the cache is stored under
                // whichever country is selected at that moment.
                String savedCountryCode = mSharedPreferences.getString("selected_country", "AE");
                hideProgress();
                // A reply with no body, or without the navigation array, leaves the screen and the
                // cache unchanged; on Android, Retrofit delivers these callbacks on the main
                // thread, so views are touched directly.
                if (response.body() != null) {
                    JsonArray array = response.body().getAsJsonArray("luluNavigationNodes");
                    if (array != null && !array.isJsonNull()) {
                        List<LuluNavigationNodeModel> navigationModel = LuluNavigationNodeModel.navigationsFromJSON(array);
                        mCategories = new ArrayList<>();
                            if (navigationModel.size() > 0) {
                                for(LuluNavigationNodeModel category : navigationModel){
                                    boolean hideCategory = LanguageProcess.getCategoryURL(category) != null && LanguageProcess.getCategoryURL(category).contains("raffle") || !LanguageProcess.showCategoryName(category);

                                    if(!hideCategory)
                                        mCategories.add(category);
                                }
                            }
                            // If every category was filtered out, selectSelectedCategory returns
                            // at once and no category is shown, but the empty list is still cached
                            // with a fresh time.
                            selectSelectedCategory();
                            setTitleCategories();

                        SharedPreferences.Editor edit = mSharedPreferences.edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(mCategories);
                        edit.putString(Constants.SAVED_NAVIGATION_CATEGORIES_LIST + "_" + savedCountryCode, json);
                        // The time is stored as epoch milliseconds in string form and later passed
                        // to the age check in updateUI; apply updates the in-memory values at once
                        // and writes to disk in the background.
                        edit.putString(Constants.SAVED_NAVIGATION_CATEGORIES_LIST_TIME + "_" + savedCountryCode,String.valueOf(System.currentTimeMillis()));
                        edit.apply();

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On failure only the progress indicator is hidden; no cached list is used as a
                // fallback.
                hideProgress();
            }
        });
    }

    private void setListAdapter() {
        rView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the subcategories and the selected parent, found through
        // selectedIndex; a fresh layout manager and adapter are created on every selection.
        rView.setAdapter(new CategoriesAdapter(this, mSubCategories, mCategories.get(selectedIndex)));
    }


    /**
     * Bound to the back button; it simply closes the activity.
     */
    @OnClick(R.id.btnBack)
    public void onClose() {
        finish();
    }
}
