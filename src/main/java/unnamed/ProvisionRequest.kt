package unnamed

/**
 * The device activation request: a POST of the provisioning resource (the hardware, the
 * registration code and the client's id and secret) as JSON, whose answer is read into
 * [classOfType], the activated device.
 */
class ProvisionRequest<T>(
    method: Int,
    url: String,
    body: Any?,
    classOfType: Class<T>,
    requestClass: Class<*>?,
    requiresAuth: Boolean
) : ApiRequest<T>(method, url, body, classOfType, requestClass, requiresAuth)
