/*
 * Parcelable link item with a uid, url and link name. It can pass through Android Parcels on its
 * own or as the nested item of a navigation entry.
 */
package com.evvara.commerce.models;

import android.os.Parcel;
import android.os.Parcelable;

public class EntryItemModel implements Parcelable {
    private String uid;
    private String url;
    private String linkName;

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public String getLinkName() {
        return linkName;
    }

    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel; it delegates to the
     * Parcel constructor below.
     */
    public static final Creator<EntryItemModel> CREATOR = new Creator<EntryItemModel>() {
        @Override
        public EntryItemModel createFromParcel(Parcel in) {
            return new EntryItemModel(in);
        }

        @Override
        public EntryItemModel[] newArray(int size) {
            return new EntryItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; swapping two lines
        // on one side alone would put values into the wrong fields.
        dest.writeString(uid);
        dest.writeString(url);
        dest.writeString(linkName);
    }

    public EntryItemModel() {
    }

    protected EntryItemModel(Parcel in) {
        uid = in.readString();
        url = in.readString();
        linkName = in.readString();
    }
}
