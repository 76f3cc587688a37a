/*
 * Public class with an empty body, defining no fields or methods.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_location_egypt_EgyptFindStoreFragment_GeneratedInjector {
}
