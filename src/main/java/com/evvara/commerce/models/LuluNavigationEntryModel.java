/*
 * Parcelable navigation entry with an item type, name, uid and a nested EntryItemModel. The whole
 * entry, item included, can travel through an Android Parcel.
 */
package com.evvara.commerce.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LuluNavigationEntryModel implements Parcelable {
    private String itemtype;
    private String name;
    private String uid;
    private EntryItemModel item;

    public String getItemtype() {
        return itemtype;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public EntryItemModel getItem() {
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same order the Parcel constructor reads them; changing one
        // side alone would shift every later value.
        dest.writeString(itemtype);
        dest.writeString(name);
        dest.writeString(uid);
        // The nested item is written as a Parcelable; a null item is written as null and read back
        // as null.
        dest.writeParcelable(item, flags);
    }

    public LuluNavigationEntryModel() {
    }

    protected LuluNavigationEntryModel(Parcel in) {
        itemtype = in.readString();
        name = in.readString();
        uid = in.readString();
        // The EntryItemModel class loader lets the Parcel find that class's CREATOR when it
        // rebuilds the item.
        item = in.readParcelable(EntryItemModel.class.getClassLoader());
    }

    public static final Creator<LuluNavigationEntryModel> CREATOR = new Creator<LuluNavigationEntryModel>() {
        @Override
        public LuluNavigationEntryModel createFromParcel(Parcel in) {
            return new LuluNavigationEntryModel(in);
        }

        @Override
        public LuluNavigationEntryModel[] newArray(int size) {
            return new LuluNavigationEntryModel[size];
        }
    };
}
