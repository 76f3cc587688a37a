/*
 * Shows one product image, loaded with Glide from the icon string in its arguments, and reports
 * taps on it, with the image's position, to FullPageNotifier.
 */
package com.evvara.commerce.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.evvara.commerce.R;
import com.evvara.commerce.utils.FullPageNotifier;

public class ProductImageFragment extends Fragment {

    /**
     * Position read from the arguments. It stays 0 when the fragment has no arguments, and in that
     * case no image or tap handler is set either.
     */
    int pos = 0;
    private static final String ARG_SECTION_NUMBER = "section-icon";
    private static final String ARG_SECTION_POSITION = "section-position";

    /**
     * Use this factory rather than the constructor, because onCreateView takes the icon and
     * position only from the arguments Bundle set here; the icon goes under ARG_SECTION_NUMBER.
     */
    public static ProductImageFragment newInstance(String icon, int position) {
        ProductImageFragment fragment = new ProductImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SECTION_NUMBER, icon);
        args.putInt(ARG_SECTION_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_product_image, container, false);
        ImageView iconImageView =(ImageView)rootView.findViewById(R.id.iv_icon);

        if(getArguments() != null) {

            String icon = getArguments().getString(ARG_SECTION_NUMBER);
            pos = getArguments().getInt(ARG_SECTION_POSITION);
            Glide.with(this)
                    .load(icon)
                    .into(iconImageView);

            iconImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the stored position, so the receiver knows which image in the set was
                    // tapped.
                    FullPageNotifier.instance().onOpenPage(pos);
                }
            });
        }
        return rootView;
    }
}
