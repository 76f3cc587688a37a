/*
 * Public class whose body is empty, so it holds no logic.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_changepassword_ChangePasswordViewModel_HiltModules_BindsModule {
}
