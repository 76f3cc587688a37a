/*
 * Declares an empty public class, reachable by name from any package.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_injection_PreferenceInterface {
}
