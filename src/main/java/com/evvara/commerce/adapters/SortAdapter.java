/*
 * Lists sort options for a SortDialog. Selected options get primary-coloured text and a visible
 * tick, and the others get black text and no tick. A tap passes the row's SortModel to the
 * dialog's selectSort. The adapter changes no selection itself, so the display changes only when
 * rows are bound again.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.dialogs.SortDialog;
import com.evvara.commerce.models.SortModel;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference and must not be null, since getItemCount reads its size directly.
     */
    private List<SortModel> mSorts;
    private SortDialog sortDialog;

    public SortAdapter(Context context, List<SortModel> sorts, SortDialog dialog) {
        mContext = context;
        mSorts = sorts;
        sortDialog = dialog;
    }

    @Override
    public SortAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.row_item_sort, parent, false);
        return new SortAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(SortAdapter.ViewHolder holder, final int position) {
        final SortModel sortModel = mSorts.get(position);

        // A null model leaves the recycled row with its old text, tick and listener.
        if (sortModel != null) {
            // Colour and tick are set on every bind in both states, so a recycled row never keeps
            // another option's look.
            holder.txtName.setTextColor(sortModel.isSelected() ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.colorBlack));
            holder.imgTick.setVisibility(sortModel.isSelected() ? View.VISIBLE : View.GONE);
            holder.txtName.setText(sortModel.getName());
            holder.btnItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortDialog.selectSort(sortModel);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mSorts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnItem)
        RelativeLayout btnItem;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.imgTick)
        ImageView imgTick;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
