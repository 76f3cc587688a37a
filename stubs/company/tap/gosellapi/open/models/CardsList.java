// Stand-in for the Tap goSell payment SDK (not served by any registry): a customer's saved cards (none here).
package company.tap.gosellapi.open.models;

public class CardsList {
}
