/*
 * Public type with no members; it shares no state with other code.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_address_SavedAddressSheetFragment_GeneratedInjector {
}
