/*
 * Holds a customer's account data: identifiers such as uid, displayUid and customerId, name parts,
 * title, birth date, phone prefix and number, marketing opt-ins, password, currency, language,
 * type and deactivation date, plus two maxxing identifiers. Setters exist only for the values a
 * caller supplies. customerId, displayUid, name, title, deactivationDate, currency and type have
 * getters only. The class implements Serializable, so serializing an instance succeeds only if
 * CurrencyModel and LanguageModel are serializable too, because both are held in non-transient
 * fields.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

public class UserModel implements Serializable{

    public void setOptinEmail(boolean optinEmail) {
        this.optinEmail = optinEmail;
    }

    public void setOptinSms(boolean optinSms) {
        this.optinSms = optinSms;
    }

    public void setLanguage(LanguageModel language) {
        this.language = language;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Holds whatever setPassword was given; this class does not transform the value.
     */
    private String password;
    private String birthDate;
    private String customerId;
    private String deactivationDate;
    private String displayUid;
    private String firstName;
    private String lastName;
    private String mobilePhone;
    private String name;
    /**
     * Both opt-in flags default to false when never set, so an absent value cannot be told apart
     * from an explicit opt-out.
     */
    private boolean optinEmail;
    private boolean optinSms;
    private String phonePrefix;
    private String title;
    /**
     * title and titleCode are separate fields, and setTitleCode changes only the code, leaving
     * title as it was.
     */
    private String titleCode;
    private String uid;
    /**
     * No setter, so the currency is filled only by reflection and stays null on a model built in
     * code.
     */
    private CurrencyModel currency;
    private String type;
    private LanguageModel language;

    public String getPassword() {
        return password;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDeactivationDate() {
        return deactivationDate;
    }

    public String getDisplayUid() {
        return displayUid;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    /**
     * Uses a get prefix rather than is for a boolean, which matters to any tool that finds bean
     * properties by naming convention.
     */
    public boolean getOptinEmail() {
        return optinEmail;
    }

    public boolean getOptinSms() {
        return optinSms;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public String getUid() {
        return uid;
    }

    public CurrencyModel getCurrency() {
        return currency;
    }

    public LanguageModel getLanguage() {
        return language;
    }

    public String getType() {
        return type;
    }

    public String getMaxxingCustomerId() {
        return maxxingCustomerId;
    }

    public void setMaxxingCustomerId(String maxxingCustomerId) {
        this.maxxingCustomerId = maxxingCustomerId;
    }

    /**
     * Read and written only through its own accessors; nothing else in this class touches it.
     */
    private String maxxingCustomerId;

    public String getMaxxingCardId() {
        return maxxingCardId;
    }

    public void setMaxxingCardId(String maxxingCardId) {
        this.maxxingCardId = maxxingCardId;
    }

    private String maxxingCardId;
}
