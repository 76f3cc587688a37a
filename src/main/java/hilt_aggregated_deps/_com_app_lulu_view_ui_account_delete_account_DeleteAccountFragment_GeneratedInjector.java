/*
 * An empty public class; there is nothing in it that can fail.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_delete_account_DeleteAccountFragment_GeneratedInjector {
}
