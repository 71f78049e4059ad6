/*
 * Invoking this with a Boolean forwards it unchanged to the content's
 * handleValidateCustomerIdsResult.
 */
package com.dorlelia.pos.fragments.content

private class ValidateCustomerIdsResultHandler(private val customerProfileContent: CustomerProfileContent): (Boolean) -> Unit by customerProfileContent::handleValidateCustomerIdsResult
