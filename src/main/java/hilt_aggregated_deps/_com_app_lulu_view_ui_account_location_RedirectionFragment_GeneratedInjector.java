/*
 * An empty public type; it has no methods and stores nothing.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_location_RedirectionFragment_GeneratedInjector {
}
