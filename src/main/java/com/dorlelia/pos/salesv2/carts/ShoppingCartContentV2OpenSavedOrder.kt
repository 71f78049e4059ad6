package com.dorlelia.pos.salesv2.carts

import java.util.UUID

private fun ShoppingCartContentV2.openSavedOrder(orderSaveResultOrderId: UUID?, isOrderEdit: Boolean) {
    // Nothing opens after a plain save or when no order id came back.
    if (orderSaveResultOrderId != null && isOrderEdit) {
        openOrder(orderSaveResultOrderId)
    }
}
