/*
 * Shows one saved cart, received as an intent extra, and copies its in-stock items back into the
 * user's active cart. onCreate reads the stored user, fills the header views and lists the entries
 * as a single group. restoreOrPurchaseSavedCart posts the stocked entries to the reorder service
 * and sorts the reply into undeliverable, out-of-stock and low-stock products. It then either
 * reports them in a dialog or, when everything was added, optionally deletes the saved cart
 * through deleteSavedCart. The partial-success dialog's OK button and the full-success route both
 * end in moveToCartPage, while onBtnPurchase, restoreOrPurchaseSavedCart and deleteSavedCart each
 * set Constants.iSCartUpdateNeeded.
 */
package com.evvara.commerce;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvara.commerce.adapters.SavedCartDetailsAdapter;
import com.evvara.commerce.dialogs.RestoreCartDialog;
import com.evvara.commerce.models.AddMultipleItemsToCartCartModificationModel;
import com.evvara.commerce.models.AddMultipleItemsToCartNonServiceableProductModel;
import com.evvara.commerce.models.AddMultipleItemsToCartRequestEntryModel;
import com.evvara.commerce.models.AddMultipleItemsToCartRequestModel;
import com.evvara.commerce.models.AddMultipleItemsToCartResponseModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.GroupedEntry;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.DateManager;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavedCartDetailsActivity extends BaseActivity {
    @BindView(R.id.txtDateSaved)
    TextView txtDateSaved;


    @BindView(R.id.txtCartName)
    TextView txtCartName;


    @BindView(R.id.txtCartTotal)
    TextView txtCartTotal;


    @BindView(R.id.txtDescription)
    TextView txtDescription;


    @BindView(R.id.rView)
    RecyclerView rView;

    /**
     * Public and read again in restoreOrPurchaseSavedCart. The same private preferences file holds
     * the user, the active cart, the delivery settings and the site id.
     */
    public SharedPreferences mSharedPreferences;
    /**
     * Saved cart from the "saved_cart" extra. It stays null when the extra is absent, in which
     * case onCreate leaves the views empty and sets no adapter.
     */
    private CartModel mCartModel;
    /**
     * Logged-in user parsed from the stored JSON. A null value means anonymous, which makes the
     * reorder call use "anonymous" and the cart GUID.
     */
    private UserModel mUser;

    /**
     * Starts empty so the adapter always receives a list, even for a cart with no entries.
     */
    private List<GroupedEntry> mGroups = new ArrayList<>();
    public static String CART_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used just below, so they must be filled in by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        String user = mSharedPreferences.getString("user", "");
        // A missing "user" key defaults to an empty string, so an absent value and a blank value
        // both leave mUser null.
        if (user != null && !user.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel userModel = gson.fromJson(user, UserModel.class);
            if (userModel != null) {
                this.mUser = userModel;
            }
        }


        mCartModel = (CartModel) getIntent().getSerializableExtra("saved_cart");
        if (mCartModel != null) {
            // Parsed as HTML, so markup or entities in the formatted price render instead of
            // showing literally.
            txtCartTotal.setText(Html.fromHtml(mCartModel.getTotalPrice().getFormattedValue()));
            txtCartName.setText(mCartModel.getName());
            txtDescription.setText(mCartModel.getDescription());
            txtDateSaved.setText(DateManager.getFromattedTime(mCartModel.getSaveTime()));
            setAdapter();
        }

    }

    /**
     * Puts all entries into one GroupedEntry with delivery cost "0", so the list shows a single
     * group. With no entries, mGroups keeps its current contents (initially empty) and the adapter
     * shows nothing.
     */
    private void setAdapter() {
        rView.setLayoutManager(new LinearLayoutManager(this));
        if (mCartModel.getEntries() != null && mCartModel.getEntries().size() > 0) {
            List<EntryModel> entries = mCartModel.getEntries();
            GroupedEntry ge = new GroupedEntry();
            ge.setGroupedEntries(entries);
            ge.setDeliveryCost( "0");

            // A new list replaces the old one, so calling this again does not add a second copy of
            // the group.
            mGroups=new ArrayList<GroupedEntry>();
            mGroups.add(ge);

        }

        rView.setAdapter(new SavedCartDetailsAdapter(this, mGroups));
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        // Closes without setting a result, so the caller gets no moveToCartPage flag.
        finish();
    }

    @OnClick(R.id.editCart)
    public void onEditCart() {
    }

    @OnClick(R.id.btnPurchase)
    public void onBtnPurchase() {
        // Set before the dialog opens, whatever the user then chooses in it.
        Constants.iSCartUpdateNeeded = true;
        // The dialog receives the whole cart plus its code, name and item count, all taken from
        // mCartModel.
        RestoreCartDialog dialog = new RestoreCartDialog(this, mCartModel, mCartModel.getCode(), mCartModel.getName(), mCartModel.getTotalItems());
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // Sized after show(), once the dialog's window exists, to span the screen width and
            // wrap its content height.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * Copies the stocked entries of cartModel into the active cart and reports whatever could not
     * be added. cartId is the saved cart to delete afterwards, and keepSavedCopy keeps it instead.
     * Nothing is sent when the network is down, when no active cart is stored, or when no entry
     * has stock. Results arrive on the Retrofit callback after the progress indicator is shown.
     */
    public void restoreOrPurchaseSavedCart(CartModel cartModel, String cartId, boolean keepSavedCopy) {


        Constants.iSCartUpdateNeeded = true;

        if (CommonUtills.isNetworkAvailable(this)) {


            // The preferences and the user are read again here, so a login made since onCreate is
            // picked up.
            mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
            String user = mSharedPreferences.getString("user", "");
            if (user != null && !user.equalsIgnoreCase("")) {
                Gson gson = new Gson();
                UserModel userModel = gson.fromJson(user, UserModel.class);
                if (userModel != null) {
                    this.mUser = userModel;
                }
            }

            // Active cart parsed from "user_cart". When none is stored, the method ends without a
            // request or a message.
            CartModel cartUser = null;

            String user_cart = mSharedPreferences.getString("user_cart", "");
            if (user_cart != null && !user_cart.equalsIgnoreCase("")) {
                Gson gson = new Gson();
                CartModel cartModel_user = gson.fromJson(user_cart, CartModel.class);
                if (cartModel_user != null) {
                    cartUser = cartModel_user;
                }
            }

            if (cartUser != null) {

                // Anonymous carts are addressed by GUID. Once a user is known, the uid replaces
                // "anonymous" and the cart code replaces the GUID.
                String uid = "anonymous";
                String cartCodeGuidId = cartUser.getGuid();// GUID for the anonymous user

                if (this.mUser != null) {
                    uid = this.mUser.getUid();
                    cartCodeGuidId = cartUser.getCode();
                }

                AddMultipleItemsToCartRequestModel addMultipleItemsToCartRequestModel =
                        new AddMultipleItemsToCartRequestModel();

                //Get area code
                String areaCode = mSharedPreferences.getString("selected_area_code","");
                String pickupStore = "";
                String deliveryMode = mSharedPreferences.getString("delivery_mode","");
                // For click-and-collect, the pickup store and that store's area are used instead
                // of the selected delivery area.
                if(deliveryMode != null && deliveryMode.equals("CLICK_N_COLLECT")) {
                    pickupStore = mSharedPreferences.getString("delivery_mode_store","");
                    areaCode = mSharedPreferences.getString("delivery_mode_store_area","");
                }
                // Falls back to the selected area when the store area is missing or blank, for
                // example click-and-collect with no stored store area.
                if(areaCode==null || areaCode.equals(""))
                    areaCode = mSharedPreferences.getString("selected_area_code","");


                List<AddMultipleItemsToCartRequestEntryModel> entries = new ArrayList<>();
                if (cartModel != null) {
                    if (cartModel.getEntries() != null && cartModel.getEntries().size() > 0) {
                        // Sends only entries that have a product whose stock level is above zero.
                        // For example, a cart of 3 entries with one at stock 0 sends 2.
                        for (EntryModel e : cartModel.getEntries()) {
                            if (e != null && e.getProduct() != null) {
                                if (e.getProduct().getStock() != null) {
                                    if (e.getProduct().getStock().getStockLevel() > 0) {
                                        AddMultipleItemsToCartRequestEntryModel entryModel = new AddMultipleItemsToCartRequestEntryModel();
                                        entryModel.setProductCode(e.getProduct().getCode());
                                        entryModel.setQuantity(e.getQuantity());
                                        entries.add(entryModel);
                                    }
                                }
                            }
                        }
                    }
                }
                // Count of entries actually sent, used below to decide whether every sent product
                // failed. In the example above, totalNos is 2.
                int totalNos = entries.size();
                // With nothing in stock, no request is made and showProgress was never called, so
                // there is nothing to hide.
                if (entries.size() > 0) {

                    addMultipleItemsToCartRequestModel.setAreaCode(areaCode);
                    addMultipleItemsToCartRequestModel.setPickupStore(pickupStore);
                    addMultipleItemsToCartRequestModel.setEntries(entries);
                    showProgress();

                    // Site id comes from preferences, with a fixed default when none is stored.
                    String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
                    ServiceConnector.getInstance().service().reorder(siteId, uid, cartCodeGuidId, addMultipleItemsToCartRequestModel).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // When the body is null, the generic error is shown only if an error
                            // body is present.
                            if (response.body() != null) {

                                boolean iSProductOutOfStock = false;
                                boolean allProductsOutOfStock = false;
                                String cartStatusMessageText = "";

                                AddMultipleItemsToCartResponseModel multipleItemsToCartResponseModel =
                                        GSONManager.getInstance().model(response.body(), AddMultipleItemsToCartResponseModel.class);

                                if (multipleItemsToCartResponseModel != null) {
                                    List<AddMultipleItemsToCartCartModificationModel> cartModificationModelList = multipleItemsToCartResponseModel.getCartModification();
                                    List<AddMultipleItemsToCartNonServiceableProductModel> nonServiceableProductModels = multipleItemsToCartResponseModel.getNonServiceableProducts();

                                    //All nonservice. products
                                    if (nonServiceableProductModels != null
                                            && nonServiceableProductModels.size() > 0
                                            && nonServiceableProductModels.size() >= totalNos
                                    ) {
                                        // Every sent product is undeliverable, for example 2 sent
                                        // and 2 listed as non-serviceable. This dialog is then the
                                        // only outcome, and the cart page is not opened.
                                        hideProgress();
                                        AlertDialog.Builder ab = new AlertDialog.Builder(SavedCartDetailsActivity.this);
                                        ab.setTitle("LuLu");
                                        ab.setMessage("Sorry, None of the products in your cart are deliverable to your area.");
                                        ab.setPositiveButton("Ok", null);
                                        if (!isFinishing())
                                            ab.show();

                                    } else {
                                        //Some non service. products
                                        if (nonServiceableProductModels != null && nonServiceableProductModels.size() > 0) {
                                            // The flag covers any problem product; undeliverable
                                            // items set it too, so the warning dialog is shown at
                                            // the end.
                                            iSProductOutOfStock = true;
                                            cartStatusMessageText += "Sorry, Below mentioned products are not deliverable in your area\n\n";

                                            for (AddMultipleItemsToCartNonServiceableProductModel mm : nonServiceableProductModels) {
                                                if (cartModel != null) {

                                                    // Names are looked up by product code in the whole
                                                    // saved cart, including entries that were not sent.
                                                    for (EntryModel e : cartModel.getEntries()) {
                                                        if (e != null && e.getProduct() != null && e.getProduct().getCode().equalsIgnoreCase(mm.getCode())) {
                                                            cartStatusMessageText = cartStatusMessageText + e.getProduct().getName() + "\n";
                                                        }
                                                    }

                                                }


                                            }
                                        }


                                        //Low stock or Max prod. reached
                                        if (cartModificationModelList != null && cartModificationModelList.size() > 0) {

                                            List<AddMultipleItemsToCartCartModificationModel> lowStockProducts = new ArrayList<AddMultipleItemsToCartCartModificationModel>();
                                            List<AddMultipleItemsToCartCartModificationModel> outOfStockProducts = new ArrayList<AddMultipleItemsToCartCartModificationModel>();

                                            // lowStock and maxOrderQuantityExceeded count as low
                                            // stock, and noStock counts as out of stock. Any other
                                            // status still counts as low stock when the quantity
                                            // added differs from the quantity requested.
                                            for (AddMultipleItemsToCartCartModificationModel cmm : cartModificationModelList) {
                                                if (cmm.getStatusCode().equalsIgnoreCase("lowStock")) {
                                                    lowStockProducts.add(cmm);
                                                    continue;
                                                }
                                                if (cmm.getStatusCode().equalsIgnoreCase("maxOrderQuantityExceeded")) {
                                                    lowStockProducts.add(cmm);
                                                    continue;
                                                }
                                                if (cmm.getStatusCode().equalsIgnoreCase("noStock")) {
                                                    outOfStockProducts.add(cmm);
                                                    continue;
                                                }
                                                if (!cmm.getQuantityAdded().equals(cmm.getQuantity())) {
                                                    lowStockProducts.add(cmm);
                                                }

                                            }

                                            //All products out of stock
                                            if (outOfStockProducts.size() >= totalNos) {
                                                hideProgress();
                                                iSProductOutOfStock = true;
                                                allProductsOutOfStock = true;
                                                AlertDialog.Builder ab = new AlertDialog.Builder(SavedCartDetailsActivity.this);
                                                ab.setTitle("LuLu");
                                                ab.setMessage("Sorry, all products in the cart are out of stock.");
                                                ab.setPositiveButton("Ok", null);
                                                if (!isFinishing())
                                                    ab.show();

                                            } else {
                                                //Some prod.stock.=0
                                                if (cartStatusMessageText.equalsIgnoreCase("")) {
                                                    cartStatusMessageText = "Sorry, ";
                                                } else {
                                                    cartStatusMessageText = cartStatusMessageText + "\n";
                                                }

                                                if (outOfStockProducts.size() > 0) {
                                                    iSProductOutOfStock = true;
                                                    cartStatusMessageText += "Below mentioned products are out of stock\n\n";
                                                    for (AddMultipleItemsToCartCartModificationModel cmm : outOfStockProducts) {


                                                        // Modifications without an entry or product are left
                                                        // out of the listing but still count in the size
                                                        // checks above.
                                                        if (cmm != null && cmm.getEntry() != null && cmm.getEntry().getProduct() != null) {
                                                            cartStatusMessageText = cartStatusMessageText + cmm.getEntry().getProduct().getName() + "\n";
                                                        }
                                                    }
                                                    cartStatusMessageText = cartStatusMessageText + "\n";

                                                }
                                                //Some prod.stock low
                                                if (lowStockProducts.size() > 0) {
                                                    iSProductOutOfStock = true;
                                                    cartStatusMessageText += "Below mentioned products have low stock\n\n";
                                                    for (AddMultipleItemsToCartCartModificationModel cmm : lowStockProducts) {


                                                        if (cmm != null && cmm.getEntry() != null && cmm.getEntry().getProduct() != null) {
                                                            cartStatusMessageText = cartStatusMessageText + cmm.getEntry().getProduct().getName() + "\n";
                                                        }
                                                    }
                                                }


                                            }


                                        }

                                        //Some of the products need alter cart
                                        if (iSProductOutOfStock && !allProductsOutOfStock) {
                                            hideProgress();

                                            AlertDialog.Builder ab = new AlertDialog.Builder(SavedCartDetailsActivity.this);
                                            ab.setTitle("LuLu");
                                            ab.setMessage(cartStatusMessageText);
                                            ab.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    moveToCartPage();
                                                }
                                            });
                                            if (!isFinishing())
                                                ab.show();

                                        }else if (!allProductsOutOfStock) {
                                            //All products are being added nicely
                                            if(!keepSavedCopy){
                                                deleteSavedCart(cartId, true);
                                            }else{
                                                hideProgress();
                                                toast("All the items added to the cart successfully!");
                                                moveToCartPage();
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (response.errorBody() != null) {
                                    hideProgress();
                                    toast(Constants.ERROR_MESSAGE);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // A transport failure only hides the progress indicator and shows the
                            // generic error; the screen stays open.
                            hideProgress();
                            toast(Constants.ERROR_MESSAGE);
                        }

                    });

                } else {
                    toast("Sorry, all products in the cart are out of stock.");
                }

            }


        } else {
            // Constants.iSCartUpdateNeeded has already been set even on this path.
            toast("No Internet Connection");
        }


    }


    /**
     * Deletes saved cart cartId for the logged-in user, so mUser must be set before this is
     * called. onFailure behaves exactly like onResponse: both hide the progress indicator and,
     * when isRestoreOrBuyCart is true, report success and open the cart page. Otherwise nothing
     * more happens.
     */
    public void deleteSavedCart(String cartId, boolean isRestoreOrBuyCart) {
        Constants.iSCartUpdateNeeded = true;
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().deleteSavedCart(siteId, mUser.getUid(), cartId).enqueue(
                new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        hideProgress();
                        if(isRestoreOrBuyCart){
                            toast("All the items added to the cart successfully!");
                            moveToCartPage();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        hideProgress();
                        if(isRestoreOrBuyCart){
                            toast("All the items added to the cart successfully!");
                            moveToCartPage();
                        }
                    }
                }
        );

    }

    /**
     * Returns RESULT_OK with "moveToCartPage" set to true for the launching activity to read, then
     * closes this screen.
     */
    private void moveToCartPage(){
        Intent returnIntent = new Intent();
        returnIntent.putExtra("moveToCartPage", true);
        setResult(RESULT_OK, returnIntent);
        finish();
    }


    @Override
    public int getLayoutResource() {
        // Layout this activity shows; it must contain every id that
        // SavedCartDetailsActivity_ViewBinding looks up.
        return R.layout.activity_saved_cart_details;
    }
}
