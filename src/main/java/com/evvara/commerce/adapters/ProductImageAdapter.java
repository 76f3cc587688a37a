/*
 * Serves pager pages from a list that grows through addFragment. The pager reads getCount and
 * getItem from that list, so page n is the n-th fragment added.
 */
package com.evvara.commerce.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the product image pager, one fragment per image, in the order added.
 */
public class ProductImageAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public ProductImageAdapter(FragmentManager fm) {
        // With this behaviour, only the page on screen is RESUMED; the other pages stay at most
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie within 0 to getCount()-1, or List.get throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
