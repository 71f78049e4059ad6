/*
 * Orders cannabinoid data so that entries whose type is exactly "Total THC" come first.
 */
package unnamed;

import com.dorlelia.pos.models.productlibrary.PackageCannabinoidData;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class TotalThcFirstComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      // Compares the negated matches; false sorts before true, so a match precedes a non-match,
      // and any two non-matches tie.
      return Boolean.valueOf(!Intrinsics.areEqual(((PackageCannabinoidData)a).getCannabinoidType(), "Total THC"))
            .compareTo(!Intrinsics.areEqual(((PackageCannabinoidData)b).getCannabinoidType(), "Total THC"));
   }
}
