/*
 * Public class with an empty body and no static initializers.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_editprofile_EditProfileViewModel_HiltModules_BindsModule {
}
