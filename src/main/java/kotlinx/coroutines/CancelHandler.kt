/*
 * Defines a cancellation callback type whose UserSupplied variant forwards the cause, possibly
 * null, to a wrapped lambda.
 */
package kotlinx.coroutines

internal interface CancelHandler : NotCompleted {
    fun d(cause: Throwable?)

    class UserSupplied(@JvmField val d: (Throwable?) -> Unit) : CancelHandler {
        override fun d(cause: Throwable?) {
            d.invoke(cause)
        }

        override fun toString() = "CancelHandler.UserSupplied[${d.classSimpleName}@${hexAddress}]"
    }
}
