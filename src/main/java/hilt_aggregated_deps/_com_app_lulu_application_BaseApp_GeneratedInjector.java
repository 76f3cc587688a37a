/*
 * Declares an empty public class with no fields, methods or state.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_application_BaseApp_GeneratedInjector {
}
