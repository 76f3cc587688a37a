/*
 * Public class without members, so it performs no work at all.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_location_LocationCitiesViewModel_HiltModules_BindsModule {
}
