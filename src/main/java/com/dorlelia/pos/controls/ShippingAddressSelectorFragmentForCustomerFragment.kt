/*
 * Shows a customer's shipping addresses in a list and lets the user add new ones. The init block
 * takes services from the application graph and sets the base selector's display flags. A new
 * address is made in a child editor dialog; its close result, or an Otto customer event, clears
 * Items and rebuilds the list.
 */
package com.dorlelia.pos.controls

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.AddressEditorFragment
import com.dorlelia.pos.fragments.dropship.ShippingAddressSelectorFragment
import com.dorlelia.pos.models.customer.Address
import com.dorlelia.pos.utilities.ISecurityUtility
import unnamed.AddressSelectorAdapter
import unnamed.DefaultLayoutController as DialogLayoutController
import com.squareup.otto.Subscribe
import unnamed.ExecutorHolder2
import unnamed.SalesServiceLocator
import unnamed.SelectListAdapterBase
import unnamed.UuidHolder2 as UuidHolder
import kotlinx.coroutines.launch

class ShippingAddressSelectorFragmentForCustomerFragment : ShippingAddressSelectorFragment() {
  lateinit var securityUtility: ISecurityUtility

  init {
    val graph = (POSApplication.instance.appGraph as SalesServiceLocator)
    _securityUtility = graph.securityUtilityProvider.get()
    customerRepository = graph.customerRepositoryProvider.get()
    securityUtility = graph.securityUtilityProvider.get()

    showSelected = false
    showTitleHeader = true
    showBackArrow = true
    ShowBackButton = true
    allowSave = true
    TitleID = R.string.customers_shipping_addresses
    showTitleDivider = true
    (_layoutController as DialogLayoutController).widthWeight = 0.36
    listensToEventsWhenStopped = true
  }

  override fun getAdapter(activity: Activity): SelectListAdapterBase =
      AddressSelectorAdapter(
          activity, showSelected, Items, R.layout.customer_address_selector_row, this, SelectedItems,
          securityUtility.isAuditEnabled(),
      )

  @Subscribe
  fun handleCustomerUpdated(event: UuidHolder) {

    val graph = (POSApplication.instance.appGraph as SalesServiceLocator)
    // The customer is observed with viewLifecycleOwner, so this event needs the fragment's view to
    // exist; each emission replaces customer and rebuilds the list.
    graph.customerGateway.repository.getCustomerById(event.uuid, false)
        .observe(
            viewLifecycleOwner,
            Observer {
              customer = it.value
              Items = null
              setupList()
            },
        )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    childFragmentManager.setFragmentResultListener(
        AddressEditorFragment.CLOSED_RESULT_KEY,
        this,
    ) { _, result ->
      if (result.getBoolean("result")) {
        // Both the "result" flag and the CLOSED_RESULT_KEY flag must be true, and the refresh then
        // waits in whenStarted until the fragment is at least started.
        viewLifecycleOwner.lifecycleScope.launch(ExecutorHolder2.dispatcher) {
          if (result.getBoolean(AddressEditorFragment.CLOSED_RESULT_KEY)) {
            this@ShippingAddressSelectorFragmentForCustomerFragment.whenStarted {
              Items = null
              RefreshList()
            }
          }
        }
      }
    }
  }

  override fun onSaveClicked(button: Button) {
    super.onSaveClicked(button)
    val address = Address(CustomerId = customerId, AddressTypeId = 3)
    // customer must be loaded or the !! throws; showing the editor on childFragmentManager lets
    // its close result reach the listener set in onCreate.
    AddressEditorFragment.newInstance(customer!!.id, address.Id, address.AddressTypeId).show(
        childFragmentManager,
        "AddressEditor",
    )
  }

  override fun setupListFinished() {
    super.setupListFinished()
    btnSave?.let {
      it.text = "+"
      it.textSize = 35F
      // The "+" button shows only when audit is enabled, the same flag the adapter gets.
      it.visibility = if (securityUtility.isAuditEnabled()) View.VISIBLE else View.GONE
    }
  }

  companion object
}
