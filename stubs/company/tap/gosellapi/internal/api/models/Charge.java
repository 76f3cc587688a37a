// Stand-in for the Tap goSell payment SDK (not served by any registry): a charge (none is ever made here).
package company.tap.gosellapi.internal.api.models;

public class Charge {
}
