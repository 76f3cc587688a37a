/*
 * A flat, mutable event record with public string fields and a string map, made Parcelable so it
 * can travel through Android Parcels. writeToParcel writes nine strings, then the map as a count
 * followed by key/value pairs. readFromParcel and the Parcel constructor read them back in exactly
 * that order, so a field that is added or moved must change in all three places.
 */
package com.evdatro.android.monitor.domain.value;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class MonitorEvent implements Parcelable {
    public String event_page_position;
    public String event_icon_position;
    public String desc_event_CN;
    public String desc_event_EN;
    public String desc_keyword;
    public String desc_sourceId;
    public String event_params_name;
    public String event_params_value;
    public String event_name;
    public Map<String, String> eventParams;

    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.event_page_position);
        dest.writeString(this.event_icon_position);
        dest.writeString(this.desc_event_CN);
        dest.writeString(this.desc_event_EN);
        dest.writeString(this.desc_keyword);
        dest.writeString(this.desc_sourceId);
        dest.writeString(this.event_params_name);
        dest.writeString(this.event_params_value);
        dest.writeString(this.event_name);
        // A null eventParams (as left by the no-arg constructor) is written as an empty map.
        Map<String, String> params = this.eventParams != null ? this.eventParams : new HashMap<String, String>();
        // For example, params {k: v} is written as the int 1, then k, then v; an empty or null map
        // writes just 0.
        dest.writeInt(params.size());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Refills an existing instance from a parcel, replacing eventParams with a new map rather than
     * merging into the old one.
     */
    public void readFromParcel(Parcel source) {
        this.event_page_position = source.readString();
        this.event_icon_position = source.readString();
        this.desc_event_CN = source.readString();
        this.desc_event_EN = source.readString();
        this.desc_keyword = source.readString();
        this.desc_sourceId = source.readString();
        this.event_params_name = source.readString();
        this.event_params_value = source.readString();
        this.event_name = source.readString();
        // The count says how many key/value string pairs follow the nine strings.
        int eventParamsSize = source.readInt();
        this.eventParams = new HashMap<>(eventParamsSize);
        for (int i = 0; i < eventParamsSize; ++i) {
            String key = source.readString();
            String value = source.readString();
            this.eventParams.put(key, value);
        }
    }

    public MonitorEvent() {
    }

    /**
     * CREATOR calls this constructor. It reads the same sequence as readFromParcel and always
     * leaves eventParams non-null, even for a count of 0.
     */
    protected MonitorEvent(Parcel in) {
        this.event_page_position = in.readString();
        this.event_icon_position = in.readString();
        this.desc_event_CN = in.readString();
        this.desc_event_EN = in.readString();
        this.desc_keyword = in.readString();
        this.desc_sourceId = in.readString();
        this.event_params_name = in.readString();
        this.event_params_value = in.readString();
        this.event_name = in.readString();
        int eventParamsSize = in.readInt();
        this.eventParams = new HashMap<>(eventParamsSize);
        for (int i = 0; i < eventParamsSize; ++i) {
            String key = in.readString();
            String value = in.readString();
            this.eventParams.put(key, value);
        }
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild MonitorEvent instances from a
     * parcel; newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<MonitorEvent> CREATOR = new Parcelable.Creator<MonitorEvent>() {
        @Override
        public MonitorEvent createFromParcel(Parcel source) {
            return new MonitorEvent(source);
        }

        @Override
        public MonitorEvent[] newArray(int size) {
            return new MonitorEvent[size];
        }
    };
}
