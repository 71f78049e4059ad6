/*
 * Attaches a CustomerListObserver to the customer list live data, tied to the main activity's
 * lifecycle. The observer is built from this requester, the scanned ID data and the same live
 * data.
 */
package com.dorlelia.pos.barcodeScanner

import androidx.lifecycle.LiveData
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import unnamed.CustomerListObserver

internal fun CustomerIDScanRequester.observeCustomerList(
    customerListLiveData: LiveData<*>,
    data: ScannedIdentificationModel
) {
    customerListLiveData.observe(
        POSApplication.getInstance().mainActivity,
        CustomerListObserver(
            this,
            data,
            customerListLiveData,
            1.toByte()
        )
    )
}
