/*
 * Works as a cancellation or completion handler: whatever the cause, even null, it cancels the
 * Android signal first and then the job.
 */
package app.coroutine

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.Job

class CancelSignalHandler(val job: Job, val interceptor: ContinuationInterceptor, val callable: Callable<*>, val signal: CancellationSignal): (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        signal.cancel()

        job.cancel()
    }
}
