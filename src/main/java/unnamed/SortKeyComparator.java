/*
 * One comparator whose ordering is chosen by kind; each case casts both arguments to that kind's
 * type, and kinds missing from the switch throw.
 */
package unnamed;

import android.graphics.Point;

import com.dorlelia.pos.models.sales.Reward;

import java.io.File;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class SortKeyComparator implements Comparator {
  public final byte kind;

  public SortKeyComparator(byte kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object o, Object object) {
    int result = 0;
    switch (this.kind) {
      case 12: {
        // Rewards sort by ascending PointsRequired.
        long points = ((Reward)o).PointsRequired;
        long otherPoints = ((Reward)object).PointsRequired;
        if (points < otherPoints) {
          return -1;
        }
        if (points <= otherPoints) return result;
        return 1;
      }
      case 10: {
        // Orders left to right by the top-left x.
        return Integer.compare(((DecodeResult2)o).geometry.topLeft.x, ((DecodeResult2)object).geometry.topLeft.x);
      }
      case 7: {
        IntRange range = (IntRange)o;
        IntRange otherRange = (IntRange)object;
        // Shorter spans sort first: 2..5 against 0..10 gives 3 - 10 = -7.
        return range.getLast() - range.getFirst() - (otherRange.getLast() - otherRange.getFirst());
      }
      case 6: {
        String text = (String)o;
        String otherText = (String)object;
        // Compares the integer before the first ':'; "10:30" against "9:45" gives 1, and
        // non-numeric text throws NumberFormatException.
        return Integer.parseInt(text.split(":")[0]) - Integer.parseInt(otherText.split(":")[0]);
      }
      case 4: {
        byte[] bytes = (byte[])o;
        byte[] otherBytes = (byte[])object;
        // Shorter arrays sort first; arrays of equal length compare signed bytes, so {1, -1}
        // against {1, 2} gives -3.
        if (bytes.length == otherBytes.length) {
          int index = 0;
          while (true) {
            if (index >= bytes.length) return result;
            byte value = bytes[index];
            byte otherValue = otherBytes[index];
            if (value != otherValue) {
              return value - otherValue;
            }
            ++index;
          }
        }
        return bytes.length - otherBytes.length;
      }
      case 2: {
        // The arguments are swapped, so names sort in descending order.
        return ((File)object).getName().compareTo(((File)o).getName());
      }
      case 1: {
        // Also swapped: the newest modification time comes first.
        long lastModified = ((File)object).lastModified();
        return Long.compare(lastModified, ((File)o).lastModified());
      }
    }
    // The other kinds (the libraries' orderings) are in SortKeyComparatorLibraryCases.
    throw new kotlin.NoWhenBranchMatchedException();
  }
}
