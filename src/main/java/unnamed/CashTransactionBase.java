package unnamed;

import com.dorlelia.pos.fragments.FragmentPlatformTask;

import java.math.BigDecimal;

/**
 * Base of the safe's cash transaction forms (PaymentSummaryFragment, the bank deposit from the
 * safe): the amount, the reference (the deposit number) and the note the form holds, the signed-in
 * session, and the task its save runs through. Saving submits the form; once the save has
 * succeeded editing finishes and the form closes.
 */
public abstract class CashTransactionBase extends EditableFragment {
    public SessionService sessionService;
    public String referenceText = "";
    public String noteText = "";
    public BigDecimal amount = BigDecimal.ZERO;
    public final FragmentPlatformTask task = new FragmentPlatformTask(this);

    public BigDecimal getAmount() {
        return amount;
    }

    /** Sends the form's amount, reference and note. */
    public abstract void submit();

    @Override
    public void saveView() {
        submit();
    }

    @Override
    public void finishEditing() {
        dismiss();
    }

    @Override
    public void enableButtons() {
    }
}
