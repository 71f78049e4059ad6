/*
 * Reads characters straight from a live builder. One index field acts as the read cursor, which
 * read and skip advance, clamped to the builder's size at the time of each call; mark and reset
 * copy it to and from the other field. Every method first switches on kind to cast the builder and
 * pick the cursor field. Apart from that, the three paths are identical, and close releases
 * nothing.
 */
package unnamed;

import java.io.Reader;

import org.apache.commons.text.StrBuilder;
import org.apache.commons.text.TextStringBuilder;

/**
 * Reader over a builder: kind 0 reads a commons-text {@link StrBuilder}, kind 1 a commons-lang3 StrBuilder and
 * any other kind a {@link TextStringBuilder}. The last kind swaps the roles of the two position fields.
 */
public final class StringBuilderReader extends Reader {
    /**
     * Fixed at construction; each method switches on it to choose the builder type and which index
     * field is the cursor.
     */
    public final byte kind;

    /**
     * Cast on every call, so a builder that does not match kind throws ClassCastException on first
     * use.
     */
    public final Object builder;

    /**
     * Read cursor for kinds 0 and 1; holds the mark for every other kind.
     */
    public int position;

    /**
     * Mark for kinds 0 and 1; read cursor for every other kind.
     */
    public int markedPosition;

    private final void closeStrBuilderReader() {}

    private final void closeLangStrBuilderReader() {}

    private final void closeTextStringBuilderReader() {}

    /**
     * Both indexes start at 0, so reset before any mark rewinds to the start.
     */
    public StringBuilderReader(Object object, final byte kind) {
        this.kind = kind;
        this.builder = object;
    }

    @Override
    public void close() {
        // nothing to release
    }

    @Override
    public void mark(int i) {
        // The read-ahead limit is ignored, so a mark stays valid however far reading goes.
        switch (this.kind) {
            default:
                position = markedPosition;
                break;
            case 1:
                markedPosition = position;
                break;
            case 0:
                markedPosition = position;
                break;
            case 2:
                position = markedPosition;
                break;
        }
    }

    @Override
    public boolean markSupported() {
        // Every kind supports mark.
        switch (this.kind) {
            default:
                return true;
            case 1:
                return true;
            case 0:
                return true;
            case 2:
                return true;
        }
    }



    @Override
    public boolean ready() {
        // True while the cursor is below the builder's current size. read uses this as its end
        // test, so text appended later becomes readable.
        boolean bool = false;
        switch (this.kind) {
            default:
                if (this.markedPosition < ((TextStringBuilder)this.builder).size())
                    bool = true;
                return bool;
            case 1:
                if (this.position < ((org.apache.commons.lang3.text.StrBuilder)this.builder).size())
                    bool = true;
                return bool;
            case 0:
                break;
        }
        // Kind 0 falls through to here.
        if (this.position < ((StrBuilder)this.builder).size())
            bool = true;
        return bool;
    }

    @Override
    public void reset() {
        // Copies the saved mark back into the cursor field for the kind.
        switch (this.kind) {
            default:
                this.markedPosition = this.position;
                break;
            case 1:
                this.position = this.markedPosition;
                break;
            case 0:
                this.position = this.markedPosition;
                break;
            case 2:
                this.markedPosition = this.position;
                break;
        }
    }

    @Override
    public long skip(long paramLong) {
        // Clamps the request to the chars left: with size 10 and cursor 7, skip(5) becomes 3,
        // moves the cursor to 10 and returns 3. A negative request returns 0 and leaves the cursor
        // alone. So does a cursor left past a builder that has shrunk (cursor 12 with size 10
        // clamps the request to -2).
        switch (this.kind) {
            default:
                if (paramLong + this.markedPosition > ((TextStringBuilder)this.builder).size())
                    paramLong = ((TextStringBuilder)this.builder).size() - this.markedPosition;
                if (paramLong >= 0L) {
                    int current = this.markedPosition;
                    // Checked narrowing: a count or new cursor that does not fit in an int throws
                    // ArithmeticException rather than wrapping.
                    long amount = (int) paramLong;
                    if (paramLong != amount)
                        throw new ArithmeticException();
                    long updated = current + amount;
                    int next = (int) updated;
                    if (updated != next)
                        throw new ArithmeticException();
                    this.markedPosition = next;
                    return paramLong;
                }
                return 0L;
            case 1:
                if (paramLong + this.position > ((org.apache.commons.lang3.text.StrBuilder)this.builder).size())
                    paramLong = ((org.apache.commons.lang3.text.StrBuilder)this.builder).size() - this.position;
                if (paramLong >= 0L) {
                    int current = this.position;
                    long amount = (int) paramLong;
                    if (paramLong != amount)
                        throw new ArithmeticException();
                    long updated = current + amount;
                    int next = (int) updated;
                    if (updated != next)
                        throw new ArithmeticException();
                    this.position = next;
                    return paramLong;
                }
                return 0L;
            case 0:
                break;
        }
        // Kind 0 path, the same logic over the commons-text StrBuilder.
        if (paramLong + this.position > ((StrBuilder)this.builder).size())
            paramLong = ((StrBuilder)this.builder).size() - this.position;
        if (paramLong >= 0L) {
            int current = this.position;
            long amount = (int) paramLong;
            if (paramLong != amount)
                throw new ArithmeticException();
            long updated = current + amount;
            int next = (int) updated;
            if (updated != next)
                throw new ArithmeticException();
            this.position = next;
            return paramLong;
        }
        return 0L;
    }

