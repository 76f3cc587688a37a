/*
 * Holds one node of a navigation tree, which is built from a JSON array or rebuilt from an Android
 * Parcel. Each node carries its text fields, an optional EntryItemModel, its own child nodes and a
 * list of LuluNavigationEntryModel entries, so one parcel or JSON array carries a whole subtree.
 * navigationsFromJSON is the JSON entry point. The Parcel constructor and writeToParcel must keep
 * the same field order for a round trip to restore a node. select starts false and changes only
 * through setSelect or a parcel.
 */
package com.evvara.commerce.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LuluNavigationNodeModel implements Parcelable {
    private String itemtype;
    private String name;
    private String title;
    private String uid;
    private String imageUrl;
    private EntryItemModel item;
    /**
     * Child nodes have the same type, so writeList recurses: each child writes its own children in
     * turn, and a parcel carries the full subtree below this node.
     */
    private List<LuluNavigationNodeModel> children;
    private List<LuluNavigationEntryModel> entries;
    /**
     * Selection flag; it starts false whenever a node is built by the no-argument constructor.
     */
    private boolean select = false;

    public LuluNavigationNodeModel() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; adding, removing or swapping a
     * field on only one side shifts every later read and corrupts the node.
     */
    protected LuluNavigationNodeModel(Parcel in) {
        itemtype = in.readString();
        name = in.readString();
        title = in.readString();
        uid = in.readString();
        imageUrl = in.readString();
        item = in.readParcelable(EntryItemModel.class.getClassLoader());
        // readList appends into an existing list, so children must be created first; this class's
        // loader lets each nested node be rebuilt as a LuluNavigationNodeModel.
        children = new ArrayList<>();
        in.readList(children, LuluNavigationNodeModel.class.getClassLoader());
        // Uses the entry type's own CREATOR to match writeTypedList on the writing side.
        entries = in.createTypedArrayList(LuluNavigationEntryModel.CREATOR);
        // The boolean travels as one byte: 1 for true and 0 for false, mirroring the last write in
        // writeToParcel.
        select = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild nodes from a Parcel; createFromParcel simply
     * delegates to the Parcel constructor.
     */
    public static final Creator<LuluNavigationNodeModel> CREATOR = new Creator<LuluNavigationNodeModel>() {
        @Override
        public LuluNavigationNodeModel createFromParcel(Parcel in) {
            return new LuluNavigationNodeModel(in);
        }

        @Override
        public LuluNavigationNodeModel[] newArray(int size) {
            return new LuluNavigationNodeModel[size];
        }
    };

    public EntryItemModel getItem() {
        return item;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<LuluNavigationEntryModel> getEntries() {
        return entries;
    }

    public String getItemtype() {
        return itemtype;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public List<LuluNavigationNodeModel> getChildren() {
        return children;
    }

    /**
     * Returns a new mutable list, which stays empty when jsonArray is null. Otherwise the objects
     * produced by GSONManager for the list type are added to it. The TypeToken keeps the element
     * type ArrayList<LuluNavigationNodeModel> available at runtime, so Gson can build nodes rather
     * than generic maps.
     */
    public static List<LuluNavigationNodeModel> navigationsFromJSON(JsonArray jsonArray) {
        List<LuluNavigationNodeModel> models = new ArrayList<>();
        if (jsonArray == null || jsonArray.isJsonNull()) return models;

        Type listType = new TypeToken<ArrayList<LuluNavigationNodeModel>>() {}.getType();
        // The cast is unchecked, so a result that is not a collection of nodes fails here or later
        // when an element is read.
        models.addAll((Collection<? extends LuluNavigationNodeModel>) GSONManager.getInstance().model(jsonArray, listType));
        return models;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemtype);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(uid);
        dest.writeString(imageUrl);
        // The flags are passed through to the nested item's own write.
        dest.writeParcelable(item, flags);
        dest.writeList(children);
        dest.writeTypedList(entries);
        // select is written last, so it must also be read last.
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
