// Stand-in for the Tap goSell payment SDK (not served by any registry): a transaction currency by ISO code.
package company.tap.gosellapi.open.models;

public class TapCurrency {

    private final String isoCode;

    public TapCurrency(String isoCode) {
        this.isoCode = isoCode;
    }
}
