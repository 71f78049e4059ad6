/*
 * Turns a Volley outcome into a result and resumes a suspended request with it. The response,
 * timeout error and network error go to NetworkResponseUtils with the codes to retry, and the
 * resulting value is logged either as a success or through NetworkErrorLogger. The continuation
 * always resumes successfully with a ParseContext that holds that value, the logger, the client's
 * serializer and the elapsed time. Failures therefore reach the caller inside the context, not as
 * a thrown exception.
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

/**
 * startTime is a shared reference, so the start time read here is whatever the caller last stored
 * in it.
 */
class VolleyErrorHandler(
    @JvmField val startTime: Ref.LongRef,
    @JvmField val retryCodes: Set<StatusCode>,
    @JvmField val continuation: CancellableContinuation<ParseContext>,
    @JvmField val logger: Logger?,
    @JvmField val networkHelper: CovaNetworkClient,
    @JvmField val requestName: String,
    @JvmField val body: ByteArray,
    @JvmField val kind: Byte,
) : Function3<NetworkResponse?, TimeoutError?, NetworkError?, Any?> {
    /**
     * Each of the three branches does the same work; kind only changes the value handed on to
     * NetworkErrorLogger.
     */
    override fun invoke(response: NetworkResponse?, timeoutError: TimeoutError?, networkError: NetworkError?): Any? = 
        when(kind.toInt()) {
    // Elapsed time comes from the monotonic clock. With a start of 10000 and a callback at 10350,
    // 350 ms is logged and stored.
    0 -> { val duration = SystemClock.elapsedRealtime() - startTime.element
                        val fail = NetworkResponseUtils.toRequestFailure(
                            response,
                            timeoutError,
                            networkError,
                            retryCodes,
                        )

                        // At most the first 500 bytes are decoded. A 2000-byte body logs bytes 0
                        // to 499, and a cut through a multi-byte character becomes a replacement
                        // character.
                        fail.doOnSuccess { logger?.info("Success @ $requestName did get [${it.data.data.decodeToString(0, it.data.data.size.coerceAtMost(500))}] in ${duration}ms") }
                        fail.doOnFailure { NetworkErrorLogger(logger, requestName, duration, body, kind).invoke(it) }
                        // A cancellable continuation may be resumed only once, so this callback
                        // must run a single time per request.
                        continuation.resumeWith(Result.success(
                            ParseContext(
                                fail,
                                logger,
                                networkHelper.serializer,
                                duration,
                            )
                        ))
    }
    // This branch matches kind 0 except for the kind passed on to the failure logger.
    1 -> { val duration = SystemClock.elapsedRealtime() - startTime.element
                        val fail = NetworkResponseUtils.toRequestFailure(
                            response,
                            timeoutError,
                            networkError,
                            retryCodes,
                        )

                        // The same 500-byte cap on the logged body applies here.
                        fail.doOnSuccess { logger?.info("Success @ $requestName did get [${it.data.data.decodeToString(0, it.data.data.size.coerceAtMost(500))}] in ${duration}ms") }
                        fail.doOnFailure { NetworkErrorLogger(logger, requestName, duration, body, kind).invoke(it) }
                        continuation.resumeWith(Result.success(
                            ParseContext(
                                fail,
                                logger,
                                networkHelper.serializer,
                                duration,
                            )
                        ))
    }
    else -> { val duration = SystemClock.elapsedRealtime() - startTime.element
                        // Every other kind takes this path, with the same conversion and retry
                        // codes.
                        val fail = NetworkResponseUtils.toRequestFailure(
                            response,
                            timeoutError,
                            networkError,
                            retryCodes,
                        )

                        fail.doOnSuccess { logger?.info("Success @ $requestName did get [${it.data.data.decodeToString(0, it.data.data.size.coerceAtMost(500))}] in ${duration}ms") }
                        fail.doOnFailure { NetworkErrorLogger(logger, requestName, duration, body, kind).invoke(it) }
                        // Failures are wrapped in a successful resume here as well, so the caller
                        // reads them from the context.
                        continuation.resumeWith(Result.success(
                            ParseContext(
                                fail,
                                logger,
                                networkHelper.serializer,
                                duration,
                            )
                        ))
    }
}
}
