package unnamed

import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

/**
 * The end of the sale summary's e-mail receipt send (kind 7, as DispatchLambda3 builds it for the
 * summary screen; FragmentTaskWrapper's kind 1 is the refund screen's): the summary stops showing
 * the send as running, and the receipt sender reports whether the e-mail went out.
 */
class SenderCallback(
    @JvmField val state: SummaryState,
    @JvmField val kind: Byte,
) : PlatformTaskWrapper() {
    override fun runTask() {
        state.emailSending.value = false
        state.emailReceiptSender?.reportEmailResult()
    }
}
