/*
 * Font weight held as an int from 1 to 1000. The constructor checks the range, and ordering,
 * equality and hashing use that int alone. The static block builds nine shared weights from 100 to
 * 900, gives five of them names, and lists all nine in ascending order in AllWeights.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable {
    public static final FontWeightCompanion Companion = new FontWeightCompanion(0);
    public static final List AllWeights;
    public static final FontWeight Bold;
    public static final FontWeight Light;
    public static final FontWeight Medium;
    public static final FontWeight Normal;
    public static final FontWeight SemiBold;
    public static final FontWeight W300;
    public static final FontWeight W400;
    public static final FontWeight W500;
    public static final FontWeight W600;
    public final int weight;

    static {
        FontWeight w100 = new FontWeight(100);
        FontWeight w200 = new FontWeight(200);
        FontWeight w300 = new FontWeight(300);
        W300 = w300;
        FontWeight w400 = new FontWeight(400);
        W400 = w400;
        FontWeight w500 = new FontWeight(500);
        W500 = w500;
        FontWeight w600 = new FontWeight(600);
        W600 = w600;
        FontWeight w700 = new FontWeight(700);
        FontWeight w800 = new FontWeight(800);
        FontWeight w900 = new FontWeight(900);
        // Light, Normal, Medium and SemiBold reuse the W300 to W600 instances, so each pair is one
        // object; Bold is the 700 weight and has no numbered field.
        Light = w300;
        Normal = w400;
        Medium = w500;
        SemiBold = w600;
        Bold = w700;
        List list = CollectionUtils.listOf(new FontWeight[]{w100, w200, w300, w400, w500, w600, w700, w800, w900});
        AllWeights = list;
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // 1 and 1000 pass, while 0 or 1001 raise through ArgumentErrors.
        if (!(1 <= weight && weight < 1001)) {
            ArgumentErrors.raise("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    public final int compare(FontWeight other) {
        // Gives a negative, zero or positive result; for example 400 against 700 is negative.
        return Intrinsics.compare(weight, other.weight);
    }

    @Override
    public final int compareTo(Object other) {
        // The cast has no check before it, so comparing with a non-FontWeight throws
        // ClassCastException.
        return compare((FontWeight) other);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontWeight)) {
            return false;
        }
        int otherWeight = ((FontWeight) other).weight;
        return weight == otherWeight;
    }

    public final int hashCode() {
        // The weight itself is the hash, which matches equals: equal weights give equal hashes.
        return weight;
    }

    public final String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
