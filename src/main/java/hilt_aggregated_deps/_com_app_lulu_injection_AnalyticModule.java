/*
 * Public class with no members, so nothing here executes at runtime.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_injection_AnalyticModule {
}
