/*
 * Sends sale and refund receipts by email for a fragment. Each send renders the invoice into email
 * content with SalesReceiptEmail and hands that string to an EmailReceiptTask built with the
 * caller's callback. If rendering throws, the error is logged and rethrown as POSException, and no
 * task runs. reportEmailResult then shows a sent or not-sent message on the fragment, chosen by
 * emailAddress. The receipt generator is obtained in the constructor, and getReceiptGenerator
 * throws whenever it is missing.
 */
package unnamed;

import com.dorlelia.pos.R;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.models.printing.EmailPrinter;
import com.dorlelia.pos.models.printing.IPOSPrinter;
import com.dorlelia.pos.utilities.receipts.PrinterController;
import com.dorlelia.pos.utilities.receiptsV2.LocalReceiptGeneratorV2;
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper;

import org.apache.log4j.Logger;
import kotlin.text.StringsKt;

public final class EmailReceiptSender extends PrinterController {
    public ReceiptGenerator receiptGenerator;
    public final POSFragmentBase fragment;
    public PreferenceStore preferences;
    public IPOSPrinter printer2;
    public String emailAddress;

    public EmailReceiptSender(IPOSPrinter printer, POSFragmentBase posFragmentBase) {
        super();
        this.printer2 = printer;
        this.fragment = posFragmentBase;
        // Starting blank means reportEmailResult shows the sent message until something sets this
        // field.
        this.emailAddress = "";
        // The generator comes from the application component's appModule; checkNotNull makes
        // construction fail rather than leave it null.
        SalesServiceLocator graph = (SalesServiceLocator) POSApplication.getInstance().getAppComponent();
        ReceiptGenerator generator = graph.appModule.provideReceiptsV2();
        ControllerValidator.checkNotNull(generator);
        this.receiptGenerator = generator;
        // Preferences wrap the application's default SharedPreferences together with a new empty
        // HashSet.
        this.preferences = new PreferenceStore(android.preference.PreferenceManager.getDefaultSharedPreferences(POSApplication.getInstance()), new java.util.HashSet());
        this.getReceiptGenerator();
        posFragmentBase.getClass();
    }

    @Override
    public final PrinterEnums.PrinterUsage getUsage() {
        // This controller always reports itself as a receipt printer.
        return PrinterEnums.PrinterUsage.ReceiptPrinter;
    }

    @Override
    public final POSFragmentBase getFragment() {
        return this.fragment;
    }

    @Override
    public final IPOSPrinter getPrinter() {
        return this.printer2;
    }

    @Override
    public final void setPrinter(final IPOSPrinter printer2) {
        this.printer2 = printer2;
    }

    public final ReceiptGenerator getReceiptGenerator() {
        final ReceiptGenerator receiptGenerator = this.receiptGenerator;
        if (receiptGenerator != null) {
            return receiptGenerator;
        }
        // A null generator raises Kotlin's UninitializedPropertyAccessException naming
        // _receiptGenerator, so the throw null after it is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("_receiptGenerator");
        throw null;
    }

    /**
     * Makes sure the receipt generator is in place before a receipt is rendered for sending (the
     * first step of sendEmailReceipt); throws if it is not.
     */
    public final void prepare() {
        this.getReceiptGenerator();
    }

    public final void reportEmailResult() {
        final String emailAddress = this.emailAddress;
        // A blank value means nothing went wrong while sending
        if (StringsKt.isBlank(emailAddress)) {
            Logger.getLogger(EmailReceiptSender.class).info("................... onCompleted");
            MessageDisplay.displayMessage(R.string.sales_email_sent, R.string.sales_close, -1, R.string.icon_check_circle, this.fragment, null, "");
        }
        else {
            // A non-blank value is passed as the message's last argument, next to the not-sent
            // text and the times-circle icon.
            MessageDisplay.displayMessage(R.string.sales_email_not_sent, R.string.sales_close, -1, R.string.icon_times_circle, this.fragment, null, emailAddress);
        }
    }

    public final void sendEmailReceipt(final String recipient, final Invoice2 invoice, final PlatformTaskWrapper callback) throws POSException {
        // The generator is checked first, so a missing one fails before any rendering.
        this.getReceiptGenerator();
        // getClass rejects a null invoice with a NullPointerException before the task is created.
        invoice.getClass();
        new EmailPrinter();
        // The task gets this sender, the recipient and the callback; the byte, 0 here and 1 in the
        // refund path, is the only argument that differs between the two.
        PlatformTaskWrapper task = new EmailReceiptTask(this, recipient, callback, (byte) 0);
        Logger logger = LocalReceiptGeneratorV2.Companion.getLog();
        String receipt;
        try {
            receipt = new SalesReceiptEmail(LocalReceiptGeneratorV2.Companion.toInvoiceEmailData(invoice)).buildEmailContent();
        } catch (Exception e) {
            logger.error(e.getMessage());
            // A rendering error is logged and thrown to the caller, which clears its sending state
            // and shows the failure. The task does not run.
            throw new POSException(String.valueOf(e.getMessage()), e);
        }
        // The task receives the rendered content string, not the invoice.
        task.execute(receipt);
    }

    /**
     * Refund counterpart of sendEmailReceipt, with the same failure thrown and no send when
     * rendering fails.
     */
    public final void sendEmailReceiptFromData(final String recipient, final RefundInvoice refundInvoice, final FragmentTaskWrapper fragmentTaskWrapper) throws POSException {
        // Unlike sendEmailReceipt, the null check on the refund invoice runs before the generator
        // check.
        refundInvoice.getClass();
        this.getReceiptGenerator();
        new EmailPrinter();
        PlatformTaskWrapper task = new EmailReceiptTask(this, recipient, fragmentTaskWrapper, (byte) 1);
        Logger logger = LocalReceiptGeneratorV2.Companion.getLog();
        String receipt;
        try {
            receipt = new SalesReceiptEmail(LocalReceiptGeneratorV2.Companion.toInvoiceEmailData(refundInvoice)).buildEmailContent();
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new POSException(String.valueOf(e.getMessage()), e);
        }
        task.execute(receipt);
    }
}
