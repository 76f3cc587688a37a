/*
 * Shows the cart as a swipeable list, one row per delivery group, with a row per product inside
 * each group. onBindViewHolder fills the group header, choosing its info text by gift card,
 * grocery, ready meals or default. It then rebuilds the group's product rows by hand into
 * productsLayout. Each product row sends its quantity, delete and favourite actions to the hosting
 * screen, which must be a CartActivity or SavedCartActivity; for any other context these clicks do
 * nothing. setGroups swaps the data and redraws every row.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.content.Intent;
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
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.evvara.commerce.CartActivity;
import com.evvara.commerce.LoginRegisterActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.SavedCartActivity;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.GroupedEntry;
import com.evvara.commerce.models.ImageModel;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;

import java.util.List;

/**
 * Extends the swipe library's adapter so that mItemManger can keep track of which swipe layouts
 * are open.
 */
public class CartAdapter extends RecyclerSwipeAdapter<CartAdapter.CartHolder> {
    private final Context mContext;
    /**
     * Kept as a reference and never copied; getItemCount treats null as an empty cart.
     */
    private List<GroupedEntry> mGroups;
    private int productTotal = 0;
    /**
     * A null user means nobody is signed in, so the favourite action opens login instead.
     */
    private UserModel mUser;

    public CartAdapter(Context mContext, List<GroupedEntry> groups, UserModel user) {
        this.mContext = mContext;
        this.mGroups = groups;
        mUser = user;
    }

    /**
     * Replaces the list reference and forces a full rebind, because the adapter cannot tell which
     * groups changed.
     */
    public void setGroups(List<GroupedEntry> groups) {
        this.mGroups = groups;
        notifyDataSetChanged();
    }

