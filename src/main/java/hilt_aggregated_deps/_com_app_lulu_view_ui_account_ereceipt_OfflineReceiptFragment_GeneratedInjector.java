/*
 * An empty public class with no fields, methods or nested classes.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_ereceipt_OfflineReceiptFragment_GeneratedInjector {
}
