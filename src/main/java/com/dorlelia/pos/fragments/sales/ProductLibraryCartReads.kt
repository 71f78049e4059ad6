@file:OptIn(ExperimentalUuidApi::class)

package com.dorlelia.pos.fragments.sales

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.Cart

/** The cart's id, under the product library's name. */
internal val Cart.id: Uuid get() = cartId
