/*
 * Single-value encoder context: it forwards one string or boolean, along with the field and nested
 * flag set on it, to the np8 encoder. After that it rejects further values. Nothing here resets
 * valueWritten, so one context serves one value.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class pp8 implements axb
{
    public final np8 encoder;
    /**
     * Read at write time, so field and nested must be set before b or c is called.
     */
    public sn3 field;
    public boolean valueWritten;
    public boolean nested;

    public pp8(np8 encoder) {
        this.valueWritten = false;
        this.nested = false;
        this.encoder = encoder;
    }

    // A context accepts exactly one value; a second one is rejected.
    @Override
    public final axb b(String value) throws IOException {
        // b and c share this flag, so a string after a boolean also throws.
        if (!this.valueWritten) {
            this.valueWritten = true;
            sn3 currentField = this.field;
            boolean isNested = this.nested;
            np8 encoder = this.encoder;
            encoder.i(currentField, value, isNested);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final axb c(boolean value) throws IOException {
        if (!this.valueWritten) {
            this.valueWritten = true;
            sn3 currentField = this.field;
            boolean isNested = this.nested;
            np8 encoder = this.encoder;
            // Booleans reach the encoder's c as ints: true becomes 1 and false becomes 0.
            encoder.c(currentField, value ? 1 : 0, isNested);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

}
