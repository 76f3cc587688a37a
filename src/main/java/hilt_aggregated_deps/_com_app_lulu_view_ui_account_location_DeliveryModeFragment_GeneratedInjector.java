/*
 * An empty public class; instantiating it yields an object with no fields.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_location_DeliveryModeFragment_GeneratedInjector {
}
