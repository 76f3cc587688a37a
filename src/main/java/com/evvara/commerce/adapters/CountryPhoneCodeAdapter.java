/*
 * Fills a RecyclerView with a fixed number of phone-code rows inflated from
 * row_item_country_phone_code. No data is bound into the rows, and tapping any of them only closes
 * the CountryPhoneCodeDialog passed to the constructor. The adapter keeps just the context used
 * for inflation and the dialog it dismisses.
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
import com.evvara.commerce.dialogs.CountryPhoneCodeDialog;

public class CountryPhoneCodeAdapter extends RecyclerView.Adapter<CountryPhoneCodeAdapter.ViewHolder> {

    private Context mContext;
    private CountryPhoneCodeDialog mDialog;

    public CountryPhoneCodeAdapter(Context context, CountryPhoneCodeDialog dialog) {
        mContext = context;
        mDialog = dialog;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params, while RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_country_phone_code, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.btnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the constant 101, so the list always shows that many identical rows.
        return 101;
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
