package unnamed

import com.android.volley.Request
import com.android.volley.VolleyError
import java.nio.charset.Charset

/**
 * A POST of [body] as JSON to one of the app's services whose answer is not read. When the service
 * answers with an error status and [errorType] is given, the error body read into that type is
 * kept in [errorResponse] for the caller to report.
 */
class ApiPostRequest @JvmOverloads constructor(
    url: String,
    body: Any?,
    private val errorType: Class<*>? = null,
) : ApiRequest<String>(Request.Method.POST, url, body, String::class.java, body?.javaClass, true) {

    /** The service's error body, read into [errorType]; null before an error or when it does not parse. */
    @Volatile
    var errorResponse: Any? = null
        private set

    override fun deliverError(error: VolleyError) {
        val data = error.networkResponse?.data
        if (errorType != null && data != null) {
            errorResponse = try {
                gson.fromJson(String(data, Charset.forName("UTF-8")), errorType)
            } catch (e: RuntimeException) {
                null
            }
        }
        super.deliverError(error)
    }

    private companion object {
        private val gson = com.google.gson.Gson()
    }
}
