// Stand-in for the Tap goSell payment SDK (not served by any registry): what a session does with the card.
package company.tap.gosellapi.open.enums;

public enum TransactionMode {
    TOKENIZE_CARD
}
