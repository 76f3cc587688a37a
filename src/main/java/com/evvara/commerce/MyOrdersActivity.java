/*
 * Lists the signed-in user's orders. onCreate restores the user from stored JSON, then updateUI
 * calls getOrders, which fetches one page of orders and hands the parsed result to setAdapter for
 * the RecyclerView. A missing user, an empty list or a response without a body shows the no-orders
 * layout. A 401 sends the user back to the splash screen and closes the task. onActivityResult
 * re-runs the fetch or jumps to the cart, depending on flags returned under request code 9001.
 */
package com.evvara.commerce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvara.commerce.adapters.MyOrderAdapter;
import com.evvara.commerce.models.OrderModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrdersActivity extends BaseActivity {

    @BindView(R.id.layoutNoOrders) LinearLayout   layoutNoOrders;
    @BindView(R.id.rView)          RecyclerView   rView;
    /**
     * Holds the last parsed order page; setAdapter reads it, so it must be set before that call.
     */
    private                        OrderModel     mOrder;
    public                         SharedPreferences mSharedPreferences;
    private                        UserModel      mUser;
    /**
     * Page size and page index come from Constants and never change here, so every call asks for
     * the same page.
     */
    private                        String pageSize = Constants.PAGE_SIZE;
    private                        String currentPage= Constants.CURRENT_PAGE;
    private boolean isSaveButtonClicked = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences       = getSharedPreferences( "lulu_commerce_app", Context.MODE_PRIVATE);
        mSharedPreferences       = getSharedPreferences( "lulu_commerce_app", Context.MODE_PRIVATE);
        // An empty string, the default when no user is stored, leaves mUser null, and getOrders
        // then shows the no-orders layout without sending any request.
        String mUserJson = mSharedPreferences.getString("user","");
        if (mUserJson != null && !mUserJson.equalsIgnoreCase("")) {
            UserModel mUserModel = new Gson().fromJson(mUserJson, UserModel.class);
            if (mUserModel != null) {
                mUser = mUserModel;
            }
        }
        updateUI();
    }

    private void updateUI() {
        getOrders();
    }

    private void getOrders() {
        if (mUser != null) {

            showProgress();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            // Arguments in order: site id, user id, current page, the fixed value "FULL", page
            // size.
            ServiceConnector.getInstance().service().getOrders(siteId, mUser.getUid() ,currentPage,"FULL",pageSize).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    // Checked before the body; the task is cleared so that Back cannot return to
                    // this screen.
                    if(response.code() == 401) {
                        startActivity(new Intent(MyOrdersActivity.this, SplashActivity.class));
                        finishAffinity();
                    }else if (response.body() != null) {
                        // A body that parses to null leaves the screen as it is, with neither the
                        // list nor the empty layout changed.
                        OrderModel mOrderModel = GSONManager.getInstance().model(response.body(), OrderModel.class);
                        mOrder = mOrderModel;
                        if (mOrder != null) setAdapter();
                    } else {
                        // Any other response without a body, such as a server error, is shown as
                        // having no orders.
                        layoutNoOrders.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // On network failure only the progress indicator is hidden; neither the list
                    // nor the empty layout is changed.
                    hideProgress();
                }
            });
        } else {
            layoutNoOrders.setVisibility(View.VISIBLE);
        }
    }

    private void setAdapter() {
        if (mOrder != null) {
            // A new layout manager and adapter are set on every call, so a refresh replaces the
            // whole list instead of appending to it.
            rView.setLayoutManager(new LinearLayoutManager(this));
            rView.setAdapter(new MyOrderAdapter(this, mOrder.getOrders()));
            // Example: zero orders shows the empty layout, and three orders hide it.
            layoutNoOrders.setVisibility(mOrder.getOrders().size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(2131362010)
    public void onStartShoping() {
        // Same two-second tap lock as the account screen: repeat taps within 2000 ms are ignored.
        if(!isSaveButtonClicked) {
            isSaveButtonClicked =true;
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    // This method will be executed once the timer is over
                    isSaveButtonClicked =false;
                }
            }, 2000);
            startActivity(new Intent(this, CategoriesTitleActivity.class));
        }


                  }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }

    private void moveToCartPage(){
        Intent mCartActivity = new Intent(this, CartActivity.class);
        startActivity(mCartActivity);
        finish();
        // Passing 0, 0 turns off the transition animation.
        overridePendingTransition(0, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 9001 are handled; others are ignored.
        if(requestCode == 9001){
            if(data != null &&  data.getExtras() != null){
                Bundle mBundle = data.getExtras();
                // The two flags are checked independently; if both are true, the list is fetched
                // again, then the cart opens and this screen finishes.
                if(mBundle.containsKey("refresh") && mBundle.getBoolean("refresh", false) ){
                    updateUI();
                }
                if(mBundle.containsKey("moveToCartPage") && mBundle.getBoolean("moveToCartPage", false) ){
                    moveToCartPage();
                }

            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_orders;
    }
}
