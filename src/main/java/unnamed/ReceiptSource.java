package unnamed;

/**
 * Interface extending SourceBase that declares no members of its own.
 */
public interface ReceiptSource extends SourceBase {
}
