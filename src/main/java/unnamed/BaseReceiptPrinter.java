package unnamed;

import biz.source_code.miniTemplator.MiniTemplator;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.dorlelia.pos.models.printing.IPOSPrinter;

import java.io.IOException;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDateTime;

/**
 * What the receipt printers share: the printer a receipt is made for and its width, and, for the
 * e-mail receipt, the printer's HTML template filled block by block. A block of the template stands
 * between {@code <!-- $BeginBlock Name -->} and {@code <!-- $EndBlock Name -->}; its variables are
 * written {@code ${Key}}. {@link #set} gives a variable its value, {@link #appendBlock} adds one copy of
 * a block with the values set so far, and {@link #buildEmailContent} returns the filled template; the
 * template engine is MiniTemplator's.
 */
public abstract class BaseReceiptPrinter {
    public final IPOSPrinter printer;
    public int receiptWidth;

    private MiniTemplator template;

    protected BaseReceiptPrinter(IPOSPrinter printer) {
        this.printer = printer;
        this.receiptWidth = printer.getSettings().WidthInPx;
    }

    /** Reads the printer's settings again, so the receipt is drawn at the printer's current width. */
    public void ensurePrinterReady() {
        receiptWidth = printer.getSettings().WidthInPx;
    }

    /** Draws the receipt as an image; a printer that draws none returns null. */
    @Nullable
    public Bitmap renderReceipt(@Nullable DeliveryDetails deliveryDetails) throws IOException {
        return null;
    }

    /** Loads the printer's template and clears the values and blocks of an earlier receipt. */
    public void init() throws IOException {
        template = new MiniTemplator(printer.getTemplatePath());
    }

    /** Gives the template variable {@code key} its value for the blocks added after this. */
    public void set(String key, String value) {
        template.setVariable(key, value);
    }

    /** Adds one copy of the named block, its variables filled with the values set so far. */
    public void appendBlock(String name) {
        template.addBlock(name);
    }

    /** The filled template, each block's copies in its place. */
    public String buildEmailContent() throws IOException {
        return template.generateOutput();
    }

    /** Called when the list a receipt shows changes; a receipt that shows none ignores them. */
    public void onItemIndexChanged(int itemIndex) {
    }

    public void onItemMoved(int index) {
    }

    public void onItemRemoved(int itemIndex) {
    }

    /** The time of day as the receipts print it, e.g. "03:45 pm". */
    public static String formatTime(LocalDateTime time) {
        return DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault())
                .format(ConvertersKt.toJavaLocalDateTime(time))
                .toLowerCase(Locale.getDefault());
    }

    /** The date as the receipts print it, e.g. "March 05, 2024". */
    public static String formatDate(LocalDateTime time) {
        return DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.getDefault())
                .format(ConvertersKt.toJavaLocalDateTime(time));
    }
}
