/*
 * Shows a list of placed orders as RecyclerView rows and opens an order's detail screen on tap.
 * Each row is inflated from row_item_my_order, and ButterKnife fills the holder's views.
 * onBindViewHolder copies code, date, status, total and payment type from the OrderDetailModel at
 * that position. The list passed to the constructor is kept by reference, so the row count follows
 * its current size.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.MyOrderDetailActivity;
import com.evvara.commerce.MyOrdersActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.OrderDetailModel;
import com.evvara.commerce.modules.DateManager;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    private List<OrderDetailModel> mOrders;
    private final Context mContext;

    public MyOrderAdapter(Context context, List<OrderDetailModel> orders) {
        mContext = context;
        mOrders = orders;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_item_my_order, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // A null element skips all binding, so the holder keeps whatever text and click listener
        // it last had.
        final OrderDetailModel orderDetailModel = mOrders.get(i);
        if (orderDetailModel != null) {
            viewHolder.txtOrderNumber.setText(orderDetailModel.getCode());
            // Date and total are set only when present; otherwise the view is cleared.
            if (orderDetailModel.getPlaced() != null) {
                viewHolder.txtOrderDate.setText(DateManager.getFromattedTime(orderDetailModel.getPlaced()));
            } else {
                viewHolder.txtOrderDate.setText("");
            }
            viewHolder.txtStatus.setText(orderDetailModel.getStatusDisplay());
            if (orderDetailModel.getTotal() != null) {
                // The formatted total is parsed as HTML, so entities or tags in it show as
                // rendered text rather than raw markup.
                viewHolder.txtOrderPrice.setText(Html.fromHtml(orderDetailModel.getTotal().getFormattedValue()));
            } else {
                viewHolder.txtOrderPrice.setText("");
            }
            viewHolder.txtPaymentType.setText(orderDetailModel.getPaymentType());

            viewHolder.btnItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The order code is the only data passed, under
                    // MyOrderDetailActivity.ORDER_CODE. The context is cast to MyOrdersActivity
                    // before startActivityForResult, so it must be that activity. The result comes
                    // back there with request code 9001.
                    Intent intent = new Intent(mContext, MyOrderDetailActivity.class);
                    intent.putExtra(MyOrderDetailActivity.ORDER_CODE, orderDetailModel.getCode());
                    ((MyOrdersActivity) mContext).startActivityForResult(intent, 9001);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Has no null check, so the constructor must receive a non-null list.
        return mOrders.size();
    }


    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtOrderNumber)
        TextView txtOrderNumber;

        @BindView(R.id.txtStatus)
        TextView txtStatus;

        @BindView(R.id.txtPaymentType)
        TextView txtPaymentType;

        @BindView(R.id.txtOrderPrice)
        TextView txtOrderPrice;

        @BindView(R.id.imgRightArrow)
        ImageView imgRightArrow;

        @BindView(R.id.btnItem)
        LinearLayout btnItem;

        @BindView(R.id.layoutTrackOrder)
        RelativeLayout layoutTrackOrder;

        @BindView(R.id.imgCheck)
        ImageView imgCheck;

        @BindView(R.id.txtOrderDate)
        TextView txtOrderDate;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
