package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/*
 * SortKeyComparator's cases that belong to libraries, not to the app: Crashlytics' ordering of a
 * report's custom attributes by key (its default case), Compose's ordering of layout nodes by
 * z-index, and the orderings of kinds 0, 3 (Crashlytics' session files by session id), 5, 9 and 11,
 * which no app code constructs. They call only the libraries' non-public, shrunk internals, and no app code constructs
 * these kinds. Moved here whole and unchanged from SortKeyComparator.java; this file stays out of
 * the build, and the libraries themselves stand in for these cases.
 */
final class SortKeyComparatorLibraryCases {
  public final byte kind;

  SortKeyComparatorLibraryCases(byte kind) {
    this.kind = kind;
  }

  public final int compare(Object o, Object object) {
    switch (this.kind) {
      // Any kind without a case, such as 13, compares CrashlyticsReport.c keys.
      default: {
        return ((CrashlyticsReport.c)o).a().compareTo(((CrashlyticsReport.c)object).a());
      }
      case 11: {
        return ((NamedItem)o).name().compareTo(((NamedItem)object).name());
      }
      case 9: {
        return Intrinsics.compare(((IndexedItem)o).getIndex(), ((IndexedItem)object).getIndex());
      }
      case 5: {
        return Intrinsics.compare(((Ranked)o).rank, ((Ranked)object).rank);
      }
      case 3: {
        String name = ((File)o).getName();
        String otherName = ((File)object).getName();
        byte prefixLength = NameLengths.prefixLength;
        // Both names must be at least prefixLength characters long, or substring throws.
        return name.substring(0, prefixLength).compareTo(otherName.substring(0, prefixLength));
      }
      case 0: {
        // Kind 0 puts enabled items before disabled ones.
        int enabled = ((Flagged)object).enabled ? 1 : 0;
        return Intrinsics.compare(enabled, ((Flagged)o).enabled ? 1 : 0);
      }
      case 8: {
        LayoutNode node = (LayoutNode)o;
        LayoutNode otherNode = (LayoutNode)object;
        float order = node.Z.p.Q;
        float otherOrder = otherNode.Z.p.Q;
        // When the float values are equal, the tie is broken by w().
        if (order == otherOrder) return Intrinsics.compare(node.w(), otherNode.w());
        return Float.compare(order, otherOrder);
      }
    }
  }
}
