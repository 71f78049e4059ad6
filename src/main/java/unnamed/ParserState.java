/*
 * Starts a fresh set of empty lists and a hash set, shares the LinkedHashSet already held in e13.w
 * instead of creating one, and fixes source spans to NONE and both byte bounds to 100.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

import org.commonmark.parser.IncludeSourceSpans;

public class ParserState {
   public final ArrayList blocks = new ArrayList();
   public final ArrayList lists = new ArrayList();
   public final ArrayList links = new ArrayList();
   public final ArrayList refs = new ArrayList();
   public final ArrayList tokens = new ArrayList();
   public final HashSet seen = new HashSet();
   public final LinkedHashSet order = e13.w;
   public final byte minBound;
   public final byte maxBound;
   public final IncludeSourceSpans sourceSpans;

   public ParserState() {
      this.sourceSpans = IncludeSourceSpans.NONE;
      this.minBound = 100;
      this.maxBound = 100;
   }
}
