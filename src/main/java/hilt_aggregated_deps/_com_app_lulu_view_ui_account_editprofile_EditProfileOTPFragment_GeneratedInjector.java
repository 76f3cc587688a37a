/*
 * An empty public class; it neither reads nor writes any state.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_editprofile_EditProfileOTPFragment_GeneratedInjector {
}
