/*
 * Decodes a time record from a frame into the VersionInfo reached through the extracted state
 * holder, returning a status in which nonnegative means success. FrameSource.extractParameter
 * fills one-element arrays with the frame's characters and state. The record length, time fields
 * and BCD counters are then read from fixed offsets. Short records yield error codes, and a final
 * check on hours and minutes can turn a good status into an error.
 */
package unnamed;

public class TimeDecoder implements FrameFormatter
{
    @Override
    public final long decode(final FrameFormats.FormatInput formatInput) {
        final CharHolder[] charHolders = new CharHolder[1];
        final StateHolder5[] stateHolders = new StateHolder5[1];
        long status = 0L;
        final FrameSource frameSource = (FrameSource)formatInput.source;
        if (LongUtils.isNonNegative(0L)) {
            final long extractParameter = FrameSource.extractParameter(formatInput, frameSource, charHolders, stateHolders, 0);
            // A failed extraction is logged with the call text, and its status is kept.
            SktLogger.logErrorIfFailed(extractParameter, "ExtractParameter(pData,pThis,pBuffer,pScanObj,0)");
            status = extractParameter;
        }
        if (LongUtils.isNonNegative(status)) {
            final char[] chars = charHolders[0].chars;
            // The length is big-endian across chars 6 and 7: for example, 0 and 22 give 22.
            final int dataLength = chars[6] * 256 + chars[7];
            if (dataLength >= 15) {
                stateHolders[0].secondaryState.mode = 6;
                final VersionInfo thirdState = stateHolders[0].secondaryState.thirdState;
                thirdState.hours = chars[8];
                thirdState.minutes = chars[9];
                thirdState.seconds = 0;
                // Millis is built big-endian from chars 10 to 13: for example, 0, 0, 1, 0 gives
                // 256.
                thirdState.millis = chars[10];
                thirdState.millis = thirdState.millis * 256 + chars[11];
                thirdState.millis = thirdState.millis * 256 + chars[12];
                thirdState.millis = thirdState.millis * 256 + chars[13];
                final char skip1 = chars[14];
                final char skip2 = chars[15];
                final char skip3 = chars[16];
                final char skip4 = chars[17];
                final char skip5 = chars[18];
                final char skip6 = chars[19];
                // Chars 20 and 21 form one BCD value: for example, 0x01 and 0x25 give 0x0125.
                thirdState.minuteValue = chars[20] * 256 + chars[21];
                // BCD to decimal
                int bcd = thirdState.minuteValue;
                int decimal = 0;
                int multiplier = 1;
                // Each pass takes the low nibble as one decimal digit, so 0x0125 becomes 5 + 20 +
                // 100 = 125.
                while (bcd > 0) {
                    decimal += (bcd & 0xF) * multiplier;
                    bcd >>= 4;
                    multiplier *= 10;
                }
                thirdState.minuteValue = decimal;
                final VersionInfo thirdState2 = stateHolders[0].secondaryState.thirdState;
                // Continuing the example, 125 / 60 leaves 2 whole minutes.
                thirdState2.minuteValue /= 60;
                // Seconds start from the same two chars, are decoded the same way and then lose
                // the whole minutes: 125 - 2 * 60 = 5.
                thirdState2.secondValue = charHolders[0].chars[20] * 256 + charHolders[0].chars[21];
                // BCD to decimal
                int secondValue = stateHolders[0].secondaryState.thirdState.secondValue;
                int secondDecimal = 0;
                int secondMultiplier = 1;
                while (secondValue > 0) {
                    secondDecimal += (secondValue & 0xF) * secondMultiplier;
                    secondValue >>= 4;
                    secondMultiplier *= 10;
                }
                stateHolders[0].secondaryState.thirdState.secondValue = secondDecimal;
                final int secondValue2 = stateHolders[0].secondaryState.thirdState.secondValue;
                final int minuteValue = stateHolders[0].secondaryState.thirdState.minuteValue;
                stateHolders[0].secondaryState.thirdState.secondValue = secondValue2 - minuteValue * 60;
                // Both parts then pass through StringUtils2.convert.
                stateHolders[0].secondaryState.thirdState.minuteValue = StringUtils2.convert(minuteValue);
                stateHolders[0].secondaryState.thirdState.secondValue = StringUtils2.convert(stateHolders[0].secondaryState.thirdState.secondValue);
            }
            else {
                final char[] marker = FrameSource.MARKER;
                // A record of 3 to 14 chars that holds FrameSource.MARKER at offset 8 gives -44;
                // any other short record gives -18.
                if (dataLength >= 3 && CharArrays.regionMatches(chars, 8, marker, 3)) {
                    status = -44L;
                }
                if (LongUtils.isNonNegative(status)) {
                    status = -18L;
                }
            }
        }
        if (LongUtils.isNonNegative(status)) {
            final VersionInfo thirdState3 = stateHolders[0].secondaryState.thirdState;
            // Example: hours 5 and minutes 0 give 1280, so the status becomes -48, while hours 4
            // and minutes 255 give 1279 and pass.
            if (thirdState3.hours * 256 + thirdState3.minutes >= 1280) {
                return -48L;
            }
        }
        return status;
    }
}
