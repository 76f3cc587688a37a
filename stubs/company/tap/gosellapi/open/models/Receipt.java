// Stand-in for the Tap goSell payment SDK (not served by any registry): whether the payer gets a receipt by SMS and by email.
package company.tap.gosellapi.open.models;

public class Receipt {

    private final boolean sms;
    private final boolean email;

    public Receipt(boolean sms, boolean email) {
        this.sms = sms;
        this.email = email;
    }
}
