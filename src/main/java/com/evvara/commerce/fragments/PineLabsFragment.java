/*
 * Lets the user choose between two payment providers, PayUBiz and Pine Labs, and starts the chosen
 * payment for the current cart. Each option has a radio button and a checkbox, and the listeners
 * plus the row click handlers keep at most one option checked. Confirming checks connectivity,
 * ignores repeat taps for two seconds, then calls checkAndExtendReservations with type 1 or 2,
 * which asks the server to check and extend the cart's reservations. Only when that succeeds is
 * the provider's payment page fetched as HTML and opened in PaymentWebviewActivity; otherwise a
 * dialog lists slot and stock problems.
 */
package com.evvara.commerce.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvara.commerce.PaymentWebviewActivity;
import com.evvara.commerce.PurchaseProcessActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.AvailibilityModel;
import com.evvara.commerce.models.ReservationResultModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.paymentservice.RestPaymentClient;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PineLabsFragment extends Fragment {

    @BindView(R.id.payUBizLayout)
    RelativeLayout payUBizLayout;
    @BindView(R.id.pineLabsLayout)
    RelativeLayout pineLabsLayout;
    @BindView(R.id.confirmPay)
    TextView confirmPay;
    @BindView(R.id.payUBizRadioButton)
    RadioButton payUBizRadioButton;
    @BindView(R.id.pineLabsRadioButton)
    RadioButton pineLabsRadioButton;
    @BindView(R.id.payUBizCheckBox)
    CheckBox payUBizCheckBox;
    @BindView(R.id.pineLabsCheckBox)
    CheckBox pineLabsCheckBox;

    private String cartId;
    private UserModel mUser;
    public SharedPreferences mSharedPreferences;

    public static String CART_ID = "cart_id";
    public static String PAYMENT_RESULT = "payment_result";
    /**
     * Set when a confirm tap is accepted and cleared by a delayed task two seconds later; while it
     * is set, further confirm taps return at once.
     */
    private boolean isSaveButtonClicked = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pine_labs, container, false);
        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }

        // Reads through mSharedPreferences, which is only assigned while an activity is attached.
        // An empty string means no stored user, and then mUser keeps its previous value, which
        // checkAndExtendReservations later calls getUid on.
        String _user = mSharedPreferences.getString("user", "");
        if (_user != null && !_user.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(_user,
                    UserModel.class);

            if (userModel != null) {
                mUser = userModel;
            }
        }
        updateUI();
    }

    private void updateUI() {

        // PayUBiz is the default: its checkbox is ticked before the listeners are attached, so no
        // listener runs for this call, and the radio buttons are left as the layout sets them.
        payUBizCheckBox.setChecked(true);

        // Checking either radio button clears the other; unchecking one changes nothing, so both
        // can end up unchecked.
        pineLabsRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payUBizRadioButton.setChecked(false);
                }
            }
        });

        payUBizRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    pineLabsRadioButton.setChecked(false);
                }
            }
        });


        // The checkboxes follow the same rule, and they are what onConfirmPay reads to pick the
        // provider.
        payUBizCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    pineLabsCheckBox.setChecked(false);
                }

            }
        });

        pineLabsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payUBizCheckBox.setChecked(false);
                }
            }
        });
        // Without arguments cartId stays null and is still sent in the reservation and payment
        // requests.
        if (getArguments() != null) {
            cartId = getArguments().getString(CART_ID);
        }
    }

    /**
     * Tapping the PayUBiz row selects it in both controls. The other option is cleared first,
     * though the listeners would clear it anyway once the new one is checked.
     */
    @OnClick(R.id.payUBizLayout)
    public void onPayUBizLayout() {
        pineLabsRadioButton.setChecked(false);
        payUBizRadioButton.setChecked(true);

        pineLabsCheckBox.setChecked(false);
        payUBizCheckBox.setChecked(true);
    }

    /**
     * Mirror of onPayUBizLayout for the Pine Labs row.
     */
    @OnClick(R.id.pineLabsLayout)
    public void onPineLabsLayout() {
        pineLabsRadioButton.setChecked(true);
        payUBizRadioButton.setChecked(false);

        pineLabsCheckBox.setChecked(true);
        payUBizCheckBox.setChecked(false);
    }

    /**
     * Guards run in a fixed order: no activity, then no network (toast only when the host is
     * PurchaseProcessActivity), then the repeat-tap flag. Because of this order, offline taps do
     * not start the two-second lockout.
     */
    @OnClick(R.id.confirmPay)
    public void onConfirmPay() {

        if (getActivity() == null) {
            return;
        }
        if (!CommonUtills.isNetworkAvailable(getActivity())) {
            if (getActivity() instanceof PurchaseProcessActivity) {
                ((PurchaseProcessActivity) getActivity()).toast("No Internet Connection");
            }
            return;
        }

        if (isSaveButtonClicked) {
            return;
        }

        isSaveButtonClicked = true;

        // Ignore repeated taps for two seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the looper of the thread that created the Handler, here the click
                // thread, 2000 ms later whether or not the requests have finished. A tap after
                // that can start a second request.
                isSaveButtonClicked = false;
            }
        }, 2000);

        // The checkboxes, not the radio buttons, decide the type: 1 for PayUBiz, 2 for Pine Labs.
        // With neither checked nothing is sent, yet the flag still blocks taps for two seconds.
        if (payUBizCheckBox.isChecked()) {

            if (getActivity() != null) {
                checkAndExtendReservations(1);
            }
        } else if (pineLabsCheckBox.isChecked()) {

            if (getActivity() != null) {
                checkAndExtendReservations(2);
            }
        }
    }

    private void startPaymentWebviewActivity(String html) {
        Intent intent = new Intent(getActivity(), PaymentWebviewActivity.class);
        intent.putExtra(PaymentWebviewActivity.HTML_CONTENT, html);
        if (getActivity() != null) {
            // Started through the activity rather than the fragment, so the result with request
            // code 1001 is delivered to the host activity's onActivityResult.
            getActivity().startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles request code 1001 by the PAYMENT_RESULT extra alone, ignoring resultCode.
        // Success makes the host post the order, error makes it report an error, and anything else
        // does nothing.
        if (requestCode == 1001 && data != null) {
            String paymentResult = data.getStringExtra(PAYMENT_RESULT);
            if (paymentResult != null && paymentResult.equals("success")) {
                if (getActivity() != null) {
                    ((PurchaseProcessActivity) getActivity()).postOrder();
                }
            } else if (paymentResult != null && paymentResult.equals("error")) {
                if (getActivity() != null) {
                    ((PurchaseProcessActivity) getActivity()).error();
                }
            }
        }
    }

    /**
     * Expects mUser and mSharedPreferences to be set, as they are after onActivityCreated has
     * found a stored user. The site id falls back to lulu-ae when none is stored. paymentType 1
     * fetches the PayUBiz page and 2 the Pine Labs page; any other value still runs the
     * reservation check but requests no payment.
     */
    public void checkAndExtendReservations(int paymentType) {
        // Progress is shown for the reservation call and hidden at the start of both its
        // callbacks; each payment call then shows and hides it again in the same way.
        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).showProgress();
        }
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().checkAndExtendReservations(siteId, mUser.getUid(), cartId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (getActivity() != null) {
                    ((PurchaseProcessActivity) getActivity()).hideProgress();
                }

                // An error body means a non-success HTTP status and gets the generic error toast;
                // a response with neither body does nothing beyond hiding progress.
                if (response.errorBody() != null) {
                    if (getActivity() != null) {
                        ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                    }
                    return;
                } else if (response.body() != null) {
                    // Converts the raw JSON object into ReservationResultModel, whose flags choose
                    // between starting payment and explaining the failure.
                    ReservationResultModel response1 = GSONManager.getInstance().model(response.body(), ReservationResultModel.class);

                    if (response1.isSuccess()) {

                        if (paymentType == 1) {
                            if (getActivity() != null) {
                                ((PurchaseProcessActivity) getActivity()).showProgress();

                                // The response body is the payment page as HTML text. Reading it
                                // with string() consumes the body, and a read failure is only
                                // logged, leaving the user on this screen with progress hidden.
                                RestPaymentClient.getIndiaRetrofitService().paymentPayUBiz(cartId).enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        if (getActivity() != null) {
                                            ((PurchaseProcessActivity) getActivity()).hideProgress();
                                            try {
                                                if (response.body() != null) {
                                                    String htmlContent = response.body().string();
                                                    startPaymentWebviewActivity(htmlContent);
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
                        } else if (paymentType == 2) {

                            if (getActivity() != null) {
                                ((PurchaseProcessActivity) getActivity()).showProgress();
                                // Same flow as the PayUBiz branch, using the Pine Labs endpoint.
                                RestPaymentClient.getIndiaRetrofitService().paymentPineLabs(cartId).enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        if (getActivity() != null) {
                                            ((PurchaseProcessActivity) getActivity()).hideProgress();
                                            try {
                                                if (response.body() != null) {
                                                    String htmlContent = response.body().string();
                                                    startPaymentWebviewActivity(htmlContent);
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
                    } else {
                        // Builds the dialog text from up to two parts. For example, an expired
                        // slot plus one product named Milk with 0 left gives the slot message,
                        // three line breaks, the stock message and a line break, then "Milk 0" and
                        // a line break.
                        String messageText = "";
                        if (response1.isDeliverySlotExpired()) {
                            // The expired slot is removed from storage so that no later read of
                            // delivery_slot finds it.
                            SharedPreferences.Editor expiryEditor = mSharedPreferences.edit();
                            expiryEditor.remove("delivery_slot");
                            expiryEditor.apply();
                            messageText = response1.getDeliverySlotErrorMessage() + "\n\n\n";
                        }
                        if (!response1.isStockReservationCompleted()) {
                            messageText = messageText + response1.getStockReservationErrorMessage() + "\n";
                            for (AvailibilityModel model : response1.getAvailabilities()) {
                                messageText = messageText + model.getProductName() + " " + model.getAvailableStock() + "\n";
                            }
                        }

                        // Cancel only closes the dialog; Ok finishes the host activity.
                        if (getActivity() != null) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                            alertDialogBuilder.setTitle("Marketplace");
                            alertDialogBuilder.setMessage(messageText);
                            alertDialogBuilder.setNegativeButton("Cancel", null);
                            alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                }
                            });
                            // Skips the dialog when the activity is finishing, since a dialog
                            // shown on a finishing activity can fail to attach its window.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                alertDialogBuilder.show();
                            }
                        }
                    }
                }
            }

            // A failed call, such as one with no connection, only hides progress. No message is
            // shown, and the next tap is allowed after the two-second lockout.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (getActivity() != null) {
                    ((PurchaseProcessActivity) getActivity()).hideProgress();
                }
            }
        });
    }
}
