/*
 * Shows a list of ValueModel entries as a column of checkboxes, one row per entry.
 * onCreateViewHolder inflates the row layout and CartHolder binds its checkbox. onBindViewHolder
 * then copies the entry's name and selected flag onto that checkbox and attaches a click listener
 * that captures both the entry and the holder.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.ProductListActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.ValueModel;

import java.util.List;

public class FilterCategoryAdapter extends RecyclerView.Adapter<FilterCategoryAdapter.CartHolder> {

    private final Context mContext;
    private List<ValueModel> mValues;

    public FilterCategoryAdapter(Context context, List<ValueModel> mValues) {
        this.mContext = context;
        this.mValues = mValues;
    }


    @Override
    public CartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CartHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_filter_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final CartHolder holder, int position) {


        // A null entry skips all setup, so a recycled row keeps the text, state and listener of
        // whatever entry it last showed.
        final ValueModel valueModel = mValues.get(position);
        if (valueModel != null) {
            holder.checkboxItem.setText(valueModel.getName());
            holder.checkboxItem.setChecked(valueModel.isSelected());
            holder.checkboxItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The box is set from the entry's flag, which this handler reads but never
                    // writes: while isSelected is true every click leaves it unchecked, otherwise
                    // every click leaves it checked.
                    if (valueModel.isSelected()) {
                        holder.checkboxItem.setChecked(false);
                        if (mContext instanceof ProductListActivity) {
                        }
                    } else {
                        holder.checkboxItem.setChecked(true);
                        if (mContext instanceof ProductListActivity) {
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mValues == null ? 0 : mValues.size();
    }

    static final class CartHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkboxItem)
        CheckBox checkboxItem;

        CartHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
