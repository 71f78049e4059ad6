/*
 * Sends an email message to the server's email endpoint as one request awaited in a coroutine, and
 * turns any POSException raised on the way into an EmailServerNotAvailableException.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.exceptions.EmailServerNotAvailableException
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.EmailMessage
import unnamed.EmailService
import unnamed.TimeoutRetryPolicy
import unnamed.ServiceConfig
import unnamed.MessageFormatter
import unnamed.ApiRequest

class EmailDataService(baseUrl : String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), EmailService {

    override suspend fun sendEmail(emailMessage: EmailMessage) {
       try{
        val url = MessageFormatter.buildUrl(_baseURL, "/email/")
        val request = ApiRequest(
            1,
            url,
            emailMessage,
            String::class.java,
            EmailMessage::class.java,
            true
        )
        request.configure()
        val retry = TimeoutRetryPolicy(1.0f, 90000, 1)
        request.retryPolicy = retry
        awaitSuspending(request, this)
       } catch( ex: POSException ){
           ex.printStackTrace()
           // The original exception is only printed to the stack trace, so callers see this one
           // exception type whatever the underlying cause was.
           throw EmailServerNotAvailableException()
       }
    }
}
