// Stand-in for the Tap goSell payment SDK (not served by any registry): a phone number as country code and number.
package company.tap.gosellapi.internal.api.models;

public class PhoneNumber {

    private final String countryCode;
    private final String number;

    public PhoneNumber(String countryCode, String number) {
        this.countryCode = countryCode;
        this.number = number;
    }
}
