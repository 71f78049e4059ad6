/*
 * Task callback whose kind selects the fragment it serves: kind 0 completes an image gallery
 * upload by hiding the loader and adding an ImageAssetModel built from the result, kind 1 clears
 * the refund console's email sending flag and lets the EmailReceiptSender report, and background
 * errors are logged through the base class.
 */
package unnamed

import com.dorlelia.pos.fragments.ImageGallery
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment
import com.dorlelia.pos.models.AmsAsset
import com.dorlelia.pos.models.ImageAssetModel
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

class FragmentTaskWrapper(
    val fragment: POSFragmentBase,
    val payload: Any?,
    val kind: Byte,
) : PlatformTaskWrapper() {

    override fun onResult(result: Any?) {
        when (kind.toInt()) {
            0 -> {
                // A null asset still adds an image, with only the payload filename and the company
                // id filled in.
                val asset = result as AmsAsset?
                val gallery = fragment as ImageGallery
                gallery.hideLoading()
                val image = ImageAssetModel()
                image.Filename = payload as String?
                image.AmsId = asset?.id
                image.CompanyId = AppContext.shared.getCompany().Id
                image.MimeType = asset?.mimeType
                gallery.OnImageAdded(image)
            }
        }
    }

    override fun runTask() {
        when (kind.toInt()) {
            1 -> {
                (fragment as RefundCheckoutConsoleFragment).viewModel.isSendingEmail.setValue(false)
                (payload as EmailReceiptSender).reportEmailResult()
            }
        }
    }

    override fun logBackgroundError(type: Class<*>, error: Exception) {
        when (kind.toInt()) {
            0 -> {
                // Every kind logs through the base class first; kind 0 then also hides the loader
                // and shows the described error.
                super.logBackgroundError(type, error)
                val gallery = fragment as ImageGallery
                gallery.hideLoading()
                val message = MessageDisplay.describeException(error)
                gallery.displayMessage(message)
            }
            else -> {
                super.logBackgroundError(type, error)
            }
        }
    }
}
