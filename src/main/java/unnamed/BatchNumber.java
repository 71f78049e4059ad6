package unnamed;

/** A line's batch (lot) number as its value class prints it (the commands' toString). */
public final class BatchNumber {
    private BatchNumber() {
    }

    public static String describe(String batch) {
        return "BatchNumber(value=" + batch + ")";
    }
}
