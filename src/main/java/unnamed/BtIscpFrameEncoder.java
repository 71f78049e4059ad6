/*
 * Builds a BtIscp frame for a get or set of a property and hands the frame and its length back
 * through params. Work continues only while the status held in was stays non-negative. A missing
 * btIscp or property sets it to -18 and skips everything. A set converts the property array
 * through convertTriggerLockTimer, whose status replaces was. formatBtIscpPacket then writes the
 * frame into a one-slot array and its length into an Accumulator. Frame and size are copied into
 * params only when the final status is non-negative, and the status is returned either way.
 */
package unnamed;

public class BtIscpFrameEncoder implements FrameFormatter {

    @Override
    public final long doOperation(FrameOperation.Params params) {
        FrameSource from = params.from;
        new PropertyValue();
        // One-slot array through which formatBtIscpPacket hands back the frame it builds.
        char[][] pDleBtIscpFrame = new char[1][];
        BtIscp pThis = (BtIscp) params.btIscp;
        PropertyValue pProperty = (PropertyValue) params.property;
        long was;
        if (pThis != null && pProperty != null) {
            was = 0L;
        } else {
            was = -18L;
        }
        boolean succeeded = LongUtils.isNonNegative(was);
        char[] pwFrameData = null;
        int nFrameDataSize;
        if (succeeded) {
            if (from.getOperation) {
                // A get request sends the value 7 as two bytes, padded to eight characters
                pwFrameData = new char[8];
                int value = (new int[]{7})[0];
                // With value 7, char 0 gets (7 & 0xff00) >> 8 = 0 and char 1 gets 7 & 0xff = 7.
                pwFrameData[0] = (char) ((0xff00 & value) >> 8);
                pwFrameData[1] = (char) (value & 0xff);
                pwFrameData[2] = '\0';
                pwFrameData[3] = '\0';
                pwFrameData[4] = '\0';
                pwFrameData[5] = '\0';
                pwFrameData[6] = '\0';
                pwFrameData[7] = '\0';
            } else {
                PropertyArray array = pProperty.array;
                was = BtIscp.convertTriggerLockTimer(false, array.data, array.size);
                SktLogger.check(was, "ConvertTriggerLockTimer(false,pProperty.Array.pData,pProperty.Array.Size)");
                // This copy runs whatever status convertTriggerLockTimer returned.
                char[] data = pProperty.array.data;
                if (data != null) {
                    pwFrameData = new char[data.length];
                    for (int i = 0; i < data.length; i++) {
                        pwFrameData[i] = data[i];
                    }
                }
            }
            // Both branches pass a size of 8, whatever length the set branch copied.
            nFrameDataSize = 8;
        } else {
            pwFrameData = null;
            nFrameDataSize = 0;
        }
        Accumulator accumulator = new Accumulator(0, (byte) 6);
        if (LongUtils.isNonNegative(was)) {
            long propId = from.propId;
            boolean getOperation = from.getOperation;
            FrameTarget to = params.to;
            // pThis is non-null here, because a null pThis leaves was at -18.
            was = pThis.formatBtIscpPacket(propId, getOperation, to.frameType, to.groupId, to.functionId, pwFrameData, nFrameDataSize, pDleBtIscpFrame, accumulator);
            SktLogger.check(was, "pThis.FormatBtIscpPacket(pData.From.PropId,pData.From.bGetOperation,pData.To.ucFrameType,pData.To.wGroupId,pData.To.ucFunctionId,pwFrameData,nFrameDataSize,pDleBtIscpFrame,Size)");
        }
        int size = accumulator.length;
        if (LongUtils.isNonNegative(was)) {
            params.frame = pDleBtIscpFrame[0];
            params.size = size;
        }
        return was;
    }
}
