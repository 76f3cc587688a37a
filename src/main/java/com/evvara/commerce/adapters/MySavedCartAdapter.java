/*
 * Shows saved carts as rows of a RecyclerView and sends each row's actions back to
 * MySavedCartActivity. onCreateViewHolder inflates a row, and CartHolder binds its views.
 * onBindViewHolder fills the name, date, item count and total from the CartModel at that position,
 * then sets three click listeners. A row tap opens the cart details for a result, delete asks for
 * confirmation first, and restore calls the activity directly. Every listener casts the context to
 * MySavedCartActivity, so the adapter needs that activity as its context.
 */
package com.evvara.commerce.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.MySavedCartActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.SavedCartDetailsActivity;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.modules.DateManager;

import java.util.List;

public class MySavedCartAdapter extends RecyclerView.Adapter<MySavedCartAdapter.CartHolder> {

    private final Context mContext;
    /**
     * The list is kept as given, not copied, so later changes the caller makes to it are read on
     * later binds.
     */
    private List<CartModel> mCarts;

    public MySavedCartAdapter(Context context, List<CartModel> carts) {
        this.mContext = context;
        this.mCarts = carts;
    }

    @NonNull
    @Override
    public CartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.row_item_saved_cart, parent, false);
        return new CartHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CartHolder holder, int position) {
        CartModel cartModel = mCarts.get(position);
        // For a null entry nothing is set, so a reused holder keeps the texts and listeners of the
        // cart it showed before.
        if (null != cartModel) {

            holder.txtCartName.setText(cartModel.getName());
            // When the save time is null, the date text is cleared.
            if (cartModel.getSaveTime() != null)
                holder.txtCartDate.setText(DateManager.getFromattedTime(cartModel.getSaveTime()));
            else
                holder.txtCartDate.setText("");
            holder.txtCartQuantity.setText(String.valueOf(cartModel.getTotalItems()));
            // The formatted price is parsed as HTML, so markup in it is rendered rather than shown
            // as text. A null price clears the total.
            if (cartModel.getTotalPrice() != null)
                holder.txtCartTotal.setText(Html.fromHtml(cartModel.getTotalPrice().getFormattedValue()));
            else
                holder.txtCartTotal.setText("");

            // container is the whole item view, so a tap anywhere on the row outside the buttons'
            // own listeners opens the details.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent showCartIntent = new Intent(mContext, SavedCartDetailsActivity.class);
                    showCartIntent.putExtra(SavedCartDetailsActivity.CART_ID, cartModel.getCode());
                    // The cart code travels as the CART_ID extra and the whole model as the
                    // "saved_cart" serializable extra, so CartModel must stay Serializable for
                    // this call to compile. The activity's result handler will see 9001 as the
                    // request code.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("saved_cart", cartModel);
                    showCartIntent.putExtras(bundle);
                    ((MySavedCartActivity)mContext).startActivityForResult(showCartIntent, 9001);
                }
            });
            // The tap only shows a dialog. deleteSavedCart runs only from the "Yes" button, with
            // the row's cart code and false.
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("Storefront");
                    builder.setMessage("Are you sure delete this saved cart?");
                    // A null listener means "Cancel" just dismisses the dialog with no further
                    // call.
                    builder.setNegativeButton("Cancel", null);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ((MySavedCartActivity) mContext).deleteSavedCart(cartModel.getCode(), false);
                        }
                    });
                    builder.show();
                }
            });

            // Restore passes the model together with its code, name and item count, with no
            // confirmation step.
            holder.btnCartRestore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MySavedCartActivity)mContext).restoreSavedCart(cartModel, cartModel.getCode(), cartModel.getName(), cartModel.getTotalItems());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // size() is called directly, so the list given to the constructor must not be null.
        return mCarts.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through
     * MySavedCartAdapter$CartHolder_ViewBinding. Each ID must exist in row_item_saved_cart, or
     * binding fails when the holder is created.
     */
    static final class CartHolder extends RecyclerView.ViewHolder {

        private View container;

        @BindView(R.id.txtCartName)
        TextView txtCartName;
        @BindView(R.id.txtCartDate)
        TextView txtCartDate;
        @BindView(R.id.txtCartTotal)
        TextView txtCartTotal;
        @BindView(R.id.txtCartQuantity)
        TextView txtCartQuantity;
        @BindView(R.id.btnCartPrurchase)
        TextView btnCartPrurchase;
        @BindView(R.id.btnDelete)
        TextView btnDelete;
        @BindView(R.id.btnCartRestore)
        TextView btnCartRestore;

        CartHolder(View itemView) {
            super(itemView);
            this.container = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
