/*
 * Abstract base class holding one untyped value, contentType, which each method casts to a
 * different type. getCharsetName treats it as a ContentType, createView treats it as a
 * LoaderSource, and matchesAt treats it as a DirectionAlgorithm. Subclasses supply the content
 * length and writeTo. By default the file name is null and the transfer encoding is binary.
 */
package unnamed;

import android.text.TextUtils;

import cz.msebera.android.httpclient.entity.ContentType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;

public abstract class ContentBodyBase implements ResourceDecorator {
    public final Object contentType;

    /**
     * The argument is stored unchecked, so a method whose cast does not fit the stored object
     * throws ClassCastException when it is called.
     */
    public ContentBodyBase(Object obj) {
        this.contentType = obj;
    }

    public abstract long getContentLength();

    public ContentBodyBase(ContentType contentType) {
        ArgumentChecks.notNull(contentType, "Content type");
        this.contentType = contentType;
    }

    /**
     * getLayoutDirectionFromLocale returns 1 for right-to-left, so this is true only when the
     * default locale is RTL.
     */
    public boolean isRtlLocale() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }

    @Override
    public DataLoader createView(ModelRegistry modelRegistry) {
        return new MultiTypeModelLoader((LoaderSource) this.contentType, (byte) 2);
    }

    /**
     * Returns null when the content type has no charset, rather than falling back to a default.
     */
    public String getCharsetName() {
        Charset charset = ((ContentType) this.contentType).getCharset();
        if (charset != null) {
            return charset.name();
        }
        return null;
    }

    public String getFileName() {
        return null;
    }

    public String getTransferEncoding() {
        return "binary";
    }

    /**
     * Returns true for right-to-left. A null text or a start index below 0 or past the end is
     * reported and yields false. A missing algorithm, or an answer other than 0 (true) or 1
     * (false), falls back to the default locale's direction.
     */
    public boolean matchesAt(int i, CharSequence charSequence) {
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            Errors2.reportInvalidRange();
            return false;
        }
        DirectionAlgorithm directionAlgorithm = (DirectionAlgorithm) this.contentType;
        if (directionAlgorithm == null) {
            return isRtlLocale();
        }
        // 0 and 1 are definite answers; anything else falls back to the locale
        int result = directionAlgorithm.checkDirection(i, charSequence);
        if (result != 0) {
            if (result != 1) {
                return isRtlLocale();
            }
            return false;
        }
        return true;
    }

    public abstract void writeTo(ByteArrayOutputStream byteArrayOutputStream) throws IOException;
}
