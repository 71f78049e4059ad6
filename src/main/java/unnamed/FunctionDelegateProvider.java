package unnamed;

/**
 * Single-method contract for objects that can supply a ScannerBase delegate.
 */
public interface FunctionDelegateProvider {
    ScannerBase getFunctionDelegate();
}
