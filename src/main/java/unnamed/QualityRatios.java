/*
 * Defines a fixed set of QualityEntry constants, each with two integer codes, a name and a list of
 * sizes. SD, HD, FHD and UHD carry pixel sizes, while LOWEST, HIGHEST and NONE carry an empty
 * list. SUPPORTED_QUALITIES collects every entry except NONE, and ORDERED_QUALITIES lists the four
 * sized entries from largest to smallest. The nested QualitySource picks one of two
 * subclass-supplied values by a selector.
 */
package unnamed;

import android.util.Size;


import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class QualityRatios {
    public static final QualityEntry SD;
    public static final QualityEntry HD;
    public static final QualityEntry FHD;
    public static final QualityEntry UHD;
    public static final QualityEntry LOWEST;
    public static final QualityEntry HIGHEST;
    public static final QualityEntry NONE;
    public static final HashSet SUPPORTED_QUALITIES;
    public static final List ORDERED_QUALITIES;

    public QualityRatios(int unused) {
        this();
    }

    private QualityRatios() {
    }

    static {
        // SD is the only entry with two sizes, and its fixed-size list is wrapped to be
        // unmodifiable; the singleton lists below are already immutable.
        List sdSizes = Arrays.asList(new Size(720, 480), new Size(640, 480));
        SD = new QualityEntry(4, 2002, "SD", Collections.unmodifiableList(sdSizes));

        List hdSizes = Collections.singletonList(new Size(1280, 720));
        HD = new QualityEntry(5, 2003, "HD", hdSizes);

        List fhdSizes = Collections.singletonList(new Size(1920, 1080));
        FHD = new QualityEntry(6, 2004, "FHD", fhdSizes);

        List uhdSizes = Collections.singletonList(new Size(3840, 2160));
        UHD = new QualityEntry(8, 2005, "UHD", uhdSizes);

        // One shared empty list serves all three entries that have no size.
        List emptyList = Collections.EMPTY_LIST;
        LOWEST = new QualityEntry(0, 2000, "LOWEST", emptyList);
        HIGHEST = new QualityEntry(1, 2001, "HIGHEST", emptyList);
        NONE = new QualityEntry(-1, -1, "NONE", emptyList);

        List allQualities = Arrays.asList(LOWEST, HIGHEST, SD, HD, FHD, UHD);
        // A HashSet keeps no order, so ORDERED_QUALITIES is the one to use for largest-first
        // iteration.
        SUPPORTED_QUALITIES = new HashSet(allQualities);

        ORDERED_QUALITIES = Arrays.asList(UHD, FHD, HD, SD);
    }

    public abstract static class QualitySource extends QualityRatios {
        public QualitySource() {
            super(0);
        }

        /**
         * Selector 1 returns getSource and 2 returns getVideoQuality. Any other value throws an
         * AssertionError through ThrowHelpers, so the trailing return 0 is never reached.
         */
        public final int getQuality(int imageSource) {
            if (imageSource == 1) {
                return getSource();
            }
            if (imageSource == 2) {
                return getVideoQuality();
            }

            String message = HashUtil.describeInt(imageSource, "Unknown quality source: ");
            ThrowHelpers.throwAssertionError(message);

            return 0;
        }

        public abstract int getVideoQuality();
        public abstract List getResolutions();
        public abstract String getName();
        public abstract int getSource();
    }
}
