/*
 * Turns a FormatInput into a frame through the BtIscpFormatter held as its context. It builds a
 * payload, either the two bytes of the state's separator when the source is expired or a copy of
 * the first property's data, runs any conversions the property id needs, and hands it to
 * formatBtIscpPacket; on success the frame and its size are written back into the input. nResult
 * carries the status: each step runs only while isNonNegative accepts it, and its final value is
 * returned.
 */
package unnamed;

public class IscpFrameEncoder implements FrameFormatter {

    @Override
    public final long formatFrame(final FrameFormatData.FormatInput input) {
        final FrameSource source = input.from;
        new StateBag();
        final char[][] frameOut = new char[1][];
        final BtIscpFormatter pReqIscp = (BtIscpFormatter) input.context;
        final StateBag stateBag = (StateBag) input.state;
        long nResult;
        // Missing context or state gives -18, skips every later step and leaves the input's frame
        // untouched.
        if (pReqIscp != null && stateBag != null) {
            nResult = 0L;
        } else {
            nResult = -18L;
        }
        char[] cArray = null;
        int nBuffSize;
        if (KLongUtils.isNonNegative(nResult)) {
            if (source.expired) {
                nBuffSize = 2;
                cArray = new char[nBuffSize];
                int separator = stateBag.separator;
                // High byte first: separator 0x1234 becomes {0x12, 0x34}.
                cArray[0] = (char) ((separator & 0xFF00) >> 8);
                cArray[1] = (char) (separator & 0x00FF);
                if (KLongUtils.isNonNegative(nResult)) {
                    nResult = BtIscpFormatter.convertSoundAction(false, cArray, nBuffSize);
                    SktLogger.logErrorIfFailed(nResult, "ConvertSoundAction(false,pwFrameData,pwFrameData.length)");
                }
            } else {
                PropertyArray pProperty = stateBag.firstState;
                nBuffSize = pProperty.size;
                char[] emptyFrame = new char[nBuffSize];
                // A size over 65535 gives -26; 70000, for example, stops here before any
                // conversion.
                if (nBuffSize > 65535L) {
                    nResult = -26L;
                    cArray = emptyFrame;
                } else {
                    // Property 2359559 gets convertFrequency and then convertSoundAction, 2359567
                    // only convertSoundAction; both run before the copy below.
                    if (source.timeMillis == 2359559L && KLongUtils.isNonNegative(nResult)) {
                        nResult = BtIscpFormatter.convertFrequency(false, pProperty.data, pProperty.size);
                        SktLogger.logErrorIfFailed(nResult, "ConvertFrequency(false,pProperty.Array.pData,pProperty.Array.Size)");
                    }
                    long propertyId = source.timeMillis;
                    if ((propertyId == 2359559L || propertyId == 2359567L) && KLongUtils.isNonNegative(nResult)) {
                        nResult = BtIscpFormatter.convertSoundAction(false, pProperty.data, pProperty.size);
                        SktLogger.logErrorIfFailed(nResult, "ConvertSoundAction(false,pProperty.Array.pData,pProperty.Array.Size)");
                    }
                    char[] data = pProperty.data;
                    if (data != null) {
                        // The copy is data.length long while nBuffSize stays pProperty.size; null
                        // data leaves the payload null.
                        cArray = new char[data.length];
                        for (int i = 0; i < data.length; i++) {
                            cArray[i] = data[i];
                        }
                    }
                }
            }
        } else {
            cArray = null;
            nBuffSize = 0;
        }
        final ValueBox sktVariant = new ValueBox(0, (byte) 6);
        if (KLongUtils.isNonNegative(nResult)) {
            FrameTarget target = input.to;
            nResult = pReqIscp.formatBtIscpPacket(source.timeMillis, source.expired, target.frameType, target.groupId, target.functionId, cArray, nBuffSize, frameOut, sktVariant);
            SktLogger.logErrorIfFailed(nResult, "pThis.FormatBtIscpPacket(pData.From.PropId,pData.From.bGetOperation,pData.To.ucFrameType,pData.To.wGroupId,pData.To.ucFunctionId,pwFrameData,nFrameDataSize,pDleBtIscpFrame,Size)");
        }
        // sktVariant.value is read back as the frame size.
        int frameSize = sktVariant.value;
        if (KLongUtils.isNonNegative(nResult)) {
            input.frame = frameOut[0];
            input.frameSize = frameSize;
        }
        return nResult;
    }
}
