/*
 * An immutable value for one scan record: when the scan happened, the unit number, the raw data,
 * the data type and the match type. Equality, hashing and the text form all use all five fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ScanToConfirmScan {
    public final String matchType;
    public final String rawScannedData;
    public final String scanDataType;
    public final String scannedAt;
    public final int unitNumber;

    /**
     * The argument order is scannedAt, rawScannedData, scanDataType, unitNumber, matchType, which
     * differs from the field order, so callers must follow the constructor and not the fields.
     */
    public ScanToConfirmScan(String str, String str2, String str3, int i, String str4) {
        this.scannedAt = str;
        this.unitNumber = i;
        this.rawScannedData = str2;
        this.scanDataType = str3;
        this.matchType = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScanToConfirmScan) {
                ScanToConfirmScan scanToConfirmScan = (ScanToConfirmScan) obj;
                // scannedAt and scanDataType are compared with equals, so a null in either of this
                // object's fields throws. rawScannedData and matchType use a null-tolerant
                // comparison.
                return this.scannedAt.equals(scanToConfirmScan.scannedAt) && this.unitNumber == scanToConfirmScan.unitNumber && Intrinsics.areEqual(this.rawScannedData, scanToConfirmScan.rawScannedData) && this.scanDataType.equals(scanToConfirmScan.scanDataType) && Intrinsics.areEqual(this.matchType, scanToConfirmScan.matchType);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // scannedAt and scanDataType must be non-null; rawScannedData and matchType may be null.
        return (((((((this.scannedAt.hashCode() * 31) + this.unitNumber) * 31) + (this.rawScannedData == null ? 0 : this.rawScannedData.hashCode())) * 31) + this.scanDataType.hashCode()) * 31) + (this.matchType == null ? 0 : this.matchType.hashCode());
    }

    @Override
    public final String toString() {
        // Gives text such as ScanToConfirmScan(scannedAt=…, unitNumber=2, rawScannedData=null, …),
        // where null fields print as "null".
        StringBuilder sbA = new StringBuilder("ScanToConfirmScan(scannedAt=");
        sbA.append(this.scannedAt);
        sbA.append(", unitNumber=");
        sbA.append(this.unitNumber);
        sbA.append(", rawScannedData=");
        sbA.append(this.rawScannedData);
        sbA.append(", scanDataType=");
        sbA.append(this.scanDataType);
        sbA.append(", matchType=");
        sbA.append(this.matchType);
        sbA.append(')');
        return sbA.toString();
    }
}