    @Override
    public CartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CartHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(CartHolder holder, int position) {
        // Each position maps to one group, and a null group leaves the recycled row showing its
        // old content.
        GroupedEntry item = mGroups.get(position);
        if (item != null) {
            // This outer catch covers the header code; any failure there also skips building that
            // group's product rows.
            try {
                // A null or empty display name goes to the else branch, which hides the header
                // entirely.
                if (item.getGroupedDisplayName() != null && !item.getGroupedDisplayName().equals("")) {
                    holder.txtGroupName.setText(item.getGroupedDisplayName());
                    // Gift card groups show the header with no info line, and the grocery and
                    // ready-meal checks are skipped.
                    if(item.isGiftCard()){
                        holder.layoutGroupName.setVisibility(View.VISIBLE);
                        holder.txtGroupInfo.setText("");
                    }else {
                        if (item.isGroceryProductExist()) {
                            holder.layoutGroupName.setVisibility(View.VISIBLE);
                            // A grocery group with no chosen slot shows a prompt string instead of
                            // the slot.
                            if (item.getDeliveryTimeSlot() != null) {
                                holder.txtGroupInfo.setText(item.getDeliveryTimeSlot());
                            } else {
                                holder.txtGroupInfo.setText(mContext.getResources().getString(R.string.choose_delivery_slot));
                            }
                        } else if (item.getGroupedDisplayName().equalsIgnoreCase("Ready Meals Delivery")) {
                            holder.layoutGroupName.setVisibility(View.VISIBLE);
                            holder.txtGroupInfo.setText(mContext.getResources().getString(R.string.ready_meals_msg));
                        } else {
                            holder.layoutGroupName.setVisibility(View.VISIBLE);
                            holder.txtGroupInfo.setText(mContext.getResources().getString(R.string.working_days_2_4));
                        }
                    }
                } else {
                    holder.txtGroupName.setText("");
                    holder.txtGroupInfo.setText("");
                    holder.layoutGroupName.setVisibility(View.GONE);
                }
                // Holders are recycled, so without this clear the product rows of the last group
                // bound here would pile up under the new ones.
                holder.productsLayout.removeAllViews();
                for (int i = 0; i < item.getGroupedEntries().size(); i++) {
                    // This inner catch confines a failure to one entry, which is then left out
                    // while later entries still render.
                    try {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.row_item_cart_product, holder.productsLayout, false);
                    // Entries with a null product get no view at all.
                    EntryModel product = item.getGroupedEntries().get(i);
                    final ProductModel productModel = product.getProduct();
                    if (productModel != null) {
                        // Quantity and entry number are captured at bind time. Each tap sends a
                        // value based on this snapshot until the row is rebound, so two quick up
                        // taps on quantity 3 both ask for 4.
                        final int quantity = product.getQuantity();
                        final String entry_number = product.getEntryNumber();
                        RelativeLayout btnUp = view.findViewById(R.id.btnUp);
                        RelativeLayout btnDown = view.findViewById(R.id.btnDown);
                        TextView txtProductTotal = view.findViewById(R.id.txtProductTotal);
                        ImageView imgProduct = view.findViewById(R.id.imgProduct);
                        TextView txtProductName = view.findViewById(R.id.txtProductName);
                        TextView txtProductDetail = view.findViewById(R.id.txtProductDetail);
                        TextView txtPrice = view.findViewById(R.id.txtPrice);
                        SwipeLayout swipeLayout = view.findViewById(R.id.swipe);
                        LinearLayout layoutAddFavorite = view.findViewById(R.id.layoutAddFavorite);
                        LinearLayout layoutDeleteProduct = view.findViewById(R.id.layoutDeleteProduct);
                        layoutAddFavorite.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The network check comes first; when offline only the cart screen
                                // shows a toast here, and the saved cart screen does nothing.
                                if (CommonUtills.isNetworkAvailable(mContext)) {
                                    if (mUser != null) {
                                        if (mContext instanceof CartActivity) {
                                            ((CartActivity) mContext).showFavoriteDialog(productModel);
                                            swipeLayout.close();
                                        } else if (mContext instanceof SavedCartActivity) {
                                            ((SavedCartActivity) mContext).showFavoriteDialog(productModel);
                                            swipeLayout.close();
                                        }
                                    } else {
                                        Intent i = new Intent(mContext, LoginRegisterActivity.class);
                                        mContext.startActivity(i);
                                        swipeLayout.close();
                                    }
                                } else {
                                    if (mContext instanceof CartActivity) {
                                        ((CartActivity) mContext).toast("No Internet Connection");
                                    }
                                }
                            }
                        });
                        // Delete is sent as a count of zero for this entry number, not as a
                        // separate remove call.
                        layoutDeleteProduct.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (CommonUtills.isNetworkAvailable(mContext)) {
                                    if (mContext instanceof CartActivity) {
                                        ((CartActivity) mContext).setProductCount(productModel, entry_number, 0);
                                        swipeLayout.close();
                                    } else if (mContext instanceof SavedCartActivity) {
                                        ((SavedCartActivity) mContext).setProductCount(productModel, entry_number, 0);
                                        swipeLayout.close();
                                    }
                                } else {
                                    if (mContext instanceof CartActivity) {
                                        ((CartActivity) mContext).toast("No Internet Connection");
                                    } else if (mContext instanceof SavedCartActivity) {
                                        ((SavedCartActivity) mContext).toast("No Internet Connection");
                                    }
                                }
                            }
                        });
                        txtProductName.setText(Html.fromHtml(productModel.getName()));
                        txtPrice.setText(Html.fromHtml(product.getTotalPrice().getFormattedValue()));

                        // Starts from the image base URL, which stays the final value when an
                        // images list exists but holds no "product" image.
                        String imageUrl = ServiceGenerator.BASE_URL_IMAGE(mContext);
                        if (productModel.getImages() != null) {
                            for (ImageModel imageModel : productModel.getImages()) {
                                // Only the first image with format "product" is used. A null
                                // format here throws, which skips this entry through the inner
                                // catch.
                                if (imageModel != null && imageModel.getFormat().equals("product")) {
                                    imageUrl = imageModel.getUrl();
                                    // Strips a web-service path segment from the returned URL
                                    // before the base URL is prefixed.
                                    imageUrl = imageUrl.replace("/lulucommercewebservices/v2/", "/");

                                    imageUrl = ServiceGenerator.BASE_URL_IMAGE(mContext) + imageUrl;
                                    break;
                                }
                            }
                        } else {
                            // With no images list at all, a fixed placeholder image address is
                            // used.
                            imageUrl = "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg";
                        }
                        // Glide refuses to load for a destroyed activity, so the image is skipped
                        // when the host has already gone.
                        if (!CommonUtills.isDestroyed(mContext)) {
                            Glide.with(mContext).load(imageUrl).into(imgProduct);
                        }
                        holder.productsLayout.addView(view);
                        txtProductTotal.setText(String.valueOf(quantity));

                        // Down sends quantity minus one, so from a quantity of 1 it asks for 0,
                        // the same as delete.
                        btnDown.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (CommonUtills.isNetworkAvailable(mContext)) {
                                    if (mContext instanceof CartActivity) {
                                        ((CartActivity) mContext).setProductCount(productModel, entry_number, quantity - 1);
                                    } else if (mContext instanceof SavedCartActivity) {
                                        ((SavedCartActivity) mContext).setProductCount(productModel, entry_number, quantity - 1);
                                    }
                                } else {
                                    if (mContext instanceof CartActivity) {
                                        ((CartActivity) mContext).toast("No Internet Connection");
                                    } else if (mContext instanceof SavedCartActivity) {
                                        ((SavedCartActivity) mContext).toast("No Internet Connection");
                                    }
                                }
                            }
                        });
                        btnUp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (CommonUtills.isNetworkAvailable(mContext)) {
                                    if (mContext instanceof CartActivity) {
                                        ((CartActivity) mContext).setProductCount(productModel, entry_number, quantity + 1);
                                    } else if (mContext instanceof SavedCartActivity) {
                                        ((SavedCartActivity) mContext).setProductCount(productModel, entry_number, quantity + 1);
                                    }
                                } else {
                                    if (mContext instanceof CartActivity) {
                                        ((CartActivity) mContext).toast("No Internet Connection");
                                    } else if (mContext instanceof SavedCartActivity) {
                                        ((SavedCartActivity) mContext).toast("No Internet Connection");
                                    }
                                }
                            }
                        });
                        // PullOut slides the action panel in beside the row, and the drag from the
                        // right edge reveals the bottom_end child with the favourite and delete
                        // buttons.
                        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewById(R.id.bottom_end));

                        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
                            @Override
                            public void onClose(SwipeLayout layout) {
                            }

                            @Override
                            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
                            }

                            @Override
                            public void onStartOpen(SwipeLayout layout) {
                            }

                            @Override
                            public void onOpen(SwipeLayout layout) {
                            }

                            @Override
                            public void onStartClose(SwipeLayout layout) {
                            }

                            @Override
                            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                            }
                        });
                        // Registers this product's swipe layout with the item manager under the
                        // group's adapter position.
                        mItemManger.bindView(view, position);
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty cart rather than throwing.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Tells the swipe adapter which view ID in a row is the SwipeLayout it manages.
        return R.id.swipe;
    }

    /**
     * The four annotated views are filled by ButterKnife.bind through
     * CartAdapter$CartHolder_ViewBinding, so their IDs must exist in row_item_cart.
     */
    static final class CartHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.productsLayout)
        LinearLayout productsLayout;
        @BindView(R.id.txtGroupName)
        TextView txtGroupName;
        @BindView(R.id.layoutGroupName)
        RelativeLayout layoutGroupName;
        @BindView(R.id.txtGroupInfo)
        TextView txtGroupInfo;
        private View container;

        CartHolder(View view) {
            super(view);
            container = view;
            ButterKnife.bind(this, view);
        }
    }
}
