/*
 * Shows up to nine banner tiles from a list of Banner items on the home page, sizes each square
 * tile from the screen width, loads its image with Glide and routes taps by the banner's link.
 * onCreateViewHolder inflates the newer tile layout. onBindViewHolder sizes the tile, starts the
 * image load and installs a click listener that captures the banner, and getItemCount caps the
 * count. Links are matched in a fixed order of web, category and product markers before falling
 * back to a product list.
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
import com.evvara.commerce.CategoriesActivity;
import com.evvara.commerce.ExternalWebViewActivity;
import com.evvara.commerce.MainActivity;
import com.evvara.commerce.ProductDetailActivity;
import com.evvara.commerce.ProductListActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.home.Banner;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;

import java.util.List;

public class HomePageNewCategoryAdapter extends RecyclerView.Adapter<HomePageNewCategoryAdapter.CategoryHolder> {

    private final Context mContext;
    /**
     * Must be non-null, because getItemCount calls size on it without a check.
     */
    private List<Banner> bannerList;

    public HomePageNewCategoryAdapter(Context context, List<Banner> bannerList) {
        this.mContext = context;
        this.bannerList = bannerList;
    }


    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new CategoryHolder(LayoutInflater.from(mContext).inflate(R.layout.column_item_home_category_new, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {

        // Positions come from getItemCount, so only the first nine banners are ever read.
        final Banner banner = bannerList.get(position);
        if (banner != null) {

            try {

                double deviceHeight = 0;
                double deviceWidth = 0;
                if (getSystemWidth() > 0) {
                    deviceWidth = getSystemWidth();
                }

                if (deviceWidth > 0) {

                    // Three tiles fill the width left after 40dp. Example: a 720px screen at
                    // density 2 gives (720 - 80) / 3 = 213.33, which is cast to 213px.
                    double widthRatio = (deviceWidth - convertDPToPixel(40)) / 3;

                    deviceHeight = 400;
                    // The height works out equal to the width (213.33 / 400 * 400), giving a
                    // square tile. Nothing is resized when the screen is no wider than 40dp.
                    double heightRatio = widthRatio / deviceHeight;
                    if (heightRatio > 0) {

                        ViewGroup.LayoutParams params = holder.parent_layout.getLayoutParams();
                        params.width = (int) widthRatio;
                        params.height = (int) (heightRatio * deviceHeight);
                    }
                }

            } catch (Exception e) {
                // Sizing failures, such as a non-Activity context in the width helpers, are
                // printed; the tile keeps its inflated size and the image still loads.
                e.printStackTrace();
            }

            if (!CommonUtills.isDestroyed(mContext)) {
                // The image address is the base image URL for this context plus the media's
                // relative URL. The load is skipped when CommonUtills.isDestroyed reports true.
                Glide.with(mContext).load(ServiceGenerator.BASE_URL_IMAGE(mContext) + banner.getMedia().getURL()).into(holder.imgCover);
            }

            holder.imgCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mContext != null) {

                        if (CommonUtills.isNetworkAvailable(mContext)) {

                            String url = banner.getUrlLink();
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
                                    // Example: "/p/987" yields key "987".
                                    String productKey = url.replace("/p/", "");
                                    in.putExtra(ProductDetailActivity.PRODUCT_KEY, productKey);
                                    mContext.startActivity(in);
                                } else {

                                    Intent in = new Intent(mContext, ProductListActivity.class);
                                    in.putExtra(ProductListActivity.QUERY, "");
                                    in.putExtra(ProductListActivity.SORT, "discount-desc");
                                    // Removes the first three characters, so "/c/bags" gives
                                    // "bags". A link under three characters throws
                                    // StringIndexOutOfBoundsException.
                                    in.putExtra(ProductListActivity.CATEGORY, banner.getUrlLink().substring(3));
                                    mContext.startActivity(in);
                                }
                            } else {

                                // A banner without a link lists every category, sorted by discount
                                // descending.
                                Intent in = new Intent(mContext, ProductListActivity.class);
                                in.putExtra(ProductListActivity.QUERY, "");
                                in.putExtra(ProductListActivity.SORT, "discount-desc");
                                in.putExtra(ProductListActivity.CATEGORY, "ALL");
                                mContext.startActivity(in);
                            }

                        } else {

                            // Offline taps outside a MainActivity do nothing.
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

        // An empty list returns 0, and anything over nine is capped at nine.
        if (bannerList.size() > 0) {

            if (bannerList.size() > 9) {

                return 9;
            } else {

                return bannerList.size();
            }
        } else {

            return 0;
        }
    }

    /**
     * Returns the width of the default display in pixels, or 0 with a null context. It casts the
     * context to Activity.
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
     * Scales dp by the display density; here it turns the 40dp margin into pixels.
     */
    private float convertDPToPixel(int dp) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    static final class CategoryHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the tile's root view. imgCover and parent_layout are filled by ButterKnife.bind.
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
