package com.dorlelia.pos.fragments.orders.confirm

import android.view.View
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import unnamed.Cart
import unnamed.confirmationLines
import unnamed.ConfirmOrderArgs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel as ViewModelBase
import unnamed.LiveDataCombiner
import androidx.lifecycle.map

class ConfirmOrderFragmentViewModel(args: ConfirmOrderArgs) : ViewModelBase() {
    private val source = args.source

    val order = source.map { it }
    val tenderEnabled = MutableLiveData(false)
    /**
     * Tendering needs a successful order that is neither released nor returned and has an employee
     * set.
     */
    val orderReady = order.map { order ->
        order is OrderSucceeded && !order.releasedOrReturned && order.empId != null
    }

    private val isDrawerValid = MutableLiveData(false)

    val tenderAvailable = LiveDataCombiner.combine(orderReady.map { it }, isDrawerValid)
        .map { (orderReady, isDrawerValid) -> orderReady == true && (isDrawerValid == true || POSApplication.instance.getIsTrainerRegister()) }
    val tenderButtonText = tenderEnabled.map(::getTenderButtonText)
    val skipButtonVisibility = orderReady.map(::getSkipButtonVisibility)
    val filterText = MutableLiveData<String>().apply { value = "" }
    val confirmEnabled = MutableLiveData(false)

    /** Whether the confirm dialog offers skipping (set by the dialog from its caller's choice). */
    val isSkipAllowed = MutableLiveData(false)

    /** The confirm dialog's message for the last scan or skip that failed; empty for none. */
    val errorMessage = MutableLiveData<String>().apply { value = "" }

    /**
     * The confirm dialog's lines: the current cart's lines to confirm, with their scan states; until the first scan
     * stores them on the cart, its stock lines as the scan reads them (confirmationLines, ExposureResultMapper's fallback).
     */
    val lines = source.map { (it as Cart).cartConfirmationLines.ifEmpty { it.confirmationLines } }

    /**
     * Null and whitespace-only text both count as blank.
     */
    val filterBlank = filterText.map { it.isNullOrBlank() }

    private fun getTenderButtonText(enabled: Boolean): String =
        if (enabled)
            POSApplication.instance.getString(R.string.all_complete)
        else
            POSApplication.instance.getString(R.string.all_tender)

    /**
     * Skip hides once the order is ready to tender.
     */
    private fun getSkipButtonVisibility(orderReady: Boolean): Int =
        if (orderReady) View.GONE else View.VISIBLE
}
