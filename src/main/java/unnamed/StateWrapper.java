/*
 * StateBase subclass that passes either null or a Function2 to the superclass; one shared
 * DefaultsHolder is created at class load.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class StateWrapper extends StateBase {
  public static final DefaultsHolder defaults = new DefaultsHolder(0);
  public StateWrapper() {
    super(null);
  }

  public static final class DefaultsHolder {
    private DefaultsHolder() {
    }

    public DefaultsHolder(int i) {
      this();
    }
  }

  public StateWrapper(Function2 function2) {
    super(function2);
  }
}
