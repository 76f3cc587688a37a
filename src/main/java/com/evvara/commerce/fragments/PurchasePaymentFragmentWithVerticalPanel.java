/*
 * Shows the payment options enabled for one cart and starts whichever payment flow the user picks.
 * Once the activity is created, the fragment reads the cached user and the cart id, asks the
 * server for the provider keys, groups them into sections for the selected country and hands those
 * to PaymentTypeAdapter, which calls back through the two listener interfaces. Most choices first
 * confirm and extend stock and delivery-slot reservations, then open a web view, a native payment
 * activity or the wallet SDK from the host PurchaseProcessActivity. Cart state is shared through
 * the user_cart preference, which the reload methods write and option building reads.
 */
package com.evvara.commerce.fragments;

import com.evvara.commerce.service.ServiceGenerator;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvara.commerce.BuildConfig;
import com.evvara.commerce.CyberSourceActivity;
import com.evvara.commerce.EWalletActivity;
import com.evvara.commerce.MPGSActivity;
import com.evvara.commerce.MainActivity;
import com.evvara.commerce.PaymentWebviewActivity;
import com.evvara.commerce.PaymentWebviewNewActivity;
import com.evvara.commerce.PurchaseProcessActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.SodexoPaymentActivity;
import com.evvara.commerce.SplashActivity;
import com.evvara.commerce.adapters.PaymentTypeAdapter;
import com.evvara.commerce.models.ApplyGiftCardRequestModel;
import com.evvara.commerce.models.ApplyGiftCardResponseModel;
import com.evvara.commerce.models.AvailibilityModel;
import com.evvara.commerce.models.CancelRedeemGiftCardRequestModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.EWalletTransactionStatusResponseModel;
import com.evvara.commerce.models.GiftCardTransaction;
import com.evvara.commerce.models.OrderDetailModel;
import com.evvara.commerce.models.PayByCreateTokenResponseModel;
import com.evvara.commerce.models.PayByPaymentStatusResponseModel;
import com.evvara.commerce.models.PaymentOptionsModel;
import com.evvara.commerce.models.PaymentProviderResponseModel;
import com.evvara.commerce.models.PaymentTypeModel;
import com.evvara.commerce.models.ReservationResultModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.paymentservice.RestPaymentClient;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.evvara.commerce.utils.listeners.PaymentTypeSelectedListener;
import com.evvara.commerce.utils.listeners.QRCodeSelectedListener;
import com.evdatro.android.payment.iap.view.x.OnPayResultListener;
import com.evdatro.android.payment.iap.view.x.PayTask;
import com.evdatro.android.payment.iap.view.x.PbManager;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Payment options screen that lists the available payment types and launches the selected payment flow.
 */
public class PurchasePaymentFragmentWithVerticalPanel extends Fragment implements OnPayResultListener, PaymentTypeSelectedListener, QRCodeSelectedListener {

    /**
     * Argument key under which the host passes the cart code; onActivityCreated reads it once into
     * cartId.
     */
    public static String CART_ID = "cart_id";
    /**
     * Bound by ButterKnife.bind in onCreateView and null before that; only network callbacks that
     * run after the view exists set its adapter.
     */
    @BindView(R.id.recyclerPaymentType)
    RecyclerView recyclerPaymentType;
    /**
     * Private preferences holding the cached user JSON, user_cart, site_id, selected_country and
     * access_token. It is assigned in onCreateView and again in onActivityCreated, and every
     * request method reads it without a null check, so none of them may run before the view is
     * created.
     */
    public SharedPreferences mSharedPreferences;
    /**
     * User last parsed from the user preference, or null for a guest. Most request methods read
     * the preference again before use, so later changes to the stored user are seen. A null user
     * becomes anonymous in some requests and an empty uid in the cart reloads.
     */
    private UserModel mUser;
    /**
     * Cart code from the fragment arguments, or null when none were given. It is sent with the
     * provider, reservation, order and cart requests and is appended to every gateway URL.
     */
    private String cartId;
    /**
     * Sections shown by the adapter. setPaymentOptionsModelList only appends to it, so the two
     * reload paths that rebuild the options assign a new empty list first.
     */
    private List<PaymentTypeModel> paymentTypeModelList = new ArrayList<>();
    /**
     * Provider keys for this cart, set by getPaymentProviders; option building does nothing while
     * it is null.
     */
    private PaymentProviderResponseModel paymentProviderResponseModel;
    /**
     * Wallet SDK manager, obtained in startPaymentWebviewActivityForPayBy and used in
     * createPayByToken's callback to start the payment; it is null until that wallet option is
     * chosen.
     */
    private PbManager manager;
    /**
     * Fields from the wallet token response that PayTask.with combines to start the payment.
     * mIapDeviceId first holds the SDK's own device id, which is sent with the token request, and
     * is then replaced by the id the server returns.
     */
    private String mToken = "";
    private String mIapDeviceId = "";
    private String mPartnerId = "";
    private String mSign = "";
    private String mAppId = "";
    /**
     * Order number of the current wallet attempt, built in createPayByToken and sent again by
     * queryOrderStatus to look up that attempt's status.
     */
    private String merchantOrderNo = "";
    /**
     * Adapter from the last setAdapter call; it stays null until the first non-empty option list,
     * so updateQrCode and the reopen calls check it first.
     */
    private PaymentTypeAdapter paymentTypeAdapter;
    /**
     * Failure counter shared by getCart, getCartAfterSodexo and getCartAfterCyberSource, so
     * failures in one count toward the others. Trace: three failures take it to 1, 2 and 3 with a
     * retry after each; the next makes it 4, and the user is sent to MainActivity.
     */
    private int cartAPICount = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // false leaves attaching the view to container to the fragment manager instead of the
        // inflater.
        View view = inflater.inflate(R.layout.fragment_purchase_payment_vertical_panel, container, false);

