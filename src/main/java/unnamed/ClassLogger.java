/*
 * Implements LoggerComponent; constructing one looks up the log4j Logger for this class.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class ClassLogger implements LoggerComponent {
    public ClassLogger() {
        Logger.getLogger(ClassLogger.class);
    }
}
