/*
 * A read-only view of a customer account: identity, names, contact data, language, currency,
 * default address and opt-in flags. Every field has only a getter, so within this class values are
 * filled by reflection or keep their defaults: null for objects and false for the two opt-in
 * flags. Implementing Serializable lets whole instances, nested models included, be written with
 * Java serialization.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing a field makes older serialized forms fail to load. Serializing also fails if a non-null
 * nested model such as CurrencyModel is not itself Serializable.
 */
public class PrincipalModel implements Serializable {
    private String birthdate;
    private CurrencyModel currency;
    private String customerId;
    private String deactivationDate;
    private AddressModel defaultAddress;
    private String displayUid;
    private String firstName;
    private String lastName;
    private LanguageModel language;
    private String maxxingCardId;
    private String maxxingCustomerId;
    private String mobilePhone;
    private String name;
    private boolean optinEmail;
    private boolean optinSms;
    private String phonePrefix;
    private String title;
    private String titleCode;
    private String uid;

    public String getBirthdate() {
        return birthdate;
    }

    public CurrencyModel getCurrency() {
        return currency;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDeactivationDate() {
        return deactivationDate;
    }

    public AddressModel getDefaultAddress() {
        return defaultAddress;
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

    public LanguageModel getLanguage() {
        return language;
    }

    public String getMaxxingCardId() {
        return maxxingCardId;
    }

    public String getMaxxingCustomerId() {
        return maxxingCustomerId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public boolean isOptinEmail() {
        return optinEmail;
    }

    public boolean isOptinSms() {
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
}
