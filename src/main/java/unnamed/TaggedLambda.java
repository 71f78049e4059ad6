package unnamed;

import android.graphics.drawable.Drawable;

import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRuleHolder;
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRulesEngine;

import kotlin.time.Instant;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Single-argument function whose behaviour is chosen by {@code tag}; each case serves one call site.
 */
public final class TaggedLambda implements Function1 {
    /**
     * Its type depends on tag; invoke casts it to the one type each case expects.
     */
    public final Object target;
    public final byte tag;

    public TaggedLambda(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }



    @Override
    public final Object invoke(Object p1) {
        byte tag = this.tag;
        Boolean result = null;
        switch (tag) {
            case 4:
                SummaryState holder = (SummaryState) this.target;
                String str = (String) p1;
                // A null string throws NullPointerException before the state is touched.
                str.getClass();
                holder.emailAddress.setValue(str);
                return Unit.INSTANCE;
            case 14:
                RefundCalculation parent = (RefundCalculation) this.target;
                RefundCalculation child = (RefundCalculation) p1;
                // The child is only null-checked. Every field of the result comes from parent,
                // with the traceability status set back to the default, NotRequired.
                child.getClass();
                TraceabilityStatus.NotRequired strategy = TraceabilityStatus.NotRequired.INSTANCE;
                return new RefundCalculation(parent.saleId, parent.saleVersion, parent.lines, parent.taxes, parent.invoiceDiscounts, parent.total, parent.refundedPoints, parent.payments, parent.dueToCustomer, parent.refundType, strategy);
            default:
                // The other tags stand in TaggedLambdaUnbuiltCases and TaggedLambdaLibraryCases.
                throw new IllegalArgumentException("TaggedLambda tag " + tag);
        }
    }
}
