/*
 * A full-screen list of payment methods shown inside the cashier activity. The constructor
 * inflates the layout and wires a RecyclerView to an inner adapter over the shared payMethods
 * list. Tapping a row does four things: it marks the row as selected, hides this view, has the
 * activity show the cashier view with the chosen method, and logs a click event. The back title
 * also hides this view and restarts polling when needReload is set. Only PAYPAGE_CARD_PAY rows can
 * be swiped to reveal a delete drawer, and the adapter keeps at most one drawer open through
 * openDrawers. Both listener and owner are cast to concrete types, so they must be an
 * IAPCashierActivity and this view.
 */
package com.evdatro.android.iap.view.widget;

import app.iap.cashier.CashierHelper;
import app.iap.internal.AppEventInput;
import app.iap.internal.AppUtils;
import app.iap.internal.CountlyMonitor;
import app.iap.sdk.core.internal.callback.CashierHost;
import app.iap.sdk.core.internal.callback.MethodListHost;
import app.iap.internal.widget.CardDeleteTask;
import app.iap.cashier2.CashierPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatro.android.hundun.dto.cashier.CashierInitResult;
import com.evdatro.android.hundun.dto.cashier.CashierPayMethod;
import com.evdatro.android.hundun.dto.cashier.CashierPayMethodType;
import com.evdatro.android.hundun.utils.GsonUtils;
import com.evdatro.android.iap.view.IAPCashierActivity;
import com.evdatro.android.iap.view.R;
import com.evdatro.android.iap.view.sdk.GlobalTheme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IAPCashierMethodListView extends LinearLayout implements MethodListHost {

    public CashierTitleView titleView;
    public RecyclerView methodList;
    /**
     * The adapter receives this same list instance and keeps its own reference, so filling this
     * list changes the rows, but assigning a new list to this field does not.
     */
    public List<CashierPayMethod> payMethods;
    public MethodAdapter adapter;
    /**
     * Used only for card deletion; when null, confirming a delete just closes the row's drawer.
     */
    public CashierPresenter payHandler;
    /**
     * When null, back presses and row taps skip the hand-off to the activity; when set, it is cast
     * to IAPCashierActivity.
     */
    public CashierHost listener;
    /**
     * Read on back press, where true makes the activity restart polling; selecting a row resets it
     * to false.
     */
    public boolean needReload;
    /**
     * Its orderNo is sent as trade_voucher_no in every analytics event from this view; when null,
     * that key is left out.
     */
    public CashierInitResult initResult;
    public Activity activity;

    public IAPCashierMethodListView(Context context) {
        this(context, null);
    }

    public IAPCashierMethodListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_iap_cashier_method_list, this);
        initViews();
    }

    /**
     * Static setter that returns the value it stored, so a caller can set the flag and use it in
     * one expression.
     */
    public static boolean setNeedReload(IAPCashierMethodListView view, boolean needReload) {
        view.needReload = needReload;
        return needReload;
    }

    /**
     * Called once from the constructor after inflation, so every id looked up here must exist in
     * the inflated layout.
     */
    public final void initViews() {
        titleView = findViewById(R.id.title_back);
        methodList = findViewById(R.id.lv_method_list);
        TextView powerTip = findViewById(R.id.tv_cashier_power_tip);

        payMethods = new ArrayList<>();
        // The adapter gets this view as owner, and its click handlers later cast that owner back
        // to IAPCashierMethodListView.
        adapter = new MethodAdapter(payMethods, getContext(), this);
        methodList.setAdapter(adapter);
        methodList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        titleView.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        if (listener != null) {
            // The flag is read before the activity is told to switch views, so the polling
            // decision uses the value current at the tap.
            boolean reload = this.needReload;
            IAPCashierActivity cashierActivity = (IAPCashierActivity) listener;
            Log.e("LIB_IAP", "needReload: " + reload);
            cashierActivity.methodListView.setVisibility(GONE);
            cashierActivity.showCashierView();
            if (reload) {
                cashierActivity.startPolling();
            }
        }
        // Closes any swiped-open delete drawer whether or not a listener is set, so the list
        // reopens with no row swiped.
        this.adapter.closeOpenDrawer();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            AppEventInput appEventInput = new AppEventInput();
            Map<String, String> param = new HashMap<>();
            CashierInitResult initOrder = initResult;
            if (initOrder != null) {
                param.put("trade_voucher_no", initOrder.orderNo);
            }
            // bizTags is the JSON of param, for example an object holding trade_voucher_no, or an
            // empty object when there is no init result.
            appEventInput.bizTags = GsonUtils.toJson(param);
            appEventInput.eventName = "display";
            appEventInput.elementName = "pageview";
            appEventInput.pageName = "inapp_cashier_paymethod";
            CountlyMonitor.trackAppEventSilently(appEventInput);
        }
    }

    public void setResult(CashierInitResult initResult) {
        this.initResult = initResult;
    }

    /**
     * Inner class, so getContext() in its bind code resolves to the enclosing view's context.
     */
    public class MethodAdapter extends RecyclerView.Adapter<MethodAdapter.MethodViewHolder> {
        public final MethodListHost owner;
        public List<CashierPayMethod> payMethods;
        public final Context context;
        /**
         * Starts at 0, so the first row shows the arrow before any tap.
         */
        public int selectedPosition = 0;
        /**
         * Access-ordered LinkedHashMap (third argument true); the code keeps at most one entry,
         * the position and DrawerLayout of the row whose delete drawer is fully open.
         */
        public final Map<Integer, DrawerLayout> openDrawers;

        public MethodAdapter(List<CashierPayMethod> payMethods, Context context, MethodListHost owner) {
            this.payMethods = payMethods;
            this.context = context;
            this.owner = owner;
            this.openDrawers = new LinkedHashMap<>(16, 0.75f, true);
        }

        @Override
        public int getItemCount() {
            return payMethods.size();
        }

        @NonNull
        @Override
        public MethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_iap__method_list_item, parent, false);
            return new MethodViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull MethodViewHolder holder, int position) {
            final CashierPayMethod payMethod = payMethods.get(position);
            holder.iconView.setImageResource(CashierHelper.getMethodIcon(payMethod));
            holder.contentText.setText(CashierHelper.getMethodTitle(context, payMethod, false));
            // The secondary line is shown only for CARD_TOKEN rows.
            if (CashierPayMethodType.CARD_TOKEN.type.equalsIgnoreCase(payMethod.type)) {
                holder.subContentText.setVisibility(VISIBLE);
            } else {
                holder.subContentText.setVisibility(GONE);
            }

            // For APP rows, hostPackage is a comma-separated list of packages checked in turn.
            // Each pass overwrites the visibilities, so the last package decides. With "a,b" on
            // the selected row, where a is missing and b is installed, the loop ends with the
            // download link hidden and the arrow shown.
            if (CashierPayMethodType.APP.type.equalsIgnoreCase(payMethod.type)) {
                String hostPackage = payMethod.payMethodExtension.hostPackage;
                if (!hostPackage.isEmpty()) {
                    String[] split = hostPackage.split(",");
                    if (split != null && split.length > 0) {
                        for (String temp : split) {
                            boolean hostAppInstalled = CashierHelper.isHostAppInstalled(getContext(), temp);
                            if (!hostAppInstalled) {
                                holder.downloadLayout.setVisibility(VISIBLE);
                            } else {
                                if (this.selectedPosition == position) {
                                    holder.downloadLayout.setVisibility(GONE);
                                    holder.rightArrow.setVisibility(VISIBLE);
                                    // Skips the arrow-hiding step below, so the selected row keeps
                                    // its arrow when its package is installed.
                                    continue;
                                }
                                holder.downloadLayout.setVisibility(GONE);
                            }
                            holder.rightArrow.setVisibility(GONE);
                        }
                    }
                } else {
                    // An empty hostPackage is treated like a non-APP row: no download link, and
                    // the arrow only on the selected row.
                    holder.downloadLayout.setVisibility(GONE);
                    holder.rightArrow.setVisibility(this.selectedPosition == position ? VISIBLE : GONE);
                }
            } else {
                holder.downloadLayout.setVisibility(GONE);
                holder.rightArrow.setVisibility(this.selectedPosition == position ? VISIBLE : GONE);
            }

            // The position is captured at bind time; notifyDataSetChanged after a selection
            // rebinds every row, which refreshes it.
            holder.itemLayout.setOnClickListener(view -> {
                onMethodSelected(position, payMethod, view);
            });

            // Tapping the delete icon swaps in the confirm layout and shifts the row 280dp, left
            // in LTR and right in RTL, so the confirm actions show.
            holder.deleteIcon.setOnClickListener(view -> {
                holder.deleteIcon.setVisibility(GONE);
                holder.deleteConfirmLayout.setVisibility(VISIBLE);
                int direction = holder.itemLayout.getLayoutDirection();
                if (direction == View.LAYOUT_DIRECTION_LTR) {
                    holder.itemLayout.setTranslationX(-AppUtils.dpToPx(getContext(), 280));
                } else {
                    holder.itemLayout.setTranslationX(AppUtils.dpToPx(getContext(), 280));
                }
            });
            holder.deleteCancelText.setOnClickListener(view -> {
                holder.drawerLayout.closeDrawer(Gravity.END, false);
            });
            // Confirming a delete hands off to onPayClicked, which closes the drawer and requests
            // the card deletion.
            holder.deleteConfirmText.setOnClickListener(view -> {
                onPayClicked(holder, position, payMethod, view);
            });

            // The previous listener is stored as the drawer's tag, so a recycled holder detaches
            // it before attaching a new one; otherwise listeners bound to old positions would pile
            // up on the same drawer.
            DrawerLayout.DrawerListener maybeListener = (DrawerLayout.DrawerListener) holder.drawerLayout.getTag();
            if (maybeListener != null) {
                holder.drawerLayout.removeDrawerListener(maybeListener);
            }
            // Tracks slide direction through offsetDelta, the current offset minus the previous
            // one, so opening and closing slides can be told apart.
            DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
                float lastOffset;
                float currentOffset;
                float offsetDelta = 0f;

                // Closing the drawer restores the delete icon and hides the confirm layout, ready
                // for the next swipe.
                public void onDrawerClosed(@NonNull View drawerView) {
                    holder.deleteActionLayout.setVisibility(VISIBLE);
                    holder.deleteIcon.setVisibility(VISIBLE);
                    holder.deleteConfirmLayout.setVisibility(GONE);
                }

                public void onDrawerOpened(@NonNull View drawerView) {}

                @Override
                public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                    currentOffset = slideOffset;
                    offsetDelta = slideOffset - lastOffset;
                    lastOffset = slideOffset;
                    if (holder.itemLayout.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                        holder.itemLayout.setTranslationX(-(drawerView.getWidth() * slideOffset));
                    } else {
                        holder.itemLayout.setTranslationX(drawerView.getWidth() * slideOffset);
                    }
                    // Acts only when an opening slide reaches full offset. If another row is
                    // recorded as open, that row is closed without animation and the map is
                    // cleared before this row is recorded. If this row is already recorded, it
                    // returns early.
                    if (offsetDelta > 0 && slideOffset >= 1.0) {
                        // Only one row may keep its delete drawer open
                        if (!openDrawers.isEmpty()) {
                            Integer maybeOpenItemPosition = openDrawers.keySet().iterator().next();
                            if (maybeOpenItemPosition == position) return;
                            DrawerLayout drawerLayout = openDrawers.get(maybeOpenItemPosition);
                            drawerLayout.closeDrawer(Gravity.END, false);
                            openDrawers.clear();
                        }
                        openDrawers.put(position, holder.drawerLayout);
                    } else if (offsetDelta < 0 && !holder.drawerLayout.isDrawerOpen(Gravity.END)) {
                        holder.deleteConfirmLayout.setVisibility(GONE);
                        holder.deleteIcon.setVisibility(VISIBLE);
                        holder.deleteActionLayout.setVisibility(VISIBLE);
                    }
                }

                public void onDrawerStateChanged(int newState) {}
            };

            // Only PAYPAGE_CARD_PAY rows are unlocked and get the listener; all other rows stay
            // locked closed and cannot be swiped.
            if (CashierPayMethodType.PAYPAGE_CARD_PAY.type.equalsIgnoreCase(payMethod.type)) {
                holder.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                holder.drawerLayout.addDrawerListener(drawerListener);
            } else {
                holder.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            // The tag is set whether or not the listener was attached, so the next bind of this
            // holder can detach it.
            holder.drawerLayout.setTag(drawerListener);
        }

        private void onMethodSelected(int position, CashierPayMethod payMethod, View view) {
            // The adapter's own selectedPosition and the owner's adapter are normally the same
            // object; notifyDataSetChanged then rebinds every row so the arrow moves to the tapped
            // row.
            this.selectedPosition = position;
            IAPCashierMethodListView listView = (IAPCashierMethodListView) this.owner;
            listView.needReload = false;
            listView.adapter.selectedPosition = position;
            listView.adapter.notifyDataSetChanged();
            if (listView.listener != null) {
                List<CashierPayMethod> methods = listView.payMethods;
                IAPCashierActivity cashierActivity = (IAPCashierActivity) listView.listener;
                cashierActivity.methodListView.setVisibility(GONE);
                cashierActivity.showCashierView();
                // Clears the activity's active host app before the chosen method is passed on.
                cashierActivity.activeHostApp = "";
                cashierActivity.initialView.selectPayMethod(methods, payMethod);
                AppEventInput appEventInput = new AppEventInput();
                Map<String, String> param = new HashMap<>();
                CashierInitResult initOrder = listView.initResult;
                String eventName;
                if (initOrder != null) {
                    param.put("trade_voucher_no", initOrder.orderNo);
                }
                // CARD_TOKEN rows log element new_card with only trade_voucher_no; every other
                // type logs choose_channel plus a channel code from CashierHelper.
                if (payMethod.type.equalsIgnoreCase(CashierPayMethodType.CARD_TOKEN.type)) {
                    appEventInput.eventName = "click";
                    eventName = "new_card";
                } else {
                    param.put("channel", CashierHelper.getMethodCode(listView.getContext(), payMethod));
                    appEventInput.eventName = "click";
                    eventName = "choose_channel";
                }
                appEventInput.elementName = eventName;
                appEventInput.bizTags = GsonUtils.toJson(param);
                appEventInput.pageName = "inapp_cashier_paymethod";
                CountlyMonitor.trackAppEventSilently(appEventInput);
            }
            // Runs even when no listener is set, so any open delete drawer closes after a
            // selection.
            closeOpenDrawer();
        }

        /**
         * Closes the row's drawer without animation first. When payHandler is set, it then asks
         * the presenter to delete the card by payMethodShortNo, passing a CardDeleteTask built
         * from this view and the row position.
         */
        private void onPayClicked(MethodViewHolder holder, int position, CashierPayMethod payMethod, View view) {
            holder.drawerLayout.closeDrawer(Gravity.END, false);
            IAPCashierMethodListView listView = (IAPCashierMethodListView) this.owner;
            if (listView.payHandler != null) {
                listView.payHandler.deleteCard(
                        payMethod.payMethodShortNo, new CardDeleteTask(listView, position));
            }
        }

        /**
         * Closes the single recorded drawer without animation and empties the map; does nothing
         * when no drawer is recorded.
         */
        public void closeOpenDrawer() {
            if (!this.openDrawers.isEmpty()) {
                Integer maybeOpenItemPosition = this.openDrawers.keySet().iterator().next();
                DrawerLayout drawerLayout = this.openDrawers.get(maybeOpenItemPosition);
                drawerLayout.closeDrawer(Gravity.END, false);
                this.openDrawers.clear();
            }
        }

        /**
         * Looks up all row views once per inflated item so binding only sets their state.
         */
        public class MethodViewHolder extends RecyclerView.ViewHolder {

            public TextView contentText;
            public TextView subContentText;
            public ImageView iconView;
            public ImageView rightArrow;
            public View itemLayout;
            public LinearLayout downloadLayout;
            public LinearLayout deleteActionLayout;
            public LinearLayout deleteConfirmLayout;
            public ImageView deleteIcon;
            public TextView deleteCancelText;
            public TextView deleteConfirmText;

            public DrawerLayout drawerLayout;

            public MethodViewHolder(@NonNull View itemView) {
                super(itemView);
                contentText = itemView.findViewById(R.id.tv_method_content);
                subContentText = itemView.findViewById(R.id.tv_method_sub_content);
                iconView = itemView.findViewById(R.id.iv_method_icon);
                rightArrow = itemView.findViewById(R.id.iv_method_right);
                // Tints the arrow with the theme's primary color; Color.parseColor throws
                // IllegalArgumentException if that string is not a valid color.
                rightArrow.setImageTintList(ColorStateList.valueOf(
                        Color.parseColor(GlobalTheme.getInstance().getPrimaryColor(IAPCashierMethodListView.this.getContext()))
                ));
                itemLayout = itemView.findViewById(R.id.layout_item);
                downloadLayout = itemView.findViewById(R.id.layout_method_download);
                deleteActionLayout = itemView.findViewById(R.id.layout_delete_action);
                deleteConfirmLayout = itemView.findViewById(R.id.layout_delete_confirm);
                deleteIcon = itemView.findViewById(R.id.iv_method_delete);
                deleteCancelText = itemView.findViewById(R.id.tv_action_delete_cancel);
                deleteConfirmText = itemView.findViewById(R.id.tv_action_delete_confirm);
                drawerLayout = itemView.findViewById(R.id.layout_drawer);
                // A transparent scrim keeps the row from being darkened while its delete drawer is
                // open.
                drawerLayout.setScrimColor(Color.TRANSPARENT);
            }
        }
    }
}
