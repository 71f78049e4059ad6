package com.dorlelia.pos.fragments.consoles

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.content.EmptyContent
import com.dorlelia.pos.fragments.queue.CustomerQueueContentFragment
import kotlinx.coroutines.launch
import unnamed.ConsoleHolder
import unnamed.ExecutorHolder2
import unnamed.replaceWithEmptyNav

/**
 * The customer queue console (ConsoleType.CUSTOMER_QUEUE): hosts the customer queue
 * (CustomerQueueContentFragment) in its middle column, as the inventory console hosts its content.
 */
class CustomerQueueConsoleFragment : POSConsoleBase() {

    init {
        // Set in init so the console type is known before any lifecycle callback runs.
        type = ConsoleType.CUSTOMER_QUEUE
    }

    /** Puts the customer queue into the console's middle column once the console is created. */
    private fun launchCustomerQueue() {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            whenCreated {
                childFragmentManager.commit {
                    replaceWithEmptyNav(R.id.leftNavHolder, "emptynavleft")
                    replace(R.id.leftContentHolder, EmptyContent(), "emptycontentleft")
                    replace(R.id.middleContentHolder, CustomerQueueContentFragment(), "CustomerQueueContent")
                    replaceWithEmptyNav(R.id.rightNavHolder, "emptynavright")
                    replace(R.id.rightContentHolder, EmptyContent(), "emptycontentright")
                }
            }
        }
    }

    /** Registers the console, then shows the queue unless the middle column already holds it. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireContext().applicationContext as POSApplication).sessionState.post(ConsoleHolder(this))

        if (childFragmentManager.findFragmentById(R.id.middleContentHolder) == null) {
            layoutController.init(this)
            launchCustomerQueue()
        }
    }
}
