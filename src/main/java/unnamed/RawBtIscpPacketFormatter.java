package unnamed;

public class RawBtIscpPacketFormatter implements FrameFormatter {
    @Override
    public final long formatPacket(FrameFormatting.FormatInput input) {
        boolean startOk = LongUtils.isNonNegative(0L);
        new StateBag();
        char[][] propertyDataOut = new char[1][];
        char[][] frameOut = new char[1][];
        DleFrameWriter formatter = (DleFrameWriter) input.formatter;
        StateBag property = (StateBag) input.state;
        long result;
        if (formatter == null || property == null) {
            result = -18;
        } else {
            result = 0;
        }
        FrameBuffer dleFrame = new FrameBuffer(0, (byte) 6);
        if (LongUtils.isNonNegative(result)) {
            result = DleFrameWriter.toDataPointer(property, propertyDataOut, dleFrame);
            SktLogger.logErrorIfFailed(result, "TransformPropertyToDataPointer(pProperty,pPropertyData,Size)");
        }
        int size = dleFrame.index;
        if (LongUtils.isNonNegative(result)) {
            TimedFlag timedFlag = input.timedFlag;
            long timeMillis = timedFlag.timeMillis;
            boolean expired = timedFlag.expired;
            char[] propertyData = propertyDataOut[0];
            PropertyHolder.CharAccumulator checksum = new PropertyHolder.CharAccumulator();
            FrameBuffer dleFrame2 = new FrameBuffer(0, (byte) 6);
            int i = size + 8;
            if (startOk) {
                char[] frame = new char[i * 2];
                frameOut[0] = frame;
                if (startOk) {
                    // start of frame
                    frame[0] = '\u0002';
                    dleFrame2.index = 1;
                    CharDefault sequenceNumber = new CharDefault();
                    if (startOk) {
                        result = formatter.retrieveSequenceNumber(timeMillis, expired, sequenceNumber);
                        SktLogger.logErrorIfFailed(result, "RetrieveNextSequenceNumber(PropId,bGet,SequenceNumber)");
                    } else {
                        result = 0L;
                    }
                    char sequence = sequenceNumber.value;
                    if (LongUtils.isNonNegative(result)) {
                        result = DleFrameWriter.addDleByte(frame, dleFrame2, sequence, checksum);
                        SktLogger.logErrorIfFailed(result, "AddDleByte(pCurrent,Index,ucSequenceNumber,Checksum)");
                    }
                    char[] frameSizeChars = {(char) i, '\0'};
                    if (LongUtils.isNonNegative(result)) {
                        result = DleFrameWriter.addDleBuffer(frame, dleFrame2, frameSizeChars, 2, checksum);
                        SktLogger.logErrorIfFailed(result, "AddDleBuffer(pCurrent,Index,FramSize,1,Checksum)");
                    }
                    if (LongUtils.isNonNegative(result)) {
                        result = DleFrameWriter.addDleBuffer(frame, dleFrame2, propertyData, size, checksum);
                        SktLogger.logErrorIfFailed(result, "AddDleBuffer(pCurrent,Index,pRawBtIscp,nRawBtIscpSizeInByte,Checksum)");
                    }
                    if (LongUtils.isNonNegative(result)) {
                        result = DleFrameWriter.addDleByte(frame, dleFrame2, '`', checksum);
                        SktLogger.logErrorIfFailed(result, "AddDleByte(pCurrent,Index,GetFrameManagement(),Checksum)");
                    }
                } else {
                    frame = null;
                    result = 0L;
                }
                if (LongUtils.isNonNegative(result)) {
                    if (LongUtils.isNonNegative(result)) {
                        result = DleFrameWriter.addDleByte(frame, dleFrame2, (char) (checksum.high >> 8), null);
                        SktLogger.logErrorIfFailed(result, "AddDleByte(pCurrent,Index,(byte)(Checksum.Get()>>8),null)");
                    }
                    if (LongUtils.isNonNegative(result)) {
                        result = DleFrameWriter.addDleByte(frame, dleFrame2, (char) (checksum.high & 0xff), null);
                        SktLogger.logErrorIfFailed(result, "AddDleByte(pCurrent,Index,(byte)Checksum.Get(),null)");
                    }
                    int index = dleFrame2.index;
                    int nextIndex = index + 1;
                    // end of frame
                    frame[index] = '\u0003';
                    dleFrame.index = nextIndex;
                    if (nextIndex > formatter.maxFrameSize) {
                        result = -46;
                    }
                } else {
                    dleFrame.index = 0;
                }
            } else {
                result = 0L;
            }
            SktLogger.logErrorIfFailed(result, "pThis.FormatRawBtIscpPacket(pData.From.PropId,pData.From.bGetOperation,pPropertyData,nPropertyDataSize,pDleBtIscpFrame,Size)");
        }
        int frameSize = dleFrame.index;
        if (LongUtils.isNonNegative(result)) {
            input.frame = frameOut[0];
            input.frameSize = frameSize;
        }
        return result;
    }
}
