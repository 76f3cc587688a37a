/*
 * Declares an empty public class, keeping no state between uses.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_ereceipt_OfflineReceiptViewModel_HiltModules_KeyModule {
}
