/*
 * Extracts parameter 12 into a character buffer and a scan object, then decodes the response
 * header. Fields at indexes 5 to 14 are read as big-endian 16-bit values: a code and four lengths,
 * each added to the previous sum. Fixed counts are written into the nested state and payload text
 * is copied from index 17. The code is then looked up in ParameterBuffer.PARAMETERS. The status
 * from extraction is returned.
 */
package unnamed;

public class ParameterReader3 implements FrameFormatter {
    @Override
    public final long process(FrameFormat.FormatInput FormatInput) {
        CharHolder[] pBuffer = new CharHolder[1];
        StateHolder5[] pScanObj = new StateHolder5[1];

        ParameterBuffer pThis = (ParameterBuffer) FormatInput.target;
        long lRet = 0L;
        if (LongUtils.isSuccess(lRet)) {
            lRet = ParameterBuffer.extractParameter(FormatInput, pThis, pBuffer, pScanObj, 12);
            SktLogger.trace(lRet, "ExtractParameter(pData,pThis,pBuffer,pScanObj,12)");
        }
        // A length over 14 guarantees that indexes 5 to 14 can be read.
        if (LongUtils.isSuccess(lRet) && pBuffer[0].data != null && pBuffer[0].data.length > 14) {
            char[] chRsp = pBuffer[0].data;
            // Big-endian 16-bit values read from the response header
            int code = ((chRsp[5] << 8) + chRsp[6]);
            int len = ((chRsp[7] << 8) + chRsp[8]);
            // Each offset adds its own field to the previous sum. For example, fields 4, 10, 3 and
            // 6 give len 4, offCab 14, offCib 17 and total 23.
            int offCab = ((chRsp[9] << 8) + chRsp[10]) + len;
            int offCib = ((chRsp[11] << 8) + chRsp[12]) + offCab;
            int total = ((chRsp[13] << 8) + chRsp[14]) + offCib;
            PrimaryState primaryState = pScanObj[0].primaryState;
            primaryState.count = 6;
            SecondState second = primaryState.second;
            second.count = 1;
            BlockState block = second.block;
            block.count = 5;
            StateC detail = block.detail;
            detail.payload.length = total;
            detail.count = 0;
            if (total > 0) {
                char[] data = new char[total + 1];
                // Text is copied only when total lies between 17 and the array length. A total of
                // exactly 17 gives an empty string.
                if (total >= 17 && total <= chRsp.length) {
                    char[] dat = CharArrays.copyOfRange(chRsp, 17, total);
                    pScanObj[0].primaryState.second.block.detail.payload.text = new String(dat);
                }
                // The first entry whose code matches wins. With no match, detail.count stays 0.
                for (int i = 0; i < ParameterBuffer.PARAMETERS.length; i++) {
                    ParameterEntry param = ParameterBuffer.PARAMETERS[i];
                    if (param.code == code) {
                        pScanObj[0].primaryState.second.block.detail.count = param.value;
                        break;
                    }
                }
            }
        }
        return lRet;
    }
}
