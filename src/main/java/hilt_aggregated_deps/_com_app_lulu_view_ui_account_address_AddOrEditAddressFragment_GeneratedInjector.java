/*
 * Declares an empty public class whose only member is the default constructor.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_address_AddOrEditAddressFragment_GeneratedInjector {
}
