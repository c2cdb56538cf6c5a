package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Collects the upstream flow g either directly in the caller's coroutine or through the
 * intermediate channel that ChannelFlow sets up.
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val g: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    abstract suspend fun f(scope: FlowCollector<T>)

    override suspend fun a(collector: FlowCollector<T>) {
        // Fast path #1: no intermediate channel is requested
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            // Merges this operator's context into the collector's context, so an empty operator
            // context leaves it equal.
            val newContext = collectContext.newCoroutineContext(context) // compute resulting collect context
            if (newContext == collectContext) {
                // it does not create a channel -- can directly delegate to underlying flow if context did not change
                f(collector)
                return
            }
            // fast path #2 -- no intermediate channel is needed when the dispatcher does not change
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // SendingCollector and NopCollector are passed through as they are; any other
                // collector is wrapped together with collectContext, the caller's original
                // context, before the context switch.
                val safeCollector = if (collector is SendingCollector || collector is NopCollector) collector else UndispatchedContextCollector(collector, collectContext)
                // No need to create an intermediate channel, the dispatcher of the collector is known & unchanged
                // -> we can collect into the collector by the current coroutine
                return withContextUndispatched(newContext, safeCollector, threadContextElements(newContext), { f(it) })
            }
        }
        // Slow path: collect to the intermediate channel
        super.a(collector)
    }

    /**
     * Producer side of the channel path: the upstream is collected into a SendingCollector, which
     * hands each value to scope.
     */
    override suspend fun c(scope: ProducerScope<T>) {
        return f(SendingCollector(scope))
    }

    /**
     * Shows the upstream first, then the channel settings, e.g. "upstream -> buffer(...)".
     */
    override fun toString(): String = "$g -> ${super.toString()}"
}
