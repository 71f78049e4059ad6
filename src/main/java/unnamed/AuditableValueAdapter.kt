package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.models.cashmanagement.AuditableValue
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities
import java.math.BigDecimal

/**
 * The safe or drawer summary's rows: one per auditable value, the payment method's name and the
 * amount counted for it. [auditableValues] is the list the summary fills (it may be replaced);
 * [cashBackTotal] is the state's cash-back total, kept beside the rows. A negative layoutId uses
 * the payment type summary row.
 */
class AuditableValueAdapter(private val activity: Activity?, private val layoutId: Int) : BaseAdapter() {

    var auditableValues: List<AuditableValue> = emptyList()
    var cashBackTotal: BigDecimal? = null
    var paymentMethodUtilities: PaymentMethodUtilities? = null

    override fun getCount(): Int = auditableValues.size

    override fun getItem(position: Int): AuditableValue = auditableValues[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = convertView ?: LayoutInflater.from(activity ?: parent.context).inflate(
            if (layoutId < 0) R.layout.cashout_paymenttype_summary_content_row else layoutId, parent, false
        )
        val value = getItem(position)
        // A method no longer known to the location shows without a name.
        val methodName = try {
            paymentMethodUtilities?.requireMethodById(value.PaymentMethodId)?.CustomName
        } catch (e: Exception) {
            null
        }
        row.findViewById<TextView>(R.id.paymentTypeDescription)?.text = methodName ?: ""
        row.findViewById<TextView>(R.id.paymentAmount)?.text = StringUtils.formatCurrency("-", value.Amount)
        return row
    }
}
