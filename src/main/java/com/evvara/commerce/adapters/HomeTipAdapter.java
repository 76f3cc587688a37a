/*
 * Shows each CMS component of a page as an image tile in a RecyclerView and turns a tap on a tile
 * into navigation. onBindViewHolder chooses the English or Arabic media URL using the language
 * saved in shared preferences. It loads that image with Glide, relative to the image base URL, and
 * sets a click listener that opens product detail or a product list depending on the component's
 * link. The item count and every bound position read the same pageModel component list, so that
 * list must be non-null.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvara.commerce.MainActivity;
import com.evvara.commerce.ProductDetailActivity;
import com.evvara.commerce.ProductListActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.CmsComponentModel;
import com.evvara.commerce.models.PageModel;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;

public class HomeTipAdapter extends RecyclerView.Adapter<HomeTipAdapter.TipHolder> {

    private final Context mContext;
    private PageModel pageModel;

    public HomeTipAdapter(Context mContext, PageModel pageModel) {
        this.mContext = mContext;
        this.pageModel = pageModel;
    }

    @Override
    public TipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TipHolder(LayoutInflater.from(mContext).inflate(R.layout.column_item_home_tip, parent, false));
    }

    @Override
    public void onBindViewHolder(TipHolder holder, int position) {
        // Null entries are skipped entirely, so a recycled holder keeps its previous image and
        // click listener for that position.
        final CmsComponentModel cmsComponentModel = pageModel.getCmsComponents().get(position);
        if (cmsComponentModel != null) {

            SharedPreferences prefs = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
            // "en" is also the default when nothing is stored; any other stored value selects the
            // Arabic media.
            String lang = prefs.getString("SELECTED_LANGUAGE", "en");

            // Stays empty when the component has no media, so the load then targets the bare image
            // base URL.
            String media = "";

            if (lang.equals("en")) {
                if (cmsComponentModel.getMedia() != null)
                    media = cmsComponentModel.getMedia().getEn().getURL();
            } else {
                if (cmsComponentModel.getMedia() != null)
                    media = cmsComponentModel.getMedia().getAr().getURL();
            }

            // The same no_image drawable serves both as the placeholder while loading and as the
            // fallback on error.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.no_image);
            requestOptions.error(R.drawable.no_image);

            // Glide.with rejects a destroyed activity, so the image load is skipped in that case,
            // but the click listener is still attached.
            if (!CommonUtills.isDestroyed(mContext))
                Glide.with(mContext).load(ServiceGenerator.BASE_URL_IMAGE(mContext) + media).apply(requestOptions).into(holder.imgCover);

            holder.imgCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mContext != null) {

                        if (CommonUtills.isNetworkAvailable(mContext)) {

                            // A link such as "/p/12345" opens product detail with code "12345".
                            // Any other link opens the discount-sorted product list with its first
                            // three characters dropped, so "/c/fruits" becomes category "fruits".
                            if (cmsComponentModel.getLinkToggle() != null && cmsComponentModel.getLinkToggle().getUrlLink() != null) {

                                String URL = cmsComponentModel.getLinkToggle().getUrlLink();
                                if (URL.contains("/p/")) {
                                    String productCode = URL.replace("/p/", "");
                                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                                    intent.putExtra(ProductDetailActivity.PRODUCT_KEY, productCode);
                                    mContext.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(mContext, ProductListActivity.class);
                                    intent.putExtra(ProductListActivity.QUERY, "");
                                    intent.putExtra(ProductListActivity.SORT, "discount-desc");
                                    intent.putExtra(ProductListActivity.CATEGORY, cmsComponentModel.getLinkToggle().getUrlLink().substring(3));
                                    mContext.startActivity(intent);
                                }

                            } else {
                                // With no link, the tile opens the whole catalogue as category
                                // "ALL", sorted by discount descending.
                                Intent intent = new Intent(mContext, ProductListActivity.class);
                                intent.putExtra(ProductListActivity.QUERY, "");
                                intent.putExtra(ProductListActivity.SORT, "discount-desc");
                                intent.putExtra(ProductListActivity.CATEGORY, "ALL");
                                mContext.startActivity(intent);
                            }

                        } else {
                            // Offline taps give feedback only when the host is MainActivity; in
                            // any other context the tap does nothing.
                            if (mContext instanceof MainActivity) {
                                ((MainActivity) mContext).toast("No Internet Connection");
                            }
                        }

                    }


                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return pageModel.getCmsComponents().size();
    }


    /**
     * Holds the tile's ImageView, which ButterKnife binds from R.id.imgCover when the constructor
     * runs.
     */
    static final class TipHolder extends RecyclerView.ViewHolder {

        private View container;
        @BindView(R.id.imgCover)
        ImageView imgCover;


        TipHolder(View view) {
            super(view);
            this.container = view;
            ButterKnife.bind(this, view);
        }
    }
}
