/*
 * A card-entry form that formats the card number and expiry date as the user types and handles the
 * save-card switch. The constructor fills two three-icon brand arrays, then bindViews looks up the
 * fields, hands those arrays to the two icon lists and attaches the watchers, and only then are
 * hints set. The card-number watcher strips spaces, caps input at 19 digits and regroups it in
 * blocks of four. The expiry watcher cuts text at a slash typed in a wrong place and inserts one
 * after the second character. Toggling the switch reaches the activity's presenter through the
 * listener set by setListener, shows or hides the protocol text, and logs a click event with the
 * order number from setCashierResult.
 */
package com.evdatro.android.iap.view.widget;

import app.iap.cashier2.CashierPresenter;
import app.iap.internal.AppEventInput;
import app.iap.internal.CountlyMonitor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.evdatro.android.hundun.dto.cashier.CashierInitResult;
import com.evdatro.android.hundun.utils.GsonUtils;
import com.evdatro.android.iap.view.IAPCashierActivity;
import com.evdatro.android.iap.view.R;

import java.util.Arrays;
import java.util.HashMap;

public class FillCardInfoView extends LinearLayout {
    public interface FillCardInfoListener {
    }
    public FillCardInfoListener listener;
    public TextView saveNextTimeText;
    public EditText cardNumberEdit;
    public ImageListView cardBrandIcons;
    public ImageListView cardBrandIconsAlt;
    public EditText expiryDateEdit;
    public EditText cvvEdit;
    public EditText cardHolderEdit;
    public LinearLayout savedNextLayout;
    public TextView protocolText;
    public SwitchCompat protocolSwitch;
    /**
     * Drawable ids for the first brand row; they are filled in the constructor before bindViews
     * passes them on, because Arrays.asList gives a list backed by this array.
     */
    public Integer[] masterCardIcons = new Integer[3];
    /**
     * Drawable ids for the second brand row, filled and passed on the same way as masterCardIcons.
     */
    public Integer[] visaCardIcons = new Integer[3];
    public CashierInitResult cashierResult;

    public FillCardInfoView(Context context) {
        this(context, null);
    }

