package unnamed

import com.dorlelia.pos.models.EmailMessage
import com.dorlelia.pos.models.sales.EmailAttachment
import unnamed.EmailService

class ACHEmailSender(
    private val emailService: EmailService,
    private val storeName: String,
    private val fromAddress: String,
    private val replyTo: String
) {
    /**
     * Emails [toAddress] the link [paymentLinkUrl] that the customer pays the ACH sale through.
     * Any exception while building or sending the email is caught and dropped, so callers never
     * see a failure from this method.
     */
    suspend fun send(toAddress: String, paymentLinkUrl: String) {
        try {
            // The store name is appended as the closing signature paragraph of the HTML.
            val emailContent = "<p>Hi there. There’s just one more step to complete your sale - using the Acme Checkout + Stronghold service to complete payment.</p>" +
                    " <p>Please use the secure link below to allow payment from your bank account.</p>" +
                    " <p> <a href=\"${paymentLinkUrl}\">${paymentLinkUrl}</a> </p>" +
                    "<p> Thank you for your business! </p>" +
                    "<p> ${storeName} </p>"

            // The same content is used for both body and subject.
            val emailMessage = EmailMessage(
                arrayOf<String?>(toAddress),
                fromAddress,
                emailContent,
                emailContent,
                arrayOf<EmailAttachment>(),
                replyTo
            )

            emailService.sendEmail(emailMessage)
        } catch (e: Exception) {
        }
    }
}
