package app.coroutine

import android.os.CancellationSignal
import h.a.e1
import j.x.s
import java.util.concurrent.Callable
import kotlin.coroutines.ContinuationInterceptor

class CancelSignalHandler(val job: e1, val interceptor: ContinuationInterceptor, val callable: Callable<*>, val signal: CancellationSignal): (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // The signal is cancelled first, and the same steps run whether the throwable is null or
        // not.
        signal.cancel()

        s.j(job, null, 1, null)
    }
}
