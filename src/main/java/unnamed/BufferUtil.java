/*
 * Helpers that read from a Buffer2 made of segments linked in a ring that loops back to head.
 * readLine takes the text before a known newline index and consumes the line ending. selectOption
 * matches the buffered bytes against the int-array trie of a SelectOptions and returns an option
 * index, following segment.next across boundaries. Nothing is consumed by selectOption. Reaching
 * head again marks the end of the buffered data.
 */
package unnamed;

public abstract class BufferUtil {
    /**
     * Lowercase hex digits as UTF-8 bytes, so index n from 0 to 15 holds the character for digit
     * n.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets2.UTF_8);
        HEX_DIGITS = bytes;
    }

    // Reads the text before the newline at newlineIndex, dropping a preceding '\r' as well.
    public static final String readLine(long newlineIndex, Buffer2 buffer) {
        // newlineIndex is the offset of the newline byte. When the byte before it is 13, both the
        // text and the two-byte ending are consumed: for "ab\r\n" and index 3, the result is "ab"
        // and 2 bytes are skipped. Otherwise newlineIndex bytes are read and one byte is skipped.
        if (newlineIndex > 0L) {
            long beforeNewline = newlineIndex - 1L;
            if (buffer.getByte(beforeNewline) == 13) {
                String line = buffer.readString(beforeNewline, Charsets2.UTF_8);
                buffer.skip(2L);
                return line;
            }
        }
        String line = buffer.readString(newlineIndex, Charsets2.UTF_8);
        buffer.skip(1L);
        return line;
    }

    // Walks the options trie over the buffered bytes and returns the matching option index,
    // -1 when nothing matches, or -2 when the data ran out and truncation is requested.
    public static final int selectOption(Buffer2 buffer, SelectOptions options, boolean selectTruncated) {
        BufferSegment head = buffer.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            // Each trie node holds a count and then a prefix index, where -1 means none. A
            // negative count -n means n literal bytes follow, then one next step. A positive count
            // n means n branch bytes follow, then n next steps. A next step of zero or more is the
            // answer; a negative one is minus the position of the next node.
            int[] trie = options.trie;
            BufferSegment segment = head;
            int prefixIndex = -1;
            int triePos = 0;
            navigate:
            while (true) {
                int prefixPos = triePos + 1;
                int scanOrSelect = trie[triePos];
                triePos += 2;
                int possiblePrefixIndex = trie[prefixPos];
                // The latest prefix match is kept so that it can be returned when a later byte
                // fails to match.
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                // A null segment means every buffered byte has been used, so the loop exits to the
                // truncation check.
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // Scan: every byte must match a run of trie entries.
                    int scanEnd = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int value = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (value != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = nextTriePos == scanEnd;
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            // Coming back to head means the data has ended. If the scan was
                            // incomplete, control jumps out as truncated; if it was complete, a
                            // null segment makes the next node exit.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // Select: the byte picks one of several trie branches.
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int selectEnd = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectEnd) {
                            return prefixIndex;
                        }
                        if (value == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            // Data ran out before an answer was reached: -2 when truncation is requested,
            // otherwise the last prefix match, or -1 if there was none.
            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        }
        // With an empty buffer there is no segment to walk.
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }
}
