/*
 * Shows one price summary row per cart group, with a header that shows or hides the group's
 * breakdown. onBindViewHolder copies the group's prebuilt price strings into the row. It builds
 * the delivery text from the first entry's currency code and the formatted delivery cost, and
 * shows the word FREE for a cost of exactly "0.0". The host context must be a BaseActivity,
 * because price formatting is called through it.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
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

import com.evvara.commerce.BaseActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.GroupedEntry;

import java.util.List;

public class CartDetailAdapter extends RecyclerView.Adapter<CartDetailAdapter.ViewHolder> {

    private Context mContext;
    private List<GroupedEntry> mGroups;
    public CartDetailAdapter(Context context, List<GroupedEntry> groups) {
        mContext = context;
        mGroups = groups;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_item_cart_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        GroupedEntry item = mGroups.get(i);
        if(item != null){
            // A group with no display name hides the header button, so that row cannot be
            // collapsed.
            if(item.getGroupedDisplayName() != null && !item.getGroupedDisplayName().equals("")){
                holder.txtGroupName.setText(item.getGroupedDisplayName());
                holder.btnItem.setVisibility(View.VISIBLE);
            }else{
                holder.btnItem.setVisibility(View.GONE);
            }
            // Every bind starts expanded, with the arrow turned 180 degrees to match; collapsing
            // lasts only until the row is rebound.
            holder.layoutDetail.setVisibility(View.VISIBLE);
            holder.imgUpDown.setRotation(180);
            holder.txtTotalSummary.setText(item.getTotalPrice());
            holder.txtTotal.setText(item.getTotalPrice());
            holder.txtSubTotal.setText(item.getSubTotalPrice());
            holder.txtDiscount.setText(item.getDiscountPrice());
            String price = "";
            // The currency code comes from the first entry's base price only; if that is missing,
            // price stays empty and the text begins with a space.
            if(item.getGroupedEntries() != null && item.getGroupedEntries().size() > 0 && item.getGroupedEntries().get(0) != null &&  item.getGroupedEntries().get(0).getBasePrice() != null){
                price = item.getGroupedEntries().get(0).getBasePrice().getCurrencyIso();
            }
            // Throws if the delivery cost is null or not a number, or if the context is not a
            // BaseActivity.
            price = price + " " + ((BaseActivity)mContext).setPriceFormat(Float.parseFloat(item.getDeliveryCost()));
            // This is an exact string match, so "0.0" shows FREE, but "0" or "0.00" still show the
            // currency and the formatted amount.
            if(item.getDeliveryCost().equals("0.0")){
                price = "FREE";
            }
            holder.txtDelivery.setText(price);
            // Toggles the panel and keeps the arrow in step: 180 degrees when open, 0 when closed.
            holder.btnItem.setOnClickListener(v -> {
                if(holder.layoutDetail.getVisibility() != View.VISIBLE){
                    holder.layoutDetail.setVisibility(View.VISIBLE);
                    holder.imgUpDown.setRotation(180);
                }else{
                    holder.layoutDetail.setVisibility(View.GONE);
                    holder.imgUpDown.setRotation(0);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty summary instead of throwing.
        return mGroups == null ? 0 : mGroups.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through CartDetailAdapter$ViewHolder_ViewBinding, so
     * each ID must exist in row_item_cart_detail.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtGroupName)
        TextView txtGroupName;
        @BindView(R.id.txtSubTotal)
        TextView txtSubTotal;
        @BindView(R.id.txtTotal)
        TextView txtTotal;
        @BindView(R.id.txtDelivery)
        TextView txtDelivery;
        @BindView(R.id.imgUpDown)
        ImageView imgUpDown;
        @BindView(R.id.layoutDetail)
        LinearLayout layoutDetail;
        @BindView(R.id.btnItem)
        RelativeLayout btnItem;
        @BindView(R.id.txtTotalSummary)
        TextView txtTotalSummary;
        @BindView(R.id.txtDiscount)
        TextView txtDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
