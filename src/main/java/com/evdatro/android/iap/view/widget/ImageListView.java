/*
 * Shows a row of drawable resource ids. With up to four images, setImageList lays all of them out
 * as fixed ImageViews. With five or more, it shows the first three as fixed images and gives the
 * rest to an AutoImageSwitcher that rotates them automatically. addCardViews rebuilds the fixed
 * row from the start of imageList, so the list must be stored before it is called.
 */
package com.evdatro.android.iap.view.widget;

import app.iap.internal.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evdatro.android.iap.view.R;

import java.util.ArrayList;
import java.util.List;

public class ImageListView extends LinearLayout {

    public LinearLayout cardParent;
    public AutoImageSwitcher imageSwitcher;
    public List<Integer> imageList = new ArrayList<>();

    public ImageListView(Context context) {
        this(context, null);
    }

    public ImageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_view_cashier_image_list, this);
        initViews();
    }

    public final void initViews() {
        imageSwitcher = findViewById(R.id.iv_switch);
        cardParent = findViewById(R.id.layout_card_parent);
    }

    /**
     * A null or empty list is stored and the method returns without touching visibility. With six
     * images, three fixed views are shown and indices 3 to 5 go to the switcher.
     */
    public void setImageList(List<Integer> imageList) {
        this.imageList = imageList;
        if (imageList == null || imageList.size() <= 0) {
            return;
        }
        int size = this.imageList.size();
        cardParent.setVisibility(VISIBLE);
        if (size <= 4) {
            imageSwitcher.setVisibility(GONE);
            addCardViews(size);
        } else {
            imageSwitcher.setVisibility(VISIBLE);
            int cardCount = 3;
            addCardViews(cardCount);
            List<Integer> switchImages = this.imageList;
            if (switchImages == null || switchImages.size() <= 4) return;
            // Images beyond the first three rotate in the switcher
            switchImages = switchImages.subList(cardCount, this.imageList.size());
            imageSwitcher.imageResIds = switchImages;
            if (switchImages != null && switchImages.size() >= 1) {
                imageSwitcher.autoPlayEnabled = true;
                imageSwitcher.updateAutoPlay();
                // 0 % size is always 0, so the switcher starts at its first image.
                int index = imageSwitcher.currentIndex = 0 % imageSwitcher.imageResIds.size();
                imageSwitcher.setImageResource(imageSwitcher.imageResIds.get(index));
            } else {
                imageSwitcher.autoPlayEnabled = false;
                imageSwitcher.updateAutoPlay();
            }
        }
    }

    /**
     * Clears the fixed row, then adds size ImageViews taken from the start of imageList, each
     * wrap_content with a 2dp end margin; size must not exceed the list's length.
     */
    public final void addCardViews(int size) {
        cardParent.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setImageResource(imageList.get(i));
            LayoutParams layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginEnd(AppUtils.dpToPx(getContext(), 2));
            iv.setLayoutParams(layoutParams);
            cardParent.addView(iv, i);
        }
    }
}
