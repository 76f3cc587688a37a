/*
 * Shows one tab per DeliverySlotModel day, highlights the selected day and reports the selection
 * to the hosting SettingsDeliverySlotActivity. The selection lives in each model's select flag.
 * The constructor marks the day passed in, a tap goes through selectDay, and while no day has been
 * chosen yet, binding picks the first bound day that has an available slot. The shared
 * selectThisDay flag makes that automatic pick happen at most once per adapter.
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
import com.evvara.commerce.models.DeliverySlotModel;
import com.evvara.commerce.modules.DateManager;

import java.util.List;

public class DeliverySlotDaysAdapter extends RecyclerView.Adapter<DeliverySlotDaysAdapter.ViewHolder> {

    private Context mContext;
    private List<DeliverySlotModel> mDeliverySlotModels;
    /**
     * Holds the day passed to the constructor or the one last tapped.
     */
    private DeliverySlotModel selectedDeliverSlot;
    /**
     * Set to true once any day is selected, by the constructor or during binding, and never reset;
     * this keeps onBindViewHolder from auto-selecting more than one day.
     */
    private boolean selectThisDay;

    public DeliverySlotDaysAdapter(Context context, List<DeliverySlotModel> deliverySlots, DeliverySlotModel deliverSlot) {
        mContext = context;
        mDeliverySlotModels = deliverySlots;
        selectedDeliverSlot = deliverSlot;
        if (mDeliverySlotModels != null && mDeliverySlotModels.size() > 0 && this.selectedDeliverSlot != null) {
            for (DeliverySlotModel model : mDeliverySlotModels) {
                // This is an identity comparison, so only the very same instance from the list is
                // marked, not an equal copy.
                if (model == this.selectedDeliverSlot) {
                    model.setSelect(true);
                    selectThisDay = true;
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_delivery_slot_day, parent, false));
    }

    /**
     * Notifies the activity first, then marks every day whose name matches, clears the rest and
     * redraws all rows. Days are matched by name, so two entries with the same day name would both
     * end up selected.
     */
    public void selectDay(DeliverySlotModel slot) {
        if (mContext instanceof SettingsDeliverySlotActivity) {
            ((SettingsDeliverySlotActivity) mContext).selectDay(slot);
        }
        for (DeliverySlotModel deliverySlot : mDeliverySlotModels) {
            if (slot.getDayName().equals(deliverySlot.getDayName())) {
                deliverySlot.setSelect(true);
            } else {
                deliverySlot.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Does the same as selectDay but skips notifyDataSetChanged. It is called from inside
     * onBindViewHolder, and a full refresh there would run while RecyclerView is still laying out
     * rows.
     */
    private void selectFirstSelectableDay(DeliverySlotModel slot) {
        if (mContext instanceof SettingsDeliverySlotActivity) {
            ((SettingsDeliverySlotActivity) mContext).selectDay(slot);
        }
        for (DeliverySlotModel deliverySlot : mDeliverySlotModels) {
            if (slot.getDayName().equals(deliverySlot.getDayName())) {
                deliverySlot.setSelect(true);
            } else {
                deliverySlot.setSelect(false);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeliverySlotModel deliverySlot = mDeliverySlotModels.get(position);
        if (deliverySlot != null) {
            // Selected days get the visible indicator and primary-colored text; other days are
            // drawn gray unless the loop below picks them automatically.
            if (deliverySlot.isSelect()) {
                holder.viewSelectedTab.setVisibility(View.VISIBLE);
                holder.txtDate.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.txtWeekOfDay.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.viewSelectedTab.setVisibility(View.GONE);
                holder.txtDate.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                holder.txtWeekOfDay.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                // While nothing is selected yet, the first available slot makes this day the
                // selection and updates the models. For example, if the first day's slots are all
                // unavailable and the second day has one available slot, the second day becomes
                // selected when its row is bound.
                for (AvailableSlotModel slot : deliverySlot.getAvailableSlots()) {
                    if (slot.isAvailable() && !selectThisDay) {
                        selectThisDay = true;
                        holder.viewSelectedTab.setVisibility(View.VISIBLE);
                        holder.txtDate.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        holder.txtWeekOfDay.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        selectFirstSelectableDay(deliverySlot);
                    }
                }
            }
            // The date text comes from the first slot of the day, so each day needs at least one
            // slot; an empty list makes get(0) throw. A slot with day 5 shows as "5 " followed by
            // the month text from DateManager.getMonthCamel.
            AvailableSlotModel availableSlotModel = deliverySlot.getAvailableSlots().get(0) ;
            holder.txtDate.setText(String.valueOf(availableSlotModel.getDayOfMonth()) + " " + DateManager.getMonthCamel(mContext, availableSlotModel.getMonth()));
            holder.txtWeekOfDay.setText(deliverySlot.getDayName());
            holder.btnItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped day becomes the stored selection before selectDay updates the
                    // flags, tells the activity and refreshes the list.
                    selectedDeliverSlot = deliverySlot;
                    selectDay(deliverySlot);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDeliverySlotModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnItem)
        LinearLayout btnItem;
        @BindView(R.id.viewSelectedTab)
        View viewSelectedTab;
        @BindView(R.id.txtWeekOfDay)
        TextView txtWeekOfDay;
        @BindView(R.id.txtDate)
        TextView txtDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
