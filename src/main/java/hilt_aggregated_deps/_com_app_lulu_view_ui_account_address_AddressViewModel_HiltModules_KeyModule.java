/*
 * Declares a public class with nothing inside it and no state.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_address_AddressViewModel_HiltModules_KeyModule {
}
