package unnamed;

import com.dorlelia.pos.fragments.consoles.ConsoleState;

/**
 * Console state that holds a fetched HTML string as a value object. Two instances are equal
 * exactly when their strings are equal, and the hash code is the string's hash.
 */
public final class HtmlContentSuccess extends ConsoleState {
    public final String htmlContent;

    public HtmlContentSuccess(String htmlContent) {
        super(0);
        this.htmlContent = htmlContent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HtmlContentSuccess)) {
            return false;
        }
        HtmlContentSuccess htmlContentSuccess = (HtmlContentSuccess) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.htmlContent, htmlContentSuccess.htmlContent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.htmlContent.hashCode();
    }

    @Override
    public String toString() {
        // The text form is labelled "Success" rather than the class name, so logs show
        // Success(htmlContent=...).
        return CommonUtils2.concatStrings("Success(htmlContent=", this.htmlContent, ")");
    }
}
