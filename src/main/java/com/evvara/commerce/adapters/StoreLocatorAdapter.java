/*
 * Lists stores, showing name, description, a click-and-collect badge and a distance for each. The
 * badge depends on isAvailableClickAndCollect scanning the store's feature keys, and the distance
 * follows the order set out in the comment inside onBindViewHolder. Tapping a row opens
 * StoreLocatorDetailActivity with the store's name as its id, plus the site and country code given
 * at construction.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.StoreLocatorDetailActivity;
import com.evvara.commerce.models.StoreModel;

import java.util.List;

public class StoreLocatorAdapter extends RecyclerView.Adapter<StoreLocatorAdapter.ViewHolder> {

    /**
     * Must not be null, since getItemCount reads its size directly.
     */
    private List<StoreModel> mStores;
    private Context mContext;
    /**
     * The constructor's country parameter fills selectedSite, and countryCoode fills
     * selecteCountry. They reach the detail screen under STORE_COUNTRY and STORE_COUNTRY_CODE
     * respectively.
     */
    private String selecteCountry;
    private String selectedSite;


    public StoreLocatorAdapter(Context context, List<StoreModel> stores, String country, String countryCoode) {
        mContext = context;
        mStores = stores;
        selectedSite = country;
        selecteCountry = countryCoode;
    }

    @Override
    public StoreLocatorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.row_item_store_locator, parent, false);
        return new StoreLocatorAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(StoreLocatorAdapter.ViewHolder holder, final int position) {

        final StoreModel store = mStores.get(position);

        // A null store leaves the recycled row showing its previous contents and listener.
        if (store != null) {
            holder.txtStoreName.setText(store.getDisplayName());
            holder.txtStoreInfo.setText(store.getDescription());

            // Both branches set visibility, so a recycled row never keeps another store's badge.
            if (isAvailableClickAndCollect(store)) {
                holder.layoutClickAndCollect.setVisibility(View.VISIBLE);
            } else {
                holder.layoutClickAndCollect.setVisibility(View.GONE);
            }

            // Formatted distance is used unless it is null or "0 Km" in any letter case. After
            // that comes the calculated distance. If neither is there, the text is cleared.
            if (store.getFormattedDistance() != null && !store.getFormattedDistance().equalsIgnoreCase("0 Km")) {
                holder.txtDistance.setText(store.getFormattedDistance());
            } else if (store.getDistanceCalculated() != null) {
                holder.txtDistance.setText(store.getDistanceCalculated());
            } else {
                holder.txtDistance.setText("");
            }

            holder.btnItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, StoreLocatorDetailActivity.class);
                    // getName, not getDisplayName, is sent as the store id.
                    intent.putExtra(StoreLocatorDetailActivity.STORE_ID, store.getName());
                    intent.putExtra(StoreLocatorDetailActivity.STORE_COUNTRY, selectedSite);
                    intent.putExtra(StoreLocatorDetailActivity.STORE_COUNTRY_CODE, selecteCountry);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mStores.size();
    }


    /**
     * Returns true if any feature key contains buyOnlinePickupInStore as a substring, so a key
     * with extra text before or after it still matches. A null model, null features or null entry
     * list gives false. The loop keeps scanning after a match, but the result stays true.
     */
    public Boolean isAvailableClickAndCollect(StoreModel model) {
        boolean isAvailableClick = false;

        if (model != null && model.getFeatures() != null && model.getFeatures().getEntry() != null) {
            for (StoreModel.StoreEntriyModel storeEntriyModel : model.getFeatures().getEntry()) {
                if (storeEntriyModel.getKey().contains("buyOnlinePickupInStore")) {
                    isAvailableClick = true;
                }
            }
        }
        return isAvailableClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnItem)
        RelativeLayout btnItem;
        @BindView(R.id.txtStoreName)
        TextView txtStoreName;
        @BindView(R.id.txtStoreInfo)
        TextView txtStoreInfo;
        @BindView(R.id.layoutClickAndCollect)
        LinearLayout layoutClickAndCollect;
        @BindView(R.id.txtDistance)
        TextView txtDistance;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
