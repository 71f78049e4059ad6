package unnamed

/**
 * The text a throttled text field hands on when its submit is accepted (the gift card number on activation,
 * CoroutineSwitchTask case 8, SwitchingLambda case 15): one value, the field's current text.
 */
data class TransactionEvent(val text: String)
