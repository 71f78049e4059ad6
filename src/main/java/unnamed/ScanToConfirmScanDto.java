/*
 * Immutable record of one scan: the timestamp, the unit number, the raw data, the data type and
 * the match type. It provides value equality, hashing and a readable toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ScanToConfirmScanDto {
    public final String matchType;
    public final String rawScannedData;
    public final String scanDataType;
    public final String scannedAt;
    public final int unitNumber;

    public ScanToConfirmScanDto(String scannedAt, String rawScannedData, String scanDataType, int unitNumber, String matchType) {
        this.scannedAt = scannedAt;
        this.unitNumber = unitNumber;
        this.rawScannedData = rawScannedData;
        this.scanDataType = scanDataType;
        this.matchType = matchType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanToConfirmScanDto)) {
            return false;
        }
        ScanToConfirmScanDto scanToConfirmScanDto = (ScanToConfirmScanDto) other;
        // scannedAt and scanDataType are compared with equals, so they must be non-null.
        // rawScannedData and matchType use Intrinsics.areEqual, which also accepts null.
        if (!this.scannedAt.equals(scanToConfirmScanDto.scannedAt) || this.unitNumber != scanToConfirmScanDto.unitNumber || !Intrinsics.areEqual(this.rawScannedData, scanToConfirmScanDto.rawScannedData) || !this.scanDataType.equals(scanToConfirmScanDto.scanDataType) || !Intrinsics.areEqual(this.matchType, scanToConfirmScanDto.matchType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from hash(scannedAt) × 31 + unitNumber and folds in rawScannedData and
        // scanDataType through HashUtil.combine with 31. The hash of matchType is added last
        // without a multiplier.
        return this.matchType.hashCode() + HashUtil.combine(HashUtil.combine((this.scannedAt.hashCode() * 31) + this.unitNumber, 31, this.rawScannedData), 31, this.scanDataType);
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order, finishing with matchType and a closing
        // parenthesis.
        StringBuilder begin = MessageFormatter.begin("ScanToConfirmScanDto(scannedAt=", this.scannedAt, ", unitNumber=", this.unitNumber, ", rawScannedData=");
        StringAppendUtils.appendStrings(begin, this.rawScannedData, ", scanDataType=", this.scanDataType, ", matchType=");
        return HashUtil.finish(begin, this.matchType, ")");
    }
}
