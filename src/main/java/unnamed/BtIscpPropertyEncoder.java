/*
 * Turns a property value from PropertyTransforms.Data into a frame through IscpProtocol. It checks
 * the target and property, fetches the property's raw data, and for frame type '@' or 'A' in group
 * 251 rewrites it into two chars, high byte first. formatBtIscpPacket then builds the frame. Each
 * step runs only while result passes LongUtils.isNonNegative, the first negative code is returned,
 * and data.frame and data.frameSize are written only on success.
 */
package unnamed;

public class BtIscpPropertyEncoder implements FrameFormatter {
    @Override
    public final long transform(PropertyTransforms.Data data) {
        Destination to = data.to;
        new StateBag();
        char[][] propertyData = new char[1][];
        char[][] frame = new char[1][];
        IscpProtocol protocol = (IscpProtocol) data.target;
        StateBag property = (StateBag) data.property;
        long result;
        if (protocol != null && property != null) {
            result = 0L;
        } else {
            result = -18L;
        }
        // One SizeRef is first the property-size output and later the frame-size output, so
        // propertySize is copied out before formatBtIscpPacket overwrites it.
        SizeRef size = new SizeRef(0, (byte) 6);
        if (LongUtils.isNonNegative(result)) {
            result = IscpProtocol.transformPropertyToDataPointer(property, propertyData, size);
            TraceLog.logErrorIfFailed(result, "TransformPropertyToDataPointer(pProperty,pPropertyData,Size)");
        }
        int propertySize = size.value;
        if (LongUtils.isNonNegative(result)) {
            char frameType = to.frameType;
            int groupId = to.groupId;
            char[] sharedBuffer = IscpProtocol.sharedBuffer;
            if ((frameType == '@' || frameType == 'A') && groupId == 251) {
                char[] raw = propertyData[0];
                if (raw == null) {
                    char[] encoded = new char[2];
                    propertyData[0] = encoded;
                    encoded[0] = '\0';
                    encoded[1] = '\0';
                    propertySize = 2;
                } else {
                    byte type = property.type;
                    if (type != 2) {
                        if (type == 3) {
                            // Assembles raw[0..3] little-endian: raw = {0x34, 0x12, 0, 0} gives
                            // 0x1234 = 4660, which fits and is re-emitted as {0x12, 0x34}; any
                            // value above 65535 fails with -41 and keeps the original data.
                            long value = ((((long) raw[3] << 8) + raw[2] << 8) + raw[1] << 8) + raw[0];
                            if (value <= 65535L) {
                                int word = (new int[]{(int) value})[0];
                                char[] encoded = new char[2];
                                propertyData[0] = encoded;
                                encoded[0] = (char) (word >> 8);
                                encoded[1] = (char) (word & 0xff);
                                propertySize = 2;
                            } else {
                                result = -41L;
                            }
                        }
                    } else {
                        // Type 2 takes raw[0] whole as the 16-bit value; types other than 2 and 3
                        // keep the data and size exactly as the protocol returned them.
                        int word = (new int[]{raw[0]})[0];
                        char[] encoded = new char[2];
                        propertyData[0] = encoded;
                        encoded[0] = (char) (word >> 8);
                        encoded[1] = (char) (word & 0xff);
                        propertySize = 2;
                    }
                }
            }
            // This check covers every frame, not only the rewritten ones, so oversized property
            // data stops before packet formatting.
            if (propertySize > 65535L) {
                result = -26L;
            }
        }
        if (LongUtils.isNonNegative(result)) {
            FromAddress from = data.from;
            result = protocol.formatBtIscpPacket(from.propertyId, from.getOperation, to.frameType, to.groupId, to.functionId, propertyData[0], propertySize, frame, size);
            TraceLog.logErrorIfFailed(result, "pThis.FormatBtIscpPacket(pData.From.PropId,pData.From.bGetOperation,pData.To.ucFrameType,pData.To.wGroupId,pData.To.ucFunctionId,pPropertyData,nPropertySize,pDleBtIscpFrame,Size)");
        }
        int frameSize = size.value;
        if (LongUtils.isNonNegative(result)) {
            data.frame = frame[0];
            data.frameSize = frameSize;
        }
        return result;
    }
}
