/*
 * Declares an empty public class with no state and no methods.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_delete_account_DeleteAccountPasswordFragment_GeneratedInjector {
}
