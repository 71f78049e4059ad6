/*
 * Pulls a parameter buffer out of an IscpProtocol frame and checks it. The big-endian length in
 * chars 6 and 7 must equal 2, and the value in chars 8 and 9 must be 1 or 2; then 1 is stored in
 * the scanned property's longValue. Any other length or value is logged at level 4 and returns
 * -18.
 */
package unnamed;

public class CapabilityExtractor implements FrameFormatter {
    @Override
    public final long transform(PropertyTransforms.Data data) {
        IscpProtocol protocol = (IscpProtocol) data.target;
        ParameterBuffer[] buffers = new ParameterBuffer[1];
        ScanObject[] scanObjects = new ScanObject[1];
        long s = 0L;
        if (LongUtils.isNonNegative(0L)) {
            s = IscpProtocol.extractParameter(data, protocol, buffers, scanObjects, 6);
            TraceLog.logErrorIfFailed(s, "ExtractParameter(pData,pThis,pBuffer,pScanObj,6)");
        }
        if (LongUtils.isNonNegative(s)) {
            StateBag property = scanObjects[0].property;
            // The type is set before validation, so a rejected frame still leaves the property
            // marked type 3.
            property.type = 3;
            char[] bytes = buffers[0].data;
            int i = (bytes[6] << 8) + bytes[7];
            if (i == 2) {
                int i2 = (bytes[8] << 8) + bytes[9];
                if (i2 == 1) {
                    property.longValue = 1L;
                    return s;
                } else if (i2 == 2) {
                    property.longValue = 1L;
                    return s;
                } else {
                    TraceLog.logMessage(4, "Capability is not 1 or 2 as expected:" + i2);
                    return -18L;
                }
            } else {
                TraceLog.logMessage(4, "Size is not 2 as expected:" + i);
                return -18L;
            }
        }
        return s;
    }
}
