package unnamed;

/**
 * Judges a moment against one day's sellable hours (CheckoutResults.validateCheckout).
 */
public final class SellableHoursCalculator {
    private SellableHoursCalculator() {
    }

    /**
     * NotSet when the day has no start or no end; Inside when now lies from the start up to the
     * end, both included; Outside otherwise.
     */
    public static InsideSellableHours insideSellableHours(OffsetInstant now, SellableHours day) {
        if (day.start == null || day.end == null) {
            return InsideSellableHours.NotSet.INSTANCE;
        }
        if (now.compareTo(day.start) >= 0 && now.compareTo(day.end) <= 0) {
            return InsideSellableHours.Inside.INSTANCE;
        }
        return InsideSellableHours.Outside.INSTANCE;
    }
}
