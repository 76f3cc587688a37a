package torlavo;

/**
 * Empty marker; Hilt picks up PreferenceInterface by reading classes in this package.
 */
public class _com_app_lulu_injection_PreferenceInterface {
}
