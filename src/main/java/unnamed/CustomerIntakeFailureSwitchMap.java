/*
 * Maps each customer intake failure type's ordinal to a switch case number: Cancelled to 1 and
 * Failure to 2, with any other constant left at 0.
 */
package unnamed;

import com.dorlelia.pos.gateways.crm.CustomerIntakeFailureType;

public abstract class CustomerIntakeFailureSwitchMap {
  public static final int[] $SwitchMap$com$dorlelia$pos$gateways$crm$CustomerIntakeFailureType;

  static {
    int[] map = new int[CustomerIntakeFailureType.values().length];
    // Each store sits in its own try, so a constant that is absent at run time leaves its slot at
    // 0 instead of failing class setup.
    try {
      map[CustomerIntakeFailureType.Cancelled.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[CustomerIntakeFailureType.Failure.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$dorlelia$pos$gateways$crm$CustomerIntakeFailureType = map;
  }
}
