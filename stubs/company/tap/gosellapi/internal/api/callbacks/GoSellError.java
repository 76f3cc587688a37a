// Stand-in for the Tap goSell payment SDK (not served by any registry): an error the SDK reports.
package company.tap.gosellapi.internal.api.callbacks;

public class GoSellError {
}
