/*
 * Shows the exception's message in an error modal, requiring it to be non-null.
 */
package com.dorlelia.pos.adapters

import com.dorlelia.pos.exceptions.POSException

internal suspend fun dispatchProductError(ex: POSException) = showErrorModal(ex.message!!)
