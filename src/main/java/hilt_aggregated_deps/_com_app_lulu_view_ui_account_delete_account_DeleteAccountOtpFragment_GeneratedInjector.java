/*
 * Public class with an empty body and only the implicit constructor.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_delete_account_DeleteAccountOtpFragment_GeneratedInjector {
}
