/*
 * An empty public class; loading or instantiating it has no effects.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_address_MySavedAddressesFragment_GeneratedInjector {
}
