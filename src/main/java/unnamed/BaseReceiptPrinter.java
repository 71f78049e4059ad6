package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.dorlelia.pos.models.printing.IPOSPrinter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDateTime;

/**
 * What the receipt printers share: the printer a receipt is made for and its width, and, for the
 * e-mail receipt, the printer's HTML template filled block by block. A block of the template stands
 * between {@code <!-- $BeginBlock Name -->} and {@code <!-- $EndBlock Name -->}; its variables are
 * written {@code ${Key}}. {@link #set} gives a variable its value, {@link #appendBlock} adds one copy of
 * a block with the values set so far, and {@link #buildEmailContent} returns the template's text with
 * the added blocks, in the order they were added, in place of its blocks.
 */
public abstract class BaseReceiptPrinter {
    public final IPOSPrinter printer;
    public int receiptWidth;

    private final Map<String, String> values = new HashMap<>();
    private final StringBuilder body = new StringBuilder();
    private String templateHead = "";
    private String templateTail = "";
    private final Map<String, String> blocks = new HashMap<>();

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
        values.clear();
        blocks.clear();
        body.setLength(0);
        String template = new String(Files.readAllBytes(new File(printer.getTemplatePath()).toPath()), StandardCharsets.UTF_8);
        int first = template.indexOf("<!-- $BeginBlock ");
        int lastEnd = template.lastIndexOf("<!-- $EndBlock ");
        if (first < 0 || lastEnd < 0) {
            templateHead = template;
            templateTail = "";
            return;
        }
        templateHead = template.substring(0, first);
        int tailStart = template.indexOf("-->", lastEnd);
        templateTail = tailStart < 0 ? "" : template.substring(tailStart + 3);
        int at = first;
        while (at >= 0) {
            int nameEnd = template.indexOf("-->", at);
            if (nameEnd < 0) {
                break;
            }
            String name = template.substring(at + "<!-- $BeginBlock ".length(), nameEnd).trim();
            String endMark = "<!-- $EndBlock " + name + " -->";
            int end = template.indexOf(endMark, nameEnd);
            if (end < 0) {
                break;
            }
            blocks.put(name, template.substring(nameEnd + 3, end));
            at = template.indexOf("<!-- $BeginBlock ", end + endMark.length());
        }
    }

    /** Gives the template variable {@code key} its value for the blocks added after this. */
    public void set(String key, String value) {
        values.put(key, value);
    }

    /** Adds one copy of the named block, its variables filled with the values set so far. */
    public void appendBlock(String name) {
        String block = blocks.get(name);
        if (block != null) {
            body.append(fill(block));
        }
    }

    /** The filled template: its text before and after the blocks, the added blocks between. */
    public String buildEmailContent() throws IOException {
        return fill(templateHead) + body + fill(templateTail);
    }

    private String fill(String text) {
        String out = text;
        for (Map.Entry<String, String> entry : values.entrySet()) {
            out = out.replace("${" + entry.getKey() + "}", entry.getValue() == null ? "" : entry.getValue());
        }
        return out;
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
