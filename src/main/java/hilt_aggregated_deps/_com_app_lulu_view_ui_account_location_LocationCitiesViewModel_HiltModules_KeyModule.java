/*
 * Declares an empty public class with no state or behavior inside.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_location_LocationCitiesViewModel_HiltModules_KeyModule {
}
