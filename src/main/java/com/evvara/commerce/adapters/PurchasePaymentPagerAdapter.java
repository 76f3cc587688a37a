/*
 * Builds the two payment pages of the checkout pager and picks each page's fragment from the site
 * id stored in the app's private shared preferences. The constructor keeps the context, the tab
 * titles and the cart id. getItem reads the site id again on every call, so pages created after
 * that preference changes follow the new value. Most fragments receive the cart id through an
 * argument Bundle. Page titles and the page count both come from the titles list, so that list
 * decides how many positions the pager asks for.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evvara.commerce.fragments.BenefitFragment;
import com.evvara.commerce.fragments.CreditCardFragment;
import com.evvara.commerce.fragments.KNetFragment;
import com.evvara.commerce.fragments.MPGSFragment;
import com.evvara.commerce.fragments.MigsKuwaitFragment;
import com.evvara.commerce.fragments.MigsQatarFragment;
import com.evvara.commerce.fragments.OmanFragment;
import com.evvara.commerce.fragments.PayByFragment;
import com.evvara.commerce.fragments.PineLabsFragment;
import com.evvara.commerce.fragments.QPayFragment;

import java.util.List;

public class PurchasePaymentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Used only to open the shared preferences in getItem.
     */
    private Context mContext;
    /**
     * Holds one title per page, and its size is the page count. getItem builds fragments only for
     * positions 0 and 1.
     */
    private List<String> mTitles;

    /**
     * Copied into the arguments of every fragment except CreditCardFragment, which is created
     * without arguments.
     */
    private String cartId;

    public PurchasePaymentPagerAdapter(FragmentManager fm, Context context, List<String> titles, String cartId) {
        super(fm);
        this.mContext = context;
        this.mTitles = titles;
        this.cartId = cartId;
    }

    @Override
    public Fragment getItem(int position) {

        // The preference is not cached, so each page creation sees the current site id. When the
        // key is absent, the default given here is used, and that default selects
        // CreditCardFragment on page 0 and PayByFragment on page 1.
        SharedPreferences appSharedPref = mContext.getSharedPreferences(
                "lulu_commerce_app", Context.MODE_PRIVATE);
        String site_id = appSharedPref.getString("site_id", "lulu-ae");

        Fragment fragment = null;

        // Page 0 is the card payment, page 1 the site's local payment method
        switch (position) {
            case 0:
                if (site_id.equals("lulu-ae")) {
                    fragment = new CreditCardFragment();
                } else if (site_id.equals("lulu-qa")) {
                    // Each non-card fragment gets a fresh Bundle holding the cart id, set before
                    // the pager attaches the fragment, so the fragment can read the cart id from
                    // getArguments once it is created.
                    MigsQatarFragment migsQatarFragment = new MigsQatarFragment();
                    Bundle migsQatarArgs = new Bundle();
                    migsQatarArgs.putString(MigsQatarFragment.CART_ID, cartId);
                    migsQatarFragment.setArguments(migsQatarArgs);
                    fragment = migsQatarFragment;
                } else if (site_id.equals("lulu-kw")) {
                    MigsKuwaitFragment migsKuwaitFragment = new MigsKuwaitFragment();
                    Bundle migsKuwaitArgs = new Bundle();
                    migsKuwaitArgs.putString(MigsKuwaitFragment.CART_ID, cartId);
                    migsKuwaitFragment.setArguments(migsKuwaitArgs);
                    fragment = migsKuwaitFragment;
                } else if (site_id.equals("lulu-in")) {
                    // This site also gets PineLabsFragment on page 1, so both tabs show the same
                    // fragment type with the same cart id.
                    PineLabsFragment pineLabsFragment = new PineLabsFragment();
                    Bundle pineArgs = new Bundle();
                    pineArgs.putString(PineLabsFragment.CART_ID, cartId);
                    pineLabsFragment.setArguments(pineArgs);
                    fragment = pineLabsFragment;
                } else {
                    // Any site id not matched above falls back to the card fragment, which gets no
                    // arguments.
                    fragment = new CreditCardFragment();
                }
                break;
            case 1:
                if (site_id.equals("lulu-ae")) {
                    PayByFragment payByFragment = new PayByFragment();
                    Bundle payByArgs = new Bundle();
                    payByArgs.putString(PineLabsFragment.CART_ID, cartId);
                    payByFragment.setArguments(payByArgs);
                    fragment = payByFragment;
                } else if (site_id.equals("lulu-bh")) {
                    BenefitFragment benefitFragment = new BenefitFragment();
                    Bundle benefitArgs = new Bundle();
                    benefitArgs.putString(BenefitFragment.CART_ID, cartId);
                    benefitFragment.setArguments(benefitArgs);
                    fragment = benefitFragment;
                } else if (site_id.equals("lulu-om")) {
                    OmanFragment omanFragment = new OmanFragment();
                    Bundle omanArgs = new Bundle();
                    omanArgs.putString(OmanFragment.CART_ID, cartId);
                    omanFragment.setArguments(omanArgs);
                    fragment = omanFragment;
                } else if (site_id.equals("lulu-qa")) {
                    QPayFragment qPayFragment = new QPayFragment();
                    Bundle qPayArgs = new Bundle();
                    qPayArgs.putString(QPayFragment.CART_ID, cartId);
                    qPayFragment.setArguments(qPayArgs);
                    fragment = qPayFragment;
                } else if (site_id.equals("lulu-kw")) {
                    KNetFragment kNetFragment = new KNetFragment();
                    Bundle kNetArgs = new Bundle();
                    kNetArgs.putString(KNetFragment.CART_ID, cartId);
                    kNetFragment.setArguments(kNetArgs);
                    fragment = kNetFragment;
                } else if (site_id.equals("lulu-in")) {
                    PineLabsFragment pineLabsFragment = new PineLabsFragment();
                    Bundle pineArgs = new Bundle();
                    pineArgs.putString(PineLabsFragment.CART_ID, cartId);
                    pineLabsFragment.setArguments(pineArgs);
                    fragment = pineLabsFragment;
                } else if (site_id.equals("lulu-sa")) {
                    MPGSFragment mPGSFragment = new MPGSFragment();
                    Bundle mPGSArgs = new Bundle();
                    mPGSArgs.putString(PineLabsFragment.CART_ID, cartId);
                    mPGSFragment.setArguments(mPGSArgs);
                    fragment = mPGSFragment;
                }
                break;
        }


        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position indexes the titles list directly, so a position past its end throws
        // IndexOutOfBoundsException.
        return mTitles.get(position);

    }

    @Override
    public int getCount() {

        // The pager shows exactly as many pages as there are titles.
        return mTitles.size();
    }
}
