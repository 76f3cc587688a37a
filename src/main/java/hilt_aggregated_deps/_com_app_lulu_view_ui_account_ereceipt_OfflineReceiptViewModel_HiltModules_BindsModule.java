/*
 * Public type with no members, so there is nothing to configure.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_ereceipt_OfflineReceiptViewModel_HiltModules_BindsModule {
}
