/*
 * Replaces all six console panes (nav and content holders on the left, middle and right) with a
 * customer profile layout in a single fragment transaction.
 */
package com.dorlelia.pos.fragments.consoles

import android.os.Bundle
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.CustomerDetailSelectionFragment
import com.dorlelia.pos.fragments.content.CustomerProfileContent
import com.dorlelia.pos.fragments.content.EmptyContent
import com.dorlelia.pos.fragments.nav.DefaultNavFragment.Companion as NavFragmentFactory
import unnamed.CommonUtils3
import unnamed.PopupFragmentManager
import java.util.UUID

internal fun CustomersConsoleFragment.showCustomerProfileLayout(
    customerId: UUID,
    customerFullName: String,
    deepLinkingToCustomerProfile: Boolean
) {
    // Nothing is built or committed unless PopupFragmentManager reports this fragment attached.
    if (PopupFragmentManager.isFragmentAttached(this))
    {
        val customer = CustomerDetailSelectionFragment().apply {
            setArgs(customerId)
        }
        // The id reaches two fragments: through setArgs on the middle selection fragment and as
        // the "customerId" bundle entry for the profile content.
        val args = Bundle().apply {
            putSerializable("customerId", customerId)
        }

        val customerProfile = CustomerProfileContent().apply {
            arguments = args
            showShippingAddresses = true
        }

        val transaction = childFragmentManager.beginTransaction()

        CommonUtils3.replaceWithEmptyNav(transaction, R.id.leftNavHolder, "leftNav_profile")

        transaction.replace(R.id.leftContentHolder, customerProfile, "CustomerProfileContent")

        // The middle nav is titled with the customer's full name and labelled with the customers
        // drawer string.
        transaction.replace(
            R.id.middleNavHolder,
            NavFragmentFactory.create(
                customerFullName,
                "", getString(R.string.nav_drawer_customers), true, true
            ),
            "middleNav_profile"
        )

        transaction.replace(R.id.middleContentHolder, customer, "middleContent_profile")

        CommonUtils3.replaceWithEmptyNav(transaction, R.id.rightNavHolder, "rightNav_profile")

        val empty = EmptyContent()
        transaction.replace(R.id.rightContentHolder, empty, "rightContent_profile")

        // A deep link adds no back stack entry, so Back does not return to the layout shown
        // before; otherwise "CustomerProfile" is pushed.
        if( !deepLinkingToCustomerProfile)
        {
            transaction.addToBackStack("CustomerProfile")
        }


        // commit schedules the transaction and does not run it at once, so the panes change later
        // on the main thread.
        transaction.commit()
    }
}
