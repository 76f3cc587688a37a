/*
 * Public type with an empty body; instances carry no data at all.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_AccountViewModel_HiltModules_KeyModule {
}
