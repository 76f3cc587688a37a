/*
 * Holds the pay screen's two dialogs as static nested classes. Each needs init before show; show
 * and dismiss do nothing before init. PageController keeps the caller's list of HostAppItem and
 * sets their selected flags itself. It reports the user's choices through PayCallback: onPay with
 * the chosen item, onUpdateHostApp for an install or update link, and onClose for the close icon.
 */
package com.evdatro.android.payment.iap.view.x;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The pay screen's dialogs: a loading dialog and the host app chooser.
 */
public final class PayDialogs {
    private PayDialogs() {
    }

    /**
     * Implemented by the pay screen. onPay receives null when no item is selected.
     */
    public interface PayCallback {
        void onUpdateHostApp(HostAppItem hostAppItem);

        void onPay(HostAppItem hostAppItem);

        void onClose();
    }

    public static class LoadingDialog {
        private ProgressDialog dialog;

        @SuppressWarnings("deprecation")
        public void init(Activity activity) {
            // Creates the dialog only once, so later init calls keep the first activity's dialog.
            if (dialog == null) {
                dialog = new ProgressDialog(activity);
                // Not cancelable, so back press does not remove it; only dismiss does.
                dialog.setCancelable(false);
            }
        }

        public void show() {
            if (dialog != null) dialog.show();
        }

        public void dismiss() {
            // Only dismisses a dialog that is showing, so a second call, or a call before show,
            // does nothing.
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }
    }

    /**
     * Lists the host apps; a tap chooses an app that can open ("O"), the update link of one that
     * must be installed ("D") or updated ("U") asks for the download, the button pays with the
     * chosen one.
     */
    public static class PageController {
        private Dialog dialog;
        private List<HostAppItem> items;

        public void init(Activity activity, List<HostAppItem> items, String title, String confirmText, PayCallback callback) {
            // The caller's list is kept as is, not copied. The adapter reads this field on every
            // bind and count.
            this.items = items;
            dialog = new Dialog(activity, R.style.dialog_select_pay);
            View root = LayoutInflater.from(activity).inflate(R.layout.layout_pay_native, null);
            ((TextView) root.findViewById(R.id.tv_title)).setText(title);
            TextView go = root.findViewById(R.id.btn_go);
            go.setText(confirmText);
            // selected() is read at tap time, so the button pays with whatever is chosen then, or
            // passes null if nothing is.
            go.setOnClickListener(v -> callback.onPay(selected()));
            root.findViewById(R.id.iv_close).setOnClickListener(v -> callback.onClose());
            RecyclerView list = root.findViewById(R.id.lv);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay, parent, false);
                    return new RecyclerView.ViewHolder(row) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    // Rows are recycled, so every view and listener below is reset for this item
                    // on each bind.
                    HostAppItem item = PageController.this.items.get(position);
                    View row = holder.itemView;
                    ((TextView) row.findViewById(R.id.tv_pay)).setText(item.detail.title);
                    ((ImageView) row.findViewById(R.id.iv_check)).setImageResource(item.selected ? R.drawable.ic_checked : R.drawable.ic_uncheck);
                    // The recommend badge shows only for the text "true", in any case.
                    row.findViewById(R.id.iv_recommend).setVisibility("true".equalsIgnoreCase(item.detail.isRecommend) ? View.VISIBLE : View.GONE);
                    TextView update = row.findViewById(R.id.tv_update);
                    String flag = item.detail.uploadFlag;
                    update.setVisibility("U".equals(flag) || "D".equals(flag) ? View.VISIBLE : View.GONE);
                    // For U the label reads update. For D, and for hidden rows, it reads download.
                    update.setText("U".equals(flag) ? R.string.text_update : R.string.text_download);
                    update.setOnClickListener(v -> callback.onUpdateHostApp(item));
                    row.setOnClickListener(v -> {
                        // Only an app flagged O can be chosen. Taps on D or U rows leave the
                        // selection as it was.
                        if (!"O".equals(item.detail.uploadFlag)) return;
                        // The tapped item is set true and every other item false. Tapping the
                        // second of three gives false,true,false.
                        for (HostAppItem other : PageController.this.items) other.selected = other == item;
                        // Redraws all rows so the old check mark clears, not only the tapped row.
                        notifyDataSetChanged();
                    });
                }

                @Override
                public int getItemCount() {
                    return PageController.this.items.size();
                }
            });
            dialog.setContentView(root);
            // Back press does not close the chooser; it leaves the screen only through dismiss.
            dialog.setCancelable(false);
        }

        /**
         * Returns the first item with selected set, or null when none is.
         */
        private HostAppItem selected() {
            for (HostAppItem item : items) {
                if (item.selected) return item;
            }
            return null;
        }

        public void show() {
            if (dialog != null) dialog.show();
        }

        public void setVisible(boolean visible) {
            if (dialog != null && dialog.getWindow() != null) {
                // Hides the window's content without dismissing it, so the dialog and its
                // selection stay for showing again.
                dialog.getWindow().getDecorView().setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        public void dismiss() {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }
    }
}
