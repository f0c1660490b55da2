/*
 * Calls the stored callable once on the current thread and passes its result to the waiting
 * continuation.
 */
package app.coroutine

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CancellableContinuation

class CallableResumer(val continuation: CancellableContinuation<Any?>, val interceptor: ContinuationInterceptor, val callable: Callable<*>, val signal: CancellationSignal) {
    fun resume() {
        try {
            continuation.resumeWith(Result.success(callable.call()))
        } catch (throwable: Throwable) {
            // Any throwable resumes the continuation with a failure instead of escaping resume.
            continuation.resumeWith(Result.failure(throwable))
        }
    }
}
