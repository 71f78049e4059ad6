package unnamed

import androidx.lifecycle.LiveData

/**
 * What the order-confirmation view model is opened with: the order to confirm as its source
 * publishes it (an OrderSucceeded once the order is loaded).
 */
class ConfirmOrderArgs(val source: LiveData<*>)
