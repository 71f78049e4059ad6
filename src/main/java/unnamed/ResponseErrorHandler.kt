/*
 * Handles a failed request: it measures time since startTime and folds the response, timeout and
 * network error into one result with NetworkResponseUtils.toRequestFailure and errorSet. It logs
 * that result through HttpLoggingCallback, then resumes the waiting coroutine with a ParseContext
 * holding the result, logger, the client's serializer and elapsed time.
 */
package unnamed

import kotlin.Result
import android.os.SystemClock
import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.TimeoutError
import com.dorlelia.pos.utilities.networking.CovaNetworkClient
import com.dorlelia.pos.utilities.networking.NetworkResponseUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import net.elrozo.domain.covaresult.doOnFailure
import net.elrozo.domain.covaresult.doOnSuccess
import org.apache.log4j.Logger

class ResponseErrorHandler(
    private val startTime: Ref.LongRef,
    private val errorSet: Set<StatusCode>,
    private val continuation: CancellableContinuation<ParseContext>,
    private val logger: Logger?,
    private val networkContext: CovaNetworkClient,
    private val requestTag: String,
    private val variant: Byte
) : Function3<NetworkResponse?, TimeoutError?, NetworkError?, Unit> {
    override operator fun invoke(
        failureBody: NetworkResponse?,
        timeoutError: TimeoutError?,
        networkError: NetworkError?
    ): Unit {
        // startTime is a shared Ref, so its value is read at call time; a start of 1000 and a
        // current elapsedRealtime of 1250 give 250 ms.
        val elapsed = SystemClock.elapsedRealtime() - startTime.element
        val requestFailure = NetworkResponseUtils.toRequestFailure(failureBody, timeoutError, networkError, errorSet)

        // Each variant logs through its own pair of callback kinds
        if (variant.toInt() == 0) {
            requestFailure.doOnSuccess(HttpLoggingCallback(logger, requestTag, elapsed, 0))
            requestFailure.doOnFailure(HttpLoggingCallback(logger, requestTag, elapsed, 1))
        } else {
            requestFailure.doOnSuccess(HttpLoggingCallback(logger, requestTag, elapsed, 2))
            requestFailure.doOnFailure(HttpLoggingCallback(logger, requestTag, elapsed, 3))
        }
        // A CancellableContinuation accepts only one resume, so each handler instance can finish
        // only one request.
        continuation.resumeWith(Result.success(ParseContext(requestFailure, logger, networkContext.serializer, elapsed)))
    }
}
