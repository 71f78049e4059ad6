/*
 * Yields each char from first up to last inclusive, stepping by one; a range whose first is
 * greater than last yields nothing.
 */
package unnamed;

public final class CharRangeIterator extends BaseCharIterator {
    public final boolean inclusive;
    public final int last;
    public boolean hasMore;
    public int next;

    public CharRangeIterator(char first, char last) {
        this.inclusive = true;
        this.last = last;

        hasMore = first <= last;

        next = hasMore ? first : last;
    }

    @Override
    public final char nextChar() {
        int value = next;

        // Reaching last returns it once and ends iteration; for example 'a' to 'c' yields a, b, c.
        if (value == last) {
            if (!hasMore) {
                Unreachable.fail();
                return '\0';
            }
            hasMore = false;
        } else {
            next = value + (inclusive ? 1 : 0);
        }

        return (char) value;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }
}
