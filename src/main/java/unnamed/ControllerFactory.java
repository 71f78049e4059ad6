/*
 * Each createScanner call builds and returns a new scanner controller instance.
 */
package unnamed;

public final class ControllerFactory extends DefaultLabeled {

    @Override
    public final BarcodeScannerController createScanner() {
        return new ZebraBarcodeScanner();
    }
}
