/*
 * Renders the pay methods as RecyclerView rows and turns taps into selection or download events.
 * Each row shows the logo loaded with Glide, the title and an optional recommend badge. Depending
 * on uploadFlag, it also shows either a check mark or a download or update label. Row taps select
 * only "O" items and keep a single one selected, while a label tap is passed to the ItemListener.
 * The items list is held by reference, so selection changes are visible to PaySelectDialog, which
 * passes the same list to onGoClicked.
 */
package app.iap.internal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdatro.android.iap.view.R;

import java.util.List;

public class PayMethodAdapter extends RecyclerView.Adapter<PayMethodAdapter.PayItemHolder> {
    public final Context context;

    /**
     * The same list object the dialog scans; entries are changed in place and never added or
     * removed here.
     */
    public final List<PayMethodItem> items;
    public final ItemListener listener;

    public PayMethodAdapter(Context context, List<PayMethodItem> payMethodItems, ItemListener listener) {
        this.items = payMethodItems;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public PayItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(context)
                .inflate(
                        R.layout.item_pay,
                        parent,
                        false
                );
        return new PayItemHolder(view);
    }

    @Override
    public void onBindViewHolder(PayItemHolder holder, int position) {
        PayMethodItem item = items.get(position);
        ImageView imageView = holder.checkView;
        // The check icon reflects selected; it is visible only on rows not flagged "D" or "U".
        if (item.selected) {
            imageView.setImageResource(R.drawable.ic_checked);
        } else {
            imageView.setImageResource(R.drawable.ic_uncheck);

        }
        Glide.with(holder.itemView)
                .load(item.detail.logoUrl)
                .into(holder.logoView);
        holder.titleView.setText(item.detail.title);
        ImageView recommendView = holder.recommendView;
        // The badge shows only when isRecommend is exactly "true". Visibility is set on every
        // bind, so a recycled row does not keep a previous badge.
        boolean isRecommend = TextUtils.equals(item.detail.isRecommend, "true");
            recommendView.setVisibility(isRecommend ? View.VISIBLE : View.GONE);
        if (isRecommend) {
            recommendView.setImageResource(R.drawable.ic_recommend);
        }
        TextView updateView = holder.updateView;
        ImageView checkView = holder.checkView;
        String uploadFlag = item.detail.uploadFlag;
        // Flag "D" or "U" replaces the check mark with a tappable label, while "O" and any other
        // value show the check mark.
        if (TextUtils.equals(uploadFlag, "D")) {
            updateView.setVisibility(View.VISIBLE);
            checkView.setVisibility(View.GONE);
            updateView.setText(updateView.getContext().getString(R.string.text_download));
        } else if (TextUtils.equals(uploadFlag, "U")) {
            updateView.setText(updateView.getContext().getString(R.string.text_update));
            updateView.setVisibility(View.VISIBLE);
            checkView.setVisibility(View.GONE);
        } else if (TextUtils.equals(uploadFlag, "O")) {
            updateView.setVisibility(View.GONE);
            checkView.setVisibility(View.VISIBLE);
        } else {
            updateView.setVisibility(View.GONE);
            checkView.setVisibility(View.VISIBLE);
        }
        // Click handlers are set only when an ItemListener exists. The label can be tapped only
        // where it is visible, that is on "D" and "U" rows.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> selectItem(item, v));
            holder.updateView.setOnClickListener(v -> onDownloadClicked(item, v));
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PayItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView logoView;
        public ImageView recommendView;
        public TextView updateView;
        public ImageView checkView;

        public PayItemHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_pay);
            logoView = itemView.findViewById(R.id.iv_logo);
            recommendView = itemView.findViewById(R.id.iv_recommend);
            updateView = itemView.findViewById(R.id.tv_update);
            checkView = itemView.findViewById(R.id.iv_check);
        }
    }

    /**
     * Only "O" rows can be selected. Every item is cleared first so at most one stays selected,
     * then all rows are rebound and the listener receives the item. "D" and "U" taps only show a
     * toast, and any other flag does nothing.
     */
    private void selectItem(PayMethodItem item, View v) {
        if (TextUtils.equals(item.detail.uploadFlag, "O")) {
            for (PayMethodItem p : items){
                p.selected = false;
            }
            item.selected = true;
            notifyDataSetChanged();
            listener.onSelectClicked(item, v);
        } else if (TextUtils.equals(item.detail.uploadFlag, "D")) {
            Toast.makeText(context,context.getString(R.string.tip_download),Toast.LENGTH_SHORT).show();
        } else if (TextUtils.equals(item.detail.uploadFlag, "U")) {
            Toast.makeText(context,context.getString(R.string.tip_update),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Forwarded as is; the dialog's listener requests the download and dismisses the dialog.
     */
    private void onDownloadClicked(PayMethodItem item, View v) {
        listener.onDownloadClicked(item, v);
    }

    /**
     * Implemented by PaySelectDialog to record the chosen item and to start downloads.
     */
    public interface ItemListener {
        void onSelectClicked(PayMethodItem item, View view);

        void onDownloadClicked(PayMethodItem item, View view);
    }
}
