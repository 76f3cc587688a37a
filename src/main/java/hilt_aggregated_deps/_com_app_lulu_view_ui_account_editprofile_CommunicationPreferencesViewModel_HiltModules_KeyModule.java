/*
 * Public type with nothing declared inside it, carrying no behavior.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_editprofile_CommunicationPreferencesViewModel_HiltModules_KeyModule {
}
