/*
 * Shows one row per delivery mode in a RecyclerView, colours the selected mode and lets the user
 * tap another one. Two constructors tie the adapter to either PurchaseShippingFragment or
 * PurchaseAnonymousShippingFragment, and each constructor sets only one of the two fragment
 * fields. A tap on an unselected row goes through selectDeliveryMode, which calls only the
 * anonymous fragment. Each row's colours and click behaviour come from the model's isSelect flag
 * at bind time.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.fragments.PurchaseAnonymousShippingFragment;
import com.evvara.commerce.fragments.PurchaseShippingFragment;
import com.evvara.commerce.models.DeliveryModeModel;

import java.util.List;

public class PurchaseShippingOptionAdapter extends RecyclerView.Adapter<PurchaseShippingOptionAdapter.ViewHolder> {

    private Context mContext;

    private PurchaseAnonymousShippingFragment purchaseAnonymousShippingFragment;
    private PurchaseShippingFragment purchaseShippingFragment;

    /**
     * Assigned by reference in both constructors, so item count and binding follow whatever that
     * list holds when the RecyclerView asks.
     */
    private List<DeliveryModeModel> deliveryModeModels;

    public PurchaseShippingOptionAdapter(Context mContext, List<DeliveryModeModel> deliveryModeModels, PurchaseShippingFragment purchaseShippingFragment) {
        this.mContext = mContext;
        this.deliveryModeModels = deliveryModeModels;
        this.purchaseShippingFragment = purchaseShippingFragment;
    }

    public PurchaseShippingOptionAdapter(Context mContext, List<DeliveryModeModel> deliveryModeModels, PurchaseAnonymousShippingFragment purchaseAnonymousShippingFragment) {
        this.mContext = mContext;
        this.deliveryModeModels = deliveryModeModels;
        this.purchaseAnonymousShippingFragment = purchaseAnonymousShippingFragment;
    }

    @Override
    public PurchaseShippingOptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_item_purchase_shipping_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PurchaseShippingOptionAdapter.ViewHolder holder, int position) {

        final DeliveryModeModel deliveryModeModel = deliveryModeModels.get(position);

        // A null entry is skipped entirely, so a recycled holder keeps the text, colours and
        // listener of the row it showed before.
        if (deliveryModeModel != null) {
            if (deliveryModeModel.isSelect()) {
                holder.txtShippingTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.txtShippingDescription.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                holder.txtShippingPrice.setTextColor(mContext.getResources().getColor(R.color.colorBlack));

                // Holders are recycled, so the listener must be cleared here. Otherwise a selected
                // row could keep a listener left from an earlier unselected binding.
                holder.layoutItem.setOnClickListener(null);
            } else {
                holder.txtShippingTitle.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                holder.txtShippingDescription.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                holder.txtShippingPrice.setTextColor(mContext.getResources().getColor(R.color.colorGray));

                // The listener captures this position's model, and rebinding the holder replaces
                // it.
                holder.layoutItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectDeliveryMode(deliveryModeModel);
                    }
                });
            }

            // Date and time are always blanked, so recycled rows never show stale values in them.
            holder.txtShippingDate.setText("");
            holder.txtShippingTime.setText("");

            holder.txtShippingTitle.setText(deliveryModeModel.getName());
            holder.txtShippingDescription.setText(deliveryModeModel.getCode());
            // The formatted cost is parsed as HTML before display. getDeliveryCost must return
            // non-null, or binding throws NullPointerException.
            holder.txtShippingPrice.setText(Html.fromHtml(deliveryModeModel.getDeliveryCost().getFormattedValue()));

        }
    }

    private void selectDeliveryMode(DeliveryModeModel deliveryModeModel) {

        // The call is forwarded only when no PurchaseShippingFragment is set and an anonymous
        // fragment is. Example: an adapter built with the PurchaseShippingFragment constructor
        // ignores taps here.
        if (purchaseShippingFragment == null) {
            if (purchaseAnonymousShippingFragment != null) {
                purchaseAnonymousShippingFragment.selectDeliveryMode(deliveryModeModel);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return deliveryModeModels.size();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to the adapter. Its
     * fields are filled by ButterKnife.bind through the matching binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtShippingTitle)
        TextView txtShippingTitle;
        @BindView(R.id.txtShippingDescription)
        TextView txtShippingDescription;
        @BindView(R.id.txtShippingPrice)
        TextView txtShippingPrice;
        @BindView(R.id.txtShippingDate)
        TextView txtShippingDate;
        @BindView(R.id.txtShippingTime)
        TextView txtShippingTime;
        @BindView(R.id.layoutItem)
        LinearLayout layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
