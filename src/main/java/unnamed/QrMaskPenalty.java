/*
 * Scores long runs of equal cells in a raster, along rows when z is true and along columns when it
 * is false. Each run of five or more equal values adds its length minus two, so a run of 5 costs 3
 * and a run of 7 costs 5. Shorter runs cost nothing.
 */
package unnamed;

public final class QrMaskPenalty {
    private QrMaskPenalty() {
    }

    public static int runPenalty(RasterData rasterData, boolean z) {
        int outerLimit;
        int innerLimit;
        if (z) {
            outerLimit = rasterData.height;
            innerLimit = rasterData.width;
        } else {
            outerLimit = rasterData.width;
            innerLimit = rasterData.height;
        }

        // Indexed as cells[row][column]. Row mode reads cells[i][j] over height by width, and
        // column mode swaps the indices.
        byte[][] cells = (byte[][]) rasterData.cells;

        int penalty = 0;

        for (int i = 0; i < outerLimit; i++) {
            // Starting with -1 and a length of 0 gives the right count even if the first cell is
            // -1, since the run then just grows from 0 to 1.
            byte previous = -1;
            int runLength = 0;

            for (int j = 0; j < innerLimit; j++) {
                byte current;
                if (z) {
                    current = cells[i][j];
                } else {
                    current = cells[j][i];
                }
                if (current == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        penalty += runLength - 2;
                    }
                    previous = current;
                    runLength = 1;
                }
            }
            // Scores a run that reaches the end of a row or column, because inside the loop a run
            // is scored only when a different value ends it.
            if (runLength >= 5) {
                penalty += runLength - 2;
            }
        }
        return penalty;
    }
}
