/*
 * Declares a memberless public class that performs no work when loaded.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_view_ui_account_AccountFragment_GeneratedInjector {
}
