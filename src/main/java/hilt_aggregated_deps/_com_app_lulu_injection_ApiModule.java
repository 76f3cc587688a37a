/*
 * Declares only an empty public type, with no fields or methods.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_injection_ApiModule {
}
