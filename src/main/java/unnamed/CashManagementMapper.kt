package unnamed

import com.dorlelia.pos.models.cashmanagement.CashOut
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.models.cashmanagement.DrawerAudit
import com.dorlelia.pos.models.cashmanagement.NonCashCount
import com.dorlelia.pos.models.cashmanagement.PaymentDetail
import com.dorlelia.pos.models.cashmanagement.SafeAudit

/**
 * Builds the audits the cash management service records from a closing count: the count's
 * location, notes and cash, and one non-cash count per non-cash payment (its payment method and
 * amount, the reverse of how a drawer's last cash-out is read back).
 */
object CashManagementMapper {
    /** The drawer's audit: its id, name, description and state, with the count. */
    @JvmStatic
    fun toDrawerAudit(drawer: Drawer, cashOut: CashOut): DrawerAudit {
        val audit = DrawerAudit()
        audit.DrawerId = drawer.id.toString()
        audit.EntityId = cashOut.locationId
        audit.Description = drawer.description
        audit.Name = drawer.name
        audit.Enabled = drawer.Enabled
        audit.Notes = cashOut.notes
        audit.CashCount = cashOut.cashCount
        audit.NonCashCount = toNonCashCounts(cashOut.nonCashPayments)
        return audit
    }

    /** The safe's audit: the count, with the float kept back and the deposit number. */
    @JvmStatic
    fun toSafeAudit(cashOut: CashOut): SafeAudit {
        val audit = SafeAudit()
        audit.EntityId = cashOut.locationId
        audit.Notes = cashOut.notes
        audit.CashCount = cashOut.cashCount
        audit.NonCashCount = toNonCashCounts(cashOut.nonCashPayments)
        audit.FloatRetained = cashOut.floatRetained
        audit.DepositNumber = cashOut.depositNumber
        return audit
    }

    private fun toNonCashCounts(payments: List<PaymentDetail>?): List<NonCashCount> =
        payments.orEmpty().map { payment ->
            val count = NonCashCount()
            count.PaymentMethodID = payment.paymentTypeId
            count.CountedTotal = payment.amount
            count
        }
}
