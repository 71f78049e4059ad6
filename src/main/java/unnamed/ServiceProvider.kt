package unnamed

/**
 * The e-mail service as the feedback sender is given it (SendUserFeedbackService calls it
 * EmailProvider); ProviderAdapter implements it and holds the EmailService.
 */
interface ServiceProvider
