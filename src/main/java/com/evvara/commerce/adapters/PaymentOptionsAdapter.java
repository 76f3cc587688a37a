/*
 * Renders payment options as RecyclerView rows, choosing texts, logos and visibility from each
 * option's payment ID. onCreateViewHolder inflates the row, and Holder binds its views by ID.
 * onBindViewHolder first resets texts and images. For a non-empty ID it makes four views visible
 * and hides the second type logo, then lets a switch on the ID set the rest. Some case groups show
 * both texts, two logos and both layouts. The others show fewer of these and hide the name layout
 * or single views. No click handling is attached in this adapter.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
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

import com.evvara.commerce.R;
import com.evvara.commerce.models.PaymentOptionsModel;

import java.util.List;

public class PaymentOptionsAdapter extends RecyclerView.Adapter<PaymentOptionsAdapter.Holder> {

    private final Context mContext;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<PaymentOptionsModel> paymentOptionsModelList;

    public PaymentOptionsAdapter(Context context, List<PaymentOptionsModel> modelList) {
        this.mContext = context;
        this.paymentOptionsModelList = modelList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.row_item_payment_options, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PaymentOptionsModel model = paymentOptionsModelList.get(position);
        // A recycled holder still shows the last row's texts and logos. They are cleared first,
        // so a row whose ID or texts are empty or unknown shows nothing of another option.
        holder.paymentTypeText.setText("");
        holder.paymentNameText.setText("");
        holder.paymentTypeLogo.setImageDrawable(null);
        holder.paymentTypeLogoTwo.setImageDrawable(null);
        holder.payment_logo.setImageDrawable(null);
        // A null model, or a null or empty ID, stops after the reset. The row then shows no text
        // or image, but every view keeps the visibility its last bind gave it.
        if (null != model) {
            // A null or empty ID skips the switch, so the row shows no texts or logos.
            if (model.getPaymentID() != null && !model.getPaymentID().equalsIgnoreCase("")) {
                // Only these four views and paymentTypeLogoTwo are reset here. The two layouts are
                // not, so default, which sets neither, leaves them as the previous bind left them.
                holder.paymentTypeText.setVisibility(View.VISIBLE);
                holder.paymentTypeLogo.setVisibility(View.VISIBLE);
                holder.paymentNameText.setVisibility(View.VISIBLE);
                holder.payment_logo.setVisibility(View.VISIBLE);
                holder.paymentTypeLogoTwo.setVisibility(View.GONE);
                // String switch matching uses equals. For example, "SOP_ae" reaches its case,
                // while "SOP_AE" falls to default with empty texts and images.
                switch (model.getPaymentID()) {
                    // This case and the four case groups after it share one body and differ only
                    // in the payment_logo image. Each fills both texts when non-empty, uses the
                    // same type logo image, and shows both layouts.
                    case "benefit":
                        // A null or empty type or name leaves that text empty.
                        if (model.getPaymentType()!= null && !model.getPaymentType().equals("")) {
                            holder.paymentTypeText.setText(model.getPaymentType());
                        }
                        if(model.getPaymentName() != null && !model.getPaymentName().equals("")) {
                            holder.paymentNameText.setText(model.getPaymentName());
                        }

                        holder.paymentTypeLogo.setImageResource(R.drawable.migs_new);
                        holder.payment_logo.setImageResource(R.drawable.benefit_logo);

                        holder.paymentTypeLayout.setVisibility(View.VISIBLE);
                        holder.paymentNameLayout.setVisibility(View.VISIBLE);
                        break;
                    case "knet":
                        if (model.getPaymentType()!= null && !model.getPaymentType().equals("")) {
                            holder.paymentTypeText.setText(model.getPaymentType());
                        }
                        if(model.getPaymentName() != null && !model.getPaymentName().equals("")) {
                            holder.paymentNameText.setText(model.getPaymentName());
                        }

                        holder.paymentTypeLogo.setImageResource(R.drawable.migs_new);
                        holder.payment_logo.setImageResource(R.drawable.knet_logo);

                        holder.paymentTypeLayout.setVisibility(View.VISIBLE);
                        holder.paymentNameLayout.setVisibility(View.VISIBLE);
                        break;
                    case "qpay":
                        if (model.getPaymentType()!= null && !model.getPaymentType().equals("")) {
                            holder.paymentTypeText.setText(model.getPaymentType());
                        }
                        if(model.getPaymentName() != null && !model.getPaymentName().equals("")) {
                            holder.paymentNameText.setText(model.getPaymentName());
                        }

                        holder.paymentTypeLogo.setImageResource(R.drawable.migs_new);
                        holder.payment_logo.setImageResource(R.drawable.qpay_logo);

                        holder.paymentTypeLayout.setVisibility(View.VISIBLE);
                        holder.paymentNameLayout.setVisibility(View.VISIBLE);
                        break;
                    case "oman_net":
                        if (model.getPaymentType()!= null && !model.getPaymentType().equals("")) {
                            holder.paymentTypeText.setText(model.getPaymentType());
                        }
                        if(model.getPaymentName() != null && !model.getPaymentName().equals("")) {
                            holder.paymentNameText.setText(model.getPaymentName());
                        }

                        holder.paymentTypeLogo.setImageResource(R.drawable.migs_new);
                        holder.payment_logo.setImageResource(R.drawable.omannet_logo);

                        holder.paymentTypeLayout.setVisibility(View.VISIBLE);
                        holder.paymentNameLayout.setVisibility(View.VISIBLE);
                        break;
                    // The two IDs fall through to one shared body.
                    case "migs_qa":
                    case "migs_kw":
                        if (model.getPaymentType()!= null && !model.getPaymentType().equals("")) {
                            holder.paymentTypeText.setText(model.getPaymentType());
                        }
                        if(model.getPaymentName() != null && !model.getPaymentName().equals("")) {
                            holder.paymentNameText.setText(model.getPaymentName());
                        }

                        holder.paymentTypeLogo.setImageResource(R.drawable.migs_new);
                        holder.payment_logo.setImageResource(R.drawable.migs_logo);

                        holder.paymentTypeLayout.setVisibility(View.VISIBLE);
                        holder.paymentNameLayout.setVisibility(View.VISIBLE);
                        break;
                    // Cases from here on hide views. paymentNameText, payment_logo,
                    // paymentTypeLogo and paymentTypeText are made VISIBLE again before the
                    // switch on every bind.
                    case "MPGS_AMEX":
                        // Only the type text is filled. The name text and payment_logo are hidden,
                        // and the name layout is gone while the type layout stays visible.
                        if (model.getPaymentType()!= null && !model.getPaymentType().equals("")) {
                            holder.paymentTypeText.setText(model.getPaymentType());
                        }
                        holder.paymentNameText.setVisibility(View.GONE);

                        holder.paymentTypeLogo.setImageResource(R.drawable.amex);
                        holder.payment_logo.setVisibility(View.GONE);

                        holder.paymentTypeLayout.setVisibility(View.VISIBLE);
                        holder.paymentNameLayout.setVisibility(View.GONE);
                        break;
                    // This is the only case that shows paymentTypeLogoTwo. It is hidden again
                    // before the switch on every bind. It pairs two MADA images with the type text.
                    case "mpgs":
                            //Show only MADA
                        if (model.getPaymentType()!= null && !model.getPaymentType().equals("")) {
                            holder.paymentTypeText.setText(model.getPaymentType());
                        }
                        holder.paymentNameText.setVisibility(View.GONE);

                        holder.paymentTypeLogo.setImageResource(R.drawable.mada_new);
                        holder.paymentTypeLogoTwo.setImageResource(R.drawable.mada);
                        holder.paymentTypeLogoTwo.setVisibility(View.VISIBLE);
                        holder.payment_logo.setVisibility(View.GONE);

                        holder.paymentTypeLayout.setVisibility(View.VISIBLE);
                        holder.paymentNameLayout.setVisibility(View.GONE);
                        break;
                    // Same visibility as the case above, but the type logo uses the image shared
                    // by the first five groups.
                    case "SOP_bh":
                    case "SOP_om":
                        //Show only MIGS
                        if (model.getPaymentType()!= null && !model.getPaymentType().equals("")) {
                            holder.paymentTypeText.setText(model.getPaymentType());
                        }
                        holder.paymentNameText.setVisibility(View.GONE);

                        holder.paymentTypeLogo.setImageResource(R.drawable.migs_new);
                        holder.payment_logo.setVisibility(View.GONE);

                        holder.paymentTypeLayout.setVisibility(View.VISIBLE);
                        holder.paymentNameLayout.setVisibility(View.GONE);
                        break;
                    // paymentTypeLogo is also hidden, so among the text and logo views only the
                    // type text remains visible. Both IDs share this body by fall-through.
                    case "SOP_ae":
                    case "SOP_sa":
                        if (model.getPaymentType()!= null && !model.getPaymentType().equals("")) {
                            holder.paymentTypeText.setText(model.getPaymentType());
                        }
                        holder.paymentTypeLogo.setVisibility(View.GONE);
                        holder.paymentNameText.setVisibility(View.GONE);
                        holder.payment_logo.setVisibility(View.GONE);

                        holder.paymentTypeLayout.setVisibility(View.VISIBLE);
                        holder.paymentNameLayout.setVisibility(View.GONE);
                        break;

                    // The name text and type logo are hidden while payment_logo keeps the
                    // visibility set before the switch and gets its own image. Both layouts are
                    // shown even though the name text is gone.
                    case "pineLabs":
                        if (model.getPaymentType()!= null && !model.getPaymentType().equals("")) {
                            holder.paymentTypeText.setText(model.getPaymentType());
                        }
                        holder.paymentNameText.setVisibility(View.GONE);
                        holder.paymentTypeLogo.setVisibility(View.GONE);

                        holder.payment_logo.setImageResource(R.drawable.pine_labs_icon);

                        holder.paymentTypeLayout.setVisibility(View.VISIBLE);
                        holder.paymentNameLayout.setVisibility(View.VISIBLE);
                        break;
                        // Same handling as the case above, with a different payment_logo image.
                        case "payUBiz":
                        if (model.getPaymentType()!= null && !model.getPaymentType().equals("")) {
                            holder.paymentTypeText.setText(model.getPaymentType());
                        }
                        holder.paymentNameText.setVisibility(View.GONE);
                        holder.paymentTypeLogo.setVisibility(View.GONE);
                        holder.payment_logo.setImageResource(R.drawable.pay_u_biz_icon);

                        holder.paymentTypeLayout.setVisibility(View.VISIBLE);
                        holder.paymentNameLayout.setVisibility(View.VISIBLE);
                        break;
                    // No text is shown here, not even the type text; only paymentTypeLogo gets an
                    // image. The type text is made visible again before the switch on the next
                    // bind.
                    case "payBy":
                        holder.paymentTypeText.setVisibility(View.GONE);
                        holder.payment_logo.setVisibility(View.GONE);
                        holder.paymentNameText.setVisibility(View.GONE);

                        holder.paymentTypeLogo.setImageResource(R.drawable.ic_pay_by);

                        holder.paymentTypeLayout.setVisibility(View.VISIBLE);
                        holder.paymentNameLayout.setVisibility(View.GONE);
                        break;
                    // Unknown IDs (matching is case-sensitive) show no texts or logos.
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a position in it.
        return paymentOptionsModelList == null ? 0 : paymentOptionsModelList.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through
     * PaymentOptionsAdapter$Holder_ViewBinding. Each ID must exist in row_item_payment_options, or
     * binding fails when the holder is created.
     */
    static final class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_pay)
        RelativeLayout btnPay;

        @BindView(R.id.payment_type_layout)
         LinearLayout paymentTypeLayout;
        @BindView(R.id.payment_name_layout)
         LinearLayout paymentNameLayout;

        @BindView(R.id.payment_type_logo)
        ImageView paymentTypeLogo;
        @BindView(R.id.payment_type_logo_two)
        ImageView paymentTypeLogoTwo;
        @BindView(R.id.payment_logo)
        ImageView payment_logo;

        @BindView(R.id.payment_type_text)
        TextView paymentTypeText;

        @BindView(R.id.payment_name_text)
        TextView paymentNameText;



        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
