// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served by any registry): the old constructor marker for Hilt view models; Hilt 2.50 reads none, the checked-in component provides them.
package androidx.hilt.lifecycle

@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class ViewModelInject
