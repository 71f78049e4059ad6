package unnamed

import androidx.fragment.app.Fragment
import com.dorlelia.pos.constants.enums.PrinterEnums

/**
 * Whether this device has a receipt printer set up (AppUtils.hasPrinterUsage on the receipt-printer
 * usage, as the refund console checks it): the sale invoice screen offers a refund only then.
 */
fun Fragment.hasPrinterUsage(): Boolean = AppUtils.hasPrinterUsage(PrinterEnums.PrinterUsage.ReceiptPrinter.value)
