/*
 * Immutable value pairing a row count with a column count, compared and hashed by both fields.
 */
package unnamed;

public final class CollectionInfo {

    public final int columnCount;

    public final int rowCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo collectionInfo = (CollectionInfo) obj;
        return this.rowCount == collectionInfo.rowCount && this.columnCount == collectionInfo.columnCount;
    }

    public int hashCode() {
        // Rows times 31 plus columns, so rows 2 and columns 3 hash to 65 while rows 3 and columns
        // 2 hash to 95.
        return (this.rowCount * 31) + this.columnCount;
    }

    public String toString() {
        return "CollectionInfo(rowCount=" + this.rowCount + ", columnCount=" + this.columnCount + ")";
    }
}
