package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import java.time.Instant
import net.elrozo.orders.orderDetails.OrderDetailsKt

/**
 * The body of the order details section (OrderDetailsKt.OrderDetailsSection, which themes it): the fulfilment header
 * (method, who created the order and when, the order's title), the customer header (the customer, or the recipient's
 * name when there is none, with the purchase-limit section of [fragment]) and the delivery address block (the address,
 * the recipient's contact line and the notes; its "deliver to" label only for a delivery). The constructor takes the
 * values in the order the section hands them on, which is the order the body first reads them in (the order's
 * source name as the header's title, the name the order was placed under as the customer header's fallback, the
 * time slot as the address block's contact line, the order's notes last).
 */
class OrderDetailsContent(
    private val fulfillmentMethod: Variant3,
    private val createdBy: String,
    private val createdAt: Instant,
    private val title: String,
    private val customer: Customer4?,
    private val recipientName: String,
    private val fragment: Fragment?,
    private val address: AddressData?,
    private val contactLine: String?,
    private val notes: String?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.emit {
            Column(Modifier.fillMaxWidth()) {
                OrderDetailsKt.FulfillmentHeader(fulfillmentMethod, createdBy, createdAt, title, currentComposer, 0)
                OrderDetailsKt.CustomerHeaderBlock(customer, recipientName, fragment, currentComposer, 0)
                OrderDetailsKt.DeliveryAddressBlock(
                    address, contactLine, notes, fulfillmentMethod is Variant3.FirstVariant, currentComposer, 0,
                )
            }
        }
    }
}
