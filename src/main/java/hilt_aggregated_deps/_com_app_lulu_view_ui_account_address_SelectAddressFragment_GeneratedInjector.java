/*
 * Declares an empty public class, with no call order to respect.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_address_SelectAddressFragment_GeneratedInjector {
}
