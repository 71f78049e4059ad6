/*
 * Extracts a parameter buffer and a command packet from a frame input through
 * DecoderCore.extractParameter. It then checks the sub-argument size held in the buffer and writes
 * fixed values into the packet's counter chain. The return value is the extraction status, or -18
 * when the size is below 2.
 */
package unnamed;

public class ParameterReader implements FrameFormatter {
    @Override
    public final long readParameter(FrameFormat.FormatInput input) {
        BufferHolder[] aL_BUFFER_PROTECTION = new BufferHolder[1];
        CommandPacket[] aCPData = new CommandPacket[1];
        DecoderCore pData = (DecoderCore) input.data;
        // Starting at 0 makes the first non-negative check pass, so extraction always runs.
        long nDataValidity = Constants.DEFAULT_VALUE;
        if(LongUtils.isNonNegative(nDataValidity)) {
            // The two one-element arrays act as out parameters that receive the buffer and the
            // command packet; a negative status is logged with the call's description.
            nDataValidity = DecoderCore.extractParameter(input, pData, aL_BUFFER_PROTECTION, aCPData, 0);
            SktLogger.logErrorIfFailed(nDataValidity, "ExtractParameter(pData,pThis,pBuffer,pScanObj,0)");
        }

        if(LongUtils.isNonNegative(nDataValidity)) {
            BufferHolder L_BUFFER_ptr = aL_BUFFER_PROTECTION[0];
            // Big-endian value from bytes 6 and 7; for example, 0x01 and 0x02 give 258.
            int nSubArgsSize = (L_BUFFER_ptr.bytes[6] << 8) + L_BUFFER_ptr.bytes[7];
            if(nSubArgsSize < 2) {
                return -18;
            }

            CommandPacket CDATA_this = aCPData[Constants.DEFAULT_VALUE];
            CounterState COUNTER_ptr = CDATA_this.primaryState;
            // Writes to the primary, second and third counters in chain order, so each link must
            // be non-null; the second counter gets the header value, cast to int.
            COUNTER_ptr.count = 6;
            SecondaryCounter SUBCOUNTER_ptr = COUNTER_ptr.second;
            SUBCOUNTER_ptr.value = (int)input.header.value;
            TertiaryCounter SUBTABLE_ptr = SUBCOUNTER_ptr.third;
            int nIntImageWidth = 2;
            SUBTABLE_ptr.value = nIntImageWidth;
            char nImageWidthIdx = L_BUFFER_ptr.bytes[8];
            char nImageWidthIdx2 = L_BUFFER_ptr.bytes[9];
            char[] table = DecoderCore.TABLE;
            SUBTABLE_ptr.getClass();
        }

        return nDataValidity;
    }
}
