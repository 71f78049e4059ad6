/*
 * Looks up a log4j Logger for the concrete subclass when constructed, without keeping it.
 */
package unnamed;

import org.apache.log4j.Logger;

public abstract class LoggingBase {
   public LoggingBase() {
      Logger.getLogger(this.getClass());
   }
}
