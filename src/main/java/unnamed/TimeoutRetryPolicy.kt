package unnamed

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Gives a request the time to connect plus the time to read its answer, and makes no retry of its
 * own: the network client decides about retries itself.
 */
class TimeoutRetryPolicy(
    private val backoffMultiplier: Float,
    private val connectionTimeoutMs: Int,
    private val socketReadTimeoutMs: Int
) : RetryPolicy {

    private var retryCount = 0

    override fun getCurrentTimeout(): Int = ((connectionTimeoutMs + socketReadTimeoutMs) * Math.pow(backoffMultiplier.toDouble(), retryCount.toDouble())).toInt()

    override fun getCurrentRetryCount(): Int = retryCount

    override fun retry(error: VolleyError) {
        throw error
    }
}
