package net.elrozo.domain.cart.calculations.discounts.promotion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * The package dates a promotion's package condition can test. Stored by name() and read back with
 * valueOf, so the names must not change. The expiry and use-by dates mark when a package leaves
 * sale (Exit: counted from the sale date forward to the package date); the others mark when it
 * came into being (Entry: counted from the package date forward to the sale date).
 */
public enum PackageDateType {
    ExpiryDate(PackageDatePolarity.Exit),
    UseByDate(PackageDatePolarity.Exit),
    PackagedDate(PackageDatePolarity.Entry),
    ProductionDate(PackageDatePolarity.Entry),
    HarvestDate(PackageDatePolarity.Entry),
    TestDate(PackageDatePolarity.Entry);

    private final PackageDatePolarity polarity;

    PackageDateType(PackageDatePolarity polarity) {
        this.polarity = polarity;
    }

    public final PackageDatePolarity getPolarity() {
        return this.polarity;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
