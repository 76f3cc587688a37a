/*
 * Drives a three-step checkout pager of shipping, payment and confirmation. getItem chooses what
 * position 0 shows from the completion flag and from whether a user model was given. It creates
 * new shipping and payment fragments carrying the cart id, while the confirmation page is the
 * instance passed to the constructor.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evvara.commerce.fragments.NullFragment;
import com.evvara.commerce.fragments.PurchaseConfirmationFragment;
import com.evvara.commerce.fragments.PurchasePaymentFragment;
import com.evvara.commerce.fragments.PurchasePaymentFragmentWithVerticalPanel;
import com.evvara.commerce.fragments.PurchaseShippingFragment;
import com.evvara.commerce.models.UserModel;

public class PurchaseProcessPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    /**
     * Supplied by the caller and returned as-is for position 2, so the same instance backs that
     * page every time it is requested.
     */
    private PurchaseConfirmationFragment purchaseConfirmationFragment;

    private String cart_id;
    /**
     * When this equals "ok", page 0 becomes a NullFragment instead of the shipping page.
     */
    private String complete;

    private UserModel mUser;

    public PurchaseProcessPagerAdapter(FragmentManager fm, Context context, PurchaseConfirmationFragment purchaseConfirmationFragment, String cart_id, String complete, UserModel mUser) {
        super(fm);
        this.mContext = context;
        this.purchaseConfirmationFragment = purchaseConfirmationFragment;
        this.cart_id = cart_id;
        this.complete = complete;
        this.mUser = mUser;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // The null check comes before equals, so a null flag simply skips the replacement.
                if (complete != null) {
                    if (complete.equals("ok")) {
                        return new NullFragment();
                    }
                }
                // Example: with the flag null and a user present, position 0 is a
                // PurchaseShippingFragment whose arguments carry the cart id under the key
                // "cart_id".
                if (mUser != null) {
                    PurchaseShippingFragment purchaseShippingFragment = new PurchaseShippingFragment();
                    Bundle shippingArguments = new Bundle();
                    shippingArguments.putString("cart_id", cart_id);
                    purchaseShippingFragment.setArguments(shippingArguments);
                    return purchaseShippingFragment;
                }
                // Without a user, falls through to the payment page

            case 1:
                // Reached for position 1 and for a userless position 0, so in that case positions
                // 0 and 1 both show a payment fragment for the same cart.
                PurchasePaymentFragmentWithVerticalPanel purchasePaymentFragmentWithVerticalPanel = new PurchasePaymentFragmentWithVerticalPanel();
                Bundle paymentArguments = new Bundle();
                paymentArguments.putString(PurchasePaymentFragment.CART_ID, cart_id);
                purchasePaymentFragmentWithVerticalPanel.setArguments(paymentArguments);
                return purchasePaymentFragmentWithVerticalPanel;

            case 2: {
                return purchaseConfirmationFragment;
            }

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // The count is fixed at three whatever the flags or user are, so every position 0 to 2 is
        // always requested.
        return 3;
    }

}
