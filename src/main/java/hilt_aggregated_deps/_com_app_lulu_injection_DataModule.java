/*
 * Public type with an empty body; its only constructor is the implicit one.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_injection_DataModule {
}
