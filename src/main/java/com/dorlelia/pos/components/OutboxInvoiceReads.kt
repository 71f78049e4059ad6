package com.dorlelia.pos.components

import net.elrozo.domain.covaresult.CovaResult
import unnamed.Cart
import unnamed.Invoice2
import unnamed.ItemTag

// The invoice as OutboxProcessWorker reads it, under its names.

/** The invoice's cart (the stored record the outbox sends). */
internal val Invoice2.record: Cart get() = cart

/** The cart's inventory hold, sent with the sale so the service releases it. */
internal val Cart.referenceId: String? get() = inventoryHoldId

/** The cart's status, which carries the sale's tag once it is closed. */
internal val Cart.taxLines: unnamed.SaleStatus get() = cartStatus

/** The tag's name: the sale's receipt number. */
internal val ItemTag.value: String get() = name

/** The failure's error under the worker's name. */
internal val <E> CovaResult.Failure<E>.value: E get() = error
