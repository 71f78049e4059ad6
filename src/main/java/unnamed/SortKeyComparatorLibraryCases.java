package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import kotlin.jvm.internal.Intrinsics;

/*
 * SortKeyComparator's cases that belong to libraries, not to the app: Crashlytics' ordering of a
 * report's custom attributes by key (its default case) and Compose's ordering of layout nodes by
 * z-index. They call only the libraries' non-public, shrunk internals, and no app code constructs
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
