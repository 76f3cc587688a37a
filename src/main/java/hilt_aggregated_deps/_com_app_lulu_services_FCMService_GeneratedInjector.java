/*
 * An empty public class; nothing in it runs or keeps state.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_services_FCMService_GeneratedInjector {
}