    public FillCardInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_view_cashier_fill_card_info, this);
        // Must run before bindViews, which reads both icon arrays.
        masterCardIcons[0] = R.drawable.widget_icon_cashier_method_master;
        masterCardIcons[1] = R.drawable.widget_icon_cashier_method_union;
        masterCardIcons[2] = R.drawable.widget_icon_cashier_method_jcb;
        visaCardIcons[0] = R.drawable.widget_icon_cashier_method_visa;
        visaCardIcons[1] = R.drawable.widget_icon_cashier_method_dinners;
        visaCardIcons[2] = R.drawable.widget_icon_cashier_method_discover;
        bindViews();
        setHints();
    }

    public final void setHints() {
        cardNumberEdit.setHint(R.string.iap_cashier_hint_enter_card_number);
        cvvEdit.setHint(R.string.iap_cashier_hint_cvv);
        expiryDateEdit.setHint(R.string.iap_cashier_hint_mm_yy);
        cardHolderEdit.setHint(R.string.iap_cashier_hint_card_holder_name);
        saveNextTimeText.setText(R.string.iap_cashier_hint_save_next_time);
    }

    public final void bindViews() {
        saveNextTimeText = findViewById(R.id.tv_save_next_time);
        cardNumberEdit = findViewById(R.id.et_cashier_card_number);
        cardBrandIcons = findViewById(R.id.list_cashier_icon_card);
        cardBrandIconsAlt = findViewById(R.id.list_cashier_icon_card_2);
        expiryDateEdit = findViewById(R.id.et_cashier_card_expired_date);
        cvvEdit = findViewById(R.id.et_cashier_card_cvv);
        cardHolderEdit = findViewById(R.id.et_cashier_card_holder);
        savedNextLayout = findViewById(R.id.layout_cashier_saved_next);
        protocolText = findViewById(R.id.tv_cashier_card_protocol);
        protocolSwitch = findViewById(R.id.switch_cashier_protocol);

        // The switch drives the save-card flag and the protocol text through onSaveCardToggled.
        protocolSwitch.setOnCheckedChangeListener(this::onSaveCardToggled);
        cardBrandIcons.setImageList(Arrays.asList(masterCardIcons));
        cardBrandIconsAlt.setImageList(Arrays.asList(visaCardIcons));

        cardNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String source = s.toString().trim();
                // Spaces are removed so that only digits are counted and grouped again; e.g. "1234
                // 56" becomes "123456".
                String target = source.replace(" ", "");
                // Over 19 characters the text is cut and set back with this watcher still
                // attached, so afterTextChanged runs again on the 19 characters and groups them
                // there.
                if (target.length() > 19) {
                    target = target.substring(0, 19);
                    cardNumberEdit.setText(target);
                    return;
                }
                // Fewer than four characters are left as typed, since no separator is needed yet.
                if (target.length() >= 4) {
                    // The watcher is detached while setText runs, otherwise setText would call
                    // afterTextChanged again from inside itself.
                    cardNumberEdit.removeTextChangedListener(this);
                    String temp = "";
                    int n = 0;
                    while (n < target.length()) {
                        temp = temp + target.charAt(n);
                        n++;
                        // A space goes after every fourth character; "123456" becomes "1234 56",
                        // and 19 digits become "1234 5678 9012 3456 789".
                        if (n % 4 == 0)
                            temp = temp + " ";
                    }
                    // When the length is a multiple of four the loop leaves a trailing space;
                    // "1234" would become "1234 ", and this trims it back.
                    if (temp.endsWith(" ")) {
                        temp = temp.substring(0, temp.length() - 1);
                    }
                    source = temp;
                    cardNumberEdit.setText(source);
                    cardNumberEdit.addTextChangedListener(this);
                    // After the whole text is replaced, the cursor is moved to the end so typing
                    // continues after the last digit.
                    cardNumberEdit.setSelection(cardNumberEdit.getText().toString().length());
                }
            }
        });

        expiryDateEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String source = s.toString();
                int num = 0;
                while (num < source.length()) {
                    // A slash at index 0, 1, 3 or 4 is out of place, so the text is cut just
                    // before it; "1/" becomes "1" and "12/3/" becomes "12/3". This setText runs
                    // with the watcher attached, so the method runs again on the shorter text.
                    if (source.substring(num, num + 1).equals("/") && (num == 0 || num == 1 || num == 3 || num == 4)) {
                        expiryDateEdit.setText(source.substring(0, num));
                        expiryDateEdit.setSelection(expiryDateEdit.getText().toString().length());
                    }
                    num++;
                }
                // With no slash and more than two characters, one is inserted after the month;
                // "123" becomes "12/3".
                if (!source.contains("/")) {
                    if (source.length() > 2) {
                        expiryDateEdit.removeTextChangedListener(this);
                        source = source.substring(0, 2) + "/" + source.substring(2);
                        expiryDateEdit.setText(source);
                        expiryDateEdit.addTextChangedListener(this);
                        expiryDateEdit.setSelection(expiryDateEdit.getText().toString().length());
                    }
                }

            }
        });

    }

    private void onSaveCardToggled(CompoundButton buttonView, boolean isChecked) {
        // The listener given to setListener is cast to IAPCashierInitialView, and that view's own
        // listener is cast to the activity to reach its presenter.
        IAPCashierInitialView.InitialViewListener listener = ((IAPCashierInitialView) this.listener).listener;
        if (listener != null) {
            IAPCashierActivity activity = (IAPCashierActivity) listener;
            CashierPresenter presenter = activity.presenter;
            // rememberCard follows the switch on every toggle; the protocol is requested only when
            // the switch turns on.
            presenter.rememberCard = isChecked;
            if (isChecked) {
                presenter.queryProtocol(activity);
            }
        }
        // update view for showing protocol text
        protocolText.setVisibility(isChecked ? VISIBLE : GONE);

        AppEventInput eventInput = new AppEventInput();
        HashMap<String, String> bizMap = new HashMap<>();
        CashierInitResult result = this.cashierResult;
        // The order number is added only when a cashier result has been set; "status" is "1" for
        // on and "0" for off.
        if (result != null)
            bizMap.put("trade_voucher_no", result.orderNo);
        bizMap.put("status", isChecked ? "1" : "0");
        eventInput.bizTags = GsonUtils.toJson(bizMap);
        eventInput.eventName = "click";
        eventInput.elementName = "save_card";
        eventInput.pageName = "inapp_cashier_home";
        CountlyMonitor.trackAppEventSilently(eventInput);
    }

    /**
     * IAPCashierInitialView calls this when the card-token method is selected, so the save-card
     * event carries the order number.
     */
    public void setCashierResult(CashierInitResult result) {
        this.cashierResult = result;
    }

    public void setListener(FillCardInfoListener listener) {
        this.listener = listener;
    }
}
