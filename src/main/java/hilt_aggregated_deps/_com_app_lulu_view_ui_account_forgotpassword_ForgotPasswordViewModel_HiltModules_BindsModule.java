/*
 * Public class with nothing in its body and no runtime effects.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_forgotpassword_ForgotPasswordViewModel_HiltModules_BindsModule {
}
