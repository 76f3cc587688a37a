/*
 * Public class without members, so there is no logic or state here.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_utils_PreferenceHandlerContentProviderEntryPoint {
}
