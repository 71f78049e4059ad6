/*
 * Holds a grid of codewords. The columns array has one slot per data column plus one on each side,
 * sized from params.size, and each column's cells array is indexed by row. fillColumns cleans one
 * column in place by scanning its rows between the table's start and end points and dropping
 * codewords whose position values do not form a plausible rising sequence. toString renders the
 * whole grid as text, one line per row.
 */
package unnamed;

import java.util.Formatter;

public final class CodeWordMatrix {
    public final CodeWord params;
    public final int width;
    public MatrixTable table;
    public final ColumnData[] columns;

    public CodeWordMatrix(CodeWord params, MatrixTable table) {
        super();
        this.params = params;
        int size_0 = params.size;
        this.width = size_0;
        this.table = table;
        // The two extra slots are index 0 and index width + 1, which toString uses to find the row
        // count.
        this.columns = new ColumnData[size_0 + 2];
    }

    /**
     * A null column is ignored. Otherwise every codeword is reset, the arrangement removes invalid
     * ones against params, and then any codeword whose position goes backwards, reaches
     * params.position, or jumps further than the empty rows above it allow is set to null.
     */
    public final void fillColumns(ColumnData column) {
        if (column != null) {
            DataBlockArrangement arrangement = (DataBlockArrangement) column;
            CodeWord[] candidates = (CodeWord[]) arrangement.cells;
            for (CodeWord c : candidates) {
                if (c != null) {
                    c.reset();
                }
            }
            CodeWord params = this.params;
            arrangement.removeInvalidCandidates(candidates, params);
            MatrixTable myTable = (MatrixTable) arrangement.table;
            // isLeft picks which pair of table points bounds the scan, which covers rows from
            // start inclusive to end exclusive.
            FloatPoint start = arrangement.isLeft
                    ? myTable.leftStart
                    : myTable.rightStart;
            FloatPoint end = arrangement.isLeft
                    ? myTable.leftEnd
                    : myTable.rightEnd;
            int startRow = arrangement.toIndex((int) start.yCoord);
            int endRow = arrangement.toIndex((int) end.yCoord);
            // lastHit is the last accepted position, and starting it at -1 lets a first codeword
            // at position 0 count as a step of one.
            int lastHit = -1;

            int maxSequenceLength = 1;
            int sequence_length = 0;

            for (int i = startRow; i < endRow; i++) {
                CodeWord cw = candidates[i];
                if (cw != null) {
                    int downCount = cw.position - lastHit;

                    // A step of zero repeats the last accepted position and lengthens the current
                    // run.
                    if (downCount == 0) {
                        sequence_length++;
                    } else {
                        if (downCount == 1) {
                            // Records the finished run before a new one starts; a step of one
                            // never drops a codeword.
                            maxSequenceLength = Math.max(maxSequenceLength, sequence_length);
                            lastHit = cw.position;
                        } else {
                            // Negative steps, positions at or past params.position, and gaps
                            // larger than the scan index are dropped outright.
                            if (downCount < 0 || cw.position >= params.position || downCount > i) {
                                candidates[i] = null;
                                continue;
                            }
                            // Long runs widen the gap that must be empty. With lastHit 0, position
                            // 3 at i = 5 and a longest run of 4, downCount becomes 3 × 2 = 6,
                            // which is at least i, so the codeword is dropped.
                            if (maxSequenceLength > 2) {
                                downCount *= maxSequenceLength - 2;
                            }

                            // Drop the codeword if any of the rows above it within the gap is already taken.
                            int sum = downCount >= i ? 1 : 0;
                            // Presetting sum to 1 when the scaled gap reaches i skips this loop,
                            // which would otherwise index below row 0.
                            for (int a = 1; a <= downCount && sum == 0; a++) {
                                sum = candidates[i - a] != null ? 1 : 0;
                            }

                            if (sum != 0) {
                                candidates[i] = null;
                                continue;
                            }
                            lastHit = cw.position;
                        }
                        sequence_length = 1;
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        // The row count comes from the first side column, or from the last one if the first is
        // null.
        ColumnData[] columns = this.columns;
        ColumnData column = columns[0];
        if (column == null) {
            column = columns[this.width + 1];
        }

        try (Formatter formatter = new Formatter()) {
            String format = "%n";

            for (int i = 0; i < ((CodeWord[])column.cells).length; i++) {
                formatter.format("CW %3d:", i);

                for (int j = 0; j < this.width + 2; j++) {
                    ColumnData col = columns[j];
                    // Missing columns and empty cells print as the same blank cell, which keeps
                    // every row the same width.
                    if (col == null) {

                        formatter.format("    |   ");
                    } else {
                        CodeWord tmp = ((CodeWord[])col.cells)[i];
                        if (tmp == null) {
                            formatter.format("    |   ");
                        } else {
                            int tmpPos = tmp.position;
                            int tmpLen = tmp.length;
                            // Each filled cell shows the codeword's position and length, each
                            // padded to three characters.
                            formatter.format(" %3d|%3d", tmpPos, tmpLen);
                        }

                    }
                }
                formatter.format(format);
            }
            return formatter.toString();
        }
    }
}
