package unnamed

import com.dorlelia.pos.models.EmailMessage

/**
 * The email service: sends one message.
 */
interface EmailService {
    suspend fun sendEmail(emailMessage: EmailMessage)
}
