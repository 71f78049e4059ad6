package unnamed

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.models.productlibrary.productTypes.LengthProductDetails
import com.dorlelia.pos.models.productlibrary.productTypes.MassProductDetails
import com.dorlelia.pos.models.productlibrary.productTypes.ProductDetails
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails
import com.dorlelia.pos.models.productlibrary.productTypes.VolumeProductDetails
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.io.Serializable
import java.nio.charset.Charset

/**
 * A Volley request to one of the app's services whose answer is JSON read into [classOfType] with
 * Gson (a String answer is handed on as text). It carries its own headers, form parameters or JSON
 * body, and the listeners it reports to; [retryCount] counts how often the data service has sent
 * it again after a 401 or a 502.
 */
open class ApiRequest<T>(
    url: String,
    method: Int = Request.Method.GET,
    @JvmField val classOfType: Class<T>
) : Request<T>(method, url, null) {

    /**
     * With a body: the object sent as JSON ([requestClass] is its declared type).
     */
    constructor(
        method: Int,
        url: String,
        body: Any?,
        classOfType: Class<T>,
        requestClass: Class<*>?,
        requiresAuth: Boolean
    ) : this(url, method, classOfType) {
        this.body = body
        this.requestClass = requestClass
        this.requiresAuth = requiresAuth
    }

    /**
     * With a body and its listeners; the flag, true for the app's ordinary calls, is [requiresAuth].
     */
    constructor(
        method: Int,
        url: String,
        body: Any?,
        classOfType: Class<T>,
        responseListener: Response.Listener<T>?,
        errorListener: Response.ErrorListener?,
        requiresAuth: Boolean
    ) : this(url, method, classOfType) {
        this.body = body
        this.responseListener = responseListener
        this.errorListener = errorListener
        this.requiresAuth = requiresAuth
    }

    constructor(method: Int, url: String, classOfType: Class<T>, requiresAuth: Boolean) :
        this(url, method, classOfType) {
        this.requiresAuth = requiresAuth
    }

    /** False for the calls made before sign-in (the token request): [configure] adds no token. */
    @JvmField
    var requiresAuth: Boolean = true

    @JvmField
    var retryCount: Int = 0

    @JvmField
    var body: Any? = null

    @JvmField
    var requestClass: Class<*>? = null

    @JvmField
    var responseListener: Response.Listener<*>? = null

    @JvmField
    var errorListener: Response.ErrorListener? = null

    /** The success handler DataServiceRequests.sendAndAwait sets; told the parsed response. */
    @JvmField
    var successHandler: ValueListener? = null

    /** The error handler DataServiceRequests.sendAndAwait sets; told the request's error. */
    @JvmField
    var errorHandler: VolleyErrorListener? = null

    @JvmField
    val headerMap: MutableMap<String, String> = HashMap()

    private val params: MutableMap<String, String> = LinkedHashMap()

    private val fields: MutableMap<String, Any?> = LinkedHashMap()

    /** Whether Volley may answer this request from its cache. */
    var cacheResponse: Boolean
        get() = shouldCache()
        set(value) {
            setShouldCache(value)
        }

    fun addHeader(name: String, value: String) {
        headerMap[name] = value
    }

    /** A form parameter; a request with parameters and no body is sent form-encoded. */
    fun addParam(name: String, value: String) {
        params[name] = value
    }

    /** A field of the JSON object sent as the body when no body object is set. */
    fun putField(name: String, value: Any?) {
        fields[name] = value
    }

    /**
     * The headers every service call carries: JSON answers and, unless the request is made
     * before sign-in, the user's bearer token.
     */
    fun configure() {
        addHeader("Accept", "application/json")
        if (requiresAuth) {
            applyAuthToken(this)
        }
    }

    /** Cancels the request when the coroutine waiting on it is cancelled (DataServiceRequests.sendAndAwait). */
    fun release() = cancel()

    fun bodyBytes(): ByteArray = getBody() ?: ByteArray(0)

    /** Sends the request through [dataService] and waits for the answer. */
    suspend fun sendAndAwait(dataService: DataServiceBase): T = dataService.getSync<Serializable>(this) as T

    /**
     * Sends the request again through [dataService]'s getSuspending (DataServiceRequests.awaitSuspending), as its retry
     * after a 401 or a 502 does: the success and error handlers are set anew to the new wait, so the answer reaches it
     * alone and not the wait that the refused answer already ended.
     */
    suspend fun awaitSuspending(dataService: DataServiceBase): Serializable =
        com.dorlelia.pos.dataservices.awaitSuspending(this, dataService) as Serializable

    /**
     * The request's headers; a call made after sign-in ([requiresAuth]) carries the user's bearer token
     * unless the caller put its own Authorization header (AccountsDataService.getUser).
     */
    override fun getHeaders(): MutableMap<String, String> {
        if (requiresAuth && !headerMap.containsKey("Authorization")) {
            applyAuthToken(this)
        }
        return headerMap
    }

    override fun getParams(): MutableMap<String, String> = params

    override fun getBody(): ByteArray? {
        val content = body
        return when {
            content is ByteArray -> content
            content != null -> gson.toJson(content).toByteArray(Charsets.UTF_8)
            fields.isNotEmpty() -> gson.toJson(fields).toByteArray(Charsets.UTF_8)
            else -> super.getBody()
        }
    }

    override fun getBodyContentType(): String =
        if (body != null || fields.isNotEmpty()) "application/json; charset=utf-8" else super.getBodyContentType()

    @Suppress("UNCHECKED_CAST")
    override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        return try {
            val text = String(response.data ?: ByteArray(0), Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))
            val value = if (classOfType == String::class.java) text as T else gson.fromJson(text, classOfType)
            Response.success(value, HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: RuntimeException) {
            Response.error(ParseError(e))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deliverResponse(response: T) {
        (responseListener as Response.Listener<T>?)?.onResponse(response)
        successHandler?.onResult(response)
    }

    override fun deliverError(error: VolleyError) {
        errorListener?.onErrorResponse(error)
        errorHandler?.onError(error)
    }

    companion object {
        private val gson = GsonBuilder().registerTypeAdapter(ProductDetails::class.java, JsonDeserializer { json, _, context ->
            context.deserialize<ProductDetails>(json, productDetailsClass(json))
        }).create()

        /**
         * The class a product library product is read into (ProductDetails is abstract): its measurement type's, as the
         * aggregator's products are mapped (AggregatorApplicationService; blank or "Single Unit" is a single unit).
         */
        private fun productDetailsClass(json: JsonElement): Class<out ProductDetails> =
            when (json.asJsonObject.get("MeasurementType")?.takeUnless { it.isJsonNull }?.asString) {
                "Mass" -> MassProductDetails::class.java
                "Length" -> LengthProductDetails::class.java
                "Volume" -> VolumeProductDetails::class.java
                else -> SingleUnitProductDetails::class.java
            }

        /** The JSON that a request body is sent as. */
        @JvmStatic
        fun toJson(value: Any): String = gson.toJson(value)

        /** Puts the signed-in user's current bearer token on [request]. */
        @JvmStatic
        fun applyAuthToken(request: ApiRequest<*>) {
            request.headerMap["Authorization"] = AuthHeaderUtils.bearerAuthorization()
        }
    }
}
