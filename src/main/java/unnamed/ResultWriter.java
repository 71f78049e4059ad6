package unnamed;

// Writes the data being edited as the single result: mode 0 writes it whole, any other mode
// without its trailing characters outside the printable ASCII range (space to DEL).
public final class ResultWriter extends r7a {

    public final byte mode;

    public ResultWriter(g7a dataEditing, byte mode) {
        super(dataEditing);
        this.mode = mode;
    }

    @Override
    public boolean d() {
        switch (this.mode) {
            case 0: return this.b.c == 0;
            default: return this.b.c == 0;
        }
    }

    @Override
    public int f() {
        switch (this.mode) {
            // Each mode writes exactly one result, so g fills only buf[0].
            case 0: return 1;
            default: return 1;
        }
    }

    @Override
    public long g(y8a[] buf) {
        switch (this.mode) {
            case 0: {
                // buf must hold at least one slot.
                buf[0] = new y8a();
                buf[0].c = this.a.b;
                long result = 0L;
                h7a.b(result, "result[0].WriteResult(_dataEditing.getOriginalDecodedData())");
                return result;
            }
            default: {
                String s = this.a.b;

                char[] chars = s.toCharArray();
                int index = chars.length;
                // Walks back from the end past characters below 32 or above 127. For "AB\n" the
                // index stops just after 'B' at 2, and substring(0, 2) yields "AB".
                while(true) {
                    if (index > 0) {
                        char ch = chars[index - 1];
                        if(ch < 32 || ch > 127) { --index; continue; }
                    }

                    long result = 0L;
                    // buf[0] is filled only when baa.a accepts result; otherwise it is left
                    // untouched.
                    if (baa.a(result)) {
                        buf[0] = new y8a();
                        buf[0].c = s.substring(0, index);
                        h7a.b(result, "result[0].WriteResult(_dataEditing.getOriginalDecodedData().substring(0,index))");
                    }

                    return result;
                }
            }
        }
    }
}
