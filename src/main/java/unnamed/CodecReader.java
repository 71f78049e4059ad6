/*
 * Fills in a scan command packet from a frame. It extracts the frame buffer and the packet through
 * the scan driver and rejects frames whose big-endian word at bytes 6–7 is under 2. It then writes
 * a count of 6, the source value and a flag of 1 into the packet's nested state. Extraction errors
 * are logged and returned unchanged, and a short frame yields -18.
 */
package unnamed;

public class CodecReader implements FrameFormatter {
    
    @Override
    public final long format(FrameFormats.FormatInput formatInput) {
        long result = 0L;
        // Single-element arrays act as out-parameters that extractParameter fills with the buffer
        // and the packet.
        final ScanBuffer[] scanBuffer = new ScanBuffer[1];
        final CommandPacket[] commandPacket = new CommandPacket[1];
        final ScanDriver scanDriver = (ScanDriver) formatInput.driver;
        long extractResult = 0L;
        if (LongUtils.isNonNegative(result)) {
            extractResult = ScanDriver.extractParameter(formatInput, scanDriver, scanBuffer, commandPacket, 0);
            SktLogger.logErrorIfFailed(extractResult, "ExtractParameter(pData,pThis,pBuffer,pScanObj,0)");
        }
        // A negative code is passed back before either out-parameter is read.
        if (!LongUtils.isNonNegative(extractResult)) return extractResult; 
        
        // Example: bytes 6 and 7 of 0x00 and 0x01 give 1, which is below 2 and returns -18; bytes
        // 0x01 and 0x00 give 256 and pass.
        final char[] buffer = scanBuffer[0].data;
        // big-endian 16-bit value at offset 6
        if ((buffer[6] << 8) + buffer[7] < 2)
            return -18L;
        
        final CommandPacket scanCommandPacket = commandPacket[0];
        final CounterState primaryState = scanCommandPacket.primaryState;
        primaryState.count = 6;
        final HeaderState second = primaryState.second;
      
        // The source value is narrowed to int, dropping any high 32 bits.
        second.value = (int) formatInput.source.value;
        final FlagState flag = second.flag;
        flag.value = 1; 
        // Bytes 8–9 form a second big-endian word that is read as bit flags.
        final int flags = (buffer[8] << 8) + buffer[9];
        if ((flags & 2) == 2) {
            flag.getClass();
        }
        return extractResult;
    }
}
