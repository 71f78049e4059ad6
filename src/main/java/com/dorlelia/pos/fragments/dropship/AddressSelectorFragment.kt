/*
 * Lists a customer's addresses for selection and opens an editor for any of them. The customer id
 * and the preselected address id travel in the arguments (setArgs) or in saved state under the
 * companion keys. onResume loads and observes the customer, and refresh swaps in a newer copy and
 * rebuilds the list. A closed result from the editor dialog reloads the list once the fragment is
 * resumed.
 */
package com.dorlelia.pos.fragments.dropship

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.AddressEditorFragment
import com.dorlelia.pos.fragments.SelectListFragmentBase
import com.dorlelia.pos.models.customer.Address
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.crm.ICustomerRepository

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AddressSelectorAdapter
import unnamed.SalesServiceLocator as AppComponentImpl
import unnamed.SelectListAdapterBase as SelectListAdapter

open class AddressSelectorFragment : SelectListFragmentBase<Address>() {

    /**
     * Id of the address to preselect, restored in onCreate from saved state or arguments.
     */
    @JvmField var selectedId: UUID? = null
    @JvmField protected var customer: Customer? = null
    protected var customerId: UUID? = null

    lateinit var customerRepository: ICustomerRepository
    lateinit var _securityUtility: ISecurityUtility

    /**
     * Dependencies come from the application graph at construction, before any lifecycle call; the
     * flags make the base list show selection without a title header, back button or search.
     */
    init {
        val daggerComponent = (POSApplication.getInstance().appGraph as AppComponentImpl)
        _securityUtility = daggerComponent.securityUtilityProvider.get()
        this.customerRepository = daggerComponent.customerRepositoryProvider.get()
        showSelected = true
        showTitleHeader = false
        ShowBackButton = false
        searchable = false
        usedInScrollView = true
        backgroundColor = net.elrozo.compose.R.color.whiteHigh
    }

    override fun getAdapter(activity: Activity): SelectListAdapter {
        // The adapter gets this fragment as its listener, the shared Items and SelectedItems, and
        // whether auditing is enabled.
        return AddressSelectorAdapter(activity,showSelected, Items, R.layout.customer_address_selector_row, this, SelectedItems, _securityUtility.isAuditEnabled())
    }

    override fun getItems(): List<Address>? {
        // Throws while no customer is set; within this class the field is assigned only in
        // refresh.
        return customer!!.addressData.addresses
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state wins over the arguments, so after recreation the selection saved in
        // onSaveInstanceState replaces the one given to setArgs; one of the two bundles must
        // exist.
        val args = savedInstanceState ?: arguments
        selectedId = args!!.getSerializable(SELECTED_ARG) as UUID?
        customerId = args.getSerializable(CUSTOMER_ARG) as UUID?

        childFragmentManager.setFragmentResultListener(
            AddressEditorFragment.CLOSED_RESULT_KEY,
            this
        ) { key, result -> onFragmentResult(key, result) }

        super.onCreate(savedInstanceState)
    }

    override fun onItemButtonClick(item: Address) {
        super.onItemButtonClick(item)

        // The editor goes on the child fragment manager, the same one whose closed result onCreate
        // listens for.
        val modal = AddressEditorFragment.newInstance(customer!!.id, item.Id, -1)

        modal.show(childFragmentManager, AddressEditorFragment.javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()

        // This local customer is the repository's observable result, not the field, and its
        // observation is tied to the view lifecycle; customerId must be set by now.
        val customer = customerRepository.getCustomerById(customerId!!, false)
        customer.observe(viewLifecycleOwner, AddressSelectorObserver(this, customer))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(CUSTOMER_ARG, customerId)

        val selected = selectedItem

        // With nothing selected the key is left out, so a restored selectedId reads back as null.
        if (selected != null) {
            outState.putSerializable(SELECTED_ARG, selected.Id)
        }

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading()
    }

    override fun setupListFinished() {
        super.setupListFinished()
        if (list != null) {
            list.setBackgroundColor(resources.getColor(net.elrozo.compose.R.color.whiteHigh))
        }
    }

    fun refresh(modified: Customer) {
        // Updates for any other customer id are ignored.
        if (customer!!.id == modified.id) {
            customer = modified
            Items = null // reset cache
            RefreshList()
        }
    }

    fun setArgs(customerId: UUID?, selectedId: UUID?) {
        val args = Bundle()

        args.putSerializable(CUSTOMER_ARG, customerId)
        args.putSerializable(SELECTED_ARG, selectedId)

        arguments = args
    }

    /**
     * The list reloads only when both the result flag and the closed flag are true, and
     * whenResumed holds the reload until the fragment is resumed.
     */
    private fun onFragmentResult(key: String, result: Bundle) {
        if (result.getBoolean("result")) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val closed = result.getBoolean(AddressEditorFragment.CLOSED_RESULT_KEY)

                if(closed) {
                    // Reload the list once the fragment is resumed
                    whenResumed {
                        Items = null
                        RefreshList()
                    }
                }
            }
        }
    }

    companion object {
        private const val CUSTOMER_ARG = "CustomerId"
        private const val SELECTED_ARG = "SelectedItem"
    }
}
