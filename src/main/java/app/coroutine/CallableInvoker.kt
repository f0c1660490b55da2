/*
 * Runs the wrapped callable synchronously inside a suspend function and returns whatever it
 * returns.
 */
package app.coroutine

import java.util.concurrent.Callable

class CallableInvoker(val callable: Callable<*>) {
    suspend fun invoke(): Any? {
        return callable.call()
    }
}
