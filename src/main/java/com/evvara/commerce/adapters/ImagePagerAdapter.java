/*
 * Supplies a ViewPager with one ImageView per banner, created when the pager asks for a page and
 * removed when it discards one. Each page loads the banner's media URL relative to the image base
 * URL with Glide. On tap it routes by the banner's link marker to an external web view, a category
 * screen, product detail or a product list. The ImageView itself serves as the page key, which is
 * why isViewFromObject compares by identity.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.evvara.commerce.CategoriesActivity;
import com.evvara.commerce.ExternalWebViewActivity;
import com.evvara.commerce.MainActivity;
import com.evvara.commerce.ProductDetailActivity;
import com.evvara.commerce.ProductListActivity;
import com.evvara.commerce.models.home.Banner;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    private List<Banner> bannerList;

    public ImagePagerAdapter(Context context, List<Banner> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // FIT_XY stretches the image to the page bounds without keeping its aspect ratio.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);


        Banner banner = bannerList.get(position);
        // A null banner still gets an empty ImageView added, so every position up to getCount has
        // a page.
        if (banner != null) {


            String imageURL = "";

            if (banner.getMedia() != null)
                imageURL = banner.getMedia().getURL();

            if (!CommonUtills.isDestroyed(context))
                Glide.with(context).load(ServiceGenerator.BASE_URL_IMAGE(context) + imageURL).into(imageView);

            imageView.setOnClickListener(view -> {

                if (context != null) {

                    if (CommonUtills.isNetworkAvailable(context)) {

                        if (banner.getUrlLink() != null) {

                            String URL = banner.getUrlLink();
                            if (URL.contains("e://")) {
                                String linkURL = URL.replace("e://", "");
                                Intent intent = new Intent(context, ExternalWebViewActivity.class);
                                intent.putExtra(ExternalWebViewActivity.URL, linkURL);
                                context.startActivity(intent);
                            } else if (URL.contains("s1://")) {
                                String categoryPath = URL.replace("s1://", "");
                                Intent intent = new Intent(context, CategoriesActivity.class);
                                categoryPath = "/c/" + categoryPath;
                                intent.putExtra(CategoriesActivity.SELECTED_CATEGORY, categoryPath);
                                context.startActivity(intent);
                            } else if (URL.contains("/p/")) {
                                String productCode = URL.replace("/p/", "");
                                Intent intent = new Intent(context, ProductDetailActivity.class);
                                intent.putExtra(ProductDetailActivity.PRODUCT_KEY, productCode);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, ProductListActivity.class);
                                intent.putExtra(ProductListActivity.QUERY, "");
                                intent.putExtra(ProductListActivity.SORT, "discount-desc");
                                intent.putExtra(ProductListActivity.CATEGORY, banner.getUrlLink().substring(3));
                                context.startActivity(intent);
                            }

                        } else {
                            Intent intent = new Intent(context, ProductListActivity.class);
                            intent.putExtra(ProductListActivity.QUERY, "");
                            intent.putExtra(ProductListActivity.SORT, "discount-desc");
                            intent.putExtra(ProductListActivity.CATEGORY, "ALL");
                            context.startActivity(intent);
                        }

                    } else {
                        // Offline taps give feedback only under MainActivity and are ignored
                        // elsewhere.
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).toast("No Internet Connection");
                        }
                    }

                }
            });


        }

        // The pager matches this returned view in isViewFromObject and passes it back to
        // destroyItem for removal.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public int getCount() {
        // bannerList must be non-null; its size fixes the number of pages.
        return bannerList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