        if (getActivity() != null) {
            // An empty default means no user is stored; in that case mUser keeps its previous
            // value.
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
            String json = mSharedPreferences.getString("user", "");
            if (!json.equalsIgnoreCase("")) {
                UserModel userModel = new Gson().fromJson(json, UserModel.class);
                if (userModel != null) mUser = userModel;
            }
        }
        // Binds recyclerPaymentType, which must exist before any callback sets its adapter.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            // Sets the same preferences and user as onCreateView, so both are ready before the two
            // requests below.
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
            String json = mSharedPreferences.getString("user", "");
            if (!json.equalsIgnoreCase("")) {
                UserModel userModel = new Gson().fromJson(json, UserModel.class);
                if (userModel != null) mUser = userModel;
            }
        }

        // cartId has to be set before getPaymentProviders, which sends it.
        if (getArguments() != null) {
            cartId = getArguments().getString(CART_ID);
        }
        // Starts two independent requests, the provider list that builds the options and the
        // removal of any BIN promotion left on the cached cart; their callbacks can arrive in
        // either order.
        getPaymentProviders();
        cancelBINPromotion();
    }

    /**
     * Turns the provider keys into sections and then shows them; the order matters because
     * setAdapter does nothing while the list is empty.
     */
    private void updateUI() {
        setPaymentOptionsModelList();
        setAdapter();
    }

    private void setAdapter() {
        // An empty list is skipped, so when no key matches the selected country the recycler gets
        // no adapter and shows nothing. A new adapter is built on each call and receives this
        // fragment as both the payment-type and the QR-code listener.
        if (getActivity() != null && paymentTypeModelList != null && paymentTypeModelList.size() > 0) {

            paymentTypeAdapter = new PaymentTypeAdapter(getActivity(), paymentTypeModelList, this, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recyclerPaymentType.setLayoutManager(linearLayoutManager);
            recyclerPaymentType.setAdapter(paymentTypeAdapter);

        }
    }

    /**
     * Builds sections from the provider keys for the country in selected_country, which defaults
     * to AE; a country not handled below adds nothing. A section is added only when at least one
     * of its keys is present, and sections follow code order, not entry order. Example: AE with
     * entries QWIKCLIVER, MPGS, PAYBY gives Credit/Debit Cards holding mpgs, then Store Gift Card,
     * then Wallet holding payBy. The first argument of each option is the key that
     * onPaymentTypeSelected receives.
     */
    private void setPaymentOptionsModelList() {
        if (paymentProviderResponseModel != null) {
            List<String> list = paymentProviderResponseModel.getEntries();
            if (list != null && list.size() > 0) {
                String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
                // India: gateway, gift-card and food-card sections.
                if (selectedCountry.equalsIgnoreCase("IN")) {
                    List<PaymentOptionsModel> paymentOptionsModelListGATEWAY = new ArrayList<>();
                    if (list.contains("PAYU")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            // payUBiz and pineLabs must match cases in checkAndExtendReservations,
                            // which map them to the India URL builders.
                            paymentOptionsModel = new PaymentOptionsModel("payUBiz", "PayUBiz", "All Major Net Banking, Debit/Credit Card");
                        }
                        paymentOptionsModelListGATEWAY.add(paymentOptionsModel);
                    }

                    if (list.contains("PINELABS")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("pineLabs", "PineLabs", "All Master/Visa Debit and Credit Card");
                        }
                        paymentOptionsModelListGATEWAY.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListGATEWAY.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Payment Gateway", paymentOptionsModelListGATEWAY);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }

                    List<PaymentOptionsModel> paymentOptionsModelListGIFCARD = new ArrayList<>();
                    if (list.contains("QWIKCLIVER")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            // gift_card has no case in the reservation switch, so choosing it
                            // there does nothing after a successful reservation check.
                            paymentOptionsModel = new PaymentOptionsModel("gift_card", "Store Gift Card", "Store Gift Card");
                        }
                        paymentOptionsModelListGIFCARD.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListGIFCARD.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Store Gift Card", paymentOptionsModelListGIFCARD);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }

                    List<PaymentOptionsModel> paymentOptionsModelList = new ArrayList<>();
                    if (list.contains("SODEXO")) {


                        // The food-card option depends on the cached cart as well as the provider
                        // key. It appears only when the cart's sodexo redemption price is
                        // positive, and its key becomes SODEXO_APPLIED once a paid amount is
                        // recorded. Example: a redemption price of 150 with paid amount 0 gives
                        // SODEXO; after the cart shows 150 paid, it gives SODEXO_APPLIED. For this
                        // reason getCartAfterSodexo rebuilds the list after saving the new cart.
                        String jsonCart = mSharedPreferences.getString("user_cart", "");
                        if (jsonCart != null && !jsonCart.equalsIgnoreCase("")) {

                            CartModel cartModel = new Gson().fromJson(jsonCart, CartModel.class);
                            if (cartModel.getSodexoredemptionprice() > 0) {
                                PaymentOptionsModel paymentOptionsModel;
                                if (cartModel.getSodexoPaidAmount() > 0) {
                                    paymentOptionsModel = new PaymentOptionsModel("SODEXO_APPLIED", "SODEXO", "SODEXO");
                                } else {
                                    paymentOptionsModel = new PaymentOptionsModel("SODEXO", "SODEXO", "SODEXO");
                                }
                                paymentOptionsModelList.add(paymentOptionsModel);

                            }


                        }


                    }

                    if (paymentOptionsModelList.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Food Card", paymentOptionsModelList);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }


                } else if (selectedCountry.equalsIgnoreCase("AE")) {

                    List<PaymentOptionsModel> paymentOptionsModelListCARD = new ArrayList<>();
                    if (list.contains("CYBERSOURCE")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            // All four SOP_ keys open the same card activity, and
                            // onPaymentTypeSelected sends them there without the reservation
                            // check.
                            paymentOptionsModel = new PaymentOptionsModel("SOP_ae", "CyberSource", "Credit Card");
                        }
                        paymentOptionsModelListCARD.add(paymentOptionsModel);
                    }


                    if (list.contains("MPGS")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            // mpgs and mpgs_mada both start MPGSActivity with provider MPGS, while
                            // MPGS_AMEX passes MPGS_AMEX.
                            paymentOptionsModel = new PaymentOptionsModel("mpgs", "MPGS", "Debit Card");
                        }
                        paymentOptionsModelListCARD.add(paymentOptionsModel);
                    }

                    if (list.contains("MPGS_AMEX")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("MPGS_AMEX", "AMEX", "Credit Card");
                        }
                        paymentOptionsModelListCARD.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListCARD.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Credit/Debit Cards", paymentOptionsModelListCARD);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }

                    List<PaymentOptionsModel> paymentOptionsModelListGIFCARD = new ArrayList<>();
                    if (list.contains("QWIKCLIVER")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("gift_card", "Store Gift Card", "Store Gift Card");
                        }
                        paymentOptionsModelListGIFCARD.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListGIFCARD.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Store Gift Card", paymentOptionsModelListGIFCARD);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }

                    List<PaymentOptionsModel> paymentOptionsModelListWALLET = new ArrayList<>();
                    if (list.contains("PAYBY")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            // payBy goes through the wallet SDK instead of a web view, and
                            // e_wallet opens EWalletActivity.
                            paymentOptionsModel = new PaymentOptionsModel("payBy", "Wallet PayBy", "");
                        }
                        paymentOptionsModelListWALLET.add(paymentOptionsModel);
                    }

                    if (list.contains("EWALLET")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("e_wallet", "e_wallet", "e_wallet");
                        }
                        paymentOptionsModelListWALLET.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListWALLET.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Wallet", paymentOptionsModelListWALLET);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }
                } else if (selectedCountry.equalsIgnoreCase("SA")) {

                    List<PaymentOptionsModel> paymentOptionsModelListCARD = new ArrayList<>();
                    if (list.contains("CYBERSOURCE")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("SOP_sa", "", "Debit/Credit Card");
                        }
                        paymentOptionsModelListCARD.add(paymentOptionsModel);
                    }

                    if (list.contains("MPGS")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("mpgs_mada", "MPGS", "Debit Card");
                        }
                        paymentOptionsModelListCARD.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListCARD.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Credit/Debit Cards", paymentOptionsModelListCARD);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }

                    List<PaymentOptionsModel> paymentOptionsModelList2 = new ArrayList<>();
                    if (list.contains("MPGS_AMEX")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("MPGS_AMEX", "AMEX", "Credit Card");
                        }
                        paymentOptionsModelList2.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelList2.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("American Express", paymentOptionsModelList2);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }

                    List<PaymentOptionsModel> paymentOptionsModelList3 = new ArrayList<>();
                    if (list.contains("QWIKCLIVER")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("gift_card", "Store Gift Card", "Store Gift Card");
                        }
                        paymentOptionsModelList3.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelList3.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Store Gift Card", paymentOptionsModelList3);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }
                } else if (selectedCountry.equalsIgnoreCase("BH")) {

                    List<PaymentOptionsModel> paymentOptionsModelListDebit = new ArrayList<>();
                    if (list.contains("BENEFIT")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("benefit", "BENEFIT", "Debit Card");
                        }
                        paymentOptionsModelListDebit.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListDebit.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Debit Cards", paymentOptionsModelListDebit);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }

                    List<PaymentOptionsModel> paymentOptionsModelListCredit = new ArrayList<>();
                    if (list.contains("CYBERSOURCE")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("SOP_bh", "CyberSource", "Credit Card");
                        }
                        paymentOptionsModelListCredit.add(paymentOptionsModel);
                    }

                    if (list.contains("MPGS_AMEX")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("MPGS_AMEX", "AMEX", "Credit Card");
                        }
                        paymentOptionsModelListCredit.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListCredit.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Credit Cards", paymentOptionsModelListCredit);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }

                    List<PaymentOptionsModel> paymentOptionsModelList = new ArrayList<>();
                    if (list.contains("QWIKCLIVER")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("gift_card", "Store Gift Card", "Store Gift Card");
                        }
                        paymentOptionsModelList.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelList.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Store Gift Card", paymentOptionsModelList);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }
                } else if (selectedCountry.equalsIgnoreCase("KW")) {


                    List<PaymentOptionsModel> paymentOptionsModelListDebitCard = new ArrayList<>();
                    if (list.contains("KNET")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("knet", " KNET", "Debit Card");
                        }
                        paymentOptionsModelListDebitCard.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListDebitCard.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Debit Cards", paymentOptionsModelListDebitCard);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }

                    List<PaymentOptionsModel> paymentOptionsModelList = new ArrayList<>();
                    if (list.contains("MIGS")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("migs_kw", "MIGS", "Credit Card");
                        }
                        paymentOptionsModelList.add(paymentOptionsModel);
                    }

                    if (list.contains("MPGS_AMEX")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("MPGS_AMEX", "AMEX", "Credit Card");
                        }
                        paymentOptionsModelList.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelList.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Credit Cards", paymentOptionsModelList);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }


                    List<PaymentOptionsModel> paymentOptionsModelListGC = new ArrayList<>();
                    if (list.contains("QWIKCLIVER")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("gift_card", "Store Gift Card", "Store Gift Card");
                        }
                        paymentOptionsModelListGC.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListGC.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Store Gift Card", paymentOptionsModelListGC);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }


                    List<PaymentOptionsModel> paymentOptionsModelListOffer = new ArrayList<>();
                    if (list.contains("OFFERS")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("Offers", " Offers", "Offers");
                        }
                        paymentOptionsModelListOffer.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListOffer.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Offers", paymentOptionsModelListOffer);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }


                } else if (selectedCountry.equalsIgnoreCase("OM")) {


                    List<PaymentOptionsModel> paymentOptionsModelListDebitCard = new ArrayList<>();
                    if (list.contains("OMANNET")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("oman_net", "Oman NET", "Debit card");
                        }
                        paymentOptionsModelListDebitCard.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListDebitCard.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Debit Cards", paymentOptionsModelListDebitCard);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }


                    List<PaymentOptionsModel> paymentOptionsModelListCreditCard = new ArrayList<>();
                    if (list.contains("CYBERSOURCE")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("SOP_om", "CyberSource", "Credit Card");
                        }
                        paymentOptionsModelListCreditCard.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListCreditCard.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Credit Cards", paymentOptionsModelListCreditCard);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }

                    List<PaymentOptionsModel> paymentOptionsModelListGC = new ArrayList<>();
                    if (list.contains("QWIKCLIVER")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("gift_card", "Store Gift Card", "Store Gift Card");
                        }
                        paymentOptionsModelListGC.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListGC.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Store Gift Card", paymentOptionsModelListGC);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }


                } else if (selectedCountry.equalsIgnoreCase("QA")) {

                    List<PaymentOptionsModel> paymentOptionsModelListDebitCard = new ArrayList<>();
                    if (list.contains("QPAY")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("qpay", "QPAY", "Debit card");
                        }
                        paymentOptionsModelListDebitCard.add(paymentOptionsModel);
                    }

                    if (list.contains("MPGS")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("mpgs", "MPGS", "Debit Card");
                        }
                        paymentOptionsModelListDebitCard.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListDebitCard.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Debit Cards", paymentOptionsModelListDebitCard);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }

                    List<PaymentOptionsModel> paymentOptionsModelList = new ArrayList<>();
                    if (list.contains("MIGS")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("migs_qa", "MIGS", "Credit Card");
                        }
                        paymentOptionsModelList.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelList.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Credit Cards", paymentOptionsModelList);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }

                    List<PaymentOptionsModel> paymentOptionsModelListGC = new ArrayList<>();
                    if (list.contains("QWIKCLIVER")) {
                        PaymentOptionsModel paymentOptionsModel;
                        {
                            paymentOptionsModel = new PaymentOptionsModel("gift_card", "Store Gift Card", "Store Gift Card");
                        }
                        paymentOptionsModelListGC.add(paymentOptionsModel);
                    }

                    if (paymentOptionsModelListGC.size() > 0) {
                        PaymentTypeModel paymentTypeModel;
                        {
                            paymentTypeModel = new PaymentTypeModel("Store Gift Card", paymentOptionsModelListGC);
                        }
                        paymentTypeModelList.add(paymentTypeModel);
                    }

                }
            }
        }
    }

    /**
     * Shows progress, then asks for the provider keys enabled for cartId, sending a guest as
     * anonymous. A response with a body replaces paymentProviderResponseModel and builds the
     * screen; any exception while parsing or building is printed and leaves the screen empty. A
     * failed call only hides progress and is not retried.
     */
    private void getPaymentProviders() {

        if (getActivity() != null) {

            ((PurchaseProcessActivity) getActivity()).showProgress();

            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            String json = mSharedPreferences.getString("user", "");
            if (!json.equalsIgnoreCase("")) {
                UserModel userModel = new Gson().fromJson(json, UserModel.class);
                if (userModel != null) mUser = userModel;
            }

            String uid = "anonymous";

            if (mUser != null) {
                uid = mUser.getUid();
            }

            ServiceConnector.getInstance().service().getPaymentProviders(siteId, uid, cartId).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                    // Callbacks can arrive after the fragment is detached; getActivity() is then
                    // null and the result is dropped.
                    if (getActivity() != null) {
                        ((PurchaseProcessActivity) getActivity()).hideProgress();

                        try {
                            if (response.body() != null) {
                                // GSONManager maps the JSON body into the provider model whose
                                // getEntries supplies the keys.
                                paymentProviderResponseModel = GSONManager.getInstance().model(response.body(), PaymentProviderResponseModel.class);

                                updateUI();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                    if (getActivity() != null) {
                        ((PurchaseProcessActivity) getActivity()).hideProgress();
                    }
                }
            });
        }
    }

    /**
     * Removes a BIN-linked promotion from the cached cart when one is present. It reads user_cart
     * and user from preferences instead of the fields, so it uses the code stored in the cart and
     * needs a logged-in user; with no user, no cart or an empty bin code it does nothing. On
     * success the returned cart replaces user_cart and reaches the host through changeCart.
     */
    private void cancelBINPromotion() {
        if (getActivity() != null) {
            final SharedPreferences sharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
            final String SITE_ID = sharedPreferences.getString("site_id", "lulu-ae");

            String cartJson = sharedPreferences.getString("user_cart", "");
            CartModel cartModel = null;
            if (!cartJson.equalsIgnoreCase("")) {
                cartModel = new Gson().fromJson(cartJson, CartModel.class);
            }

            String json = sharedPreferences.getString("user", "");
            UserModel userModel = null;
            if (!json.equalsIgnoreCase("")) {
                userModel = new Gson().fromJson(json, UserModel.class);
            }

            if (cartModel != null && userModel != null && cartModel.getBinCode() != null && !cartModel.getBinCode().equalsIgnoreCase("")) {
                String cartId = cartModel.getCode();
                String uid = userModel.getUid();
                if (getActivity() != null)
                    ((PurchaseProcessActivity) getActivity()).showProgress();
                String type = "FULL";
                ServiceConnector.getInstance().service().removePromotionFromCart(SITE_ID, uid, cartId, type).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                        if (getActivity() != null && (getActivity() instanceof PurchaseProcessActivity))
                            ((PurchaseProcessActivity) getActivity()).hideProgress();

                        if (response.body() != null) {
                            CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);

                            // apply updates the in-memory preferences at once and writes to disk
                            // later, so later reads of user_cart in this process already see the
                            // new cart.
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("user_cart", new Gson().toJson(cartModel));
                            editor.apply();
                            if (getActivity() != null && (getActivity() instanceof PurchaseProcessActivity))
                                ((PurchaseProcessActivity) getActivity()).changeCart(cartModel);


                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                        if (getActivity() != null && (getActivity() instanceof PurchaseProcessActivity))
                            ((PurchaseProcessActivity) getActivity()).hideProgress();
                    }
                });
            }
        }
    }

    /**
     * Asks the server to confirm and extend the stock and delivery-slot reservations for cartId,
     * and starts the flow for paymentType only if that succeeds. An error body gives a generic
     * toast and a failed call just hides progress. Keys with no case in the switch, such as
     * gift_card or Offers, do nothing after success.
     */
    public void checkAndExtendReservations(final String paymentType) {

        if (getActivity() != null)
            ((PurchaseProcessActivity) getActivity()).showProgress();

        String json = mSharedPreferences.getString("user", "");
        if (!json.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(json, UserModel.class);
            if (userModel != null) mUser = userModel;
        }

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        // A guest is sent as anonymous; the returned ReservationResultModel decides between
        // starting payment and explaining what failed.
        ServiceConnector.getInstance().service().checkAndExtendReservations(siteId, mUser != null ? mUser.getUid() : "anonymous", cartId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                if (getActivity() != null)
                    ((PurchaseProcessActivity) getActivity()).hideProgress();

                if (response.errorBody() != null) {
                    if (getActivity() != null) {
                        ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                    }
                } else {
                    if (response.body() != null) {
                        ReservationResultModel reservationResultModel = GSONManager.getInstance().model(response.body(), ReservationResultModel.class);

                        if (reservationResultModel.isSuccess()) {

                            // Maps option keys to flows: MPGS keys open MPGSActivity, SOP keys the
                            // card activity, the gateway keys a URL in PaymentWebviewNewActivity,
                            // payBy the wallet SDK and e_wallet EWalletActivity. SOP keys reach
                            // this switch only when this public method is called directly, since
                            // onPaymentTypeSelected sends them straight to the card activity.
                            switch (paymentType) {
                                case "mpgs":
                                case "mpgs_mada":
                                    startPaymentWebviewActivityForMPGS("MPGS");
                                    break;
                                case "MPGS_AMEX":
                                    startPaymentWebviewActivityForMPGS("MPGS_AMEX");
                                    break;
                                case "SOP_ae":
                                case "SOP_sa":
                                case "SOP_bh":
                                case "SOP_om":
                                    startPaymentWebviewActivityForCyberSource();
                                    break;
                                case "payUBiz":
                                    getPayUBizDetails();
                                    break;
                                case "pineLabs":
                                    getPineLabsDetails();
                                    break;
                                case "migs_kw":
                                    getMigsKuwaitDetails();
                                    break;
                                case "migs_qa":
                                    getMigsQatarDetails();
                                    break;
                                case "knet":
                                    getKNetDetails();
                                    break;
                                case "benefit":
                                    getBenefitDetails();
                                    break;
                                case "oman_net":
                                    getOmanNetDetails();
                                    break;
                                case "qpay":
                                    getQPayDetails();
                                    break;
                                case "payBy":
                                    startPaymentWebviewActivityForPayBy();
                                    break;
                                case "e_wallet":
                                    startEWalletActivity();
                                    break;
                            }


                        } else {
                            // Builds the dialog text from whichever checks failed. Example: an
                            // expired slot with message Slot expired and a stock failure Out of
                            // stock listing Milk with 2 left gives Slot expired, three line
                            // breaks, Out of stock, a line break, then Milk 2.
                            String message = "";
                            if (reservationResultModel.isDeliverySlotExpired()) {

                                // The expired slot is removed from preferences, so a new one has
                                // to be chosen before checkout can continue.
                                SharedPreferences.Editor editor = mSharedPreferences.edit();
                                editor.remove("delivery_slot");
                                editor.apply();

                                message = reservationResultModel.getDeliverySlotErrorMessage() + "\n" + "\n" + "\n";
                            }

                            if (!reservationResultModel.isStockReservationCompleted()) {
                                message = message + reservationResultModel.getStockReservationErrorMessage() + "\n";

                                List<AvailibilityModel> availibilityModels = reservationResultModel.getAvailabilities();

                                // Each line holds a product name, a space and its available stock.
                                for (AvailibilityModel availibilityModel : availibilityModels) {
                                    message = message + availibilityModel.getProductName() + " " + availibilityModel.getAvailableStock() + "\n";
                                }
                            }

                            if (getActivity() != null) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                builder.setTitle("Store");
                                builder.setMessage(message);
                                builder.setNegativeButton("Cancel", null);
                                // Ok closes the host activity and leaves payment; Cancel only
                                // dismisses the dialog and keeps the user on this screen.
                                builder.setPositiveButton("Ok", (dialogInterface, i) -> {
                                    if (getActivity() != null)
                                        getActivity().finish();
                                });
                                // Showing a dialog on a finishing activity throws a window token
                                // error, so the dialog is shown only while the host is still
                                // running.
                                if (getActivity() != null && !getActivity().isFinishing())
                                    builder.show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                if (getActivity() != null)
                    ((PurchaseProcessActivity) getActivity()).hideProgress();
            }
        });
    }


    /**
     * Builds the India gateway URL from webHost(true), a localized checkout path and cartId as
     * cartCode. Example: cart C100 gives webHost(true) followed by
     * en-in/checkout/multi/payment-method-india/payubizmobile?cartCode=C100.
     */
    private void getPayUBizDetails() {
        String url = ServiceGenerator.webHost(true) + "en-in/checkout/multi/payment-method-india/payubizmobile?cartCode=" + cartId;
        startPaymentWebviewNewActivity(url);
    }

    /**
     * Same pattern as getPayUBizDetails, with the pinelabsmobile path.
     */
    private void getPineLabsDetails() {
        String url = ServiceGenerator.webHost(true) + "en-in/checkout/multi/payment-method-india/pinelabsmobile?cartCode=" + cartId;
        startPaymentWebviewNewActivity(url);
    }

    /**
     * The builders outside India use webHost(false) and a country path; each URL opens in
     * PaymentWebviewNewActivity.
     */
    private void getBenefitDetails() {
        String url = ServiceGenerator.webHost(false) + "en-bh/checkout/multi/payment-method-bahrain/benefitmobile?cartCode=" + cartId;
        startPaymentWebviewNewActivity(url);
    }

    private void getKNetDetails() {
        String url = ServiceGenerator.webHost(false) + "en-kw/checkout/multi/payment-method-kuwait/knetmobile?cartCode=" + cartId;
        startPaymentWebviewNewActivity(url);
    }

    /**
     * Kuwait and Qatar use separate migsmobile paths, matching the migs_kw and migs_qa keys.
     */
    private void getMigsKuwaitDetails() {
        String url = ServiceGenerator.webHost(false) + "en-kw/checkout/multi/payment-method-kuwait/migsmobile?cartCode=" + cartId;
        startPaymentWebviewNewActivity(url);
    }

    private void getMigsQatarDetails() {
        String url = ServiceGenerator.webHost(false) + "en-qa/checkout/multi/payment-method-qatar/migsmobile?cartCode=" + cartId;
        startPaymentWebviewNewActivity(url);
    }

    private void getOmanNetDetails() {
        String url = ServiceGenerator.webHost(false) + "en-om/checkout/multi/payment-method-oman/omannetmobile?cartCode=" + cartId;
        startPaymentWebviewNewActivity(url);
    }

    private void getQPayDetails() {
        String url = ServiceGenerator.webHost(false) + "en-qa/checkout/multi/payment-method-qatar/qpaymobile?cartCode=" + cartId;
        startPaymentWebviewNewActivity(url);
    }


    /**
     * Each launcher checks for a host, sets the host's isSOP flag and starts its activity for a
     * result through the host, so the result reaches the host activity's onActivityResult. Only
     * the card launcher sets isSOP true and uses request code 1009; the others set it false and
     * use 1001.
     */
    private void startEWalletActivity() {

        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).isSOP = false;
            Intent intent = new Intent(getActivity(), EWalletActivity.class);
            getActivity().startActivityForResult(intent, 1001);
        }

    }


    // Start payment web-view
    private void startSodexoPaymentWebviewActivity(String paylink) {


        // Passes the piece extracted in applySodexo under PaymentWebviewActivity.HTML_CONTENT, the
        // same extra key that startPaymentWebviewActivity uses.
        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).isSOP = false;
            Intent intent = new Intent(getActivity(), SodexoPaymentActivity.class);
            intent.putExtra(PaymentWebviewActivity.HTML_CONTENT, paylink);
            getActivity().startActivityForResult(intent, 1001);
        }
    }

    private void startPaymentWebviewActivity(String paylink) {

        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).isSOP = false;
            Intent intent = new Intent(getActivity(), PaymentWebviewActivity.class);
            intent.putExtra(PaymentWebviewActivity.HTML_CONTENT, paylink);
            getActivity().startActivityForResult(intent, 1001);
        }
    }

    private void startPaymentWebviewNewActivity(String paylink) {

        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).isSOP = false;
            // The URL goes in the url extra, not the HTML_CONTENT extra used by the two launchers
            // above.
            Intent intent = new Intent(getActivity(), PaymentWebviewNewActivity.class);
            intent.putExtra("url", paylink);
            getActivity().startActivityForResult(intent, 1001);
        }
    }

    /**
     * paymentProvider carries MPGS or MPGS_AMEX, chosen from the option key in
     * checkAndExtendReservations.
     */
    private void startPaymentWebviewActivityForMPGS(String paymentProvider) {

        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).isSOP = false;
            Intent intent = new Intent(getActivity(), MPGSActivity.class);
            intent.putExtra("paymentProvider", paymentProvider);
            getActivity().startActivityForResult(intent, 1001);
        }
    }

    /**
     * The only launcher that sets isSOP true; request code 1009 keeps its result apart from the
     * 1001 used by the other launchers.
     */
    private void startPaymentWebviewActivityForCyberSource() {

        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).isSOP = true;
            Intent intent = new Intent(getActivity(), CyberSourceActivity.class);
            getActivity().startActivityForResult(intent, 1009);
        }
    }

    /**
     * Prepares the wallet SDK: it reads the SDK device id, registers this fragment for
     * onGetPayState and requests a token. The listener has to be set before manager.pay runs in
     * the token callback, or the result would not reach this fragment.
     */
    private void startPaymentWebviewActivityForPayBy() {
        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).isSOP = false;
            manager = PbManager.getInstance(getActivity());
            mIapDeviceId = manager.getIAPDeviceID();
            manager.onPayResultListener = this;
            createPayByToken();
        }
    }


    /**
     * Each attempt gets a new merchant order number made of the cart code, a dash and
     * getRandomString(5), so cart C100 gives C100- followed by the random part. The server returns
     * the token, partner id, device id, sign and app id that PayTask.with needs, and pay runs in
     * the build's payByEnvironment. Any exception, such as a missing field, is printed and the
     * payment does not start.
     */
    private void createPayByToken() {

        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).showProgress();
        }
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        String rendomSTring = CommonUtills.getRandomString(5);
        // Stored in the field because queryOrderStatus sends the same number later.
        merchantOrderNo = cartId + "-" + rendomSTring;

        ServiceConnector.getInstance().service().createPayByToken(siteId, mIapDeviceId, merchantOrderNo).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                if (getActivity() != null) ((PurchaseProcessActivity) getActivity()).hideProgress();

                if (response.body() != null) {
                    try {
                        PayByCreateTokenResponseModel payByCreateTokenResponseModel = GSONManager.getInstance().model(response.body(), PayByCreateTokenResponseModel.class);
                        mToken = payByCreateTokenResponseModel.getToken();
                        mPartnerId = payByCreateTokenResponseModel.getIapPartnerId();
                        mIapDeviceId = payByCreateTokenResponseModel.getIapDeviceId();
                        mSign = payByCreateTokenResponseModel.getSign();
                        mAppId = payByCreateTokenResponseModel.getIapAppId();
                        PayTask task = PayTask.with(mToken, mIapDeviceId, mPartnerId, mSign, mAppId);

                        // manager was set in startPaymentWebviewActivityForPayBy, the only path
                        // that leads to this request.
                        manager.pay(task, BuildConfig.payByEnvironment);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                if (getActivity() != null) ((PurchaseProcessActivity) getActivity()).hideProgress();
            }
        });
    }


    /**
     * Receives the wallet SDK's result code. SUCCESS and PAID both go on to queryOrderStatus, so
     * an order is placed only when the server's status allows it. PAYING only logs, while FAIL and
     * any other code show Payment Failed. Each branch runs on the UI thread because it shows
     * toasts or progress.
     */
    @Override
    public void onGetPayState(String code) {

        if (TextUtils.equals(code, "SUCCESS")) {

            if (getActivity() != null)
                getActivity().runOnUiThread(() -> queryOrderStatus());

        } else if (TextUtils.equals(code, "PAID")) {

            if (getActivity() != null)
                getActivity().runOnUiThread(() -> queryOrderStatus());

        } else if (TextUtils.equals(code, "PAYING")) {

            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    System.out.println("<<<<<<<<<<<<<<<<<<PAYING>>>>>>>>>>>>>>>>>>>>>>>>>>");
                });
        } else if (TextUtils.equals(code, "FAIL")) {

            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    if (getActivity() != null) Toast.makeText(getActivity(), "Payment Failed.", Toast.LENGTH_LONG).show();
                });
        } else {

            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    if (getActivity() != null) Toast.makeText(getActivity(), "Payment Failed.", Toast.LENGTH_LONG).show();
                });

        }
    }

    /**
     * Looks up the status of merchantOrderNo. SUCCESS or SETTLED places the order, FAILURE shows
     * Payment Failed, and any other status does nothing, which leaves the user on this screen.
     */
    private void queryOrderStatus() {
        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).showProgress();
        }

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance().service().queryOrderStatus(siteId, merchantOrderNo).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                if (getActivity() != null) ((PurchaseProcessActivity) getActivity()).hideProgress();

                if (response.body() != null) {
                    PayByPaymentStatusResponseModel payByPaymentStatusResponseModel = GSONManager.getInstance().model(response.body(), PayByPaymentStatusResponseModel.class);
                    String bodyStatus = payByPaymentStatusResponseModel.getBodyStatus();
                    switch (bodyStatus) {
                        case "SUCCESS":
                        case "SETTLED":
                            placeOrder();
                            break;
                        case "FAILURE":
                            if (getActivity() != null) Toast.makeText(getActivity(), "Payment Failed.", Toast.LENGTH_LONG).show();
                            break;

                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                if (getActivity() != null) ((PurchaseProcessActivity) getActivity()).hideProgress();
            }
        });
    }


    /**
     * Places the order for cartId, sending a guest as anonymous. Only a returned status of created
     * moves on to the host's getOrder; any other status, a missing body or a failed call shows
     * Payment Failed.
     */
    private void placeOrder() {
        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).showProgress();
        }
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        String json = mSharedPreferences.getString("user", "");
        if (!json.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(json, UserModel.class);
            if (userModel != null) mUser = userModel;
        }

        String uid = "anonymous";

        if (mUser != null) {
            uid = mUser.getUid();
        }

        // The final local lets the callback open the order for the cart this request was sent for.
        final String cartId = this.cartId;
        ServiceConnector.getInstance().service().placeOrder(siteId, uid, cartId, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                if (getActivity() != null) ((PurchaseProcessActivity) getActivity()).hideProgress();

                if (response.body() != null) {
                    OrderDetailModel orderDetailModel = GSONManager.getInstance().model(response.body(), OrderDetailModel.class);

                    if (orderDetailModel != null) {
                        if (orderDetailModel.getStatus().equalsIgnoreCase("created")) {
                            if (getActivity() != null)
                                ((PurchaseProcessActivity) getActivity()).getOrder(cartId);
                        } else {
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), "Payment Failed.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (getActivity() != null) Toast.makeText(getActivity(), "Payment Failed.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (getActivity() != null) Toast.makeText(getActivity(), "Payment Failed.", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                if (getActivity() != null) ((PurchaseProcessActivity) getActivity()).hideProgress();

                if (getActivity() != null) Toast.makeText(getActivity(), "Payment Failed.", Toast.LENGTH_LONG).show();
            }

        });
    }

    /**
     * Reverses a gift-card redemption with the original approval code, batch number, transaction
     * id and entry code from the transaction, authenticated by access_token. Any response, success
     * or error, reloads the cart through getCart, which reopens the gift-card section; only a
     * failed call skips the reload.
     */
    private void cancelGiftCoupon(GiftCardTransaction giftCardTransaction) {
        if (getActivity() != null)
            ((PurchaseProcessActivity) getActivity()).showProgress();

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        String accessToken = mSharedPreferences.getString("access_token", "");
        String cartId = this.cartId;

        CancelRedeemGiftCardRequestModel cancelRedeemGiftCardRequestModel = new CancelRedeemGiftCardRequestModel(giftCardTransaction.getCancelAmount(),
                giftCardTransaction.getCardNumber(), giftCardTransaction.getOriginalApprovalCode(), giftCardTransaction.getOriginalBatchNumber(), giftCardTransaction.getOriginalTransactionId(),
                giftCardTransaction.getTransactionEntryCode());

        ServiceConnector.getInstance().service().cancelRedeemGiftCard(siteId, accessToken, cartId, cancelRedeemGiftCardRequestModel).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                if (getActivity() != null)
                    ((PurchaseProcessActivity) getActivity()).hideProgress();

                getCart();
            }

            @Override
            public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                if (getActivity() != null)
                    ((PurchaseProcessActivity) getActivity()).hideProgress();
            }
        });
    }


    /**
     * Asks the India payment service to cancel the food-card payment, then reloads the cart
     * whether the call succeeds or fails, so the options follow the server's cart. The progress
     * shown here is hidden in getCartAfterSodexo's callback.
     */
    private void cancelSodexoFromCart() {

        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).showProgress();
            RestPaymentClient.getIndiaRetrofitService().cancelSodexo(cartId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    getCartAfterSodexo();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    getCartAfterSodexo();
                }
            });
        }
    }

    /**
     * Entry point from the adapter. SOP card keys skip the reservation check and open the card
     * activity at once, while every other key goes through checkAndExtendReservations, even keys
     * with no flow. The comparison ignores case.
     */
    @Override
    public void onPaymentTypeSelected(String paymentType) {

        if (paymentType.equalsIgnoreCase("SOP_ae") || paymentType.equalsIgnoreCase("SOP_bh") || paymentType.equalsIgnoreCase("SOP_om") || paymentType.equalsIgnoreCase("SOP_sa")) {
            startPaymentWebviewActivityForCyberSource();
        } else {
            checkAndExtendReservations(paymentType);
        }
    }


    /**
     * This callback and the ones after it forward adapter actions to the private request methods
     * below.
     */
    @Override
    public void onCancelGiftCoupon(GiftCardTransaction giftCardTransaction) {
        cancelGiftCoupon(giftCardTransaction);
    }


    @Override
    public void onApplyGiftCoupon(ApplyGiftCardRequestModel applyGiftCardRequestModel) {
        applyGiftCoupon(applyGiftCardRequestModel);
    }

    @Override
    public void onApplySodexo(String mobileNumber) {
        applySodexo(mobileNumber);
    }

    @Override
    public void ontEWalletTransactionStatusCheck() {
        getEWalletTransactionStatus();
    }

    @Override
    public void cancelSodexo() {
        cancelSodexoFromCart();
    }

    /**
     * Acts only when the cached cart has a non-empty bin code; cancelBINPromotion then checks
     * again, also needs a stored user, and shows progress itself.
     */
    @Override
    public void removePromotionFromCart() {
        if (getActivity() != null && getActivity() instanceof PurchaseProcessActivity) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
            String cartJson = sharedPreferences.getString("user_cart", "");
            CartModel cartModel = null;
            if (!cartJson.equalsIgnoreCase("")) {
                cartModel = new Gson().fromJson(cartJson, CartModel.class);
            }

            if (cartModel != null && cartModel.getBinCode() != null && !cartModel.getBinCode().equalsIgnoreCase("")) {
                ((PurchaseProcessActivity) getActivity()).showProgress();
                cancelBINPromotion();
            }
        }
    }

    @Override
    public void onSelected() {
        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).onLayoutBarcode();
        }
    }

    /**
     * Forwards a code from the host to the adapter; before the first option list is shown there is
     * no adapter, and the code is dropped.
     */
    public void updateQrCode(String code) {
        if (paymentTypeAdapter != null) {
            paymentTypeAdapter.updateQrCode(code);
        }
    }

    /**
     * Applies a gift card to cartId. ACCEPTED opens the host's order for this cart, ERROR shows
     * the server's description, and any other status reloads the cart through getCart so the
     * gift-card section reopens with the updated cart.
     */
    private void applyGiftCoupon(ApplyGiftCardRequestModel applyGiftCardRequestModel) {
        if (getActivity() != null)
            ((PurchaseProcessActivity) getActivity()).showProgress();

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        String accessToken = mSharedPreferences.getString("access_token", "");

        final String cartId = this.cartId;
        ServiceConnector.getInstance().service().applyGiftCard(siteId, accessToken, cartId, applyGiftCardRequestModel).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                if (getActivity() != null)
                    ((PurchaseProcessActivity) getActivity()).hideProgress();

                if (response.body() != null) {
                    ApplyGiftCardResponseModel applyGiftCardResponseModel = GSONManager.getInstance().model(response.body(), ApplyGiftCardResponseModel.class);
                    if (applyGiftCardResponseModel != null) {
                        if (applyGiftCardResponseModel.getTransactionStatus().equalsIgnoreCase("ACCEPTED")) {
                            if (getActivity() != null)
                                ((PurchaseProcessActivity) getActivity()).getOrder(cartId);
                        } else if (applyGiftCardResponseModel.getTransactionStatus().equalsIgnoreCase("ERROR")) {
                            if (getActivity() != null)
                                ((PurchaseProcessActivity) getActivity()).toast(applyGiftCardResponseModel.getTransactionDescription());
                        } else {
                            getCart();
                        }
                    }
                }

            }

            @Override
            public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                if (getActivity() != null) ((PurchaseProcessActivity) getActivity()).hideProgress();
            }
        });
    }


    /**
     * Checks the result of an e-wallet payment. The request sends the code of the cached
     * user_cart, or an empty string when none is cached, while getOrder uses the field cartId. The
     * order opens only when placeOrder is true, status contains SUCCESSFUL and ack status contains
     * SUCCESS; placeOrder true with other statuses does nothing. When placeOrder is false, the
     * server's error description is shown, or a generic retry message if the description is empty.
     */
    private void getEWalletTransactionStatus() {
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        String cartJson = mSharedPreferences.getString("user_cart", "");
        CartModel cartModel = null;
        if (!cartJson.equalsIgnoreCase("")) {
            cartModel = new Gson().fromJson(cartJson, CartModel.class);
        }

        String cartId = "";
        if (cartModel != null) cartId = cartModel.getCode();

        String accessToken = mSharedPreferences.getString("access_token", "");

        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).showProgress();
        }

        final String cartIdl = this.cartId;
        ServiceConnector.getInstance().service().getEWalletTransactionStatus(siteId, accessToken, cartId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {

                if (getActivity() != null) {
                    ((PurchaseProcessActivity) getActivity()).hideProgress();
                }

                if (response.body() != null) {
                    EWalletTransactionStatusResponseModel eWalletTransactionStatusResponseModel = GSONManager.getInstance().model(response.body(), EWalletTransactionStatusResponseModel.class);
                    boolean isPlaceOrder = eWalletTransactionStatusResponseModel.getPlaceOrder();
                    String ackStatus = eWalletTransactionStatusResponseModel.getAckStatus();
                    String status = eWalletTransactionStatusResponseModel.getStatus();
                    String errorDescription = eWalletTransactionStatusResponseModel.getErrorDescription();
                    if (isPlaceOrder) {
                        // navigate to order screen
                        if (status.contains("SUCCESSFUL") && ackStatus.contains("SUCCESS")) {
                            if (getActivity() != null)
                                ((PurchaseProcessActivity) getActivity()).getOrder(cartIdl);
                        }
                    } else {
                        if (errorDescription != null && !errorDescription.equalsIgnoreCase("")) {
                            if (getActivity() != null)
                                ((PurchaseProcessActivity) getActivity()).toast(errorDescription);
                        } else {
                            if (getActivity() != null)
                                ((PurchaseProcessActivity) getActivity()).toast("Payment Error, Please Try again!");
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                if (getActivity() != null)
                    ((PurchaseProcessActivity) getActivity()).hideProgress();
            }
        });
    }

    /**
     * Starts a food-card payment for the given mobile number. The response is read as text,
     * CommonUtills.getSubString takes the piece found with the markers method="POST" and action=,
     * and that piece opens in SodexoPaymentActivity. Any exception while reading or extracting is
     * printed, and nothing opens.
     */
    private void applySodexo(String number) {

        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).showProgress();
            RestPaymentClient.getIndiaRetrofitService().paymentSodexo(cartId, number).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (getActivity() != null) {
                        ((PurchaseProcessActivity) getActivity()).hideProgress();

                        try {
                            if (response.body() != null) {
                                // string() consumes the response body, so it can be read only
                                // once.
                                String result = response.body().string();
                                String url = CommonUtills.getSubString(result, "method=\"POST\"", "action=");
                                System.out.println("<<<<<<<" + url + ">>>>>>>>");
                                startSodexoPaymentWebviewActivity(url);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (getActivity() != null) {
                        ((PurchaseProcessActivity) getActivity()).hideProgress();
                    }
                }
            });
        }
    }

    /**
     * Reloads the cart after a gift-card change. It needs a non-empty cartId and a stored user's
     * uid; if either is missing, or after the fourth failure, it shows the error message and
     * restarts at MainActivity. A 401 restarts at SplashActivity. On success the cart is saved to
     * user_cart and sent to the host, the adapter is rebuilt from the current list, and the
     * gift-card section reopens.
     */
    private void getCart() {

        String json = mSharedPreferences.getString("user", "");
        if (!json.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(json, UserModel.class);
            if (userModel != null) mUser = userModel;
        }

        // Unlike getPaymentProviders, there is no anonymous fallback here: an empty uid fails the
        // check below.
        String uid = "";

        if (mUser != null) {
            uid = mUser.getUid();
        }
        String cartId = this.cartId;

        if (cartId != null && !cartId.equalsIgnoreCase("") && uid != null && !uid.equalsIgnoreCase("")) {

            if (getActivity() != null)
                ((PurchaseProcessActivity) getActivity()).showProgress();

            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

            ServiceConnector.getInstance().service().getCart(siteId, uid, cartId, "FULL").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {

                    if (getActivity() != null)
                        ((PurchaseProcessActivity) getActivity()).hideProgress();


                    // 401 is checked first because an error response has no body and would
                    // otherwise count as a retry.
                    if (response.code() == 401) {

                        if (getActivity() != null) {
                            startActivity(new Intent(getActivity(), SplashActivity.class));
                            // finishAffinity closes this activity and those below it in the task,
                            // so Back cannot return to checkout.
                            getActivity().finishAffinity();
                        }
                    } else {

                        // get cart
                        if (response.body() != null) {
                            CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);
                            SharedPreferences.Editor editor = mSharedPreferences.edit();

                            editor.putString("user_cart", new Gson().toJson(cartModel));
                            editor.apply();

                            if (getActivity() != null) {

                                if (getActivity() instanceof PurchaseProcessActivity) {
                                    ((PurchaseProcessActivity) getActivity()).changeCart(cartModel);
                                } else if (getActivity() instanceof CyberSourceActivity) {
                                    ((CyberSourceActivity) getActivity()).changeCart(cartModel);
                                }
                            }

                            // update payment options
                            setAdapter();
                            // The option list is not rebuilt here, only shown again, so food-card
                            // keys keep their earlier state.
                            if (paymentTypeAdapter != null) {
                                paymentTypeAdapter.openGiftCard();
                            }
                        } else {
                            // A response without a body counts as a failure and repeats the same
                            // request until cartAPICount reaches 4.
                            cartAPICount++;
                            if (cartAPICount >= 4) {
                                if (getActivity() != null) {
                                    ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                                    startActivity(new Intent(getActivity(), MainActivity.class));
                                    getActivity().finishAffinity();
                                }
                            } else {
                                getCart();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                    cartAPICount++;
                    if (cartAPICount >= 4) {
                        if (getActivity() != null) {
                            ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                            startActivity(new Intent(getActivity(), MainActivity.class));
                            getActivity().finishAffinity();
                        }
                    } else {
                        getCart();
                    }
                }
            });
        } else {
            if (getActivity() != null) {
                ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finishAffinity();
            }
        }
    }

    /**
     * Same reload as getCart, used after a food-card cancel, except that it rebuilds the option
     * list from the new user_cart so the SODEXO or SODEXO_APPLIED key matches the cart, and then
     * opens the food-card section.
     */
    public void getCartAfterSodexo() {

        String json = mSharedPreferences.getString("user", "");
        if (!json.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(json, UserModel.class);
            if (userModel != null) mUser = userModel;
        }

        String uid = "";

        if (mUser != null) {
            uid = mUser.getUid();
        }
        String cartId = this.cartId;

        if (cartId != null && !cartId.equalsIgnoreCase("") && uid != null && !uid.equalsIgnoreCase("")) {

            if (getActivity() != null)
                ((PurchaseProcessActivity) getActivity()).showProgress();

            if (getActivity() != null)
                ((PurchaseProcessActivity) getActivity()).showProgress();

            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

            ServiceConnector.getInstance().service().getCart(siteId, uid, cartId, "FULL").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {

                    if (getActivity() != null)
                        ((PurchaseProcessActivity) getActivity()).hideProgress();


                    if (response.code() == 401) {

                        if (getActivity() != null) {
                            startActivity(new Intent(getActivity(), SplashActivity.class));
                            getActivity().finishAffinity();
                        }
                    } else {

                        // get cart
                        if (response.body() != null) {
                            CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);
                            SharedPreferences.Editor editor = mSharedPreferences.edit();

                            editor.putString("user_cart", new Gson().toJson(cartModel));
                            editor.apply();

                            if (getActivity() != null) {
                                if (getActivity() instanceof PurchaseProcessActivity) {
                                    ((PurchaseProcessActivity) getActivity()).changeCart(cartModel);
                                } else if (getActivity() instanceof CyberSourceActivity) {
                                    ((CyberSourceActivity) getActivity()).changeCart(cartModel);
                                }
                            }

                            // update payment options

                            paymentTypeModelList = new ArrayList<>();
                            // setPaymentOptionsModelList reads user_cart from the same
                            // preferences, so it sees the cart that apply stored just above.
                            setPaymentOptionsModelList();
                            setAdapter();
                            if (paymentTypeAdapter != null) {

                                paymentTypeAdapter.openSodexo();
                            }

                        } else {
                            cartAPICount++;
                            if (cartAPICount >= 4) {
                                if (getActivity() != null) {
                                    ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                                    startActivity(new Intent(getActivity(), MainActivity.class));
                                    getActivity().finishAffinity();
                                }
                            } else {
                                getCartAfterSodexo();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                    cartAPICount++;
                    if (cartAPICount >= 4) {
                        if (getActivity() != null)
                            ((PurchaseProcessActivity) getActivity()).hideProgress();
                        if (getActivity() != null) {
                            ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                            startActivity(new Intent(getActivity(), MainActivity.class));
                            getActivity().finishAffinity();
                        }
                    } else {
                        getCartAfterSodexo();
                    }
                }
            });
        } else {
            if (getActivity() != null) {
                ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finishAffinity();
            }
        }
    }

    /**
     * Same reload as getCartAfterSodexo, for the return from the card activity; after rebuilding
     * the options it runs cancelBINPromotion on the cart that was just saved.
     */
    public void getCartAfterCyberSource() {

        String json = mSharedPreferences.getString("user", "");
        if (!json.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(json, UserModel.class);
            if (userModel != null) mUser = userModel;
        }

        String uid = "";

        if (mUser != null) {
            uid = mUser.getUid();
        }
        String cartId = this.cartId;

        if (cartId != null && !cartId.equalsIgnoreCase("") && uid != null && !uid.equalsIgnoreCase("")) {

            if (getActivity() != null)
                ((PurchaseProcessActivity) getActivity()).showProgress();

            if (getActivity() != null)
                ((PurchaseProcessActivity) getActivity()).showProgress();

            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

            ServiceConnector.getInstance().service().getCart(siteId, uid, cartId, "FULL").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {

                    if (getActivity() != null)
                        ((PurchaseProcessActivity) getActivity()).hideProgress();


                    if (response.code() == 401) {

                        if (getActivity() != null) {
                            startActivity(new Intent(getActivity(), SplashActivity.class));
                            getActivity().finishAffinity();
                        }
                    } else {

                        // get cart
                        if (response.body() != null) {
                            CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);
                            SharedPreferences.Editor editor = mSharedPreferences.edit();

                            editor.putString("user_cart", new Gson().toJson(cartModel));
                            editor.apply();

                            if (getActivity() != null) {
                                if (getActivity() instanceof PurchaseProcessActivity) {
                                    ((PurchaseProcessActivity) getActivity()).changeCart(cartModel);
                                } else if (getActivity() instanceof CyberSourceActivity) {
                                    ((CyberSourceActivity) getActivity()).changeCart(cartModel);
                                }
                            }

                            // update payment options

                            paymentTypeModelList = new ArrayList<>();
                            setPaymentOptionsModelList();
                            setAdapter();
                            // Must follow the user_cart write above, because cancelBINPromotion
                            // takes the cart and its bin code from preferences.
                            cancelBINPromotion();

                        } else {
                            cartAPICount++;
                            if (cartAPICount >= 4) {
                                if (getActivity() != null) {
                                    ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                                    startActivity(new Intent(getActivity(), MainActivity.class));
                                    getActivity().finishAffinity();
                                }
                            } else {
                                getCartAfterCyberSource();
                            }
                        }
                    }
                }

                // Network failures retry with the shared counter; progress is hidden only on the
                // last attempt, since each retry shows it again.
                @Override
                public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                    cartAPICount++;
                    if (cartAPICount >= 4) {
                        if (getActivity() != null)
                            ((PurchaseProcessActivity) getActivity()).hideProgress();
                        if (getActivity() != null) {
                            ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                            startActivity(new Intent(getActivity(), MainActivity.class));
                            getActivity().finishAffinity();
                        }
                    } else {
                        getCartAfterCyberSource();
                    }
                }
            });
        } else {
            if (getActivity() != null) {
                ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finishAffinity();
            }
        }
    }

}
