/*
 * Public class without fields or methods, so it runs no code.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_delete_account_DeleteAccountViewModel_HiltModules_KeyModule {
}
