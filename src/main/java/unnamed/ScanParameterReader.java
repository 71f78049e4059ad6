/*
 * Extracts one parameter for a scan request into one-element buffer and scan-object arrays. On a
 * non-negative result, the 16-bit value from data bytes 6 and 7 goes into the scan object's state
 * with type 3, and the result code is returned either way.
 */
package unnamed;

public class ScanParameterReader implements ScanOperation {
    @Override
    public final long execute(ScanData.Request request) {
        ParameterBuffer[] buffers = new ParameterBuffer[1];
        ScanObject[] scanObjects = new ScanObject[1];
        ScanContext context = (ScanContext) request.owner;
        long result = 0L;
        if (LongUtils.isNonNegative(0L)) {
            result = ScanContext.extractParameter(request, context, buffers, scanObjects, 8);
            SktLogger.logErrorIfFailed(result, "ExtractParameter(pData,pThis,pBuffer,pScanObj,8)");
        }
        if (LongUtils.isNonNegative(result)) {
            char[] data = buffers[0].data;
            // Big-endian 16-bit value from bytes 6 and 7
            long value = ((long) data[6] << 8) + data[7];
            StateBag state = scanObjects[0].state;
            state.type = 3;
            state.value = value;
        }
        return result;
    }
}
