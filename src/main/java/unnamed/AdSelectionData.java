/*
 * Copies the ad selection id and the raw data bytes out of an Android GetAdSelectionDataOutcome
 * into final fields. Equality and hashing follow the id and the byte contents.
 */
package unnamed;

import android.adservices.adselection.GetAdSelectionDataOutcome;

import java.util.Arrays;

public final class AdSelectionData {
    public final long adSelectionId;
    public final byte[] adSelectionData;

    public AdSelectionData(GetAdSelectionDataOutcome getAdSelectionDataOutcome) {
        // getClass throws NullPointerException for a null outcome before any field is read.
        getAdSelectionDataOutcome.getClass();
        long adSelectionId = getAdSelectionDataOutcome.getAdSelectionId();
        byte[] adSelectionData = getAdSelectionDataOutcome.getAdSelectionData();
        this.adSelectionId = adSelectionId;
        this.adSelectionData = adSelectionData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Arrays.equals compares contents, so equal ids with equal bytes held in separate
            // arrays count as equal, as do two null arrays.
            return (obj instanceof AdSelectionData) && this.adSelectionId == ((AdSelectionData) obj).adSelectionId && Arrays.equals(this.adSelectionData, ((AdSelectionData) obj).adSelectionData);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.adSelectionId;
        byte[] bArr = this.adSelectionData;
        // The id's two 32-bit halves are xored into an int, multiplied by 31 and added to the
        // array's content hash; id 5 with null data gives 5 * 31 + 0 = 155.
        return ((int) (j ^ (j >>> 32))) * 31 + Arrays.hashCode(bArr);
    }

    @Override
    public final String toString() {
        long j = this.adSelectionId;
        byte[] bArr = this.adSelectionData;
        StringBuilder sb = new StringBuilder();
        sb.append("GetAdSelectionDataOutcome: adSelectionId=");
        sb.append(j);
        sb.append(", adSelectionData=");
        sb.append(bArr);
        return sb.toString();
    }
}
