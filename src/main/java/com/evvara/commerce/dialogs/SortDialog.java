/*
 * Lists the given SortModel options in a RecyclerView and reports a choice through selectSort,
 * which passes the sort to the hosting ProductListActivity and closes the dialog. The adapter is
 * created after binding and receives this dialog along with the list.
 */
package com.evvara.commerce.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.ProductListActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.adapters.SortAdapter;
import com.evvara.commerce.models.SortModel;

import java.util.List;

public class SortDialog extends Dialog {

    @BindView(R.id.rView)
    RecyclerView rView;

    private Context mContext;
    private List<SortModel> mSorts;

    public SortDialog(Context context, List<SortModel> sortList) {
        super(context);
        this.mContext = context;
        this.mSorts = sortList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sort);
        ButterKnife.bind(this);

        setAdapter();
    }

    private void setAdapter() {
        // A RecyclerView lays out no rows until it has a layout manager.
        rView.setLayoutManager(new LinearLayoutManager(mContext));

        SortAdapter adapter = new SortAdapter(mContext, mSorts, this);
        rView.setAdapter(adapter);
    }

    /**
     * With any other context the choice is dropped, and the dialog still closes.
     */
    public void selectSort(SortModel sort) {
        if (mContext instanceof ProductListActivity) {
            ((ProductListActivity) mContext).sort(sort);
        }
        dismiss();
    }
}
