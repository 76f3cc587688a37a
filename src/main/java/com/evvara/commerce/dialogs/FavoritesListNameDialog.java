/*
 * Presents names as tappable rows and reports the tapped name to one receiver before closing.
 * onCreate binds the views and then calls setAdapter, which builds the rows by hand: one inflated
 * row per non-null name, in list order. A tap goes to the AddFavouriteDialog if one was passed to
 * the three-argument constructor. Otherwise it goes to the context when that is a
 * FavoriteListActivity, and otherwise nowhere. The dialog closes in every case.
 */
package com.evvara.commerce.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.FavoriteListActivity;
import com.evvara.commerce.R;

import java.util.List;

public class FavoritesListNameDialog extends Dialog {

    @BindView(R.id.listLayout)
    LinearLayout listLayout;

    private Context mContext;
    private List<String> listNames;
    /**
     * Stays null when the two-argument constructor is used, so clicks fall through to the activity
     * branch.
     */
    private AddFavouriteDialog addFavouriteDialog;

    public FavoritesListNameDialog(Context context, List<String> listNames, AddFavouriteDialog addFavouriteDialog) {
        super(context);
        this.mContext = context;
        this.listNames = listNames;
        this.addFavouriteDialog = addFavouriteDialog;
    }

    public FavoritesListNameDialog(Context context, List<String> listNames) {
        super(context);
        this.mContext = context;
        this.listNames = listNames;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_favorites_list_name);
        ButterKnife.bind(this);

        setAdapter();
    }

    private void setAdapter() {
        for (final String name : listNames) {
            // Null entries are skipped, and each duplicate name gets its own row.
            if (name != null) {
                // listLayout is given as parent only for layout params; attachToRoot is false, so
                // the row is added explicitly further down.
                View view = LayoutInflater.from(mContext).inflate(R.layout.row_item_favorites_list_name, listLayout, false);

                TextView txtListName = view.findViewById(R.id.txtListName);
                txtListName.setText(name);

                RelativeLayout btnItem = view.findViewById(R.id.btnItem);
                btnItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addFavouriteDialog != null) {
                            addFavouriteDialog.setListItem(name);
                        } else if (mContext instanceof FavoriteListActivity) {
                            ((FavoriteListActivity) mContext).setListItem(name);
                        }
                        dismiss();
                    }
                });
                listLayout.addView(view);
            }
        }
    }
}
