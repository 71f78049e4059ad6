/*
 * Checks ACHEmailSender.send against an EmailService that records every message. Exactly one
 * message must go to the given address, and its HTML body must hold an anchor whose href and
 * visible text are both the link.
 */
package unnamed

import com.dorlelia.pos.models.EmailMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ACH sale's email goes to the customer and carries the link the payment is made through. */
class ACHEmailSenderTest {
    @Test
    fun theEmailCarriesThePaymentLinkToTheCustomer() = runBlocking {
        val sent = mutableListOf<EmailMessage>()
        val service = object : EmailService {
            override suspend fun sendEmail(emailMessage: EmailMessage) {
                sent += emailMessage
            }
        }
        ACHEmailSender(service, "Green Leaf", "Complete your payment", "store@shop.test")
            .send("ann@shop.test", "https://pay.test/link/42")

        // single also fails if no email or more than one email was sent.
        assertArrayEquals(arrayOf("ann@shop.test"), sent.single().ToAddresses)
        assertTrue(sent.single().HtmlBody, "<a href=\"https://pay.test/link/42\">https://pay.test/link/42</a>" in sent.single().HtmlBody)
    }
}
