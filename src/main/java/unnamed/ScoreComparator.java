/*
 * Orders Candidate objects by four float scores of their CaptureConfig, each used only to break a
 * tie in the one before. Fullscreen and default resolution worth sort descending; default ratio
 * and same-group worth sort ascending.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
   public static final ScoreComparator INSTANCE = new ScoreComparator();

   private ScoreComparator() {
   }

   @Override
   public final int compare(Object first, Object second) {
      Candidate candidate1 = (Candidate) first;
      Candidate candidate2 = (Candidate) second;
      CaptureConfig _c1 = candidate1.getCaptureConfig();
      CaptureConfig _c2 = candidate2.getCaptureConfig();
      // Passing the second candidate first makes the order descending, so a worth of 2.0 sorts
      // before 1.0.
      int comparison = Float.compare(_c2.fullscreenResolutionWorth, _c1.fullscreenResolutionWorth);
      if (comparison == 0) {
         comparison = Float.compare(_c1.containingTheDefaultRatioWorth, _c2.containingTheDefaultRatioWorth);
         if (comparison == 0) {
            comparison = Float.compare(_c1.inTheSameGroupOfResolutionWorth, _c2.inTheSameGroupOfResolutionWorth);
            if (comparison == 0) {
               comparison = Float.compare(_c2.defaultResolutionWorth, _c1.defaultResolutionWorth);
            }
         }
      }

      return comparison;
   }
}
