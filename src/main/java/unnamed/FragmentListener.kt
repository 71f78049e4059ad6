package unnamed

import com.dorlelia.pos.fragments.content.CustomerSearchContent

/** The customer search's intake listener: a scanned ID that gave no intake is shown as the search's error. */
class FragmentListener(private val content: CustomerSearchContent) : CustomerIntakeListener {
    override fun onIntakeFailed(exception: Exception) {
        content.handleCustomerIntakeFailed(exception)
    }
}
