/*
 * Reads a reply frame's parameter and turns it into a status. After extractParameter fills the
 * frame buffer and the scan state, a secondary count other than 7798788 means element 4 of the
 * frame data is an error code. That code's result goes into the primary state while format returns
 * 0. At 7798788 the context's status record is copied into the secondary state, which switches to
 * mode 7, and the extraction result is returned.
 */
package unnamed;

public class ResponseHandler2 implements FrameFormatter {
    @Override // unnamed.FrameFormatter
    public final long format(FrameFormatting.FormatInput formatInput) {
        // One-element arrays act as out-parameters that extractParameter fills; they are read only
        // when its result succeeds.
        ADFrameBuffer[] aDFrameBufferArr = new ADFrameBuffer[1];
        StateHolder5[] stateHolder5Arr = new StateHolder5[1];
        FrameContext frameContext = (FrameContext) formatInput.context;
        long result;
        if (SktResult.succeeded(0L)) {
            result = FrameContext.extractParameter(formatInput, frameContext, aDFrameBufferArr, stateHolder5Arr, 3);
            SktLogger.logErrorIfFailed(result, "ExtractParameter(pData,pThis,pBuffer,pScanObj,3)");
        } else {
            result = 0L;
        }
        if (SktResult.succeeded(result)) {
            StateBag stateBag = stateHolder5Arr[0].secondaryState;
            if (stateBag.count != 7798788) {
                char errorCode = aDFrameBufferArr[0].data[4];
                // a zero code keeps the extraction result
                if (errorCode != 0) {
                    // Nonzero codes map this way: 1 and 130 keep -38, 129 gives -15, 131 gives -18
                    // and any other gives -39; for example code 131 logs an invalid-parameter
                    // message and stores -18.
                    result = -38;
                    if (errorCode != 1) {
                        switch (errorCode) {
                            case 129:
                                SktLogger.logMessage(66, "Communication Error: Group Unknown");
                                result = -15;
                                break;
                            case 130:
                                SktLogger.logMessage(66, "Communication Error: Indentifier Unknown");
                                break;
                            case 131:
                                SktLogger.logMessage(66, "Communication Error: Invalid Parameter");
                                result = -18;
                                break;
                            default:
                                SktLogger.logMessage(66, "Communication Error: Unknown Error Code:0x%" + Integer.toHexString(errorCode));
                                result = -39;
                                break;
                        }
                    } else {
                        SktLogger.logMessage(66, "Communication Error: Unknown Frame Type");
                    }
                }
                stateHolder5Arr[0].primaryState.result = result;
                // On this path the outcome travels only through the primary state; the return
                // value is 0 even for error codes.
                return 0L;
            }
            stateBag.mode = (byte) 7;
            StatusRecord statusRecord2 = stateBag.record;
            StatusRecord statusRecord3 = frameContext.record;
            statusRecord2.type = statusRecord3.type;
            statusRecord2.allowed = statusRecord3.allowed;
            statusRecord2.available = statusRecord3.available;
            // The context gets a fresh record after its three fields are copied, and the copy's
            // available field is then forced to 2.
            frameContext.record = new StatusRecord();
            stateHolder5Arr[0].secondaryState.record.available = 2;
        }
        return result;
    }
}
