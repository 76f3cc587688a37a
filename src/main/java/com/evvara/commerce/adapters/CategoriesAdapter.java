/*
 * Shows navigation categories as expandable rows: each row has a title, an image and a hidden list
 * of its child categories, and tapping the title either toggles that list or opens
 * ProductListActivity. Row state lives in selectedPosition. The title click handler writes it and
 * calls notifyDataSetChanged, and onBindViewHolder reads it, so of the rows with children only the
 * one at selectedPosition is shown open. Leaf rows and sub-category rows build their Intent extras
 * from a first navigation entry's URL, and leaf rows named with "Discount" take their category
 * from the parent node passed to the constructor.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvara.commerce.ProductListActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.LuluNavigationEntryModel;
import com.evvara.commerce.models.LuluNavigationNodeModel;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.LanguageProcess;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CartHolder> {
    private final Context mContext;
    private List<LuluNavigationNodeModel> mCategories;
    /**
     * Adapter position of the expanded row, or -1 when none is open; only clicks on rows that have
     * children change it.
     */
    private int selectedPosition = -1;
    /**
     * Parent of the listed categories, possibly null; only the discount branches read it, and only
     * its first entry's URL.
     */
    private LuluNavigationNodeModel mParent;

    public CategoriesAdapter(Context context, List<LuluNavigationNodeModel> categories, LuluNavigationNodeModel parent) {
        this.mContext = context;
        this.mCategories = categories;
        this.mParent = parent;
    }

    @Override
    public CartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CartHolder(LayoutInflater.from(this.mContext).inflate(R.layout.row_item_catogery_title, parent, false));
    }

    @Override
    public void onBindViewHolder(CartHolder holder, final int position) {
        final LuluNavigationNodeModel category = this.mCategories.get(position);
        if (category != null) {
            // The title is parsed as HTML, so markup in category names renders instead of showing
            // raw tags.
            holder.txtCategoryTitle.setText(Html.fromHtml(LanguageProcess.getCategoryTitleFromLanguage(category)));

            // Only rows with children change here: the selected one shows its list with the arrow
            // rotated 270 degrees, the others hide it with the arrow at 90 degrees.
            if (position == selectedPosition) {
                if (category.getChildren() !=null && category.getChildren().size()>0) {
                    holder.productsLayout.setVisibility(View.VISIBLE);
                    holder.imgUpDown.setRotation(270);
                }
            } else {
                if (category.getChildren() !=null && category.getChildren().size()>0) {
                    holder.productsLayout.setVisibility(View.GONE);
                    holder.imgUpDown.setRotation(90);
                }
            }

            holder.btnTitle.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    // With children, a click toggles: tapping the open row resets selectedPosition
                    // to -1, tapping another moves it there. notifyDataSetChanged rebinds every
                    // row, so with row 2 open, tapping row 5 sets 5 and row 2 rebinds collapsed.
                    if (category.getChildren() !=null && category.getChildren().size()>0) {
                        if (position == selectedPosition) {
                            selectedPosition = -1;
                            notifyDataSetChanged();
                        } else {
                            selectedPosition = position;
                            notifyDataSetChanged();
                        }
                    }else {
                        // Leaf rows whose name contains "Discount" (case-sensitive) open a
                        // discount-sorted list filtered by "isDiscount:true". CATEGORY is the
                        // parent's first entry URL without its first three characters, and it is
                        // added only when that URL is non-empty.
                        if(category.getName().contains("Discount")){
                            Intent intent = new Intent(mContext, ProductListActivity.class);
                            intent.putExtra(ProductListActivity.QUERY, "");
                            intent.putExtra(ProductListActivity.SIBLINGS, "nok");
                            intent.putExtra(ProductListActivity.SORT, "discount-desc");
                            if(mParent!=null && mParent.getEntries()!=null && mParent.getEntries().size()>0 && mParent.getEntries().get(0)!=null && mParent.getEntries().get(0).getItem()!=null && mParent.getEntries().get(0).getItem().getUrl()!=null && !mParent.getEntries().get(0).getItem().getUrl().equalsIgnoreCase("")){
                                intent.putExtra(ProductListActivity.CATEGORY, (mParent.getEntries().get(0).getItem().getUrl()).substring(3));
                            }
                            intent.putExtra(ProductListActivity.DISCOUNT, "isDiscount:true");
                            mContext.startActivity(intent);
                        }else {
                            // A leaf whose own first entry URL contains "isDiscount" also opens
                            // the discount list; its category is the URL text from index 3 up to
                            // the first "?".
                            if (category.getEntries() != null && !category.getEntries().isEmpty() && category.getEntries().get(0) != null && category.getEntries().get(0).getItem() != null && category.getEntries().get(0).getItem().getUrl() != null && category.getEntries().get(0).getItem().getUrl().contains("isDiscount")) {
                                Intent intent = new Intent(mContext, ProductListActivity.class);
                                intent.putExtra(ProductListActivity.QUERY, "");
                                intent.putExtra(ProductListActivity.SIBLINGS, "nok");
                                intent.putExtra(ProductListActivity.SORT, "discount-desc");

                                if(mParent!=null && mParent.getEntries()!=null && mParent.getEntries().size()>0 && mParent.getEntries().get(0)!=null && mParent.getEntries().get(0).getItem()!=null && mParent.getEntries().get(0).getItem().getUrl()!=null && !mParent.getEntries().get(0).getItem().getUrl().equalsIgnoreCase("")){
                                    try {
                                        // For a URL with no "?", indexOf returns -1 and substring
                                        // throws; the catch only logs, so the activity still
                                        // starts without CATEGORY.
                                        String cat = category.getEntries().get(0).getItem().getUrl().substring(3, category.getEntries().get(0).getItem().getUrl().indexOf("?"));
                                        intent.putExtra(ProductListActivity.CATEGORY, cat);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                intent.putExtra(ProductListActivity.DISCOUNT, "isDiscount:true");
                                mContext.startActivity(intent);
                            }else {
                                // Any other leaf opens a product list scoped to its first entry
                                // URL minus the first three characters, added only when that URL
                                // is non-empty; SORT is still discount-desc.
                                Intent intent = new Intent(mContext, ProductListActivity.class);
                                intent.putExtra(ProductListActivity.QUERY, "");
                                intent.putExtra(ProductListActivity.SIBLINGS, "nok");
                                intent.putExtra(ProductListActivity.SORT, "discount-desc");
                                if(category.getEntries()!=null && !category.getEntries().isEmpty() && category.getEntries().get(0)!=null && category.getEntries().get(0).getItem()!=null && category.getEntries().get(0).getItem().getUrl()!=null && !category.getEntries().get(0).getItem().getUrl().equalsIgnoreCase("")){
                                    intent.putExtra(ProductListActivity.CATEGORY, (category.getEntries().get(0).getItem().getUrl()).substring(3));
                                }

                                mContext.startActivity(intent);

                            }
                        }
                    }
                }
            });
            // The try keeps an image error from breaking the bind; it is logged and the row keeps
            // whatever image it had.
            try {
                String image = category.getImageUrl();

                if (image != null && !image.equalsIgnoreCase("")) {
                    // The fixed web-service path segment is replaced by "/", and the result is
                    // appended after the image base URL with a "/" between them.
                    image = image.replace("/lulucommercewebservices/v2/", "/");
                    image = ServiceGenerator.BASE_URL_IMAGE(this.mContext) + "/" + image;

                    // Loading is skipped when CommonUtills.isDestroyed reports the context
                    // destroyed, because Glide.with throws for a destroyed activity.
                    if (!CommonUtills.isDestroyed(this.mContext)) {
                        Glide.with(this.mContext).load(image).into(holder.imgCategory);
                    }
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
            // A recycled holder still holds another category's sub-rows, so the list is emptied
            // and rebuilt on every bind.
            holder.productsLayout.removeAllViews();

            // The null check sits in the loop condition, so a category without children adds
            // nothing; null children are skipped inside.
            for (int a = 0; category.getChildren() != null && a < category.getChildren().size(); a++) {
                final LuluNavigationNodeModel subCategory = category.getChildren().get(a);
                final String siblings;
                if (subCategory != null) {
                    View itemView = LayoutInflater.from(this.mContext).inflate(R.layout.row_item_category_subtitle, holder.productsLayout, false);
                    RelativeLayout relativeButton = itemView.findViewById(R.id.btnItem);
                    TextView txtSubCategoryTitle = itemView.findViewById(R.id.txtSubCategoryTitle);

                    txtSubCategoryTitle.setText(Html.fromHtml(LanguageProcess.getCategoryTitleFromLanguage(subCategory)));
                    final List<LuluNavigationNodeModel> childrenOfCategory;
                    // A child with its own children sends those with SIBLINGS "nok"; a leaf child
                    // sends the parent's children, itself included, with "ok".
                    if (subCategory.getChildren() != null && subCategory.getChildren().size() != 0) {
                        childrenOfCategory = subCategory.getChildren();
                        siblings = "nok";
                    } else {
                        childrenOfCategory = category.getChildren();
                        siblings = "ok";
                    }
                    relativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent intent = new Intent(mContext, ProductListActivity.class);
                                intent.putExtra(ProductListActivity.QUERY, "");
                                intent.putParcelableArrayListExtra(ProductListActivity.CHILDREN, (ArrayList<? extends Parcelable>) childrenOfCategory);
                                intent.putExtra(ProductListActivity.SORT, "discount-desc");
                                intent.putExtra(ProductListActivity.SIBLINGS, siblings);

                                // With two or more entries, the first non-null URL of the first
                                // two is used; with one entry, only that one; with none, no
                                // CATEGORY. Each URL is sent minus its first three characters.
                                if(subCategory.getEntries().size()>1){
                                    if(subCategory.getEntries().get(0).getItem().getUrl()!=null) {
                                        intent.putExtra(ProductListActivity.CATEGORY, subCategory.getEntries().get(0).getItem().getUrl().substring(3));
                                    }else if(subCategory.getEntries().get(1).getItem().getUrl()!=null) {
                                        intent.putExtra(ProductListActivity.CATEGORY, subCategory.getEntries().get(1).getItem().getUrl().substring(3));
                                    }

                                }else{
                                    if(subCategory.getEntries().size()>0 && subCategory.getEntries().get(0).getItem().getUrl()!=null) {
                                        intent.putExtra(ProductListActivity.CATEGORY, subCategory.getEntries().get(0).getItem().getUrl().substring(3));
                                    }
                                }
                                mContext.startActivity(intent);
                            }catch (NullPointerException e){
                                e.printStackTrace();
                            }
                        }
                    });

                    holder.productsLayout.addView(itemView);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // mCategories must be non-null; the constructor keeps the caller's list itself, so later
        // changes to it show after the next notify.
        return this.mCategories.size();
    }

    /**
     * Fields are package-private so CategoriesAdapter$CartHolder_ViewBinding can assign them.
     */
    static final class CartHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnTitle)
        LinearLayout btnTitle;
        @BindView(R.id.imgCategory)
        ImageView imgCategory;
        @BindView(R.id.productsLayout)
        LinearLayout productsLayout;
        @BindView(R.id.imgUpDown)
        ImageView imgUpDown;
        @BindView(R.id.txtCategoryTitle)
        TextView txtCategoryTitle;

        CartHolder(View view) {
            super(view);
            // ButterKnife.bind finds CategoriesAdapter$CartHolder_ViewBinding for this class and
            // fills the fields from view.
            ButterKnife.bind(this, view);
        }
    }
}
