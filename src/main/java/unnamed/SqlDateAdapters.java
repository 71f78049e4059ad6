/*
 * Decides once at class load whether java.sql.Date is available. Only then are the date and
 * timestamp adapters and the three-factory list built; otherwise the adapters stay null and types
 * stays empty.
 */
package unnamed;


import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SqlDateAdapters {
  public static final boolean HAS_SQL = hasSql();

  private static boolean hasSql() {
    try {
      Class.forName("java.sql.Date");
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  public static SqlTypeAdapter dateType;
  public static SqlTypeAdapter timestampType;
  public static List<AdapterFactory> types = Collections.emptyList();

  static {
    // HAS_SQL is declared above this block, so static initialization has already computed it when
    // the block runs.
    if (HAS_SQL) {
      dateType = new SqlTypeAdapter(Date.class, (byte) 0);
      timestampType = new SqlTypeAdapter(Timestamp.class, (byte) 1);
      types = Collections.unmodifiableList(Arrays.asList(new AdapterFactory[] {
          DateTypeAdapter.FACTORY,
          TimeTypeAdapter.FACTORY,
          TimestampTypeAdapter.FACTORY}));
    } else {
      dateType = null;
      timestampType = null;
    }
  }

  private SqlDateAdapters() {
  }
}
