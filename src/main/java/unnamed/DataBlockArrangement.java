/*
 * Derives a metadata entry from one column of codewords by voting. For each codeword, the row
 * number modulo 3, shifted by 2 when the column is not left, picks what its value modulo 30
 * encodes: a column count, an upper count, or a level plus a remainder. Tallies gather each of
 * these. findBestCandidate builds the entry from the tallies and then calls
 * removeInvalidCandidates, which clears every codeword that disagrees with it.
 */
package unnamed;

public final class DataBlockArrangement extends ResultColumn {
    public final boolean isLeft;

    public DataBlockArrangement(RegionBounds bounds, boolean isLeft) {
        super(bounds);
        this.isLeft = isLeft;
    }

    public final CodewordEntry findBestCandidate() {
        CodewordEntry[] codewords = (CodewordEntry[]) this.codewords;
        ValueTally columnTally = new ValueTally();
        ValueTally upperTally = new ValueTally();
        ValueTally lowerTally = new ValueTally();
        ValueTally levelTally = new ValueTally();
        int length = codewords.length;
        for (int i = 0; i < length; i++) {
            CodewordEntry codeword = codewords[i];
            if (codeword != null) {
                // Row numbers are refreshed only here. removeInvalidCandidates reuses them without
                // refreshing, so it must run after this loop.
                codeword.updateRowNumber();
                int rawValue = codeword.value;
                int rowNumber = codeword.rowNumber;
                int value = rawValue % 30;
                if (!this.isLeft) {
                    rowNumber += 2;
                }
                // the row number modulo 3 tells which value the codeword carries
                int phase = rowNumber % 3;
                if (phase == 0) {
                    upperTally.addValue((value * 3) + 1);
                } else if (phase == 1) {
                    levelTally.addValue(value / 3);
                    lowerTally.addValue(value % 3);
                } else if (phase == 2) {
                    columnTally.addValue(value + 1);
                }
            }
        }
        // Every tally must hold a value, the column count must be at least 1, and upper plus lower
        // must lie from 3 to 90. Otherwise null is returned and no codeword is cleared.
        if (columnTally.getValue().length != 0 && upperTally.getValue().length != 0 && lowerTally.getValue().length != 0 && levelTally.getValue().length != 0 && columnTally.getValue()[0] >= 1 && upperTally.getValue()[0] + lowerTally.getValue()[0] >= 3 && upperTally.getValue()[0] + lowerTally.getValue()[0] <= 90) {
            CodewordEntry metadata = new CodewordEntry(columnTally.getValue()[0], upperTally.getValue()[0], lowerTally.getValue()[0], levelTally.getValue()[0], (byte) 0);
            removeInvalidCandidates(codewords, metadata);
            return metadata;
        } else {
            return null;
        }
    }

    public final void removeInvalidCandidates(CodewordEntry[] codewords, CodewordEntry metadata) {
        int length = codewords.length;
        for (int i = 0; i < length; i++) {
            CodewordEntry codeword = codewords[i];
            if (codeword != null) {
                int rawValue = codeword.value;
                int rowNumber = codeword.rowNumber;
                int value = rawValue % 30;
                // Codewords on rows past the metadata row number are dropped. Each remaining
                // codeword must match the field its phase encodes.
                if (rowNumber > metadata.rowNumber) {
                    codewords[i] = null;
                } else {
                    if (!this.isLeft) {
                        rowNumber += 2;
                    }
                    int phase = rowNumber % 3;
                    if (phase == 0) {
                        if ((value * 3) + 1 != metadata.upperRowCount) {
                            codewords[i] = null;
                        }
                    } else if (phase == 1) {
                        if (value / 3 != metadata.errorCorrectionLevel || value % 3 != metadata.value) {
                            codewords[i] = null;
                        }
                    } else if (phase == 2 && value + 1 != metadata.columnCount) {
                        codewords[i] = null;
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IsLeft: ");
        boolean left = this.isLeft;
        sb.append(left);
        sb.append("\n");
        sb.append(super.toString());
        return sb.toString();
    }
}
