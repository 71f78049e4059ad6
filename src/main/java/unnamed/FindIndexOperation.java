/*
 * Extracts the text lying between two markers: three operands yield a source string, a start
 * marker and an end marker. The result is the slice after the first start marker and before the
 * last end marker. validate accepts the node only with exactly three valid operands, and run
 * evaluates them in order into one-slot arrays before slicing. A missing start marker starts the
 * slice at 0, a missing end marker ends it at the source length, and an empty operand makes run
 * return -43.
 */
package unnamed;

public final class FindIndexOperation extends RendererTarget {
    public FindIndexOperation(OperationContext context) {
        super(context);
    }

    @Override // unnamed.RendererTarget
    public final boolean validate() {
        OperationNode program = this.node;
        // Operands are checked in order; the chain stops at the first invalid one or when fewer
        // than three are present.
        if (program.operandCount == 3L) {
            OperationNode.OperandIterator operands = program.operands();
            if (operands.hasNext() && ((RendererTarget) operands.next()).isValid() && operands.hasNext() && ((RendererTarget) operands.next()).isValid() && operands.hasNext()) {
                return ((RendererTarget) operands.next()).isValid();
            }
        }
        return false;
    }

    @Override // unnamed.RendererTarget
    public final long getOperandCount() {
        return 3L;
    }

    @Override // unnamed.RendererTarget
    public final int getResultType() {
        return 1;
    }

    @Override // unnamed.RendererTarget
    public final long run(Settings2[] settingsArr) {
        Settings2[] settingsArr2 = new Settings2[1];
        Settings2[] settingsArr3 = new Settings2[1];
        Settings2[] settingsArr4 = new Settings2[1];
        OperationNode.OperandIterator operands = this.node.operands();
        // j holds the status of the most recent operand run, and only that value decides the early
        // return below.
        long j = 0;
        if (operands.hasNext()) {
            j = ((RendererTarget) operands.next()).run(settingsArr2);
            SktLogger.logErrorIfFailed(j, "operation.run(ResultParam1)");
        }
        if (operands.hasNext()) {
            j = ((RendererTarget) operands.next()).run(settingsArr3);
            SktLogger.logErrorIfFailed(j, "operation.run(ResultParam2)");
        }
        if (operands.hasNext()) {
            j = ((RendererTarget) operands.next()).run(settingsArr4);
            SktLogger.logErrorIfFailed(j, "operation.run(ResultParam3)");
        }
        if (!LongUtils.isNonNegative(j)) {
            return j;
        }
        int length = settingsArr2[0].label.length();
        if (settingsArr2[0].label.length() <= 0 || settingsArr3[0].label.length() <= 0 || settingsArr4[0].label.length() <= 0) {
            return -43L;
        }
        // For source "a[b]c]", start "[" and end "]", the start is 2 and the last "]" is at 5, so
        // the result is "b]c".
        int iFindIndex = findIndex(settingsArr2[0].label, settingsArr3[0].label, true);
        if (iFindIndex < 0) {
            iFindIndex = 0;
        }
        int iFindIndex2 = findIndex(settingsArr2[0].label, settingsArr4[0].label, false);
        if (iFindIndex2 >= 0) {
            length = iFindIndex2;
        }
        // When the start lies past the end, as with source "x]y[z", start "[" and end "]", start 4
        // exceeds end 1 and is pulled back to 1, giving an empty result.
        if (iFindIndex > length) {
            iFindIndex = length;
        }
        String str = new String(settingsArr2[0].label);
        Settings2 settings2 = new Settings2();
        // The result goes into the caller's first slot as a new Settings2 holding the slice.
        settingsArr[0] = settings2;
        settings2.label = str.substring(iFindIndex, length);
        SktLogger.logErrorIfFailed(0L, "result[0].WriteResult(stringResult.toString())");
        return 0L;
    }

    // With z set, returns the index just past the first match of str2;
    // otherwise the start of its last match. Returns -2 when there is no match.
    public static int findIndex(String str, String str2, boolean z) {
        int iIndexOf = -1;
        if (z) {
            iIndexOf = str.indexOf(str2);
            if (iIndexOf >= 0) {
                return iIndexOf + str2.length();
            }
        } else {
            // Each hit in the tail after the previous match moves iIndexOf forward; for "a]b]" and
            // "]" it finds 1, then 3, then nothing, returning 3.
            int iIndexOf2 = 0;
            while (iIndexOf2 >= 0) {
                iIndexOf2 = str.substring(iIndexOf + 1).indexOf(str2);
                if (iIndexOf2 >= 0) {
                    iIndexOf += iIndexOf2 + 1;
                }
            }
        }
        return iIndexOf < 0 ? -2 : iIndexOf;
    }
}
