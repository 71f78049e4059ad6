/*
 * Holds the log tag "Data", built once by Logger3.makeLogTag.
 */
package unnamed;

public abstract class DataKeys {
 public static final String DATA = Logger3.makeLogTag("Data");
}
