/*
 * Holds one store's details as plain data: name, address, description, features, distances,
 * location, images, opening hours and warehouse codes, plus two values the app sets itself, a
 * selection flag and a computed distance string. The nested types build the opening-hours
 * structure: an OpeningHour owns a list of week-day entries and a list of special-day entries, and
 * each entry points at two OpenCloseTime values for opening and closing. Only the selection flag
 * and the computed distance have setters, so every other field changes only through reflection.
 * Any getter whose field was never filled returns null or zero.
 */
package com.evvara.commerce.models;

import java.util.List;

public class StoreModel {

    /**
     * Distance text assigned through setDistanceCalculated and kept apart from formattedDistance
     * and distanceKm; it stays null until that setter is called.
     */
    private String distanceCalculated;

    /**
     * Selection state for this store, false on creation and changed only through setSelect.
     */
    private boolean select = false;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getDistanceCalculated() {
        return distanceCalculated;
    }

    public void setDistanceCalculated(String distanceCalculated) {
        this.distanceCalculated = distanceCalculated;
    }

    /**
     * A key and value string pair with getters and no setters or constructor, so both strings are
     * filled only by reflection.
     */
    public static class StoreEntriyModel {

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        private String key;
        private String value;

    }

    public StoreFeaturesModel getFeatures() {
        return features;
    }

    private StoreFeaturesModel features;

    public AddressModel getAddress() {
        return address;
    }

    private AddressModel address;

    public String getDescription() {
        return description;
    }

    private String description;

    public String getDisplayName() {
        return displayName;
    }

    private String displayName;

    public int getDistanceKm() {
        return distanceKm;
    }

    /**
     * Kept as an int, so an unfilled value reads as 0 rather than null, unlike formattedDistance
     * and distanceCalculated.
     */
    private int distanceKm;

    public String getFormattedDistance() {
        return formattedDistance;
    }

    private String formattedDistance;

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }

    /**
     * Latitude and longitude arrive as strings, so callers must parse them before any numeric use.
     */
    private GeoPoint geoPoint;

    public Image getMapIcon() {
        return mapIcon;
    }

    private Image mapIcon;

    public String getName() {
        return name;
    }

    private String name;

    public OpeningHour getOpeningHours() {
        return openingHours;
    }

    /**
     * A single OpeningHour object, despite the plural name, carrying both the week-day list and
     * the special-day list.
     */
    private OpeningHour openingHours;

    public String getStoreContent() {
        return storeContent;
    }

    private String storeContent;

    public List<Image> getStoreImages() {
        return storeImages;
    }

    /**
     * Images in list order; each Image also carries its own galleryIndex.
     */
    private List<Image> storeImages;

    public String getUrl() {
        return url;
    }

    private String url;

    public List<String> getWarehouseCodes() {
        return warehouseCodes;
    }

    private List<String> warehouseCodes;

    /**
     * Groups a store's schedule under a code and name, with the regular days in the week-day list
     * and the dated entries in the special-day list.
     */
    public static class OpeningHour {

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<SpecialDayOpening> getSpecialDayOpeningList() {
            return specialDayOpeningList;
        }

        public List<WeekDayOpening> getWeekDayOpeningList() {
            return weekDayOpeningList;
        }

        private String code;
        private String name;

        private List<WeekDayOpening> weekDayOpeningList;
        private List<SpecialDayOpening> specialDayOpeningList;

    }

    /**
     * Image reference with URL, alt text, format and gallery index; it is package-private, so only
     * code in this package can name the type that getMapIcon and getStoreImages return.
     */
    static class Image {

        private String format;

        public String getAltText() {
            return altText;
        }

        private String altText;

        public String getUrl() {
            return url;
        }

        private String url;

        public String getFormat() {
            return format;
        }

        public int getGalleryIndex() {
            return galleryIndex;
        }

        /**
         * An int, so a missing index reads as 0.
         */
        private int galleryIndex;

    }

    /**
     * One regular day: a closed flag plus opening and closing times, with the day held as text in
     * weekDay.
     */
    static class WeekDayOpening {

        public boolean isClosed() {
            return closed;
        }

        private boolean closed;

        public OpenCloseTime getClosingTime() {
            return closingTime;
        }
        public OpenCloseTime getOpeningTime() {
            return openingTime;
        }

        private OpenCloseTime closingTime;
        private OpenCloseTime openingTime;

        public String getWeekDay() {
            return weekDay;
        }

        private String weekDay;
    }

    /**
     * A time of day kept as three strings, hour, minute and a display form; none is numeric, so
     * comparing two times needs parsing first.
     */
    static class OpenCloseTime {

        public String getFormattedHour() {
            return formattedHour;
        }

        public String getHour() {
            return hour;
        }

        public String getMinute() {
            return minute;
        }

        private String formattedHour;
        private String hour;
        private String minute;
    }

    /**
     * A dated entry alongside the week-day list, with its own closed flag and times plus a name, a
     * comment and both raw and formatted dates.
     */
    static class SpecialDayOpening {

        public boolean isClosed() {
            return closed;
        }

        public OpenCloseTime getClosingTime() {
            return closingTime;
        }

        public String getComment() {
            return comment;
        }

        public String getDate() {
            return date;
        }

        public String getFormattedDate() {
            return formattedDate;
        }

        public String getName() {
            return name;
        }

        public OpenCloseTime getOpeningTime() {
            return openingTime;
        }

        private boolean closed;
        private OpenCloseTime closingTime;
        private String comment;
        private String date;
        private String formattedDate;
        private String name;
        private OpenCloseTime openingTime;
    }

    /**
     * Coordinates held as strings rather than numbers.
     */
    public static class GeoPoint {
        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        private String latitude;
        private String longitude;
    }

}
