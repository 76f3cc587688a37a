/*
 * An empty public class: it holds no state and runs no code.
 */
package hilt_aggregated_deps;

public class _com_app_lulu_data_remote_AuthorizationInterceptor_AccountApisInterface {
}
