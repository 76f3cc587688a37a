/*
 * Shows a tabbed payment screen whose tabs depend on the country saved in shared preferences.
 * onCreateView inflates the layout and binds mTabLayout and mViewPager. onActivityCreated then
 * reads the preferences and the cart id argument and calls updateUI. updateUI builds the tab title
 * list, hands it with the cart id to a PurchasePaymentPagerAdapter, and shows or hides the tab
 * strip. Binding must happen before setAdapter, which uses both views and the preferences.
 */
package com.evvara.commerce.fragments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.evvara.commerce.R;
import com.evvara.commerce.adapters.PurchasePaymentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PurchasePaymentFragment extends Fragment {

    /**
     * Assigned in both onCreateView and onActivityCreated, and read by setAdapter and by the page
     * listener; it stays null if the fragment has no activity at those points.
     */
    public SharedPreferences mSharedPreferences;

    @BindView(R.id.tLayout)
    TabLayout mTabLayout;

    @BindView(R.id.vPager)
    ViewPager mViewPager;

    /**
     * Key under which the caller stores the cart id in the fragment arguments.
     */
    public static String CART_ID = "cart_id";
    /**
     * Null when the fragment has no arguments or the key is absent; passed unchanged to the pager
     * adapter.
     */
    private String cartId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_payment, container, false);
        if (getActivity() != null) {
            this.mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Activity.MODE_PRIVATE);
        }

        // Fills mTabLayout and mViewPager through PurchasePaymentFragment_ViewBinding; a missing
        // view id throws here.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // Fetched again so that setAdapter, called just below, reads from an instance taken
            // while the activity is attached.
            this.mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Activity.MODE_PRIVATE);
        }

        if (getArguments() != null) {
            cartId = getArguments().getString(CART_ID);
        }

        updateUI();
    }

    private void updateUI() {
        setAdapter();
    }

    private void setAdapter() {

        // A country never saved reads as AE; the comparisons below are case-sensitive.
        String country = this.mSharedPreferences.getString("selected_country", "AE");

        // Titles by country: AE gives [credit], SA gives [credit, mpgs], IN gives [debit], and any
        // other code such as BH gives [credit, debit].
        List<String> tabTitles = new ArrayList<>();
        if (!country.equals("IN")) {
            tabTitles.add(getString(R.string.credit));
        }
        if (!country.equals("AE") && !country.equals("SA")) {
            tabTitles.add(getString(R.string.debit));
        }
        if (country.equals("SA")) {
            tabTitles.add(getString(R.string.mpgs));
        }

        PurchasePaymentPagerAdapter mCollectionPagerAdapter = new PurchasePaymentPagerAdapter(getChildFragmentManager(), getActivity(), tabTitles, cartId);
        mViewPager.setAdapter(mCollectionPagerAdapter);

        // IN has only the debit page, so the tab strip is hidden for it.
        if (!country.equals("IN")) {
            mTabLayout.setVisibility(View.VISIBLE);
            mTabLayout.setupWithViewPager(mViewPager);
            if (!country.equals("IN")) {
                mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.credit)));
            }
            if (!country.equals("AE") && !country.equals("IN")) {
                mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.debit)));
            }
            if (country.equals("SA")) {
                mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.mpgs)));
            }
            mTabLayout.setupWithViewPager(mViewPager);
        } else {
            mTabLayout.setVisibility(View.GONE);
        }


        // setAdapter runs once per onActivityCreated, and each run adds another listener to the
        // same pager.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        String country = mSharedPreferences.getString("selected_country", "AE");

                        if (country.equals("AE") || country.equals("BH") || country.equals("SA") || country.equals("OM")) {
                            getActivity();
                        } else {
                            getActivity();
                        }
                        break;
                    case 1:
                        getActivity();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
