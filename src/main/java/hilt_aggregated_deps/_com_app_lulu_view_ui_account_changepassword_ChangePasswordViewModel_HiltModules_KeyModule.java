/*
 * Declares a memberless public type that keeps no data of its own.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_changepassword_ChangePasswordViewModel_HiltModules_KeyModule {
}
