/*
 * An empty public class with no members and no stored data.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_editprofile_CommunicationPreferencesViewModel_HiltModules_BindsModule {
}
