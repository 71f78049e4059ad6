/*
 * Shows a customer's current and lifetime loyalty point balances in two text views. The customer
 * id is read in onCreate from saved state or the fragment arguments, and onSaveInstanceState
 * writes it back so it survives recreation. onViewCreated observes the repository's customer
 * resource for the view's lifetime and stores each usable value before redrawing. An event-bus
 * handler also redraws when an update event names the same customer, but only once the fragment is
 * started.
 */
package com.dorlelia.pos.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.customer.Customer
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.squareup.otto.Subscribe
import unnamed.SalesServiceLocator
import unnamed.UuidHolder2 as UuidHolder
import unnamed.formatLong

class CustomerLoyaltyHistoryFragment : POSFragmentBase() {

    private var loyaltyCurrentPointsTotalTextView: TextView? = null
    var customerLifetimePointsTextView: TextView? = null
    var customer: Customer? = null
    var customerId: UUID? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = savedInstanceState ?: arguments
        if (bundle != null) {
            // Saved state is checked before arguments, so a recreated fragment keeps the id it
            // saved; the nullable cast leaves the id null if the key is absent.
            customerId = bundle.getSerializable(CUSTOMER_ARGUMENT_KEY) as UUID?
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentView = inflater.inflate(R.layout.customer_loyalty_fragment, container, false)
        loyaltyCurrentPointsTotalTextView =
            fragmentView.findViewById(R.id.loyalty_current_points_total)
        customerLifetimePointsTextView = fragmentView.findViewById(R.id.customer_lifetime_points_textview)
        return fragmentView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(CUSTOMER_ARGUMENT_KEY, customerId)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // customerId must be set by onCreate before this runs, since the non-null assertion throws
        // otherwise; observing with viewLifecycleOwner stops delivery when the view is destroyed.
        super.onViewCreated(view, savedInstanceState)

        (POSApplication.getInstance().appGraph as SalesServiceLocator)
            .customerGateway.repository
            .getCustomerById(customerId!!)
            .observe(viewLifecycleOwner, ::onCustomerResource)
    }

    internal fun refreshUI() {
        // Does nothing until a customer has been stored, and the safe calls skip views not yet
        // inflated.
        customer?.let { currentCustomer ->
            loyaltyCurrentPointsTotalTextView?.text = currentCustomer.loyaltyData.currentBalance.formatLong()
            customerLifetimePointsTextView?.text = currentCustomer.loyaltyData.lifetimeBalance.formatLong()
        }
    }

    @Subscribe
    fun handleCustomerUpdatedEvent(customerUpdated: UuidHolder) {
        // whenStarted suspends the block until the lifecycle is at least STARTED; the redraw
        // reuses the stored customer rather than fetching a new one.
        lifecycleScope.launch(Dispatchers.Unconfined) {
            this@CustomerLoyaltyHistoryFragment.whenStarted {
                if (customerId == customerUpdated.uuid) refreshUI()
            }
        }
    }

    private fun onCustomerResource(customerResource: Resource<Customer?>?) {
        // A Success replaces the stored customer even with a null value, after which refreshUI
        // draws nothing; a Loading resource is used only when it carries a cached value, and other
        // statuses are ignored.
        if (customerResource?.status == ResourceStatus.Success) {
            customer = customerResource.value
            refreshUI()
        } else if (customerResource!!.status == ResourceStatus.Loading) {
            val potentiallyStaleCustomerValue = customerResource.value
            if (potentiallyStaleCustomerValue != null) {
                customer = potentiallyStaleCustomerValue
                refreshUI()
            }
        }
    }

    companion object {
        private const val CUSTOMER_ARGUMENT_KEY = "CUSTOMERID"
    }
}
