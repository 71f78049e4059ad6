/*
 * Shows the recently used customers from RecentCustomerCache in a list and rebuilds the adapter on
 * every resume. The view binding exists from onCreateView until onDestroyView. The init block sets
 * the fragment's layout width weight to 0.36.
 */
package com.dorlelia.pos.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.viewmodels.RecentCustomerCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CustomerSearchAdapter as CustomerListAdapter
import unnamed.DefaultLayoutController as FragmentLayoutController
import unnamed.RecentCustomersContentBinding

class RecentCustomersContent : POSFragmentBase() {
    private var _binding: RecentCustomersContentBinding? = null
    private val binding get() = _binding!!

    var customers: List<Customer>? = null
    var adapter: CustomerListAdapter? = null

    /**
     * Casts the base class's layout controller to FragmentLayoutController; the 0.36 weight sets
     * how wide this fragment is laid out.
     */
    init {
        (_layoutController as FragmentLayoutController).widthWeight = 0.36
    }

    private fun refresh() {
        // Runs in the view lifecycle scope, so the load is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The hosting fragment is read before loading; its activity only afterwards.
            val currentFragment = current
            val recentCustomers = RecentCustomerCache.getCustomerSummaries()
            // The adapter is kept in the public field and built with the current fragment's
            // activity and the shared row layout id.
            adapter = CustomerListAdapter(
                currentFragment.activity,
                CustomerListAdapter.rowLayoutId,
                recentCustomers
            )

            binding.recentCustomersListView.adapter = adapter
            // The visibility check asks the cache a second time. INVISIBLE keeps the list's space
            // in the layout when there are no customers.
            binding.recentCustomersListView.visibility = if (RecentCustomerCache.getCustomerSummaries().any()) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RecentCustomersContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Refreshing on each resume lets the list show customers added while this fragment was in
        // the background.
        refresh()
    }
}
