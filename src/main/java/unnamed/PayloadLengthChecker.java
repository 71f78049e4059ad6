/*
 * Fills one buffer and one scan object through b7a.s and returns that status on every path. When
 * baa.a accepts the status, it sets the scan object's d to 196612 if the characters from index 8
 * start with 7, x, i, and to 196610 otherwise.
 */
package unnamed;

public class PayloadLengthChecker implements gba {
    @Override
    public final long a(hba.a frameData) {
        c7a[] buffers = new c7a[1];
        xya[] scanObjects = new xya[1];
        b7a device = (b7a) frameData.c;
        int compareLength = 3;
        char[] prefix = {'7', 'x', 'i'};
        long result = 0L;
        if (baa.a(0L)) {
            result = b7a.s(frameData, device, buffers, scanObjects, 0);
            h7a.b(result, "ExtractParameter(pData,pThis,pBuffer,pScanObj,0)");
        }
        if (baa.a(result)) {
            jaa state = scanObjects[0].b;
            state.a = (int) frameData.a.a;
            state.b = 3;
            h7a.c(1, "Length: " + buffers[0].b);
            int length = buffers[0].b;
            // With 8 or fewer characters nothing follows index 8, so d gets 196610, the same as on
            // a prefix mismatch.
            if (length <= 8) {
                h7a.c(1, "Length null then this is a 7x");
                scanObjects[0].b.d = 196610L;
                return result;
            }
            // At most three characters are compared. A length of 10 leaves 2 characters after
            // index 8, so only 7 and x are checked.
            if (3 > length - 8) {
                compareLength = length - 8;
            }
            h7a.c(1, tra.r(compareLength, "Length: ", " pBuffer=").append(String.valueOf(buffers[0].a, 8, compareLength)).toString());
            if (xgc.b(buffers[0].a, 8, prefix, compareLength)) {
                scanObjects[0].b.d = 196612L;
                return result;
            }
            scanObjects[0].b.d = 196610L;
        }
        return result;
    }
}
