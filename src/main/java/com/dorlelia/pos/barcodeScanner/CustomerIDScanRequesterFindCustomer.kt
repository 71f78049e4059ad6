package com.dorlelia.pos.barcodeScanner

import androidx.lifecycle.b0
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import unnamed.CustomerListObserver

private fun CustomerIDScanRequester.observeCustomerList(
    customerListLiveData: b0<*>,
    data: ScannedIdentificationModel
) {
    // The main activity is passed in here, not a caller-supplied owner.
    customerListLiveData.e(
        POSApplication.getInstance().mainActivity,
        CustomerListObserver(
            this,
            data,
            customerListLiveData,
            1.toByte()
        )
    )
}
