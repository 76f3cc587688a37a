// Stand-in for the Tap goSell payment SDK (not served by any registry): the card a token stands for, without its full number.
package company.tap.gosellapi.internal.api.models;

public class TokenizedCard {

    private final String id;
    private final String object;
    private final String brand;
    private final String funding;
    private final String fingerprint;
    private final String firstSix;
    private final String lastFour;
    private final String name;
    private final int expirationMonth;
    private final int expirationYear;

    public TokenizedCard(String id, String object, String brand, String funding, String fingerprint,
                         String firstSix, String lastFour, String name, int expirationMonth, int expirationYear) {
        this.id = id;
        this.object = object;
        this.brand = brand;
        this.funding = funding;
        this.fingerprint = fingerprint;
        this.firstSix = firstSix;
        this.lastFour = lastFour;
        this.name = name;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
    }

    public String getId() {
        return id;
    }

    public String getObject() {
        return object;
    }

    public String getBrand() {
        return brand;
    }

    public String getFunding() {
        return funding;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getFirstSix() {
        return firstSix;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getName() {
        return name;
    }

    public int getExpirationMonth() {
        return expirationMonth;
    }

    public int getExpirationYear() {
        return expirationYear;
    }
}
