/*
 * Abstract base that adds no members of its own and declares the PrinterWriter interface for its
 * subclasses.
 */
package unnamed;

public abstract class BaseRuleProvider implements PrinterWriter {
}
