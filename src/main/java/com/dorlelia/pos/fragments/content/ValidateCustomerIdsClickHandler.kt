/*
 * Invoking this with a Boolean forwards it to the content's handleValidateCustomerIdsResult.
 */
package com.dorlelia.pos.fragments.content

private class ValidateCustomerIdsClickHandler(private val customerProfileContent: CustomerProfileContent): (Boolean) -> Unit by customerProfileContent::handleValidateCustomerIdsResult
