/*
 * Shows a list of AreaModel entries in row_item_location_search rows, each with the area's name in
 * the postCode view, and reports a tapped row's AreaModel to an ItemSelectedListener. The list may
 * be null, in which case getItemCount reports zero rows. updateList swaps in a new list and
 * redraws every row.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.models.AreaModel;
import com.evvara.commerce.utils.listeners.ItemSelectedListener;

import java.util.List;

/**
 * Adapter used to handle search results for locations.
 */

public class AreaSearchResultAdapter extends RecyclerView.Adapter<AreaSearchResultAdapter.ViewHolder> {

    private Context mContext;
    private List<AreaModel> mAreas;
    private ItemSelectedListener clickListener;

    public AreaSearchResultAdapter(Context context, List<AreaModel> mAreas, ItemSelectedListener clickListener) {
        this.mContext = context;
        this.mAreas = mAreas;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate((R.layout.row_item_location_search), parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AreaModel currentItem = mAreas.get(position);
        // A null entry leaves the recycled row's previous name and click listener untouched.
        if (currentItem != null) {

            holder.postCode.setText(currentItem.getName());
            // The listener captures the bound AreaModel rather than a position, so a tap reports
            // the object shown when the row was last bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(currentItem);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mAreas != null) {
            return mAreas.size();
        }

        return 0;
    }

    /**
     * Replaces the reference, not the contents. notifyDataSetChanged makes RecyclerView rebind all
     * visible rows, since no finer change information is given.
     */
    public void updateList(List<AreaModel> areas) {
        mAreas = areas;
        notifyDataSetChanged();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.postCode)
        TextView postCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
