/*
 * Shows up to five suggested terms as tappable rows, in reverse of the order given. Tapping one
 * passes the term to SearchActivity.getCategories with true as the second argument.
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
import com.evvara.commerce.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestedAdapter extends RecyclerView.Adapter<SearchSuggestedAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The adapter's own list, holding the terms in reverse order: [a, b, c] becomes [c, b, a]. A
     * null or empty input leaves it empty.
     */
    private List<String> list;

    public SearchSuggestedAdapter(Context context, List<String> categories) {
        mContext = context;
        list = new ArrayList<>();

        if (categories != null) {
            if (categories.size() > 0) {
                for (int d = categories.size() - 1; d >= 0; d--) {
                    list.add(categories.get(d));
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public SearchSuggestedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.row_item_search_suggested, parent, false);
        return new SearchSuggestedAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(SearchSuggestedAdapter.ViewHolder holder, final int position) {

        final String item = list.get(position);
        // A null term leaves the recycled row with its previous text and click listener.
        if (item != null) {
            holder.btnItem.setText(item);

            // The context must be a SearchActivity, because the tap casts to it without a check.
            holder.btnItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchActivity) mContext).getCategories(item, true);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Caps the rows at five. With 8 terms, only the first five of the reversed list appear,
        // which are the last five given.
        if (list.size() <= 5) {
            return list.size();
        } else {
            return 5;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnItem)
        TextView btnItem;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
