package unnamed;

/**
 * Kotlin's function marker ({@code kotlin.Function}) under the shrunk name that the marker interfaces of this package
 * extend; it adds no members.
 */
public interface ScannerBase<R> extends kotlin.Function<R> {
}
