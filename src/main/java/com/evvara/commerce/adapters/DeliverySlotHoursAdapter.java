/*
 * Lists the time slots of one day and draws each as selected, selectable or unavailable from its
 * AvailableSlotModel flags. Tapping an available slot goes through selectSlot, which tells the
 * hosting SettingsDeliverySlotActivity, moves the select flag to that slot and redraws the list.
 * Unavailable slots get no click listener.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.SettingsDeliverySlotActivity;
import com.evvara.commerce.models.AvailableSlotModel;

import java.util.List;

public class DeliverySlotHoursAdapter extends RecyclerView.Adapter<DeliverySlotHoursAdapter.ViewHolder> {

    private Context mContext;
    private List<AvailableSlotModel> mAvailableSlotModels;

    public DeliverySlotHoursAdapter(Context context, List<AvailableSlotModel> availableSlotModels) {
        mContext = context;
        mAvailableSlotModels = availableSlotModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_delivery_slot_hour, parent, false));
    }

    /**
     * Slots are matched by their slot text, so every entry with the same text as the tapped one is
     * marked selected and all others are cleared. The activity is told before any flags change.
     */
    private void selectSlot(AvailableSlotModel slot) {
        if (mContext instanceof SettingsDeliverySlotActivity) {
            ((SettingsDeliverySlotActivity) mContext).selectSlot(slot);
        }
        for (AvailableSlotModel availableSlot : mAvailableSlotModels) {
            if (slot.getSlot().equals(availableSlot.getSlot())) {
                availableSlot.setSelect(true);
            } else {
                availableSlot.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AvailableSlotModel availableSlotModel = mAvailableSlotModels.get(position);
        // A null entry leaves the recycled row unchanged, including any click listener it had
        // before.
        if (availableSlotModel != null) {
            holder.txtItem.setText(availableSlotModel.getSlot());
            // Availability decides whether a row is clickable. The select flag only affects the
            // colors of available slots, so an unavailable slot that is marked selected is still
            // drawn gray.
            if (availableSlotModel.isAvailable()) {
                if (availableSlotModel.isSelect()) {
                    holder.layoutItem.setBackgroundColor(mContext.getResources().getColor(R.color.colorViewGray));
                    holder.txtItem.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                } else {
                    holder.layoutItem.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
                    holder.txtItem.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                }
                holder.layoutItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectSlot(availableSlotModel);
                    }
                });
            } else {
                holder.layoutItem.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
                holder.txtItem.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                // Rows are recycled, so a holder that last showed an available slot would
                // otherwise keep its old click handler.
                holder.layoutItem.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; the count follows its current size.
        return mAvailableSlotModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtItem)
        TextView txtItem;
        @BindView(R.id.layoutItem)
        LinearLayout layoutItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
