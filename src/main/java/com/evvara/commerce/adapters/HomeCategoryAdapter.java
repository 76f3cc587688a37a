/*
 * Shows up to nine banner tiles taken from the first CMS component of a page model, sizes each
 * tile from the screen width, loads its image with Glide and routes taps to another screen.
 * getItemCount does all the null and size checks on the page model, so onBindViewHolder reads the
 * same nested list without repeating them. The click listener captures the banner and picks a
 * destination from its link text. With no network a tap only shows a toast, and only when the
 * context is a MainActivity.
 */
package com.evvara.commerce.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvara.commerce.CategoriesActivity;
import com.evvara.commerce.ExternalWebViewActivity;
import com.evvara.commerce.MainActivity;
import com.evvara.commerce.ProductDetailActivity;
import com.evvara.commerce.ProductListActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.CmsComponentBannerModel;
import com.evvara.commerce.models.PageModel;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.CategoryHolder> {

    /**
     * Used for inflating, display metrics, Glide and starting activities; the width helpers cast
     * it to Activity.
     */
    private final Context mContext;
    private PageModel pageModel;

    public HomeCategoryAdapter(Context context, PageModel pageModel) {
        this.mContext = context;
        this.pageModel = pageModel;
    }


    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new CategoryHolder(LayoutInflater.from(mContext).inflate(R.layout.column_item_home_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {

        // Works only for positions below getItemCount, which already confirmed that the component
        // and banner lists exist and capped the count at nine.
        final CmsComponentBannerModel cmsComponentBannerModel = pageModel.getCmsComponents().get(0).getBanners().get(position);
        if (cmsComponentBannerModel != null) {

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.no_image);
            requestOptions.error(R.drawable.no_image);

            try {

                double deviceHeight = 0;
                double deviceWidth = 0;
                if (getSystemWidth() > 0) {
                    deviceWidth = getSystemWidth();
                }

                if (deviceWidth > 0) {

                    // Three tiles share the screen width minus 40dp. Example: a 1080px screen at
                    // density 3 makes 40dp = 120px, so (1080 - 120) / 3 = 320px per tile.
                    double widthRatio = (deviceWidth - convertDPToPixel(40)) / 3;

                    deviceHeight = 400;
                    // Dividing by 400 and multiplying back gives a height equal to the width, so
                    // the tile is square. The positive check skips screens no wider than 40dp.
                    double heightRatio = widthRatio / deviceHeight;
                    if (heightRatio > 0) {

                        ViewGroup.LayoutParams params = holder.parent_layout.getLayoutParams();
                        params.width = (int) widthRatio;
                        params.height = (int) (heightRatio * deviceHeight);
                    }
                }

            } catch (Exception e) {
                // Any failure while sizing, such as a context that is not an Activity, is printed
                // and the tile keeps its inflated size; the image still loads below.
                e.printStackTrace();
            }

            if (!CommonUtills.isDestroyed(mContext)) {
                // The image URL is the base image address for this context followed by the banner
                // media's relative URL. The load is skipped when CommonUtills.isDestroyed reports
                // true.
                Glide.with(mContext).load(ServiceGenerator.BASE_URL_IMAGE(mContext) + cmsComponentBannerModel.getMedia().getURL()).into(holder.imgCover);
            }

            holder.imgCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mContext != null) {

                        if (CommonUtills.isNetworkAvailable(mContext)) {

                            String url = cmsComponentBannerModel.getUrlLink();
                            if (url != null) {

                                if (url.contains("e://")) {

                                    String planeturl = url.replace("e://", "");
                                    Intent in = new Intent(mContext, ExternalWebViewActivity.class);
                                    in.putExtra(ExternalWebViewActivity.URL, planeturl);
                                    mContext.startActivity(in);
                                } else if (url.contains("s1://")) {

                                    String replace = "/c/" + url.replace("s1://", "");
                                    Intent in = new Intent(mContext, CategoriesActivity.class);
                                    in.putExtra(CategoriesActivity.SELECTED_CATEGORY, replace);
                                    mContext.startActivity(in);
                                } else if (url.contains("/p/")) {

                                    Intent in = new Intent(mContext, ProductDetailActivity.class);
                                    // Example: "/p/12345" gives product key "12345".
                                    String productKey = url.replace("/p/", "");
                                    in.putExtra(ProductDetailActivity.PRODUCT_KEY, productKey);
                                    mContext.startActivity(in);
                                } else {

                                    Intent in = new Intent(mContext, ProductListActivity.class);
                                    in.putExtra(ProductListActivity.QUERY, "");
                                    in.putExtra(ProductListActivity.SORT, "discount-desc");
                                    // Drops the first three characters, so "/c/shoes" becomes
                                    // "shoes". A link shorter than three characters throws here.
                                    in.putExtra(ProductListActivity.CATEGORY, cmsComponentBannerModel.getUrlLink().substring(3));
                                    mContext.startActivity(in);
                                }
                            } else {

                                // A banner with no link opens the product list over all
                                // categories, with the same discount-descending sort.
                                Intent in = new Intent(mContext, ProductListActivity.class);
                                in.putExtra(ProductListActivity.QUERY, "");
                                in.putExtra(ProductListActivity.SORT, "discount-desc");
                                in.putExtra(ProductListActivity.CATEGORY, "ALL");
                                mContext.startActivity(in);
                            }
                        } else {

                            // Other contexts get no feedback when offline.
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

        if (pageModel != null && pageModel.getCmsComponents() != null && pageModel.getCmsComponents().size() > 0 && pageModel.getCmsComponents().get(0).getBanners() != null && pageModel.getCmsComponents().get(0).getBanners().size() > 0) {

            // Lists longer than nine are cut to nine tiles.
            if (pageModel.getCmsComponents().get(0).getBanners().size() > 9) {

                return 9;
            } else {

                return pageModel.getCmsComponents().get(0).getBanners().size();
            }
        } else {

            return 0;
        }
    }

    /**
     * Returns the current display width in pixels, or 0 for a null context. A non-Activity context
     * throws a ClassCastException, which onBindViewHolder catches.
     */
    private int getSystemWidth() {

        int mHeight, mWidth;
        if (mContext != null) {

            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            mHeight = displayMetrics.heightPixels;
            mWidth = displayMetrics.widthPixels;
            return mWidth;
        } else {

            return 0;
        }
    }

    /**
     * Converts dp to pixels with the display density; for example, 40dp at density 3 gives 120.
     */
    private float convertDPToPixel(int dp) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    static final class CategoryHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the row's root view. The bound fields are filled by ButterKnife in the
         * constructor.
         */
        private View container;
        @BindView(R.id.imgCover)
        ImageView imgCover;
        @BindView(R.id.parent_layout)
        LinearLayout parent_layout;

        CategoryHolder(View view) {
            super(view);
            this.container = view;
            ButterKnife.bind(this, view);
        }
    }
}
