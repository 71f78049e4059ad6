package com.dorlelia.pos.barcodeScanner

import com.dorlelia.pos.fragments.POSFragmentBase
import unnamed.CustomerIDScanListener
import unnamed.CustomerIntakeResultListener

/**
 * An ID scan started from a customer screen (CustomerSearchContent's scan button): the screen it
 * runs on, who hears of a failed intake, and start, which opens the camera scan and tells the
 * callback of a scanned ID. The scan itself is CustomerIDScanRequester's.
 */
class IdScanner {
    private val requester = CustomerIDScanRequester()

    var fragment: POSFragmentBase?
        get() = requester.fragment
        set(value) {
            requester.fragment = value
        }

    var listener: CustomerIntakeResultListener?
        get() = requester.intakeListener
        set(value) {
            requester.intakeListener = value
        }

    fun start(fragment: POSFragmentBase?, callback: CustomerIDScanListener?) =
        requester.startBarcodeScan(fragment, callback)
}
