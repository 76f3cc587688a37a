/*
 * An empty public class that stores nothing and defines no behavior.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_injection_CoroutineModule {
}
