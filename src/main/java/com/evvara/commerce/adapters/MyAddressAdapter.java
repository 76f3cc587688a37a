/*
 * Renders saved addresses as selectable cards and forwards card actions to the hosting screens.
 * Binding builds the multi-line address and the name from whichever parts are present, then styles
 * the card for the default address or in gray otherwise. Tapping the radio area asks
 * AddressesActivity to make that address the default, and the card or edit button opens
 * EditAddressActivity with the address id. Delete asks for confirmation before calling
 * AddressesActivity.deleteAddress. The address list is read on every bind and count, so it must be
 * non-null.
 */
package com.evvara.commerce.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.AddressesActivity;
import com.evvara.commerce.EditAddressActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.AddressModel;

import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.CartHolder> {

    private final Context mContext;
    private List<AddressModel> mAddresses;

    public MyAddressAdapter(Context mContext, List<AddressModel> addresses) {
        this.mContext = mContext;
        this.mAddresses = addresses;
    }

    @Override
    public CartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CartHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_my_address, parent, false));
    }

    /**
     * Acts only when hosted by AddressesActivity; in any other host, the radio tap does nothing.
     * The flag true is passed straight through to that activity.
     */
    private void setDefaultAddress(AddressModel addressModel) {
        if (mContext instanceof AddressesActivity) {
            ((AddressesActivity) mContext).setDefaultAddress(addressModel, true);
        }
    }

    @Override
    public void onBindViewHolder(CartHolder holder, int position) {

        final AddressModel addressModel = mAddresses.get(position);
        if (addressModel != null) {

            // Parts are appended only when present and keep their spacing: line1 "A", line2 "B",
            // city "C", area "D", country "E" yield "A \nB \nC  - D  \nE ". Without line1, the
            // text starts with a space or a line break.
            String address = "";
            if (addressModel.getLine1() != null)
                address = addressModel.getLine1();
            if (addressModel.getLine2() != null)
                address = address + " \n" + addressModel.getLine2() + " ";
            if (addressModel.getCity() != null)
                address = address + "\n" + addressModel.getCity().getName() + " ";
            if (addressModel.getLuluArea() != null)
                address = address + " - " + addressModel.getLuluArea().getName() + " ";
            if (addressModel.getCountry() != null)
                address = address + " \n" + addressModel.getCountry().getName() + " ";
            holder.txtAddress.setText(address);

            // The title code gets a trailing period, so "Mr", "A", "B" gives "Mr. A B " with a
            // trailing space.
            String name = "";
            if (addressModel.getTitleCode() != null)
                name = addressModel.getTitleCode() + ". ";
            if (addressModel.getFirstName() != null)
                name = name + addressModel.getFirstName() + " ";
            if (addressModel.getLastName() != null)
                name = name + addressModel.getLastName() + " ";
            holder.txtName.setText(name);

            if (addressModel.getPhone() != null)
                holder.txtPhone.setText(addressModel.getPhone().trim());
            else
                holder.txtPhone.setText("");

            if (addressModel.getAddressTitle() != null)
                holder.txtTitle.setText(addressModel.getAddressTitle());
            else
                holder.txtTitle.setText("");

            // Both branches set the radio state, background, all text colors and the side bar, so
            // a recycled holder never shows the previous row's styling.
            if (addressModel.isDefaultAddress()) {

                holder.radioButton.setChecked(true);

                holder.btnItem.setBackgroundResource(R.drawable.bg_rectangle_green_stroke_white_solid_non_radius);
                holder.txtTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.txtAddress.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                holder.txtName.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                holder.txtPhone.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                holder.viewVertical.setBackgroundResource(R.color.colorPrimary);

            } else {

                holder.radioButton.setChecked(false);

                holder.btnItem.setBackgroundResource(R.drawable.bg_rectangle_gray_stroke_white_solid_non_radius);
                holder.txtTitle.setTextColor(mContext.getResources().getColor(R.color.colorGray2));
                holder.txtAddress.setTextColor(mContext.getResources().getColor(R.color.colorGray2));
                holder.txtName.setTextColor(mContext.getResources().getColor(R.color.colorGray2));
                holder.txtPhone.setTextColor(mContext.getResources().getColor(R.color.colorGray2));
                holder.viewVertical.setBackgroundResource(R.color.colorGray2);
            }


        }


        // Listeners are replaced even when addressModel is null, and each one checks for null
        // itself, so a recycled holder never acts on an older address.
        holder.radioButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressModel != null)
                    setDefaultAddress(addressModel);
            }
        });


        // A tap on the card and a tap on the edit button do the same thing: they pass the address
        // id, plus the default flag under the literal key "isDefault".
        holder.btnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressModel != null) {
                    Intent intent = new Intent(mContext, EditAddressActivity.class);
                    intent.putExtra(EditAddressActivity.ADRESS_ID, addressModel.getId());
                    intent.putExtra("isDefault", addressModel.isDefaultAddress());
                    mContext.startActivity(intent);
                }

            }
        });


        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressModel != null) {
                    Intent intent = new Intent(mContext, EditAddressActivity.class);
                    intent.putExtra(EditAddressActivity.ADRESS_ID, addressModel.getId());
                    intent.putExtra("isDefault", addressModel.isDefaultAddress());
                    mContext.startActivity(intent);
                }

            }
        });

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel just closes the dialog. Confirming casts mContext directly to
                // AddressesActivity, so delete works only when that activity hosts the adapter.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("LuLu");
                builder.setMessage("Are you sure delete this address?");
                builder.setNegativeButton("Cancel", null);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (addressModel != null) {
                            ((AddressesActivity) mContext).deleteAddress(addressModel.getId());
                        }
                    }
                });
                builder.show();
            }
        });


    }


    @Override
    public int getItemCount() {
        return mAddresses.size();
    }


    /**
     * ButterKnife.bind fills these fields from the row view by their ids, so they must stay
     * non-private and keep these names.
     */
    static final class CartHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.viewVertical)
        View viewVertical;
        @BindView(R.id.btnItem)
        LinearLayout btnItem;
        @BindView(R.id.radioButtonLayout)
        RelativeLayout radioButtonLayout;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.btnEdit)
        RelativeLayout btnEdit;
        @BindView(R.id.btnDelete)
        RelativeLayout btnDelete;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtPhone)
        TextView txtPhone;
        @BindView(R.id.radioButton)
        RadioButton radioButton;


        CartHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
