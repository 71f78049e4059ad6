/*
 * Collects byte arrays in arrival order and joins them into one array on completion, keeping a
 * running length total so the result can be allocated once.
 */
package unnamed;

import java.util.ArrayList;

public class ByteChunkBuffer implements ChunkCollector {

    public int totalLength;
    public final ArrayList chunks;

    public ByteChunkBuffer() {
        totalLength = 0;
        chunks = new ArrayList();
    }

    @Override
    public final boolean append(byte[] data) {
        // The caller's array is stored by reference, so changes to it before complete() show up in
        // the joined bytes.
        chunks.add(data);
        totalLength += data.length;
        return true;
    }

    @Override
    public final ChunkResult complete() {
        byte[] combined = new byte[totalLength];
        int index = 0;

        for (int i = 0; i < chunks.size(); i++) {
            byte[] chunk = (byte[]) chunks.get(i);
            System.arraycopy(chunk, 0, combined, index, chunk.length);
            index += chunk.length;
        }
        // The result carries the fixed tag 4 alongside the joined bytes.
        return new ChunkResult(combined, (byte) 4);
    }

}
