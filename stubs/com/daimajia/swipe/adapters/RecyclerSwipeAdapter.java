// Stand-in for the daimajia swipe RecyclerView adapter (pre-AndroidX AAR): a RecyclerView adapter with the item manager field.
package com.daimajia.swipe.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Keeps track of which rows are open; the name is the library's. */
    public final ItemManager mItemManger = new ItemManager();

    public abstract int getSwipeLayoutResourceId(int position);

    public static class ItemManager {
        public void bindView(View view, int position) {
        }
    }
}
