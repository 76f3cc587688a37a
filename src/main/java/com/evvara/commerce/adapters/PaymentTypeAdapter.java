/*
 * Shows the checkout's payment categories as a vertical list of expandable sections, only one open
 * at a time, tracked by selectedPosition. Each section holds one row per payment option, and each
 * option's id decides which panel the section shows: a strip of card or gateway logos, or a
 * gift-card, food-card, e-wallet or offers panel. Tapping options and panel buttons either reports
 * to PaymentTypeSelectedListener or calls a Retrofit service through ServiceConnector. Those calls
 * read the site id, cart, user and access token from SharedPreferences and write the outcome back
 * into the holder's views. Amounts from the stored cart and the last gift-card validation are kept
 * in adapter fields that the amount TextWatchers read. myHolder and a single CountDownTimer link
 * later callbacks (QR scan results, wallet timeout) back to the row that started them.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvara.commerce.PurchaseProcessActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.ApplyGiftCardRequestModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.EWalletAuthorizeRequestModel;
import com.evvara.commerce.models.EWalletRequestPaymentResponseModel;
import com.evvara.commerce.models.GiftCardTransaction;
import com.evvara.commerce.models.PaymentOptionsModel;
import com.evvara.commerce.models.PaymentTypeModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.models.ValidateGiftCardRequestModel;
import com.evvara.commerce.models.ValidateGiftCardResponseModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.listeners.PaymentTypeSelectedListener;
import com.evvara.commerce.utils.listeners.QRCodeSelectedListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses a single view type; every item is a section header plus its option rows and panels, all
 * inside column_item_payment_title.
 */
public class PaymentTypeAdapter extends RecyclerView.Adapter<PaymentTypeAdapter.ViewHolder>
{
    /**
     * Cast to PurchaseProcessActivity for toasts, progress and cart updates, so the adapter must
     * be created with that activity as its context.
     */
    private final Context mContext;
    /**
     * Index of the expanded section. It starts at 0, so the first section is open on first
     * display, and -1 means every section is collapsed.
     */
    private int selectedPosition = 0;
    /**
     * Both the adapter's rows and the selection reset loops walk this list, so each
     * PaymentTypeModel must return a non-null option list.
     */
    private List<PaymentTypeModel> paymentTypeModelList;
    private PaymentTypeSelectedListener paymentTypeSelectedListener;
    private QRCodeSelectedListener qrCodeSelectedListener;
    /**
     * Set false while the pay-row click handler changes radio buttons itself, so the radio
     * listener skips its own selection logic and the option is reported only once.
     */
    private boolean isRadioButtonEnabled;
    /**
     * Filled from the last gift-card validation response; only the number and currency are shown
     * again, in the pay panel.
     */
    private String giftCardBarCodeNumber="",giftCardNumber="",giftCardCurrency="",giftCardValidationMessage="";
    /**
     * cartSodexoAmount and cartSodexoAppliedAmount take sodexoCardAmount's value because it is
     * declared first, so both start at 0.0 until a bind reads the stored cart. giftCardAmount and
     * cartPayableAmount together cap the gift-card amount the user may enter.
     */
    private Double giftCardRemainingAmount=0.0, giftCardAmount=0.0, cartPayableAmount=0.0, sodexoCardAmount=0.0, cartSodexoAmount = sodexoCardAmount, cartSodexoAppliedAmount= sodexoCardAmount;
    /**
     * Holder of the last section bound with a gift_card option, kept so updateQrCode can write a
     * scanned code into it after the scanner returns.
     */
    private PaymentTypeAdapter.ViewHolder myHolder = null;
    /**
     * One timer for the whole adapter: starting a new wallet countdown cancels the previous one,
     * and the finish button or onFinish clears it.
     */
    private CountDownTimer countDownTimer;

    /**
     * The listeners are stored as given and called without null checks, so both must be non-null.
     */
    public PaymentTypeAdapter(Context mContext, List<PaymentTypeModel> paymentTypeModelList, PaymentTypeSelectedListener paymentTypeSelectedListener, QRCodeSelectedListener qrCodeSelectedListener)
    {
        this.mContext = mContext;
        this.paymentTypeModelList = paymentTypeModelList;
        this.paymentTypeSelectedListener = paymentTypeSelectedListener;
        this.qrCodeSelectedListener = qrCodeSelectedListener;
        isRadioButtonEnabled = true;
    }