    @Override
    public int read() {
        // Returns the char at the cursor and advances it by one, or -1 once ready reports the end.
        switch (this.kind) {
            default:
                return ready() ? (int)((TextStringBuilder)this.builder).charAt(this.markedPosition++) : -1;
            case 1:
                return ready() ? (int)((org.apache.commons.lang3.text.StrBuilder)this.builder).charAt(this.position++) : -1;
            case 0:
                break;
        }
        return (ready() ? ((StrBuilder)this.builder).charAt(this.position++) : -1);
    }

    @Override
    public int read(char[] paramArrayOfchar, int paramInt1, int paramInt2) {
        // -1 stays the result when chars are requested but the cursor is already at or past the
        // end.
        int result = -1;
        switch (this.kind) {
            default: {
                TextStringBuilder textBuilder = (TextStringBuilder)this.builder;
                // A negative offset or length, or an offset plus length beyond the array, throws
                // IndexOutOfBoundsException; end >= 0 catches int overflow of that sum.
                if (paramInt1 >= 0 && paramInt2 >= 0 && paramInt1 <= paramArrayOfchar.length) {
                    int end = paramInt1 + paramInt2;
                    if (end <= paramArrayOfchar.length && end >= 0) {
                        // A zero length returns 0 even at the end of the builder.
                        if (paramInt2 == 0) {
                            result = 0;
                        } else if (this.markedPosition < textBuilder.size()) {
                            // Copies at most what remains: size 10, cursor 8 and length 5 copy
                            // chars 8 and 9 to the array at the offset, set the cursor to 10 and
                            // return 2.
                            if (this.markedPosition + paramInt2 > textBuilder.size())
                                paramInt2 = textBuilder.size() - this.markedPosition;
                            int start = this.markedPosition;
                            textBuilder.getChars(start, start + paramInt2, paramArrayOfchar, paramInt1);
                            this.markedPosition += paramInt2;
                            result = paramInt2;
                        }
                        return result;
                    }
                }
                throw new IndexOutOfBoundsException();
            }
            case 1: {
                org.apache.commons.lang3.text.StrBuilder langBuilder = (org.apache.commons.lang3.text.StrBuilder)this.builder;
                // Same bounds checks and clamping as above, advancing position for the
                // commons-lang3 builder.
                if (paramInt1 >= 0 && paramInt2 >= 0 && paramInt1 <= paramArrayOfchar.length) {
                    int end = paramInt1 + paramInt2;
                    if (end <= paramArrayOfchar.length && end >= 0) {
                        if (paramInt2 == 0) {
                            result = 0;
                        } else if (this.position < langBuilder.size()) {
                            if (this.position + paramInt2 > langBuilder.size())
                                paramInt2 = langBuilder.size() - this.position;
                            int start = this.position;
                            langBuilder.getChars(start, start + paramInt2, paramArrayOfchar, paramInt1);
                            this.position += paramInt2;
                            result = paramInt2;
                        }
                        return result;
                    }
                }
                throw new IndexOutOfBoundsException();
            }
            case 0:
                break;
        }
        // Kind 0 path, with position as the cursor.
        StrBuilder strBuilder = (StrBuilder)this.builder;
        if (paramInt1 >= 0 && paramInt2 >= 0 && paramInt1 <= paramArrayOfchar.length) {
            int end = paramInt1 + paramInt2;
            if (end <= paramArrayOfchar.length && end >= 0) {
                if (paramInt2 == 0) {
                    result = 0;
                } else if (this.position < strBuilder.size()) {
                    if (this.position + paramInt2 > strBuilder.size())
                        paramInt2 = strBuilder.size() - this.position;
                    int start = this.position;
                    strBuilder.getChars(start, start + paramInt2, paramArrayOfchar, paramInt1);
                    this.position += paramInt2;
                    result = paramInt2;
                }
                return result;
            }
        }
        throw new IndexOutOfBoundsException();
    }



}
