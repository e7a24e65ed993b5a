/*
 * Scans a flow for the first value that passes the suspend predicate. It stores that value in the
 * shared holder and ends collection by throwing an abort exception that carries this collector.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class FirstValueCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val resultHolder: Ref.ObjectRef<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Keeps the first matching value and stops the collection.
        if (predicate(value)) {
            resultHolder.element = value
            // The caller's holder keeps the value after the throw, so the caller reads it from
            // there.
            throw AbortFlowException(this)
        }
    }
}
