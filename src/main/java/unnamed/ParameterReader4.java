/*
 * Reads one scan parameter from a device frame. DeviceProtocol first extracts the parameter buffer
 * and the scan object. If the buffer is long enough, the scan object's primary message gets fixed
 * message, event and data ids plus the text starting at offset 17. The extraction status is
 * returned whether or not the message was filled.
 */
package unnamed;

public class ParameterReader4 implements FrameFormatter {
    @Override // FrameFormatter
    public final long readParameter(FormatterTypes.FormatInput formatInput) {
        ParameterBuffer[] buffers = new ParameterBuffer[1];
        StateHolder5[] scanObjects = new StateHolder5[1];
        DeviceProtocol owner = (DeviceProtocol) formatInput.owner;
        long result = 0L;
        if (LongUtils.succeeded(0L)) {
            result = DeviceProtocol.extractParameter(formatInput, owner, buffers, scanObjects, 12);
            SktLogger.trace(result, "ExtractParameter(pData,pThis,pBuffer,pScanObj,12)");
        }
        if (LongUtils.succeeded(result)) {
            char[] data = buffers[0].data;
            // A buffer shorter than 13 chars lacks the length bytes, so the message is left
            // untouched.
            if (data.length < 13) {
                return result;
            }
            // Text length is stored little-endian at offsets 11 and 12
            int length = (data[12] << 8) + data[11];
            // A length longer than the chars after offset 17 is rejected. For example, a 40-char
            // buffer allows at most 23.
            if (length > 0 && length > data.length - 17) {
                return result;
            }
            ScanMessage message = scanObjects[0].primaryState;
            message.msgId = 6;
            ScanEvent event = message.event;
            event.eventId = 1;
            EventData eventData = event.data;
            eventData.type = 5;
            eventData.value.text.length = length;
            // With length 0, only text.length is set to 0; text.value is not assigned.
            if (length > 0) {
                char[] terminated = new char[length + 1];
                char[] text = CharArrays.copyRange(data, 17, length);
                scanObjects[0].primaryState.event.data.value.text.value = new String(text);
            }
        }
        return result;
    }
}
