/*
 * Public class with no body content, so it defines no behavior.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_address_AddressViewModel_HiltModules_BindsModule {
}
