/*
 * Decodes a 60-bit compressed field into a GTIN followed by a weight and its application
 * identifier text. decodeInformation checks the size, appends the GTIN starting from 5, then
 * appends the weight. checkWeight and addWeightCode are the weight hooks this subclass overrides,
 * and variant selects how both behave.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public final class Gs1WeightDecoder extends CompressedGtinDecoder {
    /**
     * Value 0 selects identifier (3103) with the weight unchanged; any other value selects (3202)
     * or (3203) around a 10000 threshold.
     */
    public final byte variant;

    public Gs1WeightDecoder(BitVector information, byte variant) {
        super(information);
        this.variant = variant;
    }

    // Variant 0 keeps the weight as is; otherwise weights from 10000 up are shifted down by 10000.
    @Override
    public final int checkWeight(int newPosition) {
        switch (variant) {
            case 0:
                break;
            default:
                // Example: with variant 1, 12345 becomes 2345, while 9999 is returned unchanged.
                if (newPosition < 10000) {
                    break;
                } else {
                    newPosition -= 10000;
                    break;
                }
        }
        return newPosition;
    }

    @Override
    public final void addWeightCode(int firstDecade, StringBuilder buf) {
        switch (variant) {
            case 0:
                buf.append("(3103)");
                return;
            default:
                // Uses the same threshold as checkWeight, so 12345 gets (3203) while checkWeight
                // reduces the number to 2345.
                if (firstDecade < 10000) {
                    buf.append("(3202)");
                } else {
                    buf.append("(3203)");
                }
                return;
        }
    }

    @Override
    public final String decodeInformation() throws NotFoundException {
        // Any size other than 60 is rejected with the shared NotFoundException instance.
        if (((BitVector) information).size != 60) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder buff = new StringBuilder();
        appendGtin(5, buff);
        // The weight arguments 45 and 15 sum to 60, the size checked above.
        int lastAIdigit = 45;
        appendWeight(buff, lastAIdigit, 15);
        return buff.toString();
    }
}