    /**
     * Every field is filled by ButterKnife from the row view in the constructor below; a view
     * missing from the layout makes construction fail.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.txtCategoryTitle)
        TextView txtCategoryTitle;

        @BindView(R.id.productsLayout)
        LinearLayout productsLayout;

        @BindView(R.id.payment_row_layout)
        LinearLayout paymentRowLayout;

        @BindView(R.id.btnTitle)
        LinearLayout btnTitle;

        @BindView(R.id.imgUpDown)
        ImageView imgUpDown;

        @BindView(R.id.gift_card_qr_code_layout)
        LinearLayout gift_card_qr_code_layout;

        @BindView(R.id.gift_card_qr_code_filled_layout)
        LinearLayout gift_card_qr_code_filled_layout;

        @BindView(R.id.gift_card_number_checkout_layout)
        LinearLayout gift_card_number_checkout_layout;

        @BindView(R.id.gift_card_by_card_number_radio_button)
        RadioButton gift_card_by_card_number_radio_button;

        @BindView(R.id.gift_card_by_qr_radio_button)
        RadioButton gift_card_by_qr_radio_button;

        @BindView(R.id.gift_card_qr_scan_txt)
        TextView gift_card_qr_scan_txt;

        @BindView(R.id.gift_card_qr_check_txt)
        TextView gift_card_qr_check_txt;

        @BindView(R.id.gift_card_pay_layout)
        LinearLayout giftCardPayLayout;

        @BindView(R.id.gift_card_checkout_layout)
        LinearLayout giftCardCheckoutLayout;

        @BindView(R.id.gift_card_check_txt)
        TextView giftCardCheckTxt;

        @BindView(R.id.gift_card_bar_code_number_edit_txt)
        EditText giftCardBarCodeNumberEditTxt;

        @BindView(R.id.gift_card_number_edit_txt)
        EditText giftCardNumberEditTxt;

        @BindView(R.id.gift_card_pin_edit_txt)
        EditText giftCardPinEditTxt;

        @BindView(R.id.gift_card_number_txt)
        TextView giftCardNumberTxt;

        @BindView(R.id.gift_card_balance_txt)
        TextView giftCardBalanceTxt;

        @BindView(R.id.gift_card_currency_txt)
        TextView giftCardCurrencyTxt;

        @BindView(R.id.gift_card_amount_edit_txt)
        EditText giftCardAmountEditTxt;

        @BindView(R.id.gift_card_pay_txt)
        TextView giftCardPayTxt;

        @BindView(R.id.gift_card_cancel_txt)
        TextView gift_card_cancel_txt;

        @BindView(R.id.recycler_applied_gift_coupons)
        RecyclerView recyclerAppliedGiftCoupons;

        @BindView(R.id.payment_gateway_parent)
        HorizontalScrollView paymentGatewayParent;

        @BindView(R.id.gift_card_parent)
        CardView giftCardParent;

        @BindView(R.id.e_wallet_parent)
        CardView eWalletParent;

        @BindView(R.id.wallet_phone_number_edit_txt)
        EditText walletPhoneNumberEditTxt;

        @BindView(R.id.wallet_pay_txt)
        TextView walletPayTxt;

        @BindView(R.id.wallet_finish_txt)
        TextView walletFinishTxt;

        @BindView(R.id.wallet_timer_txt)
        TextView walletTimerTxt;

        @BindView(R.id.sodexo_parent)
        CardView sodexo_parent;

        @BindView(R.id.sodexo_apply_layout)
        LinearLayout sodexo_apply_layout;

        @BindView(R.id.sodexo_applied_layout)
        LinearLayout sodexo_applied_layout;

        @BindView(R.id.sodexo_currency_txt)
        TextView sodexoCurrencyTxt;

        @BindView(R.id.sodexo_amount_edit_txt)
        EditText sodexoAmountEditTxt;

        @BindView(R.id.sodexo_pay_txt)
        TextView sodexoPayTxt;

        @BindView(R.id.sodexo_msg_txt)
        TextView sodexo_msg_txt;

        @BindView(R.id.sodexo_applied_amount_txt)
        TextView sodexo_applied_amount_txt;

        @BindView(R.id.cancel_sodexo_img)
        ImageView cancel_sodexo_img;

        @BindView(R.id.offers_parent)
        CardView offers_parent;

        @BindView(R.id.offers_amount_edit_txt)
        TextView offers_amount_edit_txt;

        @BindView(R.id.offers_validate_txt)
        TextView offers_validate_txt;

        @BindView(R.id.offers_validation_success_layout)
        LinearLayout offers_validation_success_layout;

        @BindView(R.id.offers_pay_txt)
        TextView offers_pay_txt;

        @BindView(R.id.offers_validation_error_msg)
        TextView offers_validation_error_msg;

        /**
         * Binding happens before the holder is returned to RecyclerView, so onBindViewHolder can
         * use every field directly.
         */
        ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflated against parent for layout params but not attached (false), because RecyclerView
     * attaches the item view itself.
     */
    @Override
    public PaymentTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new PaymentTypeAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.column_item_payment_title, parent, false));
    }

    /**
     * Runs for every visible section on each notifyDataSetChanged. The order is: expand state,
     * click and text listeners, cart-derived panel values, then the option rows rebuilt from
     * scratch. Because the holder is recycled, everything shown must be set here again, not only
     * changed from defaults.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        final PaymentTypeModel paymentTypeModel = paymentTypeModelList.get(position);
       // A null entry skips all binding, so the recycled holder keeps whatever the previous bind
       // left in it.
       if(paymentTypeModel != null)
       {
            holder.txtCategoryTitle.setText(paymentTypeModel.getPaymentType());
            // The chevron turns to 270 degrees when open and 90 when closed; only the row matching
            // selectedPosition shows its options and panels.
            if(position == selectedPosition)
            {
                holder.paymentRowLayout.setVisibility(View.VISIBLE);
                holder.productsLayout.setVisibility(View.VISIBLE);
                holder.imgUpDown.setRotation(270);
            }
            else
            {
                holder.paymentRowLayout.setVisibility(View.GONE);
                holder.productsLayout.setVisibility(View.GONE);
                holder.imgUpDown.setRotation(90);
            }

            // Tapping a header toggles it. For example, with selectedPosition 2, tapping row 2
            // sets -1 (all closed), and tapping row 4 sets 4. In both cases every option in every
            // section is deselected.
            holder.btnTitle.setOnClickListener(v -> {
            // Called before the toggle on every header tap, whether the section opens or closes.
            paymentTypeSelectedListener.removePromotionFromCart();
             if(position == selectedPosition)
                selectedPosition = -1;
             else
                selectedPosition = position;
             // Selection flags are cleared on the models rather than on views, so the rebind that
             // follows draws every radio button unchecked.
             for(PaymentTypeModel paymentType : paymentTypeModelList)
             {
                 for(PaymentOptionsModel paymentOptionsModel : paymentType.getPaymentOptionsModelList())
                 {
                    paymentOptionsModel.setSelected(false);
                 }
             }
             // A full refresh is needed because closing one section and opening another affects
             // two rows.
             notifyDataSetChanged();
           });


           // Both fields must be non-blank after trimming, and the trimmed card number must be
           // exactly 16 characters. The untrimmed field text is what gets sent, together with
           // whatever the barcode field holds.
           holder.giftCardCheckTxt.setOnClickListener(v -> {
           String giftCardNumber = holder.giftCardNumberEditTxt.getText().toString();
           String giftCardPin = holder.giftCardPinEditTxt.getText().toString();
           if(giftCardNumber.trim().length()>0 && giftCardPin.trim().length()>0)
           {
               if(giftCardNumber.trim().length()==16)
               {
                   validateGiftCard(holder,holder.giftCardBarCodeNumberEditTxt.getText().toString(),holder.giftCardNumberEditTxt.getText().toString(),
                                    holder.giftCardPinEditTxt.getText().toString());
               }
               else
               {
                   ((PurchaseProcessActivity)mContext).toast("Please Enter Valid Card Number and Pin !");
               }
           }
           else
           {
               ((PurchaseProcessActivity)mContext).toast("Please enter a valid Gift Card Number !");
           }
           });

           // Returns the gift-card panel from the pay view to the check view and resets its labels
           // and amount. The entered card number and PIN are kept.
           holder.gift_card_cancel_txt.setOnClickListener(v -> {
           if(holder.giftCardPayLayout!=null)
           {
               holder.giftCardPayLayout.setVisibility(View.GONE);
           }
            if(holder.giftCardCheckoutLayout!=null)
            {
               holder.giftCardCheckoutLayout.setVisibility(View.VISIBLE);
            }
            if(holder.giftCardNumberTxt!=null)
            {
               holder.giftCardNumberTxt.setText("CARD NUMBER: ");
            }
            if(holder.giftCardBalanceTxt!=null)
            {
               holder.giftCardBalanceTxt.setText("Available Balance : ");
            }
            if(holder.giftCardCurrencyTxt!=null)
            {
               holder.giftCardCurrencyTxt.setText("");
            }
           if(holder.giftCardAmountEditTxt!=null)
           {
               holder.giftCardAmountEditTxt.setText("");
           }
           });

           // Sends the four field values as raw text. This button is enabled or disabled by the
           // amount watcher and by validateGiftCard; no check is made here.
           holder.giftCardPayTxt.setOnClickListener(v -> {
           String giftCardNumber = holder.giftCardNumberEditTxt.getText().toString();
           String giftCardPin = holder.giftCardPinEditTxt.getText().toString();
           String giftCardBarCodeNumber = holder.giftCardBarCodeNumberEditTxt.getText().toString();
           String giftCardAmount = holder.giftCardAmountEditTxt.getText().toString();
           ApplyGiftCardRequestModel applyGiftCardRequestModel = new ApplyGiftCardRequestModel(giftCardBarCodeNumber,giftCardNumber,giftCardPin,giftCardAmount);
           paymentTypeSelectedListener.onApplyGiftCoupon(applyGiftCardRequestModel);
           });

           // Acts only when this radio becomes checked while the QR radio is still checked. It
           // unchecks the other, shows the card-number entry, hides the QR entry and clears every
           // gift-card field so nothing from the other entry mode is sent.
           holder.gift_card_by_card_number_radio_button.setOnCheckedChangeListener((buttonView, isChecked) -> {
           if(holder.gift_card_by_qr_radio_button.isChecked() && isChecked)
           {
               holder.gift_card_by_qr_radio_button.setChecked(false);
               holder.gift_card_number_checkout_layout.setVisibility(View.VISIBLE);
               holder.gift_card_qr_code_layout.setVisibility(View.GONE);
               if(holder.giftCardPayLayout!=null)
               {
                 holder.giftCardPayLayout.setVisibility(View.GONE);
               }
               if(holder.giftCardCheckoutLayout!=null)
               {
                 holder.giftCardCheckoutLayout.setVisibility(View.VISIBLE);
               }
               if(holder.giftCardNumberTxt!=null)
               {
                 holder.giftCardNumberTxt.setText("CARD NUMBER: ");
               }
               if(holder.giftCardBalanceTxt!=null)
               {
                 holder.giftCardBalanceTxt.setText("Available Balance : ");
               }
               if(holder.giftCardCurrencyTxt!=null)
               {
                 holder.giftCardCurrencyTxt.setText("");
               }
                if(holder.giftCardAmountEditTxt!=null)
                {
                    holder.giftCardAmountEditTxt.setText("");
                }
               if(holder.giftCardBarCodeNumberEditTxt!=null)
               {
                   holder.giftCardBarCodeNumberEditTxt.setText("");
               }
               if(holder.giftCardNumberEditTxt!=null)
               {
                 holder.giftCardNumberEditTxt.setText("");
               }
               if(holder.giftCardPinEditTxt!=null)
               {
                   holder.giftCardPinEditTxt.setText("");
               }
           }
           });

           // Mirror of the card-number handler: it switches to QR entry and clears the same
           // fields.
           holder.gift_card_by_qr_radio_button.setOnCheckedChangeListener((buttonView, isChecked) -> {
           if(holder.gift_card_by_card_number_radio_button.isChecked() && isChecked)
           {
               holder.gift_card_by_card_number_radio_button.setChecked(false);
               holder.gift_card_qr_code_layout.setVisibility(View.VISIBLE);
               holder.gift_card_number_checkout_layout.setVisibility(View.GONE);
               if(holder.giftCardPayLayout!=null)
               {
                 holder.giftCardPayLayout.setVisibility(View.GONE);
               }
                if(holder.giftCardCheckoutLayout!=null)
                {
                 holder.giftCardCheckoutLayout.setVisibility(View.VISIBLE);
                }
                if(holder.giftCardNumberTxt!=null)
                {
                 holder.giftCardNumberTxt.setText("CARD NUMBER: ");
                }
                if(holder.giftCardBalanceTxt!=null)
                {
                 holder.giftCardBalanceTxt.setText("Available Balance : ");
                }
                if(holder.giftCardCurrencyTxt!=null)
                {
                 holder.giftCardCurrencyTxt.setText("");
                }
                if(holder.giftCardAmountEditTxt!=null)
                {
                    holder.giftCardAmountEditTxt.setText("");
                }
                if(holder.giftCardBarCodeNumberEditTxt!=null)
                {
                 holder.giftCardBarCodeNumberEditTxt.setText("");
                }
                if(holder.giftCardNumberEditTxt!=null)
                {
                 holder.giftCardNumberEditTxt.setText("");
                }
                if(holder.giftCardPinEditTxt!=null)
                {
                 holder.giftCardPinEditTxt.setText("");
                }
           }
           });

           // Only starts the scanner through the listener; the scanned code comes back later
           // through updateQrCode into myHolder.
           holder.gift_card_qr_scan_txt.setOnClickListener(v -> qrCodeSelectedListener.onSelected());

           // The trimmed scanned code must be exactly 26 characters, otherwise a toast asks for
           // another code. The card number and PIN fields are sent as they are.
           holder.gift_card_qr_check_txt .setOnClickListener(v -> {
           if(holder.giftCardBarCodeNumberEditTxt.getText().toString().trim().length() == 26)
           {
               validateGiftCard(holder,holder.giftCardBarCodeNumberEditTxt.getText().toString(),holder.giftCardNumberEditTxt.getText().toString(),
                        holder.giftCardPinEditTxt.getText().toString());
           }
           else
           {
               ((PurchaseProcessActivity)mContext).toast("You have scanned a wrong QR Code, Please try again  with any other code !");
           }
           });

           // The amount text is passed as typed; the food-card watcher below keeps this button
           // disabled unless the amount is within range.
           holder.sodexoPayTxt.setOnClickListener(v -> {
           String sodexoAmount = holder.sodexoAmountEditTxt.getText().toString();
           paymentTypeSelectedListener.onApplySodexo(sodexoAmount);
           });

           // The trimmed text, fixed prefix included, must be exactly 12 characters; with the
           // three-character prefix set below that leaves nine more digits.
           holder.walletPayTxt.setOnClickListener(v -> {
           String phoneNumber = holder.walletPhoneNumberEditTxt.getText().toString().trim();
           if(phoneNumber.length()==12)
           {
                authorizeEWallet(holder, phoneNumber);
           }
           else
           {
              ((PurchaseProcessActivity)mContext).toast("Please enter a valid Phone Number !");
           }
           });

           // Asks the listener for the transaction status only while the countdown text is still
           // showing. It then hides the countdown, stops the shared timer and re-enables the pay
           // button, the same steps the timer's onFinish takes.
           holder.walletFinishTxt.setOnClickListener(v -> {
               if(holder.walletTimerTxt.getVisibility() == View.VISIBLE)
                  paymentTypeSelectedListener.ontEWalletTransactionStatusCheck();

               holder.walletFinishTxt.setVisibility(View.GONE);
               holder.walletTimerTxt.setVisibility(View.GONE);

               if(countDownTimer != null)
               {
                   countDownTimer.cancel();
                   countDownTimer = null;
               }
               holder.walletPayTxt.setEnabled(true);
               holder.walletPayTxt.setBackgroundResource(R.drawable.bg_green);
           });

           // Cancelling is left to the listener; this row changes no views itself.
           holder.cancel_sodexo_img.setOnClickListener(v-> paymentTypeSelectedListener.cancelSodexo());


           // Enables the gift-card pay button only for a non-empty amount that does not exceed the
           // lower of the card amount and the cart's payable amount.
           holder.giftCardAmountEditTxt.addTextChangedListener(new TextWatcher()
           {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {

                }

                @Override
                public void afterTextChanged(Editable s)
                {
                    // For example, with a card worth 50.0 and a payable amount of 120.0 the cap is
                    // 50.0: typing "40" enables pay, "60" disables it. The values come from the
                    // fields set by the last validation and the last bind.
                    double maxAmount = (giftCardAmount < cartPayableAmount) ? giftCardAmount : cartPayableAmount;
                    // An empty field disables pay. This also covers the reset to "" by cancel and
                    // the radio switches.
                    if(s.toString().length() > 0)
                    {
                        double amount =  Double.parseDouble(s.toString());
                        if(amount > maxAmount)
                        {
                            holder.giftCardPayTxt.setEnabled(false);
                            holder.giftCardPayTxt.setBackgroundResource(R.drawable.bg_gray);
                        }
                        else
                        {
                            holder.giftCardPayTxt.setEnabled(true);
                            holder.giftCardPayTxt.setBackgroundResource(R.drawable.bg_green);
                        }
                    }
                    else
                    {
                        holder.giftCardPayTxt.setEnabled(false);
                        holder.giftCardPayTxt.setBackgroundResource(R.drawable.bg_gray);
                    }
                }
           });

           // Enables the food-card pay button only when the amount is above zero and no more than
           // the cart's redeemable amount. For example, with cartSodexoAmount 30.0, "30" enables
           // it, while "0" and "31" disable it.
           holder.sodexoAmountEditTxt.addTextChangedListener(new TextWatcher()
           {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after)
           {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count)
           {

           }

           @Override
           public void afterTextChanged(Editable s)
           {
               double maxSodexoAmount = cartSodexoAmount;
               if(s.toString().length() > 0)
               {
                   double amount =  Double.parseDouble(s.toString());
                   if(amount > maxSodexoAmount)
                   {
                       holder.sodexoPayTxt.setEnabled(false);
                       holder.sodexoPayTxt.setBackgroundResource(R.drawable.bg_gray);
                   }
                   else if(Double.parseDouble(s.toString())> 0)
                   {
                       holder.sodexoPayTxt.setEnabled(true);
                       holder.sodexoPayTxt.setBackgroundResource(R.drawable.bg_green);
                   }
                   else
                   {
                       holder.sodexoPayTxt.setEnabled(false);
                       holder.sodexoPayTxt.setBackgroundResource(R.drawable.bg_gray);
                   }
               }
               else
               {
                   holder.sodexoPayTxt.setEnabled(false);
                   holder.sodexoPayTxt.setBackgroundResource(R.drawable.bg_gray);
               }
           }
           });


           // Turns the validate button green and enabled only when the code is exactly six
           // characters long.
           holder.offers_amount_edit_txt.addTextChangedListener(new TextWatcher()
           {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after)
               {

               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count)
               {

               }

               @Override
               public void afterTextChanged(Editable s)
               {
                   if(s.toString().length() == 6)
                   {
                       holder.offers_validate_txt.setEnabled(true);
                       holder.offers_validate_txt.setBackgroundResource(R.drawable.bg_green);
                   }
                   else
                   {
                       holder.offers_validate_txt.setEnabled(false);
                       holder.offers_validate_txt.setBackgroundResource(R.drawable.bg_gray);
                   }
               }
           });


           // Repeats the six-character check on click before asking the server to apply the code.
           holder.offers_validate_txt.setOnClickListener(v-> {
            String promoCode = holder.offers_amount_edit_txt.getText().toString();
            if(promoCode.length() == 6)
            {
                applyBINPromotion(holder, promoCode);
            }
            else
            {
                ((PurchaseProcessActivity)mContext).toast("Please enter a valid number!");
            }
           });

           // Hides the validation result, clears the code and selects the same card-gateway id
           // that the switch below handles with migs_kw, so payment continues through that
           // gateway.
           holder.offers_pay_txt.setOnClickListener(v-> {
            holder.offers_validation_success_layout.setVisibility(View.GONE);
            holder.offers_validation_error_msg.setVisibility(View.GONE);
            holder.offers_amount_edit_txt.setText("");
            paymentTypeSelectedListener.onPaymentTypeSelected("migs_kw");
           });

           //Attaching constant text to text field for UAE extension code.
           PaymentTypeAdapter.AddConstantTextInEditText(holder.walletPhoneNumberEditTxt,"971");

           // Read on every bind, so each rebind shows the cart most recently stored by this
           // adapter or the activity.
           SharedPreferences mSharedPreferences = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

           // An empty stored string means no cart; in that case the cart-derived fields and texts
           // keep their earlier values.
           CartModel cart = null;
           if(!mSharedPreferences.getString("user_cart", "").equalsIgnoreCase(""))
           {
              cart = new Gson().fromJson(mSharedPreferences.getString("user_cart", ""), CartModel.class);
           }

           if(cart != null)
           {
            // These adapter fields are shared by all rows and are overwritten on every bind. The
            // amount watchers read them at typing time, not at bind time.
            cartPayableAmount = cart.getAmountTobePaid();
            cartSodexoAmount = cart.getSodexoredemptionprice();
            cartSodexoAppliedAmount = cart.getSodexoPaidAmount();
            List<GiftCardTransaction> giftCardTransactions = cart.getGiftCardTransactions();

            if(holder.sodexoAmountEditTxt!=null)
            {
               // The amount watcher was added earlier in this bind, so this setText runs it and
               // sets the pay button for the prefilled full redeemable amount.
               holder.sodexoAmountEditTxt.setText(String.valueOf(cartSodexoAmount));
            }

            // The currency stays empty when the cart has no total price, so the messages below
            // then begin with a blank currency.
            String cartCurrency = "";
            if(cart.getTotalPrice() != null)
            {
               cartCurrency = cart.getTotalPrice().getCurrencyIso();
            }

            if(holder.sodexoCurrencyTxt!=null)
            {
              holder.sodexoCurrencyTxt.setText(cartCurrency);
            }

            if(holder.sodexo_msg_txt!=null)
            {
              holder.sodexo_msg_txt.setText("Redeem your Sodexo Card for an amount of "+cartCurrency+" "+cartSodexoAmount+" for the food items in your shopping cart.");
            }

            if(holder.sodexo_applied_amount_txt!=null)
            {
              holder.sodexo_applied_amount_txt.setText(cartCurrency+" "+cartSodexoAppliedAmount);
            }

            // Applied gift cards get a fresh nested adapter and layout manager on each bind with a
            // non-empty list.
            if(giftCardTransactions!=null && giftCardTransactions.size()>0)
            {
              AppliedGiftCouponsAdapter mAppliedGiftCouponsAdapter  = new AppliedGiftCouponsAdapter(mContext, giftCardTransactions, cartCurrency, paymentTypeSelectedListener);
              LinearLayoutManager mAppliedCouponLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
              holder.recyclerAppliedGiftCoupons.setLayoutManager(mAppliedCouponLayoutManager);
              holder.recyclerAppliedGiftCoupons.setAdapter(mAppliedGiftCouponsAdapter);
            }

           }

            // Without a stored country the default "AE" applies and QR entry is offered; only
            // "IN", in any letter case, hides it.
            String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
            if(selectedCountry.equalsIgnoreCase("IN"))
            {
                holder.gift_card_by_qr_radio_button.setVisibility(View.GONE);
            }
            else
            {
              holder.gift_card_by_qr_radio_button.setVisibility(View.VISIBLE);
            }

           // Option rows are rebuilt from scratch, since a recycled holder still has the rows of
           // whichever section it showed before.
           holder.productsLayout.removeAllViews();
           // Each option gets its own row_item_payment_option view. The lambdas below capture that
           // row's radioBtn and model, so each row's clicks act on its own option.
           for(int ii = 0; ii < paymentTypeModel.getPaymentOptionsModelList().size(); ii++)
           {
             final PaymentOptionsModel paymentOptionsModel = paymentTypeModel.getPaymentOptionsModelList().get(ii);
             if(paymentOptionsModel != null)
             {
                 // Inflated with attachToRoot false and added at the end of the loop body, after
                 // all settings are made.
                 View view = LayoutInflater.from(mContext).inflate(R.layout.row_item_payment_option, holder.productsLayout, false);

                 RelativeLayout payBtn = view.findViewById(R.id.btn_pay);
                 LinearLayout paymentTypeLayout = view.findViewById(R.id.payment_type_layout);
                 LinearLayout paymentNameLayout = view.findViewById(R.id.payment_name_layout);
                 ImageView paymentTypeLogo = view.findViewById(R.id.payment_type_logo);
                 ImageView paymentTypeLogoTwo = view.findViewById(R.id.payment_type_logo_two);
                 ImageView paymentLogo = view.findViewById(R.id.payment_logo);
                 TextView paymentType = view.findViewById(R.id.payment_type_text);
                 TextView paymentName = view.findViewById(R.id.payment_name_text);
                 final RadioButton radioBtn = view.findViewById(R.id.radio_btn_pay);

                 // A null or blank id still produces a row, added below with layout defaults, but
                 // no checked state, no panel change and no click handling.
                 if(paymentOptionsModel.getPaymentID() != null && !paymentOptionsModel.getPaymentID().equalsIgnoreCase(""))
                 {
                     // The radio mirrors the model flag, which the header toggle, pay-row click
                     // and radio listener keep in sync.
                     if(paymentOptionsModel.isSelected())
                     {
                         radioBtn.setChecked(true);
                     }
                     else
                     {
                         radioBtn.setChecked(false);
                     }

                     // String switch labels match case-sensitively. Every case sets the
                     // section-level panels, so in a section with several options the last option
                     // with a known id decides which panel is visible. An unknown id changes
                     // nothing.
                     switch (paymentOptionsModel.getPaymentID())
                     {
                         // Both ids open the food-card panel. The check below then picks the apply
                         // form or the applied summary ignoring letter case.
                         case "SODEXO":
                         case "SODEXO_APPLIED":

                                     holder.paymentGatewayParent.setVisibility(View.GONE);
                                     holder.sodexo_parent.setVisibility(View.VISIBLE);

                           if(paymentOptionsModel.getPaymentID().equalsIgnoreCase("SODEXO_APPLIED"))
                           {
                               holder.sodexo_apply_layout.setVisibility(View.GONE);
                               holder.sodexo_applied_layout.setVisibility(View.VISIBLE);
                           }
                           else
                           {
                               holder.sodexo_apply_layout.setVisibility(View.VISIBLE);
                               holder.sodexo_applied_layout.setVisibility(View.GONE);
                           }

                           holder.giftCardParent.setVisibility(View.GONE);
                           holder.eWalletParent.setVisibility(View.GONE);
                           holder.offers_parent.setVisibility(View.GONE);

                         break;
                         // The gift-card panel is the only one that records its holder, so a QR
                         // result can reach it after the scanner returns.
                         case "gift_card":

                                     holder.paymentGatewayParent.setVisibility(View.GONE);
                                     holder.sodexo_parent.setVisibility(View.GONE);
                                     holder.eWalletParent.setVisibility(View.GONE);
                                     holder.giftCardParent.setVisibility(View.VISIBLE);
                                     holder.offers_parent.setVisibility(View.GONE);
                                     // Overwritten on each bind of a gift_card option;
                                     // updateQrCode always targets the most recent one.
                                     myHolder = holder;
                         break;

                         // This case shows the option inside the gateway strip with only the
                         // wallet logo and keeps the wallet panel hidden.
                         case "e_wallet":

                                     holder.paymentGatewayParent.setVisibility(View.VISIBLE);
                                     holder.sodexo_parent.setVisibility(View.GONE);
                                     holder.giftCardParent.setVisibility(View.GONE);
                                     holder.eWalletParent.setVisibility(View.GONE);
                                     holder.offers_parent.setVisibility(View.GONE);

                                     paymentType.setVisibility(View.GONE);
                                     paymentLogo.setVisibility(View.GONE);
                                     paymentName.setVisibility(View.GONE);
                                     paymentTypeLogo.setVisibility(View.VISIBLE);
                                     paymentTypeLogo.setImageResource(R.drawable.e_wallet);
                                     paymentTypeLayout.setVisibility(View.VISIBLE);
                                     paymentNameLayout.setVisibility(View.GONE);
                         break;

                         // Opening the offers panel clears any earlier validation result and code.
                         // Clearing the code runs the offers watcher, which disables validate.
                         case "Offers":

                                     holder.paymentGatewayParent.setVisibility(View.GONE);
                                     holder.sodexo_parent.setVisibility(View.GONE);
                                     holder.giftCardParent.setVisibility(View.GONE);
                                     holder.eWalletParent.setVisibility(View.GONE);
                                     holder.offers_parent.setVisibility(View.VISIBLE);

                                     holder.offers_validation_success_layout.setVisibility(View.GONE);
                                     holder.offers_validation_error_msg.setVisibility(View.GONE);
                                     holder.offers_amount_edit_txt.setText("");

                          break;


                          // Five ids share one logo layout. The type and name texts are filled but
                          // then left hidden, and only the first logo is shown.
                          case "SOP_ae":
                          case "SOP_bh":
                          case "SOP_om":
                          case "SOP_sa":
                          case "mpgs":

                                    holder.paymentGatewayParent.setVisibility(View.VISIBLE);
                                    holder.giftCardParent.setVisibility(View.GONE);
                                    holder.sodexo_parent.setVisibility(View.GONE);
                                    holder.eWalletParent.setVisibility(View.GONE);
                                    holder.offers_parent.setVisibility(View.GONE);

                                    // Texts are copied only when present, so a recycled row does
                                    // not matter here: each option row is freshly inflated.
                                    if (paymentOptionsModel.getPaymentType() != null && !paymentOptionsModel.getPaymentType().equals(""))
                                    {
                                      paymentType.setText(paymentOptionsModel.getPaymentType());
                                    }

                                    if (paymentOptionsModel.getPaymentName() != null && !paymentOptionsModel.getPaymentName().equals(""))
                                    {
                                      paymentName.setText(paymentOptionsModel.getPaymentName());
                                    }
                                    paymentType.setVisibility(View.GONE);
                                    paymentTypeLogo.setImageResource(R.drawable.migs_new);
                                    paymentTypeLogoTwo.setImageResource(R.drawable.cyber_source);
                                    paymentTypeLogoTwo.setVisibility(View.GONE);
                                    paymentLogo.setVisibility(View.GONE);
                                    paymentTypeLayout.setVisibility(View.VISIBLE);
                                    paymentNameLayout.setVisibility(View.GONE);
                           break;


                          // Same panel choice as the card group above, but both logos are shown.
                          case "mpgs_mada":

                                            holder.paymentGatewayParent.setVisibility(View.VISIBLE);
                                            holder.sodexo_parent.setVisibility(View.GONE);
                                            holder.giftCardParent.setVisibility(View.GONE);
                                            holder.eWalletParent.setVisibility(View.GONE);
                                            holder.offers_parent.setVisibility(View.GONE);

                                            if (paymentOptionsModel.getPaymentType() != null && !paymentOptionsModel.getPaymentType().equals(""))
                                            {
                                               paymentType.setText(paymentOptionsModel.getPaymentType());
                                            }

                                            if (paymentOptionsModel.getPaymentName() != null && !paymentOptionsModel.getPaymentName().equals(""))
                                            {
                                               paymentName.setText(paymentOptionsModel.getPaymentName());
                                            }

                                            paymentTypeLogo.setImageResource(R.drawable.mada_new);
                                            paymentTypeLogoTwo.setImageResource(R.drawable.mada);
                                            paymentTypeLogoTwo.setVisibility(View.VISIBLE);
                                            paymentLogo.setVisibility(View.GONE);
                                            paymentType.setVisibility(View.GONE);
                                            paymentTypeLayout.setVisibility(View.VISIBLE);
                                            paymentNameLayout.setVisibility(View.GONE);
                                            break;



                        // Only the panel choice and the first logo are set; the second logo keeps
                        // its layout default visibility.
                        case "MPGS_AMEX":

                                          holder.paymentGatewayParent.setVisibility(View.VISIBLE);
                                          holder.sodexo_parent.setVisibility(View.GONE);
                                          holder.giftCardParent.setVisibility(View.GONE);
                                          holder.eWalletParent.setVisibility(View.GONE);
                                          holder.offers_parent.setVisibility(View.GONE);

                                          if (paymentOptionsModel.getPaymentType() != null && !paymentOptionsModel.getPaymentType().equals(""))
                                          {
                                             paymentType.setText(paymentOptionsModel.getPaymentType());
                                          }

                                          if (paymentOptionsModel.getPaymentName() != null && !paymentOptionsModel.getPaymentName().equals(""))
                                          {
                                             paymentName.setText(paymentOptionsModel.getPaymentName());
                                          }

                                          paymentType.setVisibility(View.GONE);
                                          paymentTypeLogo.setImageResource(R.drawable.amex);
                                          paymentLogo.setVisibility(View.GONE);
                                          paymentTypeLayout.setVisibility(View.VISIBLE);
                                          paymentNameLayout.setVisibility(View.GONE);
                        break;


                          // Two ids share one logo; this id is also what the offers pay button
                          // selects.
                          case "migs_kw":
                          case "migs_qa":


                                holder.paymentGatewayParent.setVisibility(View.VISIBLE);
                                holder.sodexo_parent.setVisibility(View.GONE);
                                holder.giftCardParent.setVisibility(View.GONE);
                                holder.eWalletParent.setVisibility(View.GONE);
                                holder.offers_parent.setVisibility(View.GONE);

                                if (paymentOptionsModel.getPaymentType() != null && !paymentOptionsModel.getPaymentType().equals(""))
                                {
                                  paymentType.setText(paymentOptionsModel.getPaymentType());
                                }

                                if (paymentOptionsModel.getPaymentName() != null && !paymentOptionsModel.getPaymentName().equals(""))
                                {
                                  paymentName.setText(paymentOptionsModel.getPaymentName());
                                }

                                paymentTypeLogo.setImageResource(R.drawable.migs_logo);
                                paymentName.setVisibility(View.GONE);
                                paymentTypeLayout.setVisibility(View.VISIBLE);
                                paymentNameLayout.setVisibility(View.GONE);
                        break;

                        // No type or name text is copied for this option; only its logo is shown.
                        case "payBy":

                                    holder.paymentGatewayParent.setVisibility(View.VISIBLE);
                                    holder.sodexo_parent.setVisibility(View.GONE);
                                    holder.giftCardParent.setVisibility(View.GONE);
                                    holder.eWalletParent.setVisibility(View.GONE);
                                    holder.offers_parent.setVisibility(View.GONE);

                                    paymentType.setVisibility(View.GONE);
                                    paymentLogo.setVisibility(View.GONE);
                                    paymentName.setVisibility(View.GONE);
                                    paymentTypeLogo.setImageResource(R.drawable.ic_pay_by);
                                    paymentTypeLayout.setVisibility(View.VISIBLE);
                                    paymentNameLayout.setVisibility(View.GONE);
                             break;

                        // Shows the gateway strip with a single logo; the name and type texts are
                        // filled but hidden.
                        case "payUBiz":

                                    holder.paymentGatewayParent.setVisibility(View.VISIBLE);
                                    holder.sodexo_parent.setVisibility(View.GONE);
                                    holder.giftCardParent.setVisibility(View.GONE);
                                    holder.eWalletParent.setVisibility(View.GONE);
                                    holder.offers_parent.setVisibility(View.GONE);

                                    if (paymentOptionsModel.getPaymentType() != null && !paymentOptionsModel.getPaymentType().equals(""))
                                    {
                                       paymentType.setText(paymentOptionsModel.getPaymentType());
                                    }

                                    if (paymentOptionsModel.getPaymentName() != null && !paymentOptionsModel.getPaymentName().equals(""))
                                    {
                                       paymentName.setText(paymentOptionsModel.getPaymentName());
                                    }

                                    paymentName.setVisibility(View.GONE);
                                    paymentType.setVisibility(View.GONE);
                                    paymentTypeLogo.setVisibility(View.VISIBLE);
                                    paymentTypeLogo.setImageResource(R.drawable.pay_u_biz_icon);
                                    paymentTypeLayout.setVisibility(View.VISIBLE);
                                    paymentNameLayout.setVisibility(View.GONE);
                                     break;

                         // Same layout steps as the case above, with its own logo.
                         case "pineLabs":

                                     holder.paymentGatewayParent.setVisibility(View.VISIBLE);
                                     holder.sodexo_parent.setVisibility(View.GONE);
                                     holder.giftCardParent.setVisibility(View.GONE);
                                     holder.eWalletParent.setVisibility(View.GONE);
                                     holder.offers_parent.setVisibility(View.GONE);

                                     if (paymentOptionsModel.getPaymentType() != null && !paymentOptionsModel.getPaymentType().equals(""))
                                     {
                                        paymentType.setText(paymentOptionsModel.getPaymentType());
                                     }

                                     if (paymentOptionsModel.getPaymentName() != null && !paymentOptionsModel.getPaymentName().equals(""))
                                     {
                                        paymentName.setText(paymentOptionsModel.getPaymentName());
                                     }

                                     paymentName.setVisibility(View.GONE);
                                     paymentType.setVisibility(View.GONE);
                                     paymentTypeLogo.setVisibility(View.VISIBLE);
                                     paymentTypeLogo.setImageResource(R.drawable.pine_labs_icon);
                                     paymentTypeLayout.setVisibility(View.VISIBLE);
                                     paymentNameLayout.setVisibility(View.GONE);
                                     break;

                          // Unlike some cases above, paymentType's visibility is not changed here,
                          // so it keeps the layout default while the name is hidden.
                          case "knet":

                                                holder.paymentGatewayParent.setVisibility(View.VISIBLE);
                                                holder.sodexo_parent.setVisibility(View.GONE);
                                                holder.giftCardParent.setVisibility(View.GONE);
                                                holder.eWalletParent.setVisibility(View.GONE);
                                                holder.offers_parent.setVisibility(View.GONE);

                                                if (paymentOptionsModel.getPaymentType() != null && !paymentOptionsModel.getPaymentType().equals(""))
                                                {
                                                  paymentType.setText(paymentOptionsModel.getPaymentType());
                                                }

                                                if (paymentOptionsModel.getPaymentName() != null && !paymentOptionsModel.getPaymentName().equals(""))
                                                {
                                                  paymentName.setText(paymentOptionsModel.getPaymentName());
                                                }

                                                paymentTypeLogo.setImageResource(R.drawable.ic_knetlogo);
                                                paymentName.setVisibility(View.GONE);
                                                paymentTypeLayout.setVisibility(View.VISIBLE);
                                                paymentNameLayout.setVisibility(View.GONE);
                         break;


                         // Same steps as the case above, with its own logo.
                         case "oman_net":

                                                holder.paymentGatewayParent.setVisibility(View.VISIBLE);
                                                holder.sodexo_parent.setVisibility(View.GONE);
                                                holder.giftCardParent.setVisibility(View.GONE);
                                                holder.eWalletParent.setVisibility(View.GONE);
                                                holder.offers_parent.setVisibility(View.GONE);

                                                if (paymentOptionsModel.getPaymentType() != null && !paymentOptionsModel.getPaymentType().equals(""))
                                                {
                                                  paymentType.setText(paymentOptionsModel.getPaymentType());
                                                }

                                                if (paymentOptionsModel.getPaymentName() != null && !paymentOptionsModel.getPaymentName().equals(""))
                                                {
                                                  paymentName.setText(paymentOptionsModel.getPaymentName());
                                                }
                                                paymentTypeLogo.setImageResource(R.drawable.omannet_logo);
                                                paymentName.setVisibility(View.GONE);
                                                paymentTypeLayout.setVisibility(View.VISIBLE);
                                                paymentNameLayout.setVisibility(View.GONE);
                          break;

                         // Same steps again, only the logo resource differs.
                         case "qpay":

                                            holder.paymentGatewayParent.setVisibility(View.VISIBLE);
                                            holder.sodexo_parent.setVisibility(View.GONE);
                                            holder.giftCardParent.setVisibility(View.GONE);
                                            holder.eWalletParent.setVisibility(View.GONE);
                                            holder.offers_parent.setVisibility(View.GONE);

                                            if (paymentOptionsModel.getPaymentType() != null && !paymentOptionsModel.getPaymentType().equals(""))
                                            {
                                              paymentType.setText(paymentOptionsModel.getPaymentType());
                                            }

                                            if (paymentOptionsModel.getPaymentName() != null && !paymentOptionsModel.getPaymentName().equals(""))
                                            {
                                              paymentName.setText(paymentOptionsModel.getPaymentName());
                                            }

                                            paymentTypeLogo.setImageResource(R.drawable.qpay_logo);
                                            paymentName.setVisibility(View.GONE);
                                            paymentTypeLayout.setVisibility(View.VISIBLE);
                                            paymentNameLayout.setVisibility(View.GONE);

                       break;

                          // Last of the single-logo gateway cases; the name is hidden and the type
                          // keeps the layout default.
                          case "benefit":

                                         holder.paymentGatewayParent.setVisibility(View.VISIBLE);
                                         holder.sodexo_parent.setVisibility(View.GONE);
                                         holder.giftCardParent.setVisibility(View.GONE);
                                         holder.eWalletParent.setVisibility(View.GONE);
                                         holder.offers_parent.setVisibility(View.GONE);

                                         if (paymentOptionsModel.getPaymentType() != null && !paymentOptionsModel.getPaymentType().equals(""))
                                         {
                                           paymentType.setText(paymentOptionsModel.getPaymentType());
                                         }

                                         if (paymentOptionsModel.getPaymentName() != null && !paymentOptionsModel.getPaymentName().equals(""))
                                         {
                                           paymentName.setText(paymentOptionsModel.getPaymentName());
                                         }
                                         paymentTypeLogo.setImageResource(R.drawable.ic_benefit_small);
                                         paymentName.setVisibility(View.GONE);
                                         paymentTypeLayout.setVisibility(View.VISIBLE);
                                         paymentNameLayout.setVisibility(View.GONE);
                          break;
                      }

                     // Tapping the row, not only the radio, selects the option. It clears every
                     // model flag and every radio in this section, checks this row, marks the
                     // model and reports the id once.
                     payBtn.setOnClickListener(v -> {
                     if(paymentOptionsModel.getPaymentID() != null && !paymentOptionsModel.getPaymentID().equalsIgnoreCase(""))
                     {
                        for(PaymentTypeModel typeModel : paymentTypeModelList)
                        {
                           for(PaymentOptionsModel optionModel : typeModel.getPaymentOptionsModelList())
                           {
                             optionModel.setSelected(false);
                           }
                        }

                        // Turned off before the radios change so the setChecked(true) below does
                        // not also run the radio listener's selection path, then turned back on.
                        isRadioButtonEnabled = false;
                        int childCount = holder.productsLayout.getChildCount();
                        for (int i = 0; i < childCount; i++)
                        {
                            View child = holder.productsLayout.getChildAt(i);
                           if(child != null)
                           {
                               RadioButton btn = child.findViewById(R.id.radio_btn_pay);
                               // Only this section's rows are unchecked in the views; other
                               // sections are only cleared in their models and redraw unchecked on
                               // their next bind.
                               btn.setChecked(false);
                           }
                        }
                       radioBtn.setChecked(true);
                       paymentOptionsModel.setSelected(true);
                       isRadioButtonEnabled = true;
                       paymentTypeSelectedListener.onPaymentTypeSelected(paymentOptionsModel.getPaymentID());
                     }
                     });

                     // Handles a direct tap on the radio. It does the same clearing and reporting
                     // as the row click, but only when it becomes checked and the guard flag is
                     // on.
                     radioBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                     if(isRadioButtonEnabled && isChecked && paymentOptionsModel.getPaymentID() != null && !paymentOptionsModel.getPaymentID().equalsIgnoreCase(""))
                     {
                         for(PaymentTypeModel typeModel : paymentTypeModelList)
                         {
                             for(PaymentOptionsModel optionModel : typeModel.getPaymentOptionsModelList())
                             {
                                optionModel.setSelected(false);
                             }
                         }

                         int childCount = holder.productsLayout.getChildCount();
                         for (int i = 0; i < childCount; i++)
                         {
                            View child = holder.productsLayout.getChildAt(i);
                            if(child != null)
                            {
                                RadioButton btn = child.findViewById(R.id.radio_btn_pay);
                                btn.setChecked(false);
                            }
                         }
                        radioBtn.setChecked(true);
                        paymentOptionsModel.setSelected(true);
                        paymentTypeSelectedListener.onPaymentTypeSelected(paymentOptionsModel.getPaymentID());
                     }
                     });
                  }

             // Added outside the id check, so blank-id options still take a row.
             holder.productsLayout.addView(view);
        }
       }
       }
    }


    /**
     * The list must be non-null; the adapter never replaces or copies it.
     */
    @Override
    public int getItemCount()
    {
        return paymentTypeModelList.size();
    }


    /**
     * Applies a six-character code to the cart on the server. If no cart or no user is stored,
     * nothing happens and no progress is shown. The cart returned by the server replaces the
     * stored one, and the offers panel shows success or error depending on whether it carries a
     * code.
     */
    private void applyBINPromotion(ViewHolder holder, String binPromoCode)
    {
        final SharedPreferences mSharedPreferences = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        // Falls back to a fixed site id when none is stored.
        final String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        CartModel cart = null;
        if(!mSharedPreferences.getString("user_cart", "").equalsIgnoreCase(""))
        {
          cart = new Gson().fromJson(mSharedPreferences.getString("user_cart", ""), CartModel.class);
        }

        UserModel user = null;
        if(!mSharedPreferences.getString("user", "").equalsIgnoreCase(""))
        {
            UserModel model = new Gson().fromJson(mSharedPreferences.getString("user", ""), UserModel.class);
            if(model != null)
            {
               user = model;
            }
        }

        String cartCode = "";
        String userId = "";
        // The request needs both the cart code and the user id; "FULL" is sent as the last
        // argument unchanged.
        if(cart != null && user != null)
        {
           cartCode = cart.getCode();
           userId = user.getUid();
           ((PurchaseProcessActivity) mContext).showProgress();
           ServiceConnector.getInstance().service().promotionCart(siteId, userId, cartCode, binPromoCode, "FULL").enqueue(new Callback<JsonObject>()
           {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
                {
                   ((PurchaseProcessActivity)mContext).hideProgress();
                   // Retrofit gives a null body for unsuccessful responses, in which case only the
                   // progress indicator is removed.
                   JsonObject responseObject = response.body();
                   if(responseObject != null)
                   {
                      CartModel mCart = null;
                      mCart = GSONManager.getInstance().model(responseObject, CartModel.class);
                      SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                      // The new cart is stored before the result is shown, so the next bind and
                      // the other requests read the cart with the code applied.
                      mEditor.putString("user_cart", new Gson().toJson(mCart));
                      mEditor.apply();

                      // Success is judged only by a non-blank code on the returned cart; any other
                      // cart shows the error message.
                      if(mCart != null && mCart.getBinCode() != null && !mCart.getBinCode().equalsIgnoreCase(""))
                      {
                        holder.offers_validation_success_layout.setVisibility(View.VISIBLE);
                        holder.offers_validation_error_msg.setVisibility(View.GONE);
                      }
                      else
                      {
                        holder.offers_validation_error_msg.setVisibility(View.VISIBLE);
                        holder.offers_validation_success_layout.setVisibility(View.GONE);
                      }

                      // Passes the new cart to the activity so the rest of the checkout can show
                      // the changed totals.
                      if(mContext != null && mContext instanceof PurchaseProcessActivity)
                      {
                         ((PurchaseProcessActivity)mContext).changeCart(mCart);
                      }
                   }
                }

               // Network failure only removes the progress indicator; the offers panel is left as
               // it was.
               @Override
               public void onFailure(Call<JsonObject> call, Throwable t)
               {
                   ((PurchaseProcessActivity)mContext).hideProgress();
               }
           });
       }
    }

    /**
     * Checks a gift card by barcode or by number and PIN. The cart code and access token go as
     * empty strings when they are not stored, and the call is made regardless. On success the
     * adapter's gift-card fields are filled and the panel switches from check to pay view.
     */
    private void validateGiftCard(ViewHolder holder, String giftCaardBarCode, String cardNumber, String giftCardPin)
    {
        final SharedPreferences mSharedPreferences = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        final String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        CartModel cart = null;
        if(!mSharedPreferences.getString("user_cart", "").equalsIgnoreCase(""))
        {
            cart = new Gson().fromJson(mSharedPreferences.getString("user_cart", ""), CartModel.class);
        }

        String cartCode = "";
        if(cart != null)
        {
            cartCode = cart.getCode();
        }

        String accessToken = "";
        if(!mSharedPreferences.getString("access_token", "").equalsIgnoreCase(""))
        {
            accessToken =  mSharedPreferences.getString("access_token", "");
        }

        // All three values are sent together; whichever entry mode is not in use holds the empty
        // strings left by the radio switch.
        ValidateGiftCardRequestModel validateGiftCardRequestModel = new ValidateGiftCardRequestModel(giftCaardBarCode, cardNumber, giftCardPin);

        ((PurchaseProcessActivity)mContext).showProgress();

        ServiceConnector.getInstance().service().validateGiftCard(siteId, accessToken, cartCode, validateGiftCardRequestModel).enqueue(new Callback<JsonObject>()
        {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
            {
                ((PurchaseProcessActivity)mContext).hideProgress();
                JsonObject responseObject = response.body();
                if(responseObject != null)
                {
                    ValidateGiftCardResponseModel validateResponse = null;
                    validateResponse = GSONManager.getInstance().model(responseObject, ValidateGiftCardResponseModel.class);

                    // Saved on the adapter, not the holder, so the amount watcher and later binds
                    // use the last validated card.
                    giftCardAmount = validateResponse.getAmount();
                    giftCardBarCodeNumber = validateResponse.getBarcode();
                    giftCardNumber = validateResponse.getCardNumber();
                    giftCardCurrency = validateResponse.getCurrencyIso();
                    giftCardValidationMessage = validateResponse.getMessage();
                    giftCardRemainingAmount = validateResponse.getRemainingAnount();

                    // Success is recognised only by this phrase appearing in the server message;
                    // any other message is shown as a toast.
                    if(giftCardValidationMessage.contains("Transaction successful."))
                    {
                      if(holder!=null)
                      {
                        if(holder.giftCardPayLayout!=null)
                        {
                          holder.giftCardPayLayout.setVisibility(View.VISIBLE);
                        }
                        if(holder.giftCardCheckoutLayout!=null)
                        {
                          holder.giftCardCheckoutLayout.setVisibility(View.GONE);
                        }
                        if(holder.giftCardNumberTxt!=null)
                        {
                          holder.giftCardNumberTxt.setText("CARD NUMBER: "+giftCardNumber);
                        }
                        if(holder.giftCardBalanceTxt!=null)
                        {
                          holder.giftCardBalanceTxt.setText("Available Balance : "+giftCardCurrency+" "+String.valueOf(giftCardRemainingAmount));
                        }
                        if(holder.giftCardCurrencyTxt!=null)
                        {
                          holder.giftCardCurrencyTxt.setText(giftCardCurrency);
                        }
                        // For a positive card amount the field is prefilled with the smaller of
                        // card amount and payable amount. For example, a card of 200.0 against
                        // 150.0 payable fills "150.0". That setText also runs the amount watcher,
                        // which re-evaluates the pay button.
                        if(giftCardAmount>0)
                        {
                          if(holder.giftCardPayTxt!=null)
                          {
                             holder.giftCardPayTxt.setEnabled(true);
                             holder.giftCardPayTxt.setBackgroundResource(R.drawable.bg_green);
                          }

                          if(holder.giftCardAmountEditTxt!=null)
                          {
                            if(giftCardAmount < cartPayableAmount)
                            {
                               holder.giftCardAmountEditTxt.setText(String.valueOf(giftCardAmount));
                            }
                            else
                            {
                              holder.giftCardAmountEditTxt.setText(String.valueOf(cartPayableAmount));
                            }
                          }
                        }
                        else
                        {
                          if(holder.giftCardPayTxt!=null)
                          {
                            holder.giftCardPayTxt.setEnabled(false);
                            holder.giftCardPayTxt.setBackgroundResource(R.drawable.bg_gray);
                          }
                        }
                      }
                    }
                    else
                    {
                      ((PurchaseProcessActivity)mContext).toast(giftCardValidationMessage);
                    }
                }
            }

            // A failed call leaves the panel in its check view with the entered values.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t)
            {
                ((PurchaseProcessActivity)mContext).hideProgress();
            }
        });
    }

    /**
     * Opens the section whose title equals "Gift Card", ignoring case; if several match, the last
     * one wins. If none match, selectedPosition keeps its value, but the list still refreshes.
     */
    public void openGiftCard()
    {
      if(paymentTypeModelList!=null && paymentTypeModelList.size()>0)
      {
       for(int ii=0;ii<paymentTypeModelList.size();ii++)
       {
          PaymentTypeModel paymentType = paymentTypeModelList.get(ii);
          if(paymentType.getPaymentType().equalsIgnoreCase("Gift Card"))
          {
             selectedPosition = ii;
          }
       }
       notifyDataSetChanged();
      }
    }

    /**
     * Same search as openGiftCard for a section titled "Food Card".
     */
    public void openSodexo()
    {
      if(paymentTypeModelList!=null && paymentTypeModelList.size()>0)
      {
        for(int ii=0;ii<paymentTypeModelList.size();ii++)
        {
           PaymentTypeModel paymentType = paymentTypeModelList.get(ii);
           if(paymentType.getPaymentType().equalsIgnoreCase("Food Card"))
           {
            selectedPosition = ii;
           }
        }
           notifyDataSetChanged();
      }
    }

    /**
     * Only fills the barcode field of the last gift-card holder. Validation waits for the user to
     * press the QR check button, and nothing happens if no gift-card row has been bound.
     */
    public void updateQrCode(String qrCode)
    {
      if(myHolder!=null)
      {
        myHolder.giftCardBarCodeNumberEditTxt.setText(qrCode);
      }
    }

    /**
     * Asks the server to start a wallet payment for the entered phone number. A SUCCESS
     * acknowledgement with a PENDING status starts the countdown in this holder. A non-success
     * acknowledgement shows the server's error text; success with any other status changes nothing
     * visible.
     */
    private void authorizeEWallet(ViewHolder holder, String walletpphoneNumber)
    {
       final SharedPreferences mSharedPreferences = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
       final String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

       CartModel cart = null;
       if(!mSharedPreferences.getString("user_cart", "").equalsIgnoreCase(""))
       {
          cart = new Gson().fromJson(mSharedPreferences.getString("user_cart", ""), CartModel.class);
       }

       String cartCode = "";
       if(cart != null)
       {
          cartCode = cart.getCode();
       }

       String accessToken = "";
       if(!mSharedPreferences.getString("access_token", "").equalsIgnoreCase(""))
       {
          accessToken =  mSharedPreferences.getString("access_token", "");
       }

       // The payment type is sent as the constant "EWALLET" with the phone number including its
       // fixed prefix.
       EWalletAuthorizeRequestModel eWalletAuthorizeRequestModel = new EWalletAuthorizeRequestModel(walletpphoneNumber,"EWALLET");

       ((PurchaseProcessActivity)mContext).showProgress();

       ServiceConnector.getInstance().service().eWalletAuthorize(siteId, accessToken, cartCode, eWalletAuthorizeRequestModel).enqueue(new Callback<JsonObject>()
       {
           @Override
           public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
           {
               ((PurchaseProcessActivity)mContext).hideProgress();
               JsonObject responseObject = response.body();
               if(responseObject != null)
               {
                   EWalletRequestPaymentResponseModel walletResponse = null;
                   walletResponse = GSONManager.getInstance().model(responseObject, EWalletRequestPaymentResponseModel.class);

                   String ackStatus = walletResponse.getAckStatus();
                   String statusCode = walletResponse.getStatus();
                   boolean placeOrder = walletResponse.getPlaceOrder();
                   String errorDescription = walletResponse.getErrorDescription();

                   // Both checks look for substrings, so any acknowledgement or status containing
                   // these words counts.
                   if(ackStatus.contains("SUCCESS"))
                   {
                       if(statusCode.contains("PENDING"))
                       {
                           timerStart(holder);
                       }
                   }
                   else
                   {
                      ((PurchaseProcessActivity)mContext).toast(errorDescription);
                   }
               }
           }

           @Override
           public void onFailure(Call<JsonObject> call, Throwable t)
           {
               ((PurchaseProcessActivity)mContext).hideProgress();
           }
       });
    }


    /**
     * Locks the wallet pay button and shows the finish button and a three-minute countdown
     * (3*60*1000 = 180000 ms, ticking every 1000 ms). Any countdown already running is cancelled
     * first, so only one runs at a time across the adapter.
     */
    private void timerStart(ViewHolder holder)
    {
        holder.walletFinishTxt.setVisibility(View.VISIBLE);
        holder.walletTimerTxt.setVisibility(View.VISIBLE);
        holder.walletPayTxt.setEnabled(false);
        holder.walletPayTxt.setBackgroundResource(R.drawable.bg_gray);
        if(countDownTimer != null)
        {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(3*60*1000, 1000)
        {
            public void onTick(long millisUntilFinished)
            {
                // Turns the remaining milliseconds into mm:ss within the hour. For example, 125000
                // ms gives 2 minutes minus 0 from hours, and 125 seconds minus 120, so the text
                // shows "02:05".
                String hms = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                holder.walletTimerTxt.setText("Please complete your transaction in "+hms+" mins and click FINISH");
            }

            // When time runs out while the countdown text is still visible, the status check runs
            // just as if FINISH had been pressed, and the same views are reset.
            public void onFinish()
            {
                if(holder.walletTimerTxt.getVisibility() == View.VISIBLE)
                    paymentTypeSelectedListener.ontEWalletTransactionStatusCheck();

                holder.walletFinishTxt.setVisibility(View.GONE);
                holder.walletTimerTxt.setVisibility(View.GONE);
                // The timer has already ended here; clearing the field lets the next timerStart or
                // finish tap see that no countdown is running.
                if(countDownTimer != null)
                {
                   countDownTimer.cancel();
                   countDownTimer = null;
                }
                holder.walletPayTxt.setEnabled(true);
                holder.walletPayTxt.setBackgroundResource(R.drawable.bg_green);
            }
        };
        countDownTimer.start();
    }

    /**
     * Puts text at the start of the field with the cursor after it, and keeps it there. Any edit
     * that leaves the content not starting with text resets the whole field to text alone. For
     * example, deleting the first character of "971501" leaves "71501", which is replaced by
     * "971".
     */
    public static void AddConstantTextInEditText(EditText edt, String text)
    {
        edt.setText(text);
        Selection.setSelection(edt.getText(), edt.getText().length());

        edt.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable s)
            {
                // The setText below runs this watcher again, but the field then starts with text,
                // so the reset does not repeat.
                if(!s.toString().startsWith(text))
                {
                    edt.setText(text);
                    Selection.setSelection(edt.getText(), edt.getText().length());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after){}
            public void onTextChanged(CharSequence s, int start, int before, int count){}
        });
    }

}
