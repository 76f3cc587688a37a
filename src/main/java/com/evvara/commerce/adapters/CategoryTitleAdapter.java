/*
 * Lists category titles, highlighting those whose model is flagged as selected, and routes a tap
 * by the category's URL. URLs containing "http" or "raffle" open ExternalWebViewActivity; anything
 * else goes back to the hosting CategoriesActivity or ProductListActivity through its
 * selectCategory method. The list starts empty and is replaced whole by setItems, which redraws
 * every row; the selection flag is read from the models, not kept here.
 */
package com.evvara.commerce.adapters;

import com.evvara.commerce.service.ServiceGenerator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.CategoriesActivity;
import com.evvara.commerce.ExternalWebViewActivity;
import com.evvara.commerce.ProductListActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.LuluNavigationNodeModel;
import com.evvara.commerce.utils.LanguageProcess;

import java.util.ArrayList;
import java.util.List;

public class CategoryTitleAdapter extends RecyclerView.Adapter<CategoryTitleAdapter.CategoryHolder> {
    private final Context mContext;
    /**
     * getItemCount is 0 until setItems runs; setItems must not pass null, since getItemCount
     * dereferences the list.
     */
    private List<LuluNavigationNodeModel> mCategories = new ArrayList<>();

    public CategoryTitleAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<LuluNavigationNodeModel> categories) {
        this.mCategories = categories;
        notifyDataSetChanged();
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(this.mContext).inflate(R.layout.column_item_category_title, parent, false));
    }

    /**
     * Order matters: the "http" test runs first, so an absolute URL containing "raffle" opens as
     * it is and never gets the site prefix.
     */
    private void selectCategory(LuluNavigationNodeModel category) {
        if(LanguageProcess.getCategoryURL(category)!=null && LanguageProcess.getCategoryURL(category).contains("http")){
            Intent i = new Intent(mContext, ExternalWebViewActivity.class);
            i.putExtra(ExternalWebViewActivity.URL, LanguageProcess.getCategoryURL(category));
            mContext.startActivity(i);
        }else if(LanguageProcess.getCategoryURL(category)!=null && LanguageProcess.getCategoryURL(category).contains("raffle")) {
            Intent i = new Intent(mContext, ExternalWebViewActivity.class);
            // The host is webHost(true) only when the saved country is "IN"; otherwise, including
            // the "AE" default when none is stored, it is webHost(false).
            String languageCode = ServiceGenerator.webHost(false);
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
            String selectedCountry = sharedPreferences.getString("selected_country", "AE");
            if (selectedCountry.equals("IN")) {
                languageCode = ServiceGenerator.webHost(true);
            }
            // The URL is host + site code + category URL joined with no separator; with site_id
            // "lulu-kw", "en-kw" goes between host and path.
            i.putExtra(ExternalWebViewActivity.URL, languageCode + getSiteIdFromCountry() + LanguageProcess.getCategoryURL(category));
            mContext.startActivity(i);
        }else{
            // A null category, or a context that is neither host activity, makes the tap do
            // nothing.
            if(category!=null){
                if(mContext instanceof CategoriesActivity){
                    ((CategoriesActivity) mContext).selectCategory(category);
                }else if(mContext instanceof ProductListActivity){
                    ((ProductListActivity) mContext).selectCategory(category);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        final LuluNavigationNodeModel category = this.mCategories.get(position);
        if (category != null) {
            holder.txtCategoryName.setText(Html.fromHtml(LanguageProcess.getCategoryTitleFromLanguage(category)));
            // Text colour and the indicator view both follow isSelect, so rows must be rebound
            // after the flag changes for the highlight to move.
            holder.txtCategoryName.setTextColor(mContext.getResources().getColor(category.isSelect() ? R.color.colorPrimary : R.color.colorBlack));
            holder.viewSelected.setVisibility(category.isSelect() ? View.VISIBLE : View.GONE);
            holder.layoutCategory.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                        selectCategory(category);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.mCategories.size();
    }

    static final class CategoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutCategory)
        LinearLayout layoutCategory;
        @BindView(R.id.txtCategoryName)
        TextView txtCategoryName;
        @BindView(R.id.viewSelected)
        View viewSelected;
        private View container;

        CategoryHolder(View view) {
            super(view);
            container = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps the stored site_id to a code: a missing preference defaults to "lulu-ae" and gives
     * "en-ae", and an id not listed gives an empty string.
     */
    private String getSiteIdFromCountry(){
        String languageCode = "";

        String siteId = mContext.getSharedPreferences("lulu_commerce_app",
                Context.MODE_PRIVATE).getString("site_id", "lulu-ae");

        switch(siteId) {
            case "lulu-in":
                languageCode = "en-in";
                break;
            case "lulu-ae":
                languageCode = "en-ae";
                break;
            case "lulu-kw":
                languageCode = "en-kw";
                break;
            case "lulu-qa":
                languageCode = "en-qa";
                break;
            case "lulu-bh":
                languageCode = "en-bh";
                break;
            case "lulu-sa":
                languageCode = "en-sa";
                break;
            case "lulu-om":
                languageCode = "en-om";
                break;
        }
        return languageCode;
    }
}
