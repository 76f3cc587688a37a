/*
 * Holds one voucher record and converts a Gson JsonArray into a list of them. Counts and amounts
 * such as amount, availability, money, points, numVouchers, numServerPaid and secured are ints.
 * Dates, codes and identifiers are strings, so the dates need parsing before any comparison. There
 * are getters only, so fields are filled by reflection, and unfilled int fields read as 0 rather
 * than null.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VoucherModel {

    public int getAmount() {
        return amount;
    }

    public int getAvailability() {
        return availability;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getBurnDate() {
        return burnDate;
    }

    public String getEan() {
        return ean;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getFormat() {
        return format;
    }

    public int getMoney() {
        return money;
    }

    public String getNumCampaign() {
        return numCampaign;
    }

    public String getNumHome() {
        return numHome;
    }

    public String getNumServer() {
        return numServer;
    }

    public int getNumServerPaid() {
        return numServerPaid;
    }

    public int getNumVouchers() {
        return numVouchers;
    }

    public int getPoints() {
        return points;
    }

    public String getPos() {
        return pos;
    }

    public String getPosPaid() {
        return posPaid;
    }

    public int getSecured() {
        return secured;
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUidAction() {
        return uidAction;
    }

    public String getUidActionPaid() {
        return uidActionPaid;
    }

    public String getUidPaid() {
        return uidPaid;
    }

    public String getUnity() {
        return unity;
    }

    public String getVoucherName() {
        return voucherName;
    }

    /**
     * An int, so a JSON value with a fractional part, such as 1.5, fails to parse into it, and a
     * missing value reads as 0.
     */
    private int amount;
    private int availability;
    private String beginDate;
    private String burnDate;
    private String ean;
    private String expirationDate;
    private String format;
    private int money;
    private String numCampaign;
    private String numHome;
    private String numServer;
    private int numServerPaid;
    private int numVouchers;
    private int points;
    private String pos;
    private String posPaid;
    private int secured;
    private String shortCode;
    private String type;
    private String uid;
    private String uidAction;
    private String uidActionPaid;
    private String uidPaid;
    private String unity;
    private String voucherName;

    public static List<VoucherModel> vouchersFromJSON(JsonArray jsonArray) {
        List<VoucherModel> vouchers = new ArrayList<>();
        // A null array gives an empty list; otherwise the parsed vouchers are appended in array
        // order.
        if(jsonArray != null && !jsonArray.isJsonNull()) {
            // TypeToken keeps ArrayList<VoucherModel> at runtime, so each element is built as a
            // VoucherModel.
            Type type = new TypeToken<ArrayList<VoucherModel>>(){}.getType();
            vouchers.addAll((ArrayList<VoucherModel>)GSONManager.getInstance().model(jsonArray, type));
        }
        return vouchers;
    }
}
