/*
 * Asks for a new list name and passes it to the hosting FavoriteListActivity through renameList.
 * It does so only if the name is non-blank and not already in wishListNames. Validation failures
 * are reported through the activity's toast and keep the dialog open; cancel simply closes it.
 */
package com.evvara.commerce.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvara.commerce.FavoriteListActivity;
import com.evvara.commerce.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.List;

public class FavoritesRenameDialog extends Dialog {

    @BindView(R.id.txtNewListName)
    MaterialEditText txtNewListName;

    private Context mContext;
    private List<String> wishListNames;

    public FavoritesRenameDialog(Context context, List<String> wishListNames) {
        super(context);
        this.mContext = context;
        this.wishListNames = wishListNames;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rename_wishlist);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnSave)
    public void onSave() {
        // When the context is not a FavoriteListActivity, a save does nothing at all and the
        // dialog stays open.
        if (mContext instanceof FavoriteListActivity) {
            // Because of the trim, "  Summer  " is checked and saved as "Summer", and an entry of
            // only spaces counts as empty.
            String newListName = txtNewListName.getText().toString().trim();

            if (newListName.length() > 0) {
                boolean isExist = false;
                for (String wishlistName : wishListNames) {
                    // Case is ignored, so with an existing "Summer", entering "summer" is
                    // rejected.
                    if (wishlistName.equalsIgnoreCase(newListName)) {
                        isExist = true;
                        break;
                    }
                }

                if (isExist) {
                    ((FavoriteListActivity) mContext).toast("Sorry, this name is already exists. Choose another name !");
                } else {
                    ((FavoriteListActivity) mContext).renameList(newListName);
                    dismiss();
                }
            } else {
                ((FavoriteListActivity) mContext).toast("Please enter a valid name !");
            }
        }
    }

    @OnClick(R.id.btnCancel)
    public void onCancel() {
        dismiss();
    }
}
