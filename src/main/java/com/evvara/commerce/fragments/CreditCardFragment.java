/*
 * Runs the card-entry form of checkout, copying each field into static fields on Constants as the
 * user types or picks, so other code can read the card without this fragment. The card number is
 * grouped with spaces as it is typed, and its first two digits choose Amex or standard lengths for
 * the number and security code. For AE, BH, SA and OM, the first six digits are sent to a cart
 * promotion call. The returned cart is saved to preferences and handed to the host activity. The
 * user and cart are read from preferences in onActivityCreated before any listener is attached, so
 * a lookup can fire only after that.
 */
package com.evvara.commerce.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvara.commerce.CyberSourceActivity;
import com.evvara.commerce.PurchaseProcessActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.Constants;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardFragment extends Fragment {

    public SharedPreferences mSharedPreferences;
    private Context mContext;
    private UserModel mUser;
    private CartModel mCart;
    /**
     * Set only by setCardType; chooses the space positions in the card number watcher (4-6-5
     * grouping instead of 4-4-4-4).
     */
    private boolean isAmex = false;
    /**
     * Raised in beforeTextChanged when a digit is about to fill a group, and consumed in
     * afterTextChanged, which appends the separator once the edit is done.
     */
    private boolean isAppend = false;

    //region Widget
    @BindView(R.id.etxtCardNumber)
    MaterialEditText etxtCardNumber;
    @BindView(R.id.etxtCardSecurityCode)
    MaterialEditText etxtCardSecurityCode;
    @BindView(R.id.etxtNameSurname)
    MaterialEditText etxtNameSurname;
    @BindView(R.id.spnMonths)
    Spinner spnMonths;
    @BindView(R.id.spnYear)
    Spinner spnYear;
    //endregion

    public CreditCardFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_credit_card, container, false);
        // The preferences are fetched again in onActivityCreated, so they are set by whichever
        // callback first sees an attached activity.
        if (getActivity() != null)
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null)
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        //USER
        String user = mSharedPreferences.getString("user", "");
        if (user != null && !user.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel userModel = gson.fromJson(user, UserModel.class);
            if (userModel != null)
                mUser = userModel;
        }

        //CART
        String cart = mSharedPreferences.getString("user_cart", "");
        if (cart != null && !cart.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            CartModel cartModel = gson.fromJson(cart, CartModel.class);
            if (cartModel != null)
                mCart = cartModel;
        }

        // Listeners are attached only after the bound views exist and mUser and mCart are loaded,
        // since the card number watcher may call applyBINPromotion.
        updateUI();
    }

    private void updateUI() {
        etxtNameSurname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the changed span, so CARD_HOLDER_NAME always
                // matches the visible text.
                Constants.CARD_HOLDER_NAME = etxtNameSurname.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etxtCardSecurityCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Constants.CARD_CVC = etxtCardSecurityCode.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        spnMonths.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the selected item's text, so the value is whatever string the spinner's
                // adapter holds.
                Constants.CARD_MONTH = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spnYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Constants.CARD_YEAR = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        etxtCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This check sees only insertions (count < after) at the last digit of a group.
                // For example, typing the fourth digit into "123" has start 3, so "1234" becomes
                // "1234 ". Standard cards split at 3, 8 and 13 to give "1234 5678 9012 3456",
                // which is 19 characters. Amex splits at 3 and 10 to give "1234 567890 12345",
                // which is 17 characters.
                if (!isAmex) {
                    if (count < after) {
                        if (start == 3 || start == 8 || start == 13)
                            isAppend = true;
                    }
                } else {
                    if (count < after) {
                        if (start == 3 || start == 10)
                            isAppend = true;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String txt = etxtCardNumber.getText().toString();
                // The prefix is checked once, when the field holds exactly two characters, e.g.
                // "37" sets Amex limits. Deleting back to two characters re-runs the check.
                if (txt.length() == 2)
                    setCardType(txt);

                // Spaces are stripped so CARD_NUMBER holds digits only, e.g. "1234 56" becomes
                // "123456".
                Constants.CARD_NUMBER = unMaskedText(txt);

                // If no country is stored, the default is "AE", which is one of the four codes
                // that enable the promotion lookup.
                String country = mSharedPreferences.getString("selected_country", "AE");
                if (country.equalsIgnoreCase("AE") ||
                        country.equalsIgnoreCase("BH") ||
                        country.equalsIgnoreCase("SA") ||
                        country.equalsIgnoreCase("OM")) {
                    // Seven masked characters are "1234 56", the first point where six digits
                    // exist. That BIN is stored and looked up.
                    if (txt.length() == 7) {
                        if (unMaskedText(txt).length() >= 6) {
                            Constants.CARD_BIN = unMaskedText(txt).substring(0, 6);
                            applyBINPromotion(Constants.CARD_BIN);
                        }
                    } else if (txt.length() > 7) {
                        if (unMaskedText(txt).length() >= 6) {
                            if (!unMaskedText(txt).substring(0, 6).equalsIgnoreCase(Constants.CARD_BIN)) {
                                applyBINPromotion(unMaskedText(txt).substring(0, 6));
                                Constants.CARD_BIN = unMaskedText(txt).substring(0, 6);
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is cleared before appending, because append changes the text and fires
                // this watcher again. At that point start is one past the separator position, so
                // no new flag is raised.
                if (isAppend) {
                    isAppend = false;
                    appendSpace();
                }
            }
        });
    }

    /**
     * Removes every whitespace character; null or empty input gives "".
     */
    private String unMaskedText(String txt) {
        if (txt != null && txt.length() > 0)
            return txt.replaceAll("\\s", "");

        return "";
    }

    private void appendSpace() {
        etxtCardNumber.append(" ");
    }

    /**
     * Replaces all filters on the field with a single length limit, so any earlier limit is
     * dropped.
     */
    private void setMaxLengthCvv(int value) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(value);
        etxtCardSecurityCode.setFilters(filterArray);
    }

    private void setMaxLengthCard(int value) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(value);
        etxtCardNumber.setFilters(filterArray);
    }

    /**
     * Only the prefixes 34 and 37 select Amex, with 17 characters including two spaces and a
     * 4-digit code. Any other prefix gets 19 characters and a 3-digit code.
     */
    private void setCardType(String txt) {
        if (txt.equals("34") || txt.equals("37")) {
            isAmex = true;
            setMaxLengthCard(17);
            setMaxLengthCvv(4);
        } else {
            isAmex = false;
            setMaxLengthCard(19);
            setMaxLengthCvv(3);
        }
    }

    /**
     * Puts an adapter over an empty list, using the stock spinner layouts, onto spnMonths.
     */
    private void loadYearsToSpn() {
        List<String> list = new ArrayList<>();
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, list);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spnMonths.setAdapter(dataAdapter);
    }

    /**
     * Needs both a loaded cart and a logged-in user; otherwise no request is made. The site ID
     * defaults to "lulu-ae" when none is stored.
     */
    private void applyBINPromotion(String binNum) {
        if (mCart != null && mUser != null) {
            String uid = mUser.getUid();
            if (mUser != null) {
                String cartId = mCart.getCode();
                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
                Call<JsonObject> call;
                call = ServiceConnector
                        .getInstance()
                        .service()
                        .promotionCart(siteId, uid, cartId, binNum, "FULL");

                // The request runs asynchronously, so results may arrive out of order if the BIN
                // changes quickly. The last response to arrive is the one saved. A failure does
                // nothing, and the stored cart is left unchanged.
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.body() != null) {
                            CartModel model = GSONManager.getInstance().model(response.body(), CartModel.class);
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            // Overwrites the same "user_cart" key that onActivityCreated reads, so
                            // the promoted cart is what a fresh fragment loads.
                            editor.putString("user_cart", new Gson().toJson(model));
                            editor.apply();

                            // The response may arrive after the fragment is detached. In that case
                            // only the preferences are updated, and the activity is not notified.
                            if (getActivity() != null) {
                                if (getActivity() instanceof PurchaseProcessActivity)
                                    ((PurchaseProcessActivity) getActivity()).changeCart(model);
                                else if (getActivity() instanceof CyberSourceActivity)
                                    ((CyberSourceActivity) getActivity()).changeCart(model);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                    }
                });


            }
        }
    }
}
