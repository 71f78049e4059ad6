/*
 * Sends log output to standard output as "[level] message"; logThrowable prints the same line and
 * then the throwable's stack trace to standard output.
 */
package unnamed;

import java.util.logging.Level;

public class ConsoleLogger implements LogSink {
  @Override
  public final void logMessage(Level level, String message) {
    System.out.println("[" + level + "] " + message);
  }

  @Override
  public final void logThrowable(Level level, String message, Throwable throwable) {
    System.out.println("[" + level + "] " + message);
    throwable.printStackTrace(System.out);
  }
}
