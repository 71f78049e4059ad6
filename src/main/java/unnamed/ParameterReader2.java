/*
 * Reads a scan parameter into one-slot output arrays through SktLogger.extractParameter. On
 * success it sets the state bag's mode to 2 and copies a two-byte selector into the separator. A
 * selector other than 0, 1 or 2 records -18 in the state's result code instead. The returned
 * status is always the extraction status.
 */
package unnamed;

public class ParameterReader2 implements ParameterHandler
{
    @Override
    public final long process(final ScanCall.FormatInput formatInput) {
        // These one-element arrays act as output parameters: extractParameter fills slot 0 of
        // each, and the code below reads them.
        final FormatStrategy[] data = new FormatStrategy[1];
        final StateHolder5[] state = new StateHolder5[1];
        final SktLogger logger = (SktLogger)formatInput.owner;
        long n = 0L;
        if (HandleStatus.isSuccess(0L)) {
            n = SktLogger.extractParameter(formatInput, logger, data, state, 7);
            ResultChecks.verify(n, "ExtractParameter(pData,pThis,pBuffer,pScanObj,kLowWordOffset)");
        }
        // A failed extraction returns its status right away, leaving the state untouched.
        if (!HandleStatus.isSuccess(n)) {
            return n;
        }
        final StateHolder5 stateHolder5 = state[0];
        final StateBag bag = stateHolder5.bag;
        // The mode is set before the selector is checked, so it is 2 even when the selector is
        // rejected.
        bag.mode = 2;
        // Bytes 6 and 7 form a big-endian selector
        switch ((data[0].chars[6] << 8) + data[0].chars[7]) {
            case 0: {
                bag.separator = 0;
                break;
            }
            case 1: {
                bag.separator = 1;
                break;
            }
            case 2: {
                bag.separator = 2;
                break;
            }
            default: {
                // An unknown selector such as 256 (byte 6 = 1, byte 7 = 0) is reported through the
                // result code, while the method still returns the success status n.
                stateHolder5.result.code = -18L;
                break;
            }
        }
        return n;
    }
}
