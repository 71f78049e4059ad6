package com.dorlelia.pos.fragments

/**
 * What the ID verification does once the expired-ID dialog it raised on "attach to sale" closes:
 * nothing is attached; when the user chose the customer profile button (true) the verification
 * closes, otherwise it stays open for the IDs to be corrected.
 */
internal class ExpiredIdsAttachAction(private val fragment: CustomerIDVerificationFragment) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        if (value == true) fragment.dismiss()
    }
}

/**
 * What the ID verification does once the expired-ID dialog it raised on "confirm intake" closes:
 * the intake is not confirmed, and the verification closes.
 */
internal class ExpiredIdsDismissAction(private val fragment: CustomerIDVerificationFragment) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        fragment.dismiss()
    }
}

/** The click listener's name for the attach action. */
internal typealias ExpiredIdsListenerAction = ExpiredIdsAttachAction

/** The click listener's name for the dismiss action. */
internal typealias ExpiredIdsDismissListenerAction = ExpiredIdsDismissAction
