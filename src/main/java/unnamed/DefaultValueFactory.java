/*
 * Mapper that ignores its ScannerManager argument and returns a fresh DefaultValue on every call.
 */
package unnamed;

public final class DefaultValueFactory implements Mapper {

    @Override
    public final Object apply(ScannerManager scannerManager) {
        return new DefaultValue();
    }
}
