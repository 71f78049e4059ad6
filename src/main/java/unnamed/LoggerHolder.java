/*
 * When the class initializes, it looks up a Logger named after itself and discards it.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggerHolder {

  static {
    Logger.getLogger(LoggerHolder.class.getName());
  }

}
