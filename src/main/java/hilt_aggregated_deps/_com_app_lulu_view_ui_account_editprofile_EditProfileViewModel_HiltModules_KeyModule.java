/*
 * Declares a memberless public class that defines no methods to call.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_editprofile_EditProfileViewModel_HiltModules_KeyModule {
}
