/*
 * Three-argument operation node with a string result (type 1). It runs a string argument and two
 * number arguments, then writes a string cut from the first into the caller's result slot. isValid
 * requires exactly three children of those kinds, in that order.
 */
package unnamed;

public final class SubstringOperation
extends RendererTarget {
    public SubstringOperation(RendererSource decodedTextOutputSource) {
        super(decodedTextOutputSource);
    }

    @Override
    public final boolean isValid() {
        OperationArgs args = this.args;
        if (args.count != 3L) return false;
        OperationArgs.Cursor cursor = args.iterator();
        if (!cursor.hasNext() || !((RendererTarget)cursor.next()).returnsString()) return false;
        if (!cursor.hasNext() || !((RendererTarget)cursor.next()).returnsNumber()) return false;
        if (!cursor.hasNext()) return false;
        if (!((RendererTarget)cursor.next()).returnsNumber()) return false;
        return true;
    }

    @Override
    public final long argumentCount() {
        return 3L;
    }

    @Override
    public final int resultType() {
        return 1;
    }

    @Override
    public final long run(Settings2[] settings2Array) {
        Settings2[] sourceParam = new Settings2[1];
        Settings2[] startParam = new Settings2[1];
        Settings2[] lengthParam = new Settings2[1];
        OperationArgs.Cursor cursor = this.args.iterator();
        long result;
        // Each child writes into its own one-element array. result keeps only the last child's
        // status, so an earlier failure followed by a success is not returned.
        if (cursor.hasNext()) {
            result = ((RendererTarget)cursor.next()).run(sourceParam);
            SktLogger.logErrorIfFailed(result, "operation.run(ResultParam1)");
        } else {
            result = 0L;
        }
        if (cursor.hasNext()) {
            result = ((RendererTarget)cursor.next()).run(startParam);
            SktLogger.logErrorIfFailed(result, "operation.run(ResultParam2)");
        }
        if (cursor.hasNext()) {
            result = ((RendererTarget)cursor.next()).run(lengthParam);
            SktLogger.logErrorIfFailed(result, "operation.run(ResultParam3)");
        }
        // The values are used only when the status is non-negative; a negative status is returned
        // unchanged.
        if (LongUtils.isNonNegative(result)) {
            int start = startParam[0].retryCount;
            // A start of -1 or -2 copies the whole source string to the result.
            if (start == -2 || start == -1) {
                (settings2Array[0] = new Settings2()).label = sourceParam[0].label;
                SktLogger.logErrorIfFailed(0L, "result[0].WriteResult(ResultParam1[0].getResultString())");
                return 0L;
            }
            // The result is the source from index min(start + length, source length) to its end.
            // Source ABCDEF with start 1 and length 2 gives end 3 and the result DEF; start 5 with
            // length 4 gives an empty string. A start below -2 falls through and returns the
            // status.
            if (start >= 0) {
                int end = start + lengthParam[0].retryCount;
                int length = sourceParam[0].label.length();
                int begin = end > sourceParam[0].label.length() ? sourceParam[0].label.length() : end;
                String source = new String(sourceParam[0].label);
                (settings2Array[0] = new Settings2()).label = source.substring(begin, length);
                SktLogger.logErrorIfFailed(0L, "result[0].WriteResult(stringResult.toString())");
                return 0L;
            }
        }
        return result;
    }
}
