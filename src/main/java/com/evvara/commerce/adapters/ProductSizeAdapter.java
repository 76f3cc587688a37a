/*
 * Shows product variants as selectable chips and passes taps to ProductDetailActivity.
 * onBindViewHolder picks the selected or unselected look from isSelect, then builds the label
 * according to variantType. For the pack type it uses weight plus unit, falling back to option
 * qualifiers. For the size type it uses qualifiers only. A tap goes through selectVariant to the
 * activity. The adapter only reads isSelect and never changes it.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.ProductDetailActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.VariantModel;
import com.evvara.commerce.models.VariantOptionModel;

import java.util.List;

public class ProductSizeAdapter extends RecyclerView.Adapter<ProductSizeAdapter.SizeHolder> {

    private final Context mContext;
    private List<VariantModel> mVariants;
    /**
     * equalsIgnoreCase is called on this value during every bind, so it must not be null. Its case
     * does not matter.
     */
    private String variantType;

    public ProductSizeAdapter(Context context, List<VariantModel> sizes, String type) {
        this.mContext = context;
        this.mVariants = sizes;
        this.variantType = type;
    }

    @NonNull
    @Override
    public SizeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.column_item_product_size, parent, false);
        return new SizeHolder(itemView);
    }

    /**
     * Forwards the tap only when the context is a ProductDetailActivity and the model is non-null;
     * otherwise the tap does nothing.
     */
    private void selectVariant(VariantModel variantModel) {
        if (mContext instanceof ProductDetailActivity) {
            if (variantModel != null) {
                ((ProductDetailActivity) mContext).selectVariant(variantModel);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SizeHolder holder, int position) {
        VariantModel variantModel = mVariants.get(position);
        if (null != variantModel) {
            // Both branches set the background and the text color, so a reused holder never keeps
            // the look of the variant it showed before.
            if (variantModel.isSelect()) {
                holder.layoutVariant.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_white));
                holder.txtVariantName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.layoutVariant.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_white));
                holder.txtVariantName.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            }
            // Types other than the two checked here leave the label empty.
            holder.txtVariantName.setText("");
            if (variantType.equalsIgnoreCase("LuluPackVariantProduct")) {
                // Both weight and unit must be non-empty. For example, weight "500" and unit "g"
                // give "500 g". If either is missing, the label comes from the qualifiers instead.
                if (variantModel.getDisplayWt() != null && !variantModel.getDisplayWt().equalsIgnoreCase("")
                        && variantModel.getDisplayUnit() != null && !variantModel.getDisplayUnit().equalsIgnoreCase("")) {
                    String varientName = variantModel.getDisplayWt() + " " + variantModel.getDisplayUnit();
                    holder.txtVariantName.setText(varientName);
                }else if (variantModel.getVariantOptionQualifiers() != null && variantModel.getVariantOptionQualifiers().size() > 0) {
                    // The loop does not stop at a match, so the last matching qualifier wins. For
                    // example, packQuantity "6" followed by size "L" leaves "L". Qualifiers with
                    // other names leave the label unchanged, and getQualifier must not return null
                    // for a non-null option.
                    for (VariantOptionModel optionModel : variantModel.getVariantOptionQualifiers()) {
                        if (null != optionModel) {
                            if (optionModel.getQualifier().equalsIgnoreCase("packQuantity")) {
                                // A pack quantity of "6" becomes "6 pc".
                                String varientName = optionModel.getValue() + " pc";
                                holder.txtVariantName.setText(varientName);
                            } else if (optionModel.getQualifier().equalsIgnoreCase("size")) {
                                holder.txtVariantName.setText(optionModel.getValue());
                            }
                        }

                    }
                }
            } else if(variantType.equalsIgnoreCase("LuluSizeVariantProduct")) {
                // The same qualifier loop as the pack type, without the weight-and-unit step
                // first.
                if (variantModel.getVariantOptionQualifiers() != null && variantModel.getVariantOptionQualifiers().size() > 0) {
                    for (VariantOptionModel optionModel : variantModel.getVariantOptionQualifiers()) {
                        if (null != optionModel) {
                            if (optionModel.getQualifier().equalsIgnoreCase("packQuantity")) {
                                String varientName = optionModel.getValue() + " pc";
                                holder.txtVariantName.setText(varientName);
                            } else if (optionModel.getQualifier().equalsIgnoreCase("size")) {
                                holder.txtVariantName.setText(optionModel.getValue());
                            }
                        }

                    }
                }
            }
            // The lambda captures this row's model. Each bind replaces the listener, so a reused
            // holder selects the variant now at its position.
            holder.layoutVariant.setOnClickListener(view-> {
                    selectVariant(variantModel);
            });

        }
    }

    @Override
    public int getItemCount() {
        // size() is read directly, so the list given to the constructor must not be null.
        return mVariants.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through
     * ProductSizeAdapter$SizeHolder_ViewBinding. Both IDs must exist in column_item_product_size.
     */
    static final class SizeHolder extends RecyclerView.ViewHolder {

        private View container;
        @BindView(R.id.txtVariantName)
        TextView txtVariantName;
        @BindView(R.id.layoutVariant)
        RelativeLayout layoutVariant;

        SizeHolder(View itemView) {
            super(itemView);
            this.container = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
