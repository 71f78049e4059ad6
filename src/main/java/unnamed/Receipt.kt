package unnamed

import com.dorlelia.pos.models.PSG.ReceiptLine

/**
 * The receipt a gift card processor returned with a redemption or activation (GiftCardDataService
 * .getReceiptLines): its lines, each a type and a message, in the order given; printed through
 * GiftCardReceiptHolder.
 */
data class Receipt(@JvmField val lines: List<ReceiptLine>)
