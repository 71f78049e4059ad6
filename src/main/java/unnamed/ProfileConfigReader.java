/*
 * Extracts a profile-configuration parameter into a buffer and scan object, checks its length
 * field and stores part of the payload in the object's secondary state. The return value is a
 * status code, and a negative code means failure.
 */
package unnamed;

public class ProfileConfigReader implements FrameFormatter {
  @Override
  public final long format(FrameFormats.FormatInput data) {
    int k = 22;
    long code = 0L;
    ParameterBuffer[] rxBuffer = new ParameterBuffer[1];
    StateHolder5[] obj = new StateHolder5[1];

    if (LongUtils.isNonNegative(0)) {
      ScanApiObject wr = (ScanApiObject) data.c;
      code = ScanApiObject.s(data, wr, rxBuffer, obj, k);
      SktLogger.logErrorIfFailed(
          code,
          "ExtractParameter(pData,pThis,pBuffer,pScanObj,kProfileConfigSize+kStringOffset)");
    }

    k = 8;
    if (LongUtils.isNonNegative(code)) {
      // The two characters before the payload hold its big-endian length.
      int length = (rxBuffer[0].a[k - 2] << 8) + rxBuffer[0].a[k - 1];
      // Only a length of 14 is accepted; any other value sets -18, which also skips the copy
      // below.
      if (length == 14) {
        StateBag state = obj[0].secondaryState;

        state.mode = 4;
        CharField e = state.firstState;

        e.a = length;
        e.b = new char[length];
      } else {
        code = -18L;
      }
    }

    if (LongUtils.isNonNegative(code)) {
      StateBag state = obj[0].secondaryState;
      CharField e = state.firstState;
      // Copies the six characters starting at index 8.
      e.b = CharArrays.copyOfRange(rxBuffer[0].a, k, k + 6);
    }

    return code;
  }
}
