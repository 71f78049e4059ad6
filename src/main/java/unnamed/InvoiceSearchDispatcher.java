/*
 * Function1 that routes one argument to an InvoiceSearchContent handler chosen by kind: 0 goes to
 * the start date, 1 to the search click, and any other value to the end date. It returns that
 * handler's result unchanged.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.fragments.content.InvoiceSearchContent;

import java.util.Date;
import kotlin.jvm.functions.Function1;

public final class InvoiceSearchDispatcher implements Function1 {
    public final byte kind;
    public final InvoiceSearchContent content;

    public InvoiceSearchDispatcher(InvoiceSearchContent content, byte flag) {
        this.kind = flag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object argument) {
        byte b = this.kind;
        InvoiceSearchContent content = this.content;
        // The argument must match the chosen branch, a Date or a View, or the cast throws
        // ClassCastException.
        switch (b) {
            case 0:
                Date inception = (Date) argument;
                return InvoiceSearchContent.onStartDatePicked(content, inception);
            case 1:
                View it = (View) argument;
                return InvoiceSearchContent.onSearchClick(content, it);
            default:
                Date inception2 = (Date) argument;
                return InvoiceSearchContent.onEndDatePicked(content, inception2);
        }
    }
}
