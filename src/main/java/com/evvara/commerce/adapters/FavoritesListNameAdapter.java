/*
 * Fills a RecyclerView with a fixed set of favorites-list rows inflated from
 * row_item_favorites_list_name. Tapping any row dismisses the FavoritesListNameDialog given to the
 * constructor. Rows carry no data, and a row's position does not change what it does.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.dialogs.FavoritesListNameDialog;

public class FavoritesListNameAdapter extends RecyclerView.Adapter<FavoritesListNameAdapter.ViewHolder> {

    private Context mContext;
    private FavoritesListNameDialog mDialog;

    public FavoritesListNameAdapter(Context context, FavoritesListNameDialog dialog) {
        mContext = context;
        mDialog = dialog;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_favorites_list_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener is reattached on every bind and replaces whatever a recycled holder had, so
        // every row closes the same dialog.
        holder.btnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is a constant five rows and does not depend on any list.
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnItem)
        RelativeLayout btnItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
