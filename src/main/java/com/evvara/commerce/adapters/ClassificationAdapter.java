/*
 * Shows product classifications as rows, each a name followed by a nested list of its features
 * drawn as name and value lines. The constructor keeps the given list itself, and getItemCount and
 * onBindViewHolder read it directly.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.models.ClassificatonModel;
import com.evvara.commerce.models.FeatureModel;

import java.util.List;

public class ClassificationAdapter extends RecyclerView.Adapter<ClassificationAdapter.ViewHolder> {
    private Context mContext;
    private List<ClassificatonModel> mClassification;

    public ClassificationAdapter(Context mContext, List<ClassificatonModel> mClassification) {
        this.mContext = mContext;
        this.mClassification = mClassification;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_classification, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassificatonModel classification = this.mClassification.get(position);
        if (classification != null) {
            holder.txtName.setText(classification.getName());
            // A recycled holder still contains the previous classification's feature views, so the
            // container is emptied first; without this, features would pile up on each rebind.
            holder.layoutClassification.removeAllViews();
            // Null features are skipped, but getFeatures itself must return a list.
            for (FeatureModel feature : classification.getFeatures()) {
                if(feature!=null) {
                    View v = LayoutInflater.from(mContext).inflate(R.layout.row_item_feature, holder.layoutClassification, false);

                    TextView txtName = v.findViewById(R.id.txtName);
                    TextView txtValue = v.findViewById(R.id.txtValue);

                    txtName.setText(feature.getName());
                    // Only the first value is shown; a feature with several values shows one, and
                    // one with none throws IndexOutOfBoundsException.
                    txtValue.setText(feature.getFeatureValues().get(0).getValue());

                    holder.layoutClassification.addView(v);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.mClassification.size();
    }

    /**
     * A non-static inner class, unlike the other holders here; ButterKnife.bind fills its fields
     * through ClassificationAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.layoutClassification)
        LinearLayout layoutClassification;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
